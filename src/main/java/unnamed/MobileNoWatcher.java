package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.ft.trf.onceoff.wall.WalletAccountOnceOffTransfer;
import com.mellenex.postlogin.subDistributor.ft.FttoDSR;

/**
 * Keeps a transfer form's submit button in step with the mobile number: on once number, amount and
 * the whole PIN are in.
 */
public class MobileNoWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public MobileNoWatcher(WalletAccountOnceOffTransfer host) {
        this.host = host;
        this.check = () -> host.updateSubmitButton();
    }

    public MobileNoWatcher(FttoDSR host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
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
