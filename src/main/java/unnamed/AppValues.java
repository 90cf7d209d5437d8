package unnamed;

public final class AppValues {

    public static final String[] beneficiaryStatusValues = {"beneficiaryStatusValue0", "beneficiaryStatusValue1"};
    public static final String[] fontNames = {"fontName0", "fontName1", "fontName2", "fontName3", "fontName4", "fontName5", "fontName6", "fontName7"};
    public static final String[] textValues = {"textValue0"};
    public static final boolean[] booleanValues = AppConstants2.FLAGS;
    public static final boolean[] flags = AppConstants2.FLAGS;
    public static final String[] fontPaths = AppConstants2.FONT_NAMES;
    public static final String[] listKeys = AppConstants2.DELIMITERS;
    public static final String[] responseKeys = AppConstants2.RESPONSE_KEYS;
}
