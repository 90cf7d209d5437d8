package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyBankSelAccount;

/**
 * A tap on a recent instant transfer: the bank and account were chosen on the step before, so the
 * row is only marked as the one chosen.
 */
public class RecentTransactionClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final InstantToAnyBankSelAccount form;

    public RecentTransactionClickListener(InstantToAnyBankSelAccount form) {
        this.form = form;
    }

    @Override
    public void onItemClick(View view, int position) {
        AppUtils.selectedPosition = position;
    }
}
