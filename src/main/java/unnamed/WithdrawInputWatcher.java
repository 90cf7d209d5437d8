/*
 * Enables or disables the withdraw screen's submit button as the watched text changes, and only
 * afterTextChanged acts. When the text is exactly five characters long, it passes flags[0] if both
 * the amount and PIN fields are non-empty and flags[1] otherwise. Text of any other length always
 * passes flags[1].
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.subDistributor.ft.WithDrawFromBranch;

import java.util.Objects;

public class WithdrawInputWatcher implements TextWatcher {
    public final WithDrawFromBranch branch;

    public WithdrawInputWatcher(WithDrawFromBranch withDrawFromBranch) {
        this.branch = withDrawFromBranch;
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
            WithDrawFromBranch branch = this.branch;
            Objects.requireNonNull(branch);
            try {
                String[] fields = {branch.edtAmount.getText().toString().trim(), branch.edtPin.getText().toString().trim()};
                Button btnSub = branch.btnSub;
                boolean enabled = AppConstants2.flags[1];
                // Any empty field keeps the button in its disabled state
                for (String field : fields) {
                    if (field.isEmpty()) {
                        enabled = AppConstants2.flags[1];
                        break;
                    }
                    enabled = AppConstants2.flags[0];
                }
                // Any exception while reading the fields is swallowed and leaves the button as it
                // was.
                InputFieldUtils.setButtonEnabled(btnSub, enabled, branch);
                return;
            } catch (Exception e) {
            }
        } else {
            InputFieldUtils.setButtonEnabled(this.branch.btnSub, AppConstants2.flags[1], this.branch.activity);
        }
    }
}
