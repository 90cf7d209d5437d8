package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.cards.CreditcardForm;

/**
 * Turns the card bill form's submit button on when card number, amount and the whole PIN are in.
 */
public class CardNumberWatcher2 implements TextWatcher {
    public final CreditcardForm host;

    public CardNumberWatcher2(CreditcardForm host) {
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
