/*
 * Click listener that calls finish() on the held OTP verification screen, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.pdefault.imei.RegisterNewDeviceOtpVerify;

public class RegisterOtpCloseListener implements View.OnClickListener {
    public final RegisterNewDeviceOtpVerify verifyScreen;

    public RegisterOtpCloseListener(RegisterNewDeviceOtpVerify verifyScreen) {
        this.verifyScreen = verifyScreen;
    }

    @Override
    public void onClick(View view) {
        verifyScreen.finish();
    }
}
