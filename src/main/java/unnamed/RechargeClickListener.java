package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.airtime.AirtimeTopUpForm;
import com.mellenex.postlogin.retailmerchant.ft.MobileRecharge;
import org.json.simple.JSONObject;

/**
 * A tap on a recharge offer card: its amount goes into the recharge form that opened the offers,
 * and the offers sheet closes. Each card carries its position as its id.
 */
public class RechargeClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;

    public RechargeClickListener(ResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            JSONObject offer = (JSONObject) adapter.parser.parseString(adapter.results.get(view.getId()).toString());
            String amount = StringUtils.toStringOrEmpty(offer.get(AppConstants.listKeys[9]));
            if (adapter.context instanceof AirtimeTopUpForm) {
                AirtimeTopUpForm form = (AirtimeTopUpForm) adapter.context;
                form.edtAmount.setText(amount);
                form.messageDialog.dismiss();
            } else if (adapter.context instanceof MobileRecharge) {
                MobileRecharge recharge = (MobileRecharge) adapter.context;
                recharge.edtAmount.setText(amount);
                recharge.operatorDialog.dismiss();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
