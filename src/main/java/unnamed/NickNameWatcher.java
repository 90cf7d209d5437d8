package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyOtherBank;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyOtherBank;

/**
 * Keeps the add-bank-beneficiary submit button in step with the nickname: on once account number,
 * name and nickname are in.
 */
public class NickNameWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public NickNameWatcher(ToAnyOtherBank host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, null, host, host.etBankAccNo, host.etCardName, host.etnickNameName);
    }

    public NickNameWatcher(InstantToAnyOtherBank host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, null, host, host.etBankAccNo, host.etCardName, host.etnickNameName);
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
            check.run();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
