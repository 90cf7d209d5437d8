/*
 * Static helpers that make a NoMenuEditText focusable and focused with a visible cursor, or remove
 * focus and hide the cursor on an array of them, ignoring every exception raised.
 */
package unnamed;

import com.mellenex.utils.NoMenuEditText;

public class EditTextFocusUtil {
    public static void focusEditText(final NoMenuEditText message) {
        try {
            // The focusable flags are set first because requestFocus does nothing on a view that
            // cannot take focus.
            message.setFocusable(true);
            message.setCursorVisible(true);
            message.setFocusableInTouchMode(true);
            message.requestFocus();
        } catch (final Exception e) {
            //ignore
        }
    }

    public static void clearFocusAll(final NoMenuEditText editControls[]) {
        // A null array or element throws inside the try, so the fields after it keep their focus
        // and cursor.
        try {
            for (int i = 0; i < editControls.length; i++) {
                editControls[i].clearFocus();
                editControls[i].setCursorVisible(false);
            }
        } catch (final Exception e) {
            //ignore
        }
    }

    // Names the callers use for the members above.
    public static void highlightField(NoMenuEditText field) { focusEditText(field); }
    public static void resetFields(NoMenuEditText[] fields) { clearFocusAll(fields); }
}
