package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.age.cards.AgCreditcardForm;

/**
 * A tap on a recent card bill payment of the agent fills the card number with it.
 */
public class TransactionItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final AgCreditcardForm form;

    public TransactionItemClickListener(AgCreditcardForm form) {
        this.form = form;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // The list shows filteredItems.
            ItemClickListener.fillFromRecent(form.filteredItems, position, form.etCardNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
