package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.cards.CreditcardForm;

/**
 * Keeps the card bill form's submit button in step with the PIN: on once amount, card number and
 * the whole PIN are in.
 */
public class PinWatcher2 implements TextWatcher {
    public final CreditcardForm host;

    public PinWatcher2(CreditcardForm host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.etCardNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
