package unnamed;

import android.app.Activity;

/** ActivityNavigator under the name a few screens use. */
public class Navigator extends ActivityNavigator {

    public static void openOtpVerify(String a1, String a2, String a3, String a4, String a5, String a6, Activity a) {
        openAddCardOtpVerify(a1, a2, a3, a4, a5, a6, a);
    }
}
