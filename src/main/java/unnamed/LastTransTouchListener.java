package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.trf.onceoff.wall.WalletAccountOnceOffTransfer;

/**
 * Copies the tapped recent transaction's wallet number into the wallet transfer form.
 */
public class LastTransTouchListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final WalletAccountOnceOffTransfer form;

    public LastTransTouchListener(WalletAccountOnceOffTransfer form) {
        this.form = form;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            ItemClickListener.fillFromRecent(form.lastTransAccount, position, form.edtMbNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
