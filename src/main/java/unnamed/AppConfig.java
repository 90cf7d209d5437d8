package unnamed;

public final class AppConfig {

    public static final String JSON_KEY = "json";
    public static final String[] MESSAGE_KEYS = {"messageKey0"};
    public static final String PREF_CNIC = AppConstants2.KEY_ACTION_PHOTO;
    public static final String PREF_ID_TYPE = "idType";
    public static final String PREF_MOBILE = AppConstants2.PREF_CUSTOMER_ID;
    public static final String PREF_SESSION = "session";
    public static final boolean[] FLAGS = AppConstants2.FLAGS;
    public static final String[] FONTS = AppConstants2.FONT_NAMES;
}
