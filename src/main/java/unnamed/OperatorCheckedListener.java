package unnamed;

import android.widget.RadioGroup;

import com.mellenex.postlogin.retailmerchant.ft.MobileRecharge;

/**
 * Records the merchant recharge's connection type (prepaid or postpaid, the codes of
 * airtime_menu_type) as its transaction type, then re-checks its buttons.
 */
public class OperatorCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MobileRecharge recharge;

    public OperatorCheckedListener(MobileRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            String[] codes = DashboardItemClickHandler.menuCodes(recharge.getResources().getStringArray(R.array.airtime_menu_type));
            recharge.transactionType = checkedId == recharge.postpaidRadio.getId() ? codes[1] : codes[0];
            recharge.updateRechargeButton();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
