package unnamed;

public final class UploadConstants {

    public static final String[] PHOTO_OPTIONS = {"camera", "gallery", "remove"};
}
