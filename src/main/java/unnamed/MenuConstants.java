package unnamed;

public final class MenuConstants {

    public static final String[] INSURANCE_MENU_ITEMS = {"Buy Insurance", "My Policies"};
    public static final String[] MERCHANT_MENU_CODES = {"cash_out", "transfer", "send_money", "scan_and_pay"};
    public static final String[] SETTING_MENU_TITLES = {"Fingerprint Login", "Change MPIN", "Change TPIN", "Security Questions", "Link Account", "Update Email", "My Limits"};
}
