package unnamed;

public final class MenuConstants {

    public static final String[] INSURANCE_MENU_ITEMS = {"insurance_menu_items_0", "insurance_menu_items_1"};
    public static final String[] MERCHANT_MENU_CODES = {"cash_out_merchant", "merchant_menu_codes_1", "wallet_once_off_transfer", "retail_scan_and_pay"};
    public static final String[] SETTING_MENU_TITLES = {"alert_0", "change_m_pin", "setting_menu_titles_2", "setting_menu_titles_3", "add_cbs_account", "setting_menu_titles_5", "setting_menu_titles_6"};
}
