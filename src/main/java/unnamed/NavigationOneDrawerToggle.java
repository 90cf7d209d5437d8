package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer toggle of the customer's drawer screens (Navigation, NavigationOne): rebuilds the
 * options menu when the drawer opens or closes and hides the soft keyboard while it slides.
 */
public class NavigationOneDrawerToggle extends ActionBarDrawerToggle {
    public final Activity host;

    public NavigationOneDrawerToggle(Activity host, Activity activity, DrawerLayout drawerLayout, int openRes, int closeRes) {
        super(activity, drawerLayout, openRes, closeRes);
        this.host = host;
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        this.host.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        this.host.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerSlide(View view, float offset) {
        super.onDrawerSlide(view, offset);
        View currentFocus = this.host.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) this.host.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
