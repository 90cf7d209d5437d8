/*
 * After each edit, a mobile number field of exactly 11 characters lets the wallet once-off
 * transfer screen update its submit button. Any other length sets btnSub through InputFieldUtils
 * with the second buttonStates entry.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.ft.trf.onceoff.wall.WalletAccountOnceOffTransfer;

public class WalletMobileTextWatcher implements TextWatcher {
    public final WalletAccountOnceOffTransfer transfer;

    public WalletMobileTextWatcher(WalletAccountOnceOffTransfer transfer) {
        this.transfer = transfer;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads edtMbNo directly rather than the Editable passed in.
        if (this.transfer.edtMbNo.getText().toString().length() == 11) {
            this.transfer.updateSubmitButton();
        } else {
            InputFieldUtils.setButtonEnabled(this.transfer.btnSub, AppConstants2.buttonStates[1], this.transfer.activity);
        }
    }
}
