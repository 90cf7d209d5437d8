package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.cards.CreditcardForm;

/**
 * Copies the tapped saved card's number into the card bill form.
 */
public class ItemClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final CreditcardForm form;

    public ItemClickHandler(CreditcardForm form) {
        this.form = form;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            ItemClickListener.fillFromRecent(form.filteredBranches, position, form.etCardNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
