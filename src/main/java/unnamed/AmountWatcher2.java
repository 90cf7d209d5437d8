package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.ft.trf.onceoff.wall.WalletAccountOnceOffTransfer;

/**
 * Turns the wallet transfer's submit button on when mobile number, source account, amount and the whole PIN are in.
 */
public class AmountWatcher2 implements TextWatcher {
    public final WalletAccountOnceOffTransfer host;

    public AmountWatcher2(WalletAccountOnceOffTransfer host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtMbNo, host.edtSrcAccsSpin, host.edtAmount);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
