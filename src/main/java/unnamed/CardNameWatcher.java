package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.mellenex.postlogin.age.cards.AgCreditcardFormOtherBank;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyOtherBank;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyOtherBank;

/**
 * Turns a form's submit button on when the name field and the form's other required fields (and
 * the whole PIN, on forms that ask for one) are in.
 */
public class CardNameWatcher implements TextWatcher {
    public final Activity host;
    public final Button btnSub;
    public final EditText pin;
    public final EditText[] required;

    public CardNameWatcher(ToAnyOtherBank host) {
        this(host, host.btnSub, null, host.etBankAccNo, host.etCardName, host.etnickNameName);
    }

    public CardNameWatcher(InstantToAnyOtherBank host) {
        this(host, host.btnSub, null, host.etBankAccNo, host.etCardName, host.etnickNameName);
    }

    public CardNameWatcher(AgCreditcardFormOtherBank host) {
        this(host, host.btnSub, host.edtPin, host.etCardNo, host.etCardName, host.edtAmount);
    }

    private CardNameWatcher(Activity host, Button btnSub, EditText pin, EditText... required) {
        this.host = host;
        this.btnSub = btnSub;
        this.pin = pin;
        this.required = required;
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
            AmountWatcher.updateSubmit(btnSub, pin, host, required);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
