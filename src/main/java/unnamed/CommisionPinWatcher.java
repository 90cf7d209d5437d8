package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.distributor.ft.CommisionConvert;

/**
 * Turns the commission convert's submit button on when the amount and the whole PIN are in.
 */
public class CommisionPinWatcher implements TextWatcher {
    public final CommisionConvert host;

    public CommisionPinWatcher(CommisionConvert host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
