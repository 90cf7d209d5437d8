package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.distributor.ft.OwnAccountTransferDistri;

/**
 * A tap on a recent own-account transfer of the distributor fills the destination account with it.
 */
public class RecyclerTouchListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final OwnAccountTransferDistri form;

    public RecyclerTouchListener(OwnAccountTransferDistri form) {
        this.form = form;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            ItemClickListener.fillFromRecent(form.transactions, position, form.autoComToAccsSpin);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
