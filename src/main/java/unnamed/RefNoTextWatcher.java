package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.agdefault.Tob2bMerchant;

/**
 * Keeps the agent B2B payment's submit button in step with the reference: on once amount, number,
 * reference and the whole PIN are in.
 */
public class RefNoTextWatcher implements TextWatcher {
    public final Tob2bMerchant host;

    public RefNoTextWatcher(Tob2bMerchant host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo, host.edtRefNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
