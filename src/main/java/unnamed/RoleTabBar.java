package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mellenex.application.GlobalClass;

/**
 * The four-tab dashboard footer of BottomTabBar for a role other than the wallet customer: the
 * home, mini statement and accounts tabs show the role's own fragments, offers stays shared.
 */
public abstract class RoleTabBar extends BottomTabBar {

    /** The role's fragment for tab 0 (home), 2 (mini statement) or 3 (accounts). */
    public abstract Fragment roleTab(int i);

    @Override
    public void selectTab(int i) {
        if (i != 0 && i != 2 && i != 3) {
            super.selectTab(i);
            return;
        }
        try {
            AppFlags.onDashboard = i == 0;
            this.homeIcon.setImageResource(i == 0 ? 2131231439 : 2131231432);
            this.offersIcon.setImageResource(2131231435);
            this.miniIcon.setImageResource(i == 2 ? 2131231440 : 2131231441);
            this.accountsIcon.setImageResource(i == 3 ? 2131231438 : 2131231430);
            AppUtils.replaceFragment(roleTab(i), Tabs.tabTags[i], (AppCompatActivity) GlobalClass.currentActivity);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
