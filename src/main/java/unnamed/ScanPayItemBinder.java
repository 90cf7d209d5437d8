/*
 * Handles a tap on a row of the scan-and-pay recent-transactions list by attaching a click
 * listener to that row's transfer area, so navigation happens only on a later tap of that area.
 * The listener reads the transaction at the captured position from the activity's list and stores
 * its account number on the activity. It then opens the sub-form with the activity's title text
 * and the transaction's merchant label.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.prelogin.scanpay.PreScanAndPay;
import org.json.simple.JSONObject;

public class ScanPayItemBinder implements RecyclerItemTouchListener.ItemClickCallback {
    public final PreScanAndPay activity;

    public ScanPayItemBinder(PreScanAndPay activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final View view, final int position) {
        final LinearLayout transferArea = view.findViewById(R.id.transfer_area);

        transferArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject transaction = (JSONObject) activity.transactions.get(position);

                // If reading the account number fails, accountNo is cleared so no earlier entry's
                // number is passed on.
                try {
                    String rawAccountNo = transaction.get(AppConstants.keys[14]).toString();
                    activity.accountNo = StringUtils.toDisplayString(rawAccountNo);
                } catch (Exception ignored) {
                    activity.accountNo = "";
                }
                String beneficiaryName = activity.titleText;
                // Unlike the account number, this read is not guarded, so a missing key throws out
                // of onClick.
                String merchantLabel = StringUtils.toDisplayString(transaction.get(AppConstants.keys[9]).toString());
                // Open the form for the selected entry
                ActivityNavigator.openScanAndPaySubFormRecentTrans(beneficiaryName, merchantLabel,
                        activity.accountNo, AppConstants.flowTypes[1], activity);
            }
        });
    }
}
