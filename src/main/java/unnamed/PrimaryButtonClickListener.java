package unnamed;

import android.view.View;

/**
 * The primary button of a beneficiary row: the row becomes the clicked item and its details open, as
 * a tap on the row's picture does.
 */
public class PrimaryButtonClickListener implements View.OnClickListener {
    public final BeneficiaryListAdapter adapter;

    public PrimaryButtonClickListener(BeneficiaryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ThumbnailClickListener.showDetails(adapter, view.getId());
    }
}
