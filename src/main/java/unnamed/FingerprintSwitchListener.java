package unnamed;

import android.widget.CompoundButton;

import com.mellenex.postlogin.mbwall.fp.FingerPrintActivity;

/**
 * Turning the fingerprint switch on shows the terms box to tick before enabling; turning it off
 * hides and unticks the box, so the submit disables fingerprint login.
 */
public class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FingerPrintActivity screen;

    public FingerprintSwitchListener(FingerPrintActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            screen.fpTcChBox.setChecked(false);
        }
        screen.onCheckedChanged(buttonView, isChecked);
    }
}
