package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.mellenex.postlogin.mainMerchant.dashboard.MainMerchantDashBoardHome;
import com.mellenex.postlogin.mainMerchant.dashboard.MainMerchantMiniStatement;
import com.mellenex.postlogin.mainMerchant.dashboard.MainMerchantMyAccounts;

/** The main merchant dashboard footer tabs. */
public class FooterNavigator extends RoleTabBar {

    public void showFooter(LinearLayout footer, String tag, int selectedTab, Activity a) {
        setup(footer, tag, selectedTab, a);
    }

    @Override
    public Fragment roleTab(int i) {
        return i == 0 ? new MainMerchantDashBoardHome() : i == 2 ? new MainMerchantMiniStatement() : new MainMerchantMyAccounts();
    }
}
