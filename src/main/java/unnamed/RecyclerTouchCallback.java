package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.age.cards.AgCardPayments;

/**
 * A tap on one of the agent's cards opens the card bill form for it, with the card's type and
 * masked number.
 */
public class RecyclerTouchCallback implements RecyclerItemTouchListener.ItemClickCallback {
    public final AgCardPayments payments;

    public RecyclerTouchCallback(AgCardPayments payments) {
        this.payments = payments;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // The grid shows adapter.banks: all cards, or those left by the search.
            BankItem card = payments.adapter.banks.get(position);
            ActivityNavigator.openAgentCreditcardForm(payments, card.bankname, card.accountName, "");
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
