package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.trf.onceoff.samebank.SameBankOnceOffTransfer;

/**
 * Copies the tapped recent transaction's account number into the same-bank transfer form.
 */
public class LastTransClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final SameBankOnceOffTransfer form;

    public LastTransClickListener(SameBankOnceOffTransfer form) {
        this.form = form;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            ItemClickListener.fillFromRecent(form.lastTransData, position, form.edtToAccNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
