/*
 * On an item click in the scan-and-pay recent list, attaches a listener to the row's layout. That
 * listener reads the row's stored transaction, sets the activity's payeeName from keys[14], and
 * opens the recent-transaction sub form with the title, the keys[9] service name and the payee.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.scanpay.ScanAndPayMain;

import java.util.HashMap;

public class ScanAndPayItemBinder implements RecyclerItemTouchListener.ItemClickCallback {

    public final ScanAndPayMain scanAndPayMain;

    public ScanAndPayItemBinder(final ScanAndPayMain scanAndPayMain) {
        this.scanAndPayMain = scanAndPayMain;
    }

    @Override
    public void onItemClick(final View parentView, final int adapterPosition) {
        final LinearLayout listener =
                (LinearLayout) parentView.findViewById(R.id.scsl);
        listener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // adapterPosition is captured from onItemClick, so the row is read from
                // lastTransData at click time.
                HashMap<String, Object> transaction=(HashMap<String, Object>) scanAndPayMain.lastTransData.get(adapterPosition);
                // If key 14 is missing, payeeName is cleared so no earlier row's name is carried over.
                try {
                    scanAndPayMain.payeeName = StringUtils.toDisplayString(transaction.get(AppConstants.keys[14]).toString());
                } catch (final Exception e) {
                    scanAndPayMain.payeeName = "";
                }

                final String title = scanAndPayMain.title;
                // keys[9] must be present; only the payee name has a fallback.
                final String serviceName = StringUtils.toDisplayString(transaction.get(
                        AppConstants.keys[9]).toString());
                 // payeeName is read back from the field just set, so it holds either this row's
                 // name or an empty string.
                 ActivityNavigator.openScanAndPaySubFormRecentTrans(title, serviceName, scanAndPayMain.payeeName,
                         AppConstants.scanPayTypes[1], scanAndPayMain);
            }
        });

    }
}
