package unnamed;

import android.view.View;

import com.mellenex.prelogin.reg.wall.WalletSelfRegister;

/**
 * Opens the thana picker of the wallet registration: asks for the thana level, whose reply
 * onResponse shows as a list.
 */
public class ThanaClickListener implements View.OnClickListener {
    public final WalletSelfRegister register;

    public ThanaClickListener(WalletSelfRegister register) {
        this.register = register;
    }

    @Override
    public void onClick(View view) {
        try {
            register.selectedLevel = StringDecoder.decode(-405776261013987L);
            register.submitForm(AppConstants.actions[9]);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
