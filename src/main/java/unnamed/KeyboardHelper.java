package unnamed;

import android.app.Activity;

public class KeyboardHelper {

    public static void hideKeyboard(Activity a) { KeyboardUtils.hideKeyboard(a); }
}
