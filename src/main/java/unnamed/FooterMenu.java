package unnamed;

import androidx.fragment.app.Fragment;

import com.mellenex.application.GlobalClass;
import com.mellenex.postlogin.chainMerchant.dashboard.ChainMerchantDashBoardActivity;
import com.mellenex.postlogin.chainMerchant.dashboard.ChainMerchantDashBoardHome;
import com.mellenex.postlogin.chainMerchant.dashboard.ChainMerchantMiniStatement;
import com.mellenex.postlogin.chainMerchant.dashboard.ChainMerchantMyAccounts;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardHome;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisMiniStatement;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisMyAccounts;

/**
 * The footer tabs of the sub-distributor and chain merchant dashboards; the dashboard that set
 * the bar up (GlobalClass.currentActivity) decides whose fragments the tabs show.
 */
public class FooterMenu extends RoleTabBar {

    @Override
    public Fragment roleTab(int i) {
        if (GlobalClass.currentActivity instanceof ChainMerchantDashBoardActivity) {
            return i == 0 ? new ChainMerchantDashBoardHome() : i == 2 ? new ChainMerchantMiniStatement() : new ChainMerchantMyAccounts();
        }
        return i == 0 ? new SubDisDashBoardHome() : i == 2 ? new SubDisMiniStatement() : new SubDisMyAccounts();
    }
}
