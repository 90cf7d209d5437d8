package unnamed;

import android.view.View;

/**
 * The arrow on a transaction row acts on that row at once; the row's position is the view's id.
 */
public class ItemIconClickListener implements View.OnClickListener {
    public final TransactionAdapter adapter;

    public ItemIconClickListener(TransactionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.handleItemAction(view.getId(), 1);
    }
}
