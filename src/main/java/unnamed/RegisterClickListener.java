package unnamed;

import android.view.View;

import com.mellenex.prelogin.reg.wall.WalletSelfRegister;

public class RegisterClickListener implements View.OnClickListener {
    public final WalletSelfRegister registerScreen;

    public RegisterClickListener(WalletSelfRegister registerScreenviewPattern) {
        registerScreen = registerScreenviewPattern;
    }

    @Override
    public void onClick(View v) {
        registerScreen.selectedLevel = StringDecoder.decode(-408499270279651L);
        // selectedLevel is set first so that submitForm can read it. The tenth entry of CODES is passed.
        registerScreen.submitForm(AppConstants.CODES[9]);
    }
}
