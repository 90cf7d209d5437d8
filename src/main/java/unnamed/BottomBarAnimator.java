package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardHome;
import com.mellenex.postlogin.dsr.dashboard.DsrMiniStatement;
import com.mellenex.postlogin.dsr.dashboard.DsrMyAccounts;

/** The DSR dashboard footer tabs. */
public class BottomBarAnimator extends RoleTabBar {

    public void show(LinearLayout footer, String tag, int selectedTab, Activity a) {
        setup(footer, tag, selectedTab, a);
    }

    @Override
    public Fragment roleTab(int i) {
        return i == 0 ? new DsrDashBoardHome() : i == 2 ? new DsrMiniStatement() : new DsrMyAccounts();
    }
}
