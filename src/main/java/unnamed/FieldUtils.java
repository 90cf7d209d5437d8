package unnamed;

import android.widget.EditText;

public class FieldUtils {

    public static String textOf(EditText field) { return InputUtils.getText(field); }
}
