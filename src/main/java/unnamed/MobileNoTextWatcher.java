package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.distributor.ft.FttoDSR;
import com.mellenex.postlogin.subDistributor.ft.FourceRefund;

/**
 * Keeps a transfer form's submit button in step with the mobile number: on once amount, number and
 * the whole PIN are in.
 */
public class MobileNoTextWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public MobileNoTextWatcher(FttoDSR host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
    }

    public MobileNoTextWatcher(FourceRefund host) {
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
