package unnamed;

import android.app.Activity;
import android.widget.Button;

import com.mellenex.utils.NoMenuEditText;

/** The submit button follows the fields: enabled only while all of them are filled. */
public class ButtonStateHelper {

    public static void setButtonEnabled(Button button, boolean enabled, Activity a) {
        InputFieldUtils.setButtonEnabled(button, enabled, a);
    }

    public static void bindFields(NoMenuEditText[] fields, Button button, Activity a) {
        InputFieldUtils.watchTextFields(fields, button, a);
    }
}
