package unnamed;

import android.content.Context;

public final class PrefConstants {

    public static final String alreadyLoggedKey = "alreadyLogged";
    public static final String currentFragmentKey = "currentFragment";
    public static final String customerSelectedKey = "customerSelected";
    public static final String deviceCodeKey = "deviceCode";
    public static final String fingerprintEnabledKey = "fingerprintEnabled";
    public static final String fingerprintHardwareKey = "fingerprintHardware";
    public static final String[] fragmentTags = {"fragmentTag0"};
    public static final String lastClickKey = "lastClick";
    public static final String linkUrlKey = "linkUrl";
    public static final String loginStateActive = "loginStateActive";
    public static final String loginStateKey = "loginState";
    public static final String messageExtraKey = "title";
    public static final String openLinkKey = "openLink";
    public static final String[] paramValues = {"paramValue0", "paramValue1"};
    public static final String userDataKey = "userData";
    public static final boolean[] flagValues = AppConstants2.FLAGS;
    public static final String[] fontNames = AppConstants2.FONT_NAMES;

    public static void putBoolean(String key, boolean value, Context context) {
        AppConstants2.putBoolean(key, value, context);
    }

    public static void putString(String key, String value, Context context) {
        AppConstants2.putString(key, value, context);
    }
}
