package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.retailmerchant.ft.MobileRecharge;

/**
 * A tap on the merchant recharge's operator grid selects that operator.
 */
public class OperatorClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final MobileRecharge recharge;

    public OperatorClickListener(MobileRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onItemClick(View view, int position) {
        recharge.selectOperatorIndex(position);
    }
}
