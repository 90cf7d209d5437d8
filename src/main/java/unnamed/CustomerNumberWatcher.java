package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.cards.AgCreditcardForm;

/**
 * Turns the agent card bill form's submit button on when card number, amount and the whole PIN are in (the customer number may stay empty).
 */
public class CustomerNumberWatcher implements TextWatcher {
    public final AgCreditcardForm host;

    public CustomerNumberWatcher(AgCreditcardForm host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.etCardNo, host.edtAmount);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
