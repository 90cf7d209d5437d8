package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.cashout.CashOutAg;

/**
 * Turns the agent cash-out's submit button on when mobile number, amount, cash-out PIN and the whole PIN are in.
 */
public class CoutPinTextWatcher implements TextWatcher {
    public final CashOutAg host;

    public CoutPinTextWatcher(CashOutAg host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtMbNo, host.edtAmount, host.edtCoutPin);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
