package unnamed;

import android.widget.EditText;

/** The text of a field, trimmed; "" for an empty or missing field. */
public class InputUtils {

    public static String getText(EditText field) {
        return field == null || field.getText() == null ? "" : field.getText().toString().trim();
    }
}
