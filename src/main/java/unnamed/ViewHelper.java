package unnamed;

import android.view.View;

public class ViewHelper {

    /** Moves the focus to the next field once the user id is complete. */
    public static void focus(View next) {
        next.requestFocus();
    }
}
