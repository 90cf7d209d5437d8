package unnamed;

import android.app.Activity;

/** Opens a social-media link of the contact page in SocialMediaWebViewActivity; the item's name is also its page type. */
public class SocialLinkOpener {

    public void open(String name, String url, Activity activity) {
        ScreenLauncher.launchSocialMediaWebView(name, url, name, activity);
    }
}
