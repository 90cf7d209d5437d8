package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.mellenex.postlogin.age.agdefault.BalanceConvert;
import com.mellenex.postlogin.personalMerchant.ft.ToPersonaltoMer;

/**
 * Turns a transfer form's submit button on when the account, the amount and the whole PIN are in.
 */
public class AccountWatcher implements TextWatcher {
    public final Activity host;
    public final Button btnSub;
    public final EditText pin;
    public final EditText[] required;

    public AccountWatcher(BalanceConvert host) {
        // The account fields are filled by the screen itself and hidden, so only amount and PIN
        // are the user's to fill.
        this(host, host.btnSub, host.edtPin, host.edtAmount);
    }

    public AccountWatcher(ToPersonaltoMer host) {
        this(host, host.btnSub, host.edtPin, host.etBankAccNo, host.edtAmount);
    }

    private AccountWatcher(Activity host, Button btnSub, EditText pin, EditText... required) {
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
