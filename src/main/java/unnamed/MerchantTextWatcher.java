package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.scanpay.PreScanAndPay;

/**
 * Turns the pre-login scan-and-pay submit button on while a merchant number is typed in, off while
 * the field is empty.
 */
public class MerchantTextWatcher implements TextWatcher {
    public final PreScanAndPay host;

    public MerchantTextWatcher(PreScanAndPay host) {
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
