package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.scanpay.PrelgScanPay;

/**
 * Turns the pre-login scan-pay proceed button on while a merchant number is typed in, off while
 * the field is empty.
 */
public class MobileNumberWatcher2 implements TextWatcher {
    public final PrelgScanPay host;

    public MobileNumberWatcher2(PrelgScanPay host) {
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
            AmountWatcher.updateSubmit(host.btnSub, null, host, host.edtMerchantNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
