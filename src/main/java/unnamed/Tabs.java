package unnamed;

public final class Tabs {

    public static final String[] ACTION_KEYS = {"camera", "gallery"};
    public static final String[] ACTION_TAGS = {"home", "change_mpin", "service_request", "update_email", "my_limits", "message_5", "message_6", "message_7", "static_qr", "faq", "logout", "terms_and_conditions", "privacy_policy", "contact_us"};
    public static final String[] ADVANCED_TYPES = {"advancedType0"};
    public static final String[] ASSET_TYPES = {"assetType0", "assetType1"};
    public static final String[] CODES = {"cash_out", "dynamic_qr", "transaction_search", "transfer"};
    public static final String[] DASHBOARD_TAGS = {"cash_out", "mobile_recharge", "send_money", "scan_and_pay", "add_money", "bill_pay", "fund_transfer", "utility_bills", "bank_transfer", "online_services", "insurance", "education_fees", "cards", "more_services", "remittance"};
    public static final String[] DISTRIBUTOR_TAGS = {"withdraw_from_branch", "fund_transfer", "force_refund", "commission_convert"};
    public static final String[] EXTRA_TYPES = {"extraType0", "extraType1"};
    public static final String[] GENERAL_TYPES = {"generalType0", "generalType1", "generalType2", "generalType3", "generalType4"};
    public static final String[] HIDDEN_TYPES = {"hiddenType0", "hiddenType1", "hiddenType2"};
    public static final String[] IMAGE_SOURCES = {"camera", "gallery"};
    public static final String[] IMAGE_SOURCE_OPTIONS = {"camera", "gallery"};
    public static final String[] ITEM_NAMES = {"transaction_search", "transaction_cancel"};
    public static final String[] KEYS = {"key0", "key1", "key2", "key3", "key4"};
    public static final String[] MENU_TITLES = {"menu_titles_0", "menu_titles_1"};
    public static final String[] NAMES = {"Charges", "Daily", "Monthly", "Ranges"};
    public static final String[] RESTRICTED_TYPES = {"restrictedType0", "restrictedType1", "restrictedType2"};
    public static final String[] SKIPPED_TYPES = {"skippedType0"};
    public static final String[] SOURCE_TYPES = {"camera", "gallery"};
    public static final String[] TITLES = {"title0", "title1", "title2", "title3"};
    /** The list types the two history tabs show their lists as (TransactionsHistory, TransactionHistorySearch). */
    public static final String[] TRANSACTION_TYPES = {StringDecoder.decode(-116561753235939L), StringDecoder.decode(-116978365063651L)};
    public static final String[] cashOutCodes = {"cash_out_via_branch", "alert_1", "alert_2", "alert_3"};
    public static final String[] fragmentTags = {"home", "offers", "statement", "more"};
    public static final String[] keys = {"home", "change_mpin", "link_account", "service_request", "update_email", "my_limits", "message_6", "message_7", "notifications", "static_qr", "faq", "logout", "terms_and_conditions", "privacy_policy", "contact_us", "more"};
    public static final String[] labels = {"camera", "gallery"};
    public static final String[] menuActions = {"home", "change_mpin", "link_account", "service_request", "update_email", "my_limits", "alert_6", "alert_7", "notifications", "static_qr", "dynamic_qr", "faq", "logout", "terms_and_conditions", "privacy_policy", "contact_us"};
    public static final String[] merchantActions = {"transaction_search", "transaction_cancel"};
    public static final String[] names = {"name0"};
    public static final String[] photoOptionKeys = {"photooptionkeys_0", "photooptionkeys_1", "photooptionkeys_2"};
    public static final String[] refNoCodes = {"refNoCode0"};
    public static final String[] rowTypes = {"rowType0"};
    public static final String[] serviceTypes = {"serviceType0", "serviceType1", "serviceType2", "serviceType3", "serviceType4", "serviceType5", "serviceType6"};
    public static final String[] tabKeys = {"camera", "gallery"};
    public static final String[] tabTags = {"home", "offers", "statement", "more"};
    public static final String[] tags = {"home", "offers", "statement", "more"};
    public static final String[] titles = {"title0", "title1", "title2", "title3"};
    public static final String[] values = {"pay", "edit", "delete"};
}
