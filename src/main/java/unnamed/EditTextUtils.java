package unnamed;

import android.widget.EditText;

public class EditTextUtils {

    public static void configure(EditText field, Object unused) { EditTextHelper.configure(field, unused); }
}
