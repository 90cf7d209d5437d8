package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.dsr.defaultDsr.DSRFttob2bMerchant;
import com.mellenex.postlogin.subDistributor.ft.FttoAgent;

/**
 * Keeps a transfer form's submit button in step with the mobile number: on once the form's fields
 * and the whole PIN are in.
 */
public class MobileWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public MobileWatcher(DSRFttob2bMerchant host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo, host.edtRefNo);
    }

    public MobileWatcher(FttoAgent host) {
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
