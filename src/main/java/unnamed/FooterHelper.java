package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.mellenex.postlogin.age.dashboard.AgDashBoardHome;
import com.mellenex.postlogin.age.dashboard.AgMiniStatement;
import com.mellenex.postlogin.age.dashboard.AgMyAccounts;

/** The agent dashboard footer tabs (the bar of BottomTabBar with the agent's fragments). */
public class FooterHelper extends RoleTabBar {

    public void showFooter(LinearLayout footer, String tag, int selectedTab, Activity a) {
        setup(footer, tag, selectedTab, a);
    }

    @Override
    public Fragment roleTab(int i) {
        return i == 0 ? new AgDashBoardHome() : i == 2 ? new AgMiniStatement() : new AgMyAccounts();
    }
}
