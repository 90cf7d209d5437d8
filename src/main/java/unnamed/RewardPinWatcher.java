package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.pdefault.RewardsActivity;

/**
 * Keeps the rewards redeem button in step with the PIN: on once points and the whole PIN are in.
 */
public class RewardPinWatcher implements TextWatcher {
    public final RewardsActivity host;

    public RewardPinWatcher(RewardsActivity host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtrewadpoint);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
