package unnamed;

import android.view.View;

import com.mellenex.prelogin.reg.wall.WalletSelfRegister;

/**
 * Opens the sub-office picker of the wallet registration: asks for the sub-office level, whose
 * reply onResponse shows as a list.
 */
public class SubOfficeClickListener implements View.OnClickListener {
    public final WalletSelfRegister register;

    public SubOfficeClickListener(WalletSelfRegister register) {
        this.register = register;
    }

    @Override
    public void onClick(View view) {
        try {
            register.selectedLevel = StringDecoder.decode(-405939469771235L);
            register.submitForm(AppConstants.actions[9]);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
