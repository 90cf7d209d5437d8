package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.cards.AgCreditcardForm;

/**
 * Turns the agent card bill form's submit button on when the card number is in, for the bill
 * details the first tap fetches; once they are shown, when amount and the whole PIN are in too (the
 * customer number may stay empty).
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
            update(host);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    static void update(AgCreditcardForm host) {
        if (host.tvCreditDetails.getText().toString().trim().isEmpty()) {
            AmountWatcher.updateSubmit(host.btnSub, null, host, host.etCardNo);
        } else {
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.etCardNo, host.edtAmount);
        }
    }
}
