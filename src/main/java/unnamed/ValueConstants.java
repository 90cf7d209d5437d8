package unnamed;

public final class ValueConstants {

    public static final String[] REFUND_MENU_NAMES = {"transfer_to_distributor", "transfer_to_dsr", "return_float", "withdraw_from_branch"};
    public static final String[] tabKeys = {"tabkeys_0", "tabkeys_1"};
}
