package unnamed;

import android.view.View;

/**
 * Records the tapped label's row (the label's id is its position) as the selected position.
 */
public class ItemListClickListener implements View.OnClickListener {
    public final ItemListAdapter adapter;

    public ItemListClickListener(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        AppUtils.selectedPosition = view.getId();
    }
}
