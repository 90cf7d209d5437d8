package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.ft.retailTransfer.ToRetailMerchant;

/**
 * Keeps the retail merchant transfer's submit button in step with the merchant number: on once
 * source account, number, amount and the whole PIN are in.
 */
public class MerchantNumberWatcher implements TextWatcher {
    public final ToRetailMerchant host;

    public MerchantNumberWatcher(ToRetailMerchant host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.etBankAccNo, host.edtAmount);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
