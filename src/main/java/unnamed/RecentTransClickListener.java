package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.retailmerchant.ft.ScanAndPay;

/**
 * A tap on a recent payment of the merchant's scan-and-pay fills the merchant number with it.
 */
public class RecentTransClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final ScanAndPay scanAndPay;

    public RecentTransClickListener(ScanAndPay scanAndPay) {
        this.scanAndPay = scanAndPay;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            ItemClickListener.fillFromRecent(scanAndPay.recentList, position, scanAndPay.edtMerchantNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
