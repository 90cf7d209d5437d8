package unnamed;

public final class UploadConstants {

    public static final String[] PHOTO_OPTIONS = {"photo_options_0", "photo_options_1", "photo_options_2"};
}
