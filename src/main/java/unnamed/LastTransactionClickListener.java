package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.retailTransfer.ToRetailMerchant;

/**
 * Copies the tapped recent transaction's merchant number into the retail merchant transfer form.
 */
public class LastTransactionClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final ToRetailMerchant form;

    public LastTransactionClickListener(ToRetailMerchant form) {
        this.form = form;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            ItemClickListener.fillFromRecent(form.transactionList, position, form.etBankAccNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
