package unnamed;

import android.widget.CompoundButton;

import com.mellenex.prelogin.reg.wall.WalletSelfRegisterMain;

/**
 * The wallet registration's next button is on only while the terms box is checked and the mobile
 * number field holds text.
 */
public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final WalletSelfRegisterMain registration;

    public CheckChangeListener(WalletSelfRegisterMain registration) {
        this.registration = registration;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean filled = registration.edtFieldsList[0].getText().toString().trim().length() != 0;
        InputFieldUtils.setButtonEnabled(registration.btnViews[0], isChecked && filled, registration);
    }
}
