package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Handles a tap on the merchants' drawer menu (home, dynamic and static QR, notifications, FAQ,
 * contact, logout), routed as the personal merchant's drawer routes the same entries.
 */
public class MenuActionHandler extends ActionHandler2 {

    public MenuActionHandler(ArrayList<ChoiceItem> items, int position, Activity activity) {
        super(items, position, activity);
    }
}
