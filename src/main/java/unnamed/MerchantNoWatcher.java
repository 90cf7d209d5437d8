package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.scanpay.ScanAndPayMain;
import com.mellenex.postlogin.retailmerchant.ft.ScanAndPay;

/**
 * Turns the scan-and-pay submit button on while a merchant number is typed in, off while the field
 * is empty.
 */
public class MerchantNoWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public MerchantNoWatcher(ScanAndPayMain host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, null, host, host.edtMerchantNo);
    }

    public MerchantNoWatcher(ScanAndPay host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, null, host, host.edtMerchantNo);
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
