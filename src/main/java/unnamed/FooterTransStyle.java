package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.mellenex.postlogin.merchant.dashboard.MerchantDashBoardHome;
import com.mellenex.postlogin.merchant.dashboard.MerchantMiniStatement;
import com.mellenex.postlogin.merchant.dashboard.MerchantMyAccounts;

/** The merchant dashboard footer tabs. */
public class FooterTransStyle extends RoleTabBar {

    public void setFooter(LinearLayout footer, String tag, int selectedTab, Activity a) {
        setup(footer, tag, selectedTab, a);
    }

    @Override
    public Fragment roleTab(int i) {
        return i == 0 ? new MerchantDashBoardHome() : i == 2 ? new MerchantMiniStatement() : new MerchantMyAccounts();
    }
}
