/*
 * Recomputes the submit button's state after each text change. At exactly five characters, the
 * state depends on whether both the amount and PIN fields are non-blank. At any other length, the
 * button is set with Flags.values[1]. ButtonStateHelper applies the chosen state.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.mbwall.bpay.IndianVisaFee;

public class VisaFeeTextWatcher implements TextWatcher {

    public final IndianVisaFee fee;

    public VisaFeeTextWatcher(IndianVisaFee fee) {
        this.fee = fee;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a length of exactly five runs the field check; any longer or shorter text goes to
        // the else branch.
        if (s.toString().length()==5){
            try {
                String[] fields = {fee.edtAmount.getText().toString().trim(), fee.edtPin.getText().toString().trim()};
                Button btnSub = fee.btnSub;
                boolean enabled = Flags.values[1];
                // A blank field sets Flags.values[1] and stops the loop; if both fields are
                // non-blank, the loop ends with Flags.values[0].
                for (int i = 0; i < 2; i++) {
                    if (fields[i].isEmpty()) {
                        enabled = Flags.values[1];
                        break;
                    }
                    enabled = Flags.values[0];
                }
                ButtonStateHelper.setButtonEnabled(btnSub, enabled, fee);
            } catch (Exception e) {
                // leave the button state unchanged
            }
        }else {
            ButtonStateHelper.setButtonEnabled(fee.btnSub,Flags.values[1],fee.activity);  }
    }
}
