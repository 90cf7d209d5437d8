/*
 * Drawer toggle for the pre-login navigation screen. Opening or closing the drawer refreshes the
 * options menu. While the drawer slides, the content layout shifts left by the drawer width times
 * the slide offset, and the soft keyboard is hidden for any focused view. On the first slide the
 * drawer pane is widened to the full screen width.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mellenex.prelogin.preDefault.PreLoginNavigation;

public class NavigationDrawerToggle extends ActionBarDrawerToggle {
    public final PreLoginNavigation navigation;

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        this.navigation.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        this.navigation.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerSlide(View view, float f) {
        super.onDrawerSlide(view, f);
        // Example: a 300 px drawer at offset 0.5 shifts the content by -150 px, keeping it moving
        // with the drawer.
        float f2 = (-view.getWidth()) * f;
        this.navigation.drawerContentLayout.setTranslationX(f2);
        View currentFocus = this.navigation.activityRef.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) this.navigation.getSystemService(StringDecoder.decode(-6279877976547L))).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // The isLoaded flag makes the width change run once per screen instance rather than on
        // every slide event.
        if (!this.navigation.isLoaded) {
            RelativeLayout drawerPane = (RelativeLayout) this.navigation.findViewById(R.id.drawer_pane_home);
            drawerPane.getLayoutParams().width = this.navigation.getResources().getDisplayMetrics().widthPixels;
            drawerPane.requestLayout();
            this.navigation.isLoaded = true;
        }
    }

    public NavigationDrawerToggle(PreLoginNavigation preLoginNavigation, Activity activity, DrawerLayout drawerLayout, int i, int i2) {
        super(activity, drawerLayout, i, i2);
        this.navigation = preLoginNavigation;
    }
}
