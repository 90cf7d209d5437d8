package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.retailmerchant.ft.CashOutMerchant;

/**
 * Turns the merchant cash-out's submit button on when source account, amount and the whole PIN are in.
 */
public class CashOutAmountWatcher implements TextWatcher {
    public final CashOutMerchant host;

    public CashOutAmountWatcher(CashOutMerchant host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.edtAmount);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
