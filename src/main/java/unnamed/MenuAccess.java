package unnamed;

import android.app.Activity;

/** A menu is blocked when the stored restriction entries name it (the entry's message is shown). */
public class MenuAccess {

    public static boolean isMenuBlocked(String code, Activity a) {
        return ListParser.handleSharedPrefsEntries(code, a);
    }
}
