package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** Asks before a contact-us entry (a social page) is opened in SocialMediaWebViewActivity. */
public class ContactActionDialog {

    public void show(String name, String url, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(name)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ScreenLauncher.launchSocialMediaWebView(name, url, name, activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
