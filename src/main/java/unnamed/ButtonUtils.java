package unnamed;

import android.app.Activity;
import android.widget.Button;

/** Enables or disables a submit button with the app's enabled/disabled look. */
public class ButtonUtils {

    public static void setButtonState(Button button, boolean enabled, Activity a) {
        InputFieldUtils.setButtonEnabled(button, enabled, a);
    }

    public static void setButtonEnabled(Button button, boolean enabled, Activity a) {
        InputFieldUtils.setButtonEnabled(button, enabled, a);
    }
}
