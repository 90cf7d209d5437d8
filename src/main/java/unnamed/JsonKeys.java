package unnamed;

public final class JsonKeys {

    public static final String[] LABEL_KEYS = {"labelKey0", "labelKey1", "labelKey2", "labelKey3", "labelKey4", "labelKey5", "labelKey6", "labelKey7", "labelKey8"};
    public static final String[] VALUE_KEYS = {"valueKey0", "valueKey1", "valueKey2", "valueKey3", "valueKey4", "valueKey5", "valueKey6", "valueKey7", "valueKey8", "valueKey9"};
}
