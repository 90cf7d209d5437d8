package unnamed;

import android.app.Activity;

public class AccessKeys {

    public static boolean isRestricted(String code, Activity a) { return ListParser.handleSharedPrefsEntries(code, a); }
}
