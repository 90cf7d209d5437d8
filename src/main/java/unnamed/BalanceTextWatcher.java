/*
 * After each edit, a text field of exactly five characters lets the BalanceConvert screen update
 * its button. Any other length sets btnSub through InputFieldUtils with the second buttonStates
 * entry.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.agdefault.BalanceConvert;

public class BalanceTextWatcher implements TextWatcher {
    public final BalanceConvert convert;

    public BalanceTextWatcher(BalanceConvert balanceConvert) {
        convert = balanceConvert;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i4, int i5) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i4, int i5) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        // The length counts every character, spaces included.
        if (str.length() == 5) {
            this.convert.updateButtonState();
        } else {
            InputFieldUtils.setButtonEnabled(this.convert.btnSub, AppConstants2.buttonStates[1], this.convert.activity);
        }
    }
}
