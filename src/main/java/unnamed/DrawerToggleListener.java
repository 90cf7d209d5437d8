/*
 * Click handler that hides the soft keyboard for the navigation's activity, then toggles the left
 * drawer: it closes the drawer when open and opens it otherwise. The navigation's drawerLayout
 * must be set before any click.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.mellenex.prelogin.preDefault.PreLoginNavigation;

public class DrawerToggleListener implements View.OnClickListener {
    public final PreLoginNavigation navigation;

  public DrawerToggleListener(PreLoginNavigation preLoginNavigation) {
        this.navigation = preLoginNavigation;
    }

    @Override
    public void onClick(View v) {

        KeyboardUtils.hideKeyboard(this.navigation.activityRef);


        if (this.navigation.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            this.navigation.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            this.navigation.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }
}
