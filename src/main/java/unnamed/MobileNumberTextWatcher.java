package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.cashin.CashInAgent;

/**
 * Keeps the agent cash-in submit button in step with the mobile number: on once amount, number and
 * the whole PIN are in.
 */
public class MobileNumberTextWatcher implements TextWatcher {
    public final CashInAgent host;

    public MobileNumberTextWatcher(CashInAgent host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
