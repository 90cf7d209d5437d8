package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.addMoney.cards.AddMoneyCardPayments;

/**
 * Opens the add-money form for the tapped card type.
 */
public class PaymentItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final AddMoneyCardPayments payments;

    public PaymentItemClickListener(AddMoneyCardPayments payments) {
        this.payments = payments;
    }

    @Override
    public void onItemClick(View view, int position) {
        AddMoneyCardPayments.onItemClicked(payments, position);
    }
}
