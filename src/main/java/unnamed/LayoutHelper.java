package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The "recent transactions" section of the menu screens: shown only while recent transactions
 * of the screen's kind are stored (a JSON array under the given preference key).
 */
public class LayoutHelper {

    public void populate(LinearLayout section, String key, String type, Activity a) {
        section.setVisibility(AppUtils.has(StringUtils.parseJsonArray(AppUtils.pref(a, key))) ? View.VISIBLE : View.GONE);
    }

    public void showRecentTransactions(LinearLayout s, String key, String type, Activity a) { populate(s, key, type, a); }
    public void bindRecentLayout(LinearLayout s, String key, String type, Activity a) { populate(s, key, type, a); }
    public void setupRecentLayout(LinearLayout s, String key, String type, Activity a) { populate(s, key, type, a); }
    public void setupRecentTransactions(LinearLayout s, String key, String type, Activity a) { populate(s, key, type, a); }
}
