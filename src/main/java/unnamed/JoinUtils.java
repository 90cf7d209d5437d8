package unnamed;

import android.widget.EditText;

import java.util.Map;

/** Small text joins and reads. */
public class JoinUtils {

    /** The value stored in the record's source map under the hidden key, "" when absent. */
    public static String readString(long key, Map<?, ?> config, ConfigRecord record) {
        Object v = config == null ? null : config.get(StringDecoder.decode(key));
        return v == null ? "" : v.toString();
    }

    public static String textOf(EditText field) { return InputUtils.getText(field); }

    public static String getTrimmedText(EditText field) { return InputUtils.getText(field); }

    public static String concat(String a, Object b) { return a + b; }

    public static String join(String a, String b, String c) { return a + b + c; }
}
