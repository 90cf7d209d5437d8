/*
 * Updates the submit button of the FourceRefund screen from the length of the watched text and
 * from whether the amount and PIN fields hold text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.subDistributor.ft.FourceRefund;

public class RefundTextWatcher implements TextWatcher {

    public final FourceRefund refund;

    public RefundTextWatcher(FourceRefund fourceRefund) {
        this.refund = fourceRefund;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only a length of exactly 5 reads the fields; any other length, such as 0 or 6, passes
        // flags[1] with refund.instance as the context argument.
        if (editable.toString().length() == 5) {
            // Button state depends on whether amount and PIN are both filled in.
            try {
                // If reading either field throws, the exception is swallowed and setButtonState is
                // not called.
                String[] fields = {this.refund.edtAmount.getText().toString().trim(), this.refund.edtPin.getText().toString().trim()};
                Button btnSub = this.refund.btnSub;
                boolean enabled = AppConstants2.flags[1];
                // The result is flags[0] only when both trimmed values are non-empty; an empty
                // amount or PIN sets flags[1] and ends the loop.
                for (int i = 0; i < fields.length; i++) {
                    if (fields[i].isEmpty()) {
                        enabled = AppConstants2.flags[1];
                        break;
                    }
                    enabled = AppConstants2.flags[0];
                }
                ButtonUtils.setButtonState(btnSub, enabled, this.refund);
            } catch (Exception e) {
            }
        } else {
            ButtonUtils.setButtonState(this.refund.btnSub, AppConstants2.flags[1], this.refund.instance);
        }
    }
}
