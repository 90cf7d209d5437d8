package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.distributor.ft.OwnAccountTransferDistri;
import com.mellenex.postlogin.mbwall.ft.trf.ownft.OwnAccountTransfer;

/**
 * Keeps an own-account transfer's submit button in step with the destination account: on once both
 * accounts, amount and the whole PIN are in.
 */
public class ToAccountTextWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public ToAccountTextWatcher(OwnAccountTransfer host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.autoComToAccsSpin, host.edtSrcAccsSpin, host.edtAmount);
    }

    public ToAccountTextWatcher(OwnAccountTransferDistri host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.autoComToAccsSpin, host.edtSrcAccsSpin, host.edtAmount);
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
