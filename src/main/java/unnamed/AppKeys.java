package unnamed;

public final class AppKeys {

    public static final String dataKey = "data";
    public static final String prefKey = "pref";
    public static final String titleKey = "title";
    public static final String[] fontNames = AppConstants2.FONT_NAMES;
    public static final String prefsName = AppConstants2.PREFS_NAME;
}
