package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoAgent;
import com.mellenex.postlogin.merchant.defaultp.MerFttoDSR;

/**
 * Follows a float transfer form's receiver number: the DSR-to-agent form looks the agent's name up
 * once the whole number is in (as MobileNumberWatcher does for DSRFttoDistributor), the merchant
 * form keeps its submit button on only once amount, number and the whole PIN are in.
 */
public class TransferNumberWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public TransferNumberWatcher(DSRFttoAgent host) {
        this.host = host;
        this.check = () -> {
            // Every edit clears the PIN; an 11-digit number sends the name lookup.
            host.edtPin.setText("");
            if (host.edtMbNo.getText().toString().length() == 11) {
                host.sendRequest(AppConstants.requestKeys[4]);
            } else {
                InputFieldUtils.setButtonState(host.btnSub, AppConstants2.flags[1], host.activity);
                host.horizontalScroolview.setVisibility(8);
            }
        };
    }

    public TransferNumberWatcher(MerFttoDSR host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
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
