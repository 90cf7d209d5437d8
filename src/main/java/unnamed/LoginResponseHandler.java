package unnamed;

import android.app.Activity;

/**
 * Handles the customer login reply on the login screen the way the login fragments do, through
 * ActionHandler3; the fingerprint scan, if one runs, is stopped when the login cannot go on.
 */
public class LoginResponseHandler {

    public void handle(String deviceCode, String response, Callback fingerprintAuth, Activity activity) {
        new ActionHandler3().handleActionDetailed(deviceCode, response, fingerprintAuth, activity);
    }
}
