/*
 * Watches a text field on the distributor transfer screen and toggles its submit button. Only
 * afterTextChanged acts. Full validation happens only when the edited text is exactly five
 * characters and the PIN's trimmed length equals partial_length_pin. In that case the button state
 * depends on whether mobile number, amount and PIN are all non-empty. In every other case the
 * button gets BOOLEAN_FLAGS[1].
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoDistributor;

public class DistributorPinWatcher implements TextWatcher {
    public final DSRFttoDistributor distributor;

    public DistributorPinWatcher(DSRFttoDistributor distributor) {
        this.distributor = distributor;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().length() == 5) {
            try {
                if (distributor.edtPin.getText().toString().trim().length() == distributor.getResources().getInteger(R.integer.partial_length_pin)) {
                    String[] strArr = new String[3];
                    strArr[0] = distributor.edtMbNo.getText().toString().trim();
                    strArr[1] = distributor.edtAmount.getText().toString().trim();
                    strArr[2] = distributor.edtPin.getText().toString().trim();
                    Button btnSub = distributor.btnSub;
                    boolean defaultState = AppConstants.BOOLEAN_FLAGS[1];
                    boolean btnState = AppConstants.BOOLEAN_FLAGS[1];
                    int i = 0;
                    // Example: with all three filled the loop ends at i = 3 holding
                    // BOOLEAN_FLAGS[0]; an empty amount stops it at i = 1 holding
                    // BOOLEAN_FLAGS[1].
                    while (i < 3) {
                        if (strArr[i].isEmpty()) {
                            btnState = AppConstants.BOOLEAN_FLAGS[1];
                            break;
                        } else {
                            btnState = AppConstants.BOOLEAN_FLAGS[0];
                            i++;
                        }
                    }
                    ButtonUtils.setButtonEnabled(btnSub, btnState, distributor);
                    return;
                }
                ButtonUtils.setButtonEnabled(distributor.btnSub, AppConstants.BOOLEAN_FLAGS[1], distributor);
            } catch (Exception e) {
            }
            // Any exception above is swallowed, and the button keeps whatever state it had.
            return;
        }
        ButtonUtils.setButtonEnabled(distributor.btnSub, AppConstants.BOOLEAN_FLAGS[1], distributor.activity);
    }
}
