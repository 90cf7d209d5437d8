/*
 * Text watcher on the withdrawal PIN field that toggles the submit button. Only when the text is
 * exactly five characters does it check that both amount and PIN are non-empty after trimming; any
 * other length sets the button from the second entry of AppConstants2.flags.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.distributor.ft.WithDrawFromBranch;

public class WithdrawPinTextWatcher implements TextWatcher {
    public final WithDrawFromBranch branch;

    public WithdrawPinTextWatcher(WithDrawFromBranch branch) {
        this.branch = branch;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        final int PIN_LENGTH = 5;
        // Example: a four- or six-character PIN always goes to the else branch.
        if (editable.toString().length() == PIN_LENGTH) {
            WithDrawFromBranch branch = this.branch;
            final int DEFAULT_INDEX = 1;
            final int ITERATION_COUNT = 2;
            try {
                // Pin Check.......
                String[] fields = {branch.edtAmount.getText().toString().trim(), branch.edtPin.getText().toString().trim()};
                boolean[] enableFlags = AppConstants2.flags;

                // Initialize enable flag from the second entry of the flags.
                boolean enabled = enableFlags[1];

                // Check each text field to disable the flag if any field is empty.
                for (int i = 0; i < ITERATION_COUNT; i++) {
                    if (fields[i].isEmpty()) {
                        enabled = AppConstants2.flags[DEFAULT_INDEX];
                        break;
                    } else {
                        enabled = AppConstants2.flags[0];
                    }
                }

                // Set the button state based on the enabled flag.
                InputFieldUtils.setButtonEnabled(branch.btnSub, enabled, branch);
            } catch (Exception e) {
            }
        } else {
            WithDrawFromBranch branch = this.branch;
            // This branch passes branch.activity as the context, while the five-character branch
            // passes branch itself.
            InputFieldUtils.setButtonEnabled(branch.btnSub, AppConstants2.flags[1], branch.activity);
        }
    }
}
