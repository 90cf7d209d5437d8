package unnamed;

import android.view.View;

import com.mellenex.prelogin.login.LoginScreen;

/**
 * Handles the login screen's footer: contact us fetches the contact details (the reply opens the
 * contact screen, as the pre-login footer's handler does), locate us opens the locator menu.
 */
public class ViewClickHandler {
    public final View view;
    public final LoginScreen screen;

    public ViewClickHandler(View view, LoginScreen screen) {
        this.view = view;
        this.screen = screen;
        try {
            int id = view.getId();
            if (id == R.id.ftrContactUsLay) {
                new ActionHandler4(view, screen).startAction(AppConstants.secondaryActions[0]);
            } else if (id == R.id.ftrLocLay) {
                ScreenLauncher.launchPreLoginLocateUsMenus(screen);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
