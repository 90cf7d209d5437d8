package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.pdefault.RecentReceipt;

/**
 * The receipt's back block (hidden while the receipt image is made) closes the receipt.
 */
public class BankClickListener implements View.OnClickListener {
    public final RecentReceipt receipt;

    public BankClickListener(RecentReceipt receipt) {
        this.receipt = receipt;
    }

    @Override
    public void onClick(View view) {
        try {
            receipt.finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
