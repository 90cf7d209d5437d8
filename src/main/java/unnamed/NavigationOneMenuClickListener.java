package unnamed;

import android.view.Gravity;
import android.view.View;

import com.mellenex.postlogin.mbwall.pdefault.NavigationOne;

/**
 * The menu button of the plain drawer screen: hides the keyboard and opens the drawer, or closes
 * it when open, as the full drawer's button does.
 */
public class NavigationOneMenuClickListener implements View.OnClickListener {
    public final NavigationOne navigation;

    public NavigationOneMenuClickListener(NavigationOne navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(View view) {
        try {
            KeyboardUtils.hideKeyboard(navigation);
            navigation.drawerToggle.setDrawerSlideAnimationEnabled(true);
            if (navigation.drawerLayout.isDrawerOpen(Gravity.START)) {
                AppFlags.drawerState = AppConstants2.drawerStates[1];
                navigation.drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                AppFlags.drawerState = AppConstants2.drawerStates[0];
                navigation.drawerLayout.openDrawer(Gravity.LEFT);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
