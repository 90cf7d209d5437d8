/*
 * Watches a text field on the transaction cancel screen and sets the state of its submit button.
 * When the watched text is exactly five characters long, it reads the trimmed mobile number,
 * reference number and PIN fields. It then passes InputFieldUtils the flags[0] state when all
 * three are non-empty, or the flags[1] state otherwise. Any other length sets the button straight
 * to the flags[1] state.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.parentmerchant.ft.transactionSearch.PTransactionCancel;

public class CancelInputWatcher implements TextWatcher {
    public final PTransactionCancel cancelScreen;

    public CancelInputWatcher(PTransactionCancel cancelScreen) {
        this.cancelScreen = cancelScreen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Only a length of exactly 5 triggers the field check; 4 or 6 characters both go to the
        // else branch.
        if (s.toString().length() == 5) {
            PTransactionCancel cancelScreen = this.cancelScreen;
            try {
                String[] values = {cancelScreen.edtMbNo.getText().toString().trim(), cancelScreen.edtRefNumber.getText().toString().trim(),
                        cancelScreen.edtPin.getText().toString().trim()};
                Button btnSub = cancelScreen.btnSub;
                boolean[] flags = AppConstants.flags;
                boolean initialState = flags[1];
                boolean enabled = flags[1];
                // The button is enabled only when all three fields are filled
                for (int i = 0; i < 3; i++) {
                    // An empty value stops the scan with flags[1]; for values "a", "", "c" the
                    // loop ends at i = 1 with flags[1].
                    if (values[i].isEmpty()) {
                        enabled = AppConstants.flags[1];
                        break;
                    }
                    enabled = AppConstants.flags[0];
                }
                InputFieldUtils.setButtonEnabled(btnSub, enabled, cancelScreen);
                return;
            } catch (Exception e) {}
        } else {
            InputFieldUtils.setButtonEnabled(this.cancelScreen.btnSub, AppConstants.flags[1], this.cancelScreen.activity);
        }
    }
}
