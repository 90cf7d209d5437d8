package unnamed;

public final class FontConstants {

    public static final String[] fontPaths = AppConstants2.FONT_NAMES;
}
