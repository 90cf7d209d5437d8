package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.subDistributor.ft.FttoSuperDistributor;

/**
 * Keeps the transfer to super distributor's submit button in step with the amount: on once amount
 * and the whole PIN are in.
 */
public class SuperAmountWatcher implements TextWatcher {
    public final FttoSuperDistributor host;

    public SuperAmountWatcher(FttoSuperDistributor host) {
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
