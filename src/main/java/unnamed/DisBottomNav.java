package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.mellenex.postlogin.distributor.dashboard.DisDashBoardHome;
import com.mellenex.postlogin.distributor.dashboard.DisMiniStatement;
import com.mellenex.postlogin.distributor.dashboard.DisMyAccounts;

/** The distributor dashboard footer tabs. */
public class DisBottomNav extends RoleTabBar {

    public void show(LinearLayout footer, boolean flag, int selectedTab, Activity a) {
        setup(footer, String.valueOf(flag), selectedTab, a);
    }

    @Override
    public Fragment roleTab(int i) {
        return i == 0 ? new DisDashBoardHome() : i == 2 ? new DisMiniStatement() : new DisMyAccounts();
    }
}
