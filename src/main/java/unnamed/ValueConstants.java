package unnamed;

public final class ValueConstants {

    public static final String[] REFUND_MENU_NAMES = {"refund_menu_names_0", "refund_menu_names_1", "message_2", "refund_menu_names_3"};
    public static final String[] tabKeys = {"tabkeys_0", "tabkeys_1"};
}
