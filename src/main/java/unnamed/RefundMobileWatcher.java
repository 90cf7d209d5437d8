package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.distributor.ft.FourceRefund;

/**
 * Keeps the distributor's force refund submit button in step with the mobile number: on once
 * amount, mobile number and the whole PIN are in.
 */
public class RefundMobileWatcher implements TextWatcher {
    public final FourceRefund host;

    public RefundMobileWatcher(FourceRefund host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
