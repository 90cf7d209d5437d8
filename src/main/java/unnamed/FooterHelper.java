package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

/** The dashboard footer tabs (the same bar as BottomTabBar). */
public class FooterHelper extends BottomTabBar {

    public void showFooter(LinearLayout footer, String tag, int selectedTab, Activity a) {
        setup(footer, tag, selectedTab, a);
    }
}
