package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellenex.commadpter.bottomsheet.BeneficiaryDetailsBottomDialog;
import org.json.simple.JSONObject;

/**
 * A tap on a beneficiary row's picture: the row becomes the clicked item and its details open in
 * the adapter's details sheet. Each clickable view of a row carries the row's position as its id.
 */
public class ThumbnailClickListener implements View.OnClickListener {
    public final BeneficiaryListAdapter adapter;

    public ThumbnailClickListener(BeneficiaryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        showDetails(adapter, view.getId());
    }

    /** Keeps the row at position as clickedItem and shows it in the details sheet. */
    public static void showDetails(BeneficiaryListAdapter adapter, int position) {
        try {
            String row = StringUtils.toStringOrEmpty(adapter.itemsArray.get(position));
            adapter.clickedItem = (JSONObject) adapter.parser.parse(row);
            // CustomDialogOne's delete request sends the value stored under STORED_VALUE_KEY.
            AppConstants2.saveText(AppConstants2.STORED_VALUE_KEY, StringUtils.toStringOrEmpty(adapter.clickedItem.get(AppConstants.indexNames[10])), adapter.context);
            adapter.detailsDialog = new BeneficiaryDetailsBottomDialog(row, false, 1, adapter.context);
            adapter.detailsDialog.show(((FragmentActivity) adapter.context).getSupportFragmentManager(), adapter.detailsDialog.getTag());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
