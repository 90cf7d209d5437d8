package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyOtherBank;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyOtherBank;

/**
 * Turns the other-bank beneficiary form's submit button on when account number, account name and
 * nick name are all in.
 */
public class AccountNumberWatcher implements TextWatcher {
    public final Activity host;
    public final Button btnSub;
    public final EditText[] required;

    public AccountNumberWatcher(ToAnyOtherBank host) {
        this(host, host.btnSub, host.etBankAccNo, host.etCardName, host.etnickNameName);
    }

    public AccountNumberWatcher(InstantToAnyOtherBank host) {
        this(host, host.btnSub, host.etBankAccNo, host.etCardName, host.etnickNameName);
    }

    private AccountNumberWatcher(Activity host, Button btnSub, EditText... required) {
        this.host = host;
        this.btnSub = btnSub;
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
            AmountWatcher.updateSubmit(btnSub, null, host, required);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
