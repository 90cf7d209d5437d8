/*
 * Handles the register button: an empty or whitespace-only division shows a message and stops;
 * otherwise selectedLevel is set to a decoded constant and the form is submitted with request code
 * index 9.
 */
package unnamed;

import android.view.View;

import com.mellenex.prelogin.reg.wall.WalletSelfRegister;

public class WalletRegisterClickListener implements View.OnClickListener {
    public final WalletSelfRegister register;

    public WalletRegisterClickListener(WalletSelfRegister walletSelfRegister) {
        this.register = walletSelfRegister;
    }

    @Override
    public void onClick(View view) {
        // A division has to be entered before the request is sent
        if (this.register.edtDivision.getText().toString().trim().isEmpty()) {
            AppUtils.showMessage(this.register.getResources().getString(R.string.empty_division), this.register);
            return;
        }
        // selectedLevel is assigned before submitForm, so the submission sees the new value.
        this.register.selectedLevel = StringDecoder.decode(-408529335050723L);
        this.register.submitForm(AppConstants.requestCodes[9]);
    }
}
