package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.pdefault.Navigation;

/**
 * The drawer's settings row: opens the settings menu.
 */
public class SettingsClickListener implements View.OnClickListener {
    public final Navigation navigation;

    public SettingsClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(View view) {
        try {
            ActivityNavigator.openSettingMenus(navigation);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
