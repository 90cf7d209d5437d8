package unnamed;

import android.view.View;

import com.mellenex.prelogin.login.LoginScreen;

/**
 * Handles the login screen's footer: contact us fetches the contact details (the reply opens the
 * contact screen, as the pre-login footer's handler does), locate us opens the locator menu, the
 * legal link goes to the pre-login footer's handler, which asks for the legal page and opens it.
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
            } else if (id == R.id.layout_legal) {
                new ActionHandler4(view, screen);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
