package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.merchant.defaultp.MerFttoMainMer;

/**
 * Copies the tapped recent transaction's number into the merchant transfer form.
 */
public class GestureClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final MerFttoMainMer form;

    public GestureClickListener(MerFttoMainMer form) {
        this.form = form;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            ItemClickListener.fillFromRecent(form.transactions, position, form.edtMbNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
