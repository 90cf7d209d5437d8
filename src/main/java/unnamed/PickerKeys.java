package unnamed;

public final class PickerKeys {

    public static final String[] SOURCE_ACTIONS = {"camera", "gallery"};
}
