package unnamed;

import android.view.View;

/**
 * The cancel action on a transaction row asks for confirmation before acting on that row; the
 * row's position is the view's id.
 */
public class ItemActionClickListener implements View.OnClickListener {
    public final TransactionAdapter adapter;

    public ItemActionClickListener(TransactionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.handleItemAction(view.getId(), 2);
    }
}
