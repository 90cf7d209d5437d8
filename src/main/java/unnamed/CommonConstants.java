package unnamed;

public final class CommonConstants {

    public static final String featureKey = "feature";
    public static final String messageKey = "message";
    public static final String typeKey = "type";
    public static final boolean[] flags = AppConstants2.FLAGS;
    public static final String[] separators = AppConstants2.DELIMITERS;
    public static final String[] typefaces = AppConstants2.FONT_NAMES;
}
