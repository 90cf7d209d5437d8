package unnamed;

import android.app.Activity;

/**
 * The reply to a customer login from the login screen: stored by ActionHandler3, which opens the
 * dashboard of the user's role. The device code stands for the user, as the login sent it.
 */
public class LoginResponseHandler {
    public void handle(String deviceCode, String reply, Callback callback, Activity activity) {
        new ActionHandler3().handleActionDetailed(deviceCode, reply, callback, activity);
    }
}
