package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.cards.CreditcardFormOtherBank;

/**
 * Keeps the other-bank card bill's submit button in step with the card holder's name: on once
 * amount, card number, name and the whole PIN are in.
 */
public class NameWatcher implements TextWatcher {
    public final CreditcardFormOtherBank host;

    public NameWatcher(CreditcardFormOtherBank host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.etCardNo, host.etCardName);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
