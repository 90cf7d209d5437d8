/*
 * Switches a MobileRecharge screen between two transaction types when a radio button is checked,
 * picking an entry of Labels.transactionTypes and showing or hiding the offers layout.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.mellenex.postlogin.retailmerchant.ft.MobileRecharge;

public class RechargeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final MobileRecharge recharge;

    public RechargeCheckListener(MobileRecharge obj) {
        this.recharge = obj;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Ids other than these two buttons leave the screen unchanged; in each branch the type is
        // set before updateRechargeButton runs.
        if (checkedId == R.id.rdb_recharge) {
            this.recharge.transactionType = Labels.transactionTypes[0];
            this.recharge.updateRechargeButton();
            this.recharge.layOffers.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rdb_validity) {
            this.recharge.transactionType = Labels.transactionTypes[1];
            this.recharge.updateRechargeButton();
            this.recharge.layOffers.setVisibility(View.GONE);
        }
    }
}
