package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.mellenex.postlogin.mbwall.profile.cusservlimits.MyLimitsActivity;

/**
 * Moves the limits pager to the tab selected, the other half of the pager-to-tab link.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MyLimitsActivity limits;

    public TabSelectionListener(MyLimitsActivity limits) {
        this.limits = limits;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        limits.vpCategories.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
