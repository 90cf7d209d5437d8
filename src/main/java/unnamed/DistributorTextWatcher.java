/*
 * Sets the submit button's state on the FttoSuperDistributor screen from the length of the watched
 * text and from whether the amount and PIN fields hold text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.subDistributor.ft.FttoSuperDistributor;

public class DistributorTextWatcher implements TextWatcher {

    public final FttoSuperDistributor distributor;

    public DistributorTextWatcher(FttoSuperDistributor fttoSuperDistributor) {
        this.distributor = fttoSuperDistributor;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only a length of exactly 5 reads the other fields; any other length, such as 4 or 6,
        // passes flags[1] with distributor.activity as the context argument.
        if (editable.toString().length() == 5) {
            // Button state depends on whether amount and PIN are both filled in.
            try {
                // If reading either field throws, the catch swallows it and setButtonState is not
                // called, so the button keeps its earlier state.
                String[] fields = {this.distributor.edtAmount.getText().toString().trim(), this.distributor.edtPin.getText().toString().trim()};
                Button btnSub = this.distributor.btnSub;
                boolean enabled = AppConstants2.flags[1];
                // enabled ends as flags[0] only when both trimmed values are non-empty; an empty
                // value sets flags[1] and stops the loop, so amount "50" with PIN "" gives
                // flags[1].
                for (int i = 0; i < fields.length; i++) {
                    if (fields[i].isEmpty()) {
                        enabled = AppConstants2.flags[1];
                        break;
                    }
                    enabled = AppConstants2.flags[0];
                }
                ButtonUtils.setButtonState(btnSub, enabled, this.distributor);
            } catch (Exception e) {
            }
        } else {
            ButtonUtils.setButtonState(this.distributor.btnSub, AppConstants2.flags[1], this.distributor.activity);
        }
    }
}
