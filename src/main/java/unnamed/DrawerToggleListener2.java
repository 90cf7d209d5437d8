package unnamed;

import android.view.Gravity;
import android.view.View;

import com.mellenex.postlogin.mbwall.pdefault.Navigation;

public class DrawerToggleListener2 implements View.OnClickListener {

    public final Navigation navigation;

    public DrawerToggleListener2(Navigation navig) {
        this.navigation = navig;
    }

    @Override
    public void onClick(View view) {

        // The keyboard is hidden before the drawer toggles.
        KeyboardUtils.hideKeyboard(navigation.instance);
        navigation.drawerToggle.setDrawerSlideAnimationEnabled(true);
        // drawerState is set from whether the drawer was open at the moment of the click, before
        // the drawer starts to move.
        if (navigation.drawerLayout.isDrawerOpen(Gravity.START)) {
            AppFlags.drawerState = AppConstants2.drawerStates[1];
            navigation.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            AppFlags.drawerState = AppConstants2.drawerStates[0];
            navigation.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }
}
