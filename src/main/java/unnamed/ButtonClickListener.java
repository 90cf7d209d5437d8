package unnamed;

import android.view.View;

import com.mellenex.postlogin.age.cards.AgCardPayments;

/**
 * Agreeing to the agent's card bill terms leaves the terms for the card list: the
 * pay-with-beneficiary tab is shown and selected, which asks the server for the list. The config
 * the terms came from is not needed further.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final AgCardPayments payments;

    public ButtonClickListener(AgCardPayments payments, Object config) {
        this.payments = payments;
    }

    @Override
    public void onClick(View view) {
        try {
            payments.layTerms.setVisibility(View.GONE);
            payments.mainLay.setVisibility(View.VISIBLE);
            payments.btnPayBenificiary.setVisibility(View.VISIBLE);
            payments.btnWOBenificiary.setVisibility(View.VISIBLE);
            payments.btnPayBenificiary.performClick();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
