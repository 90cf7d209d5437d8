package unnamed;

public final class Tabs {

    public static final String[] ACTION_KEYS = {"camera", "gallery"};
    public static final String[] ACTION_TAGS = {"dashboard_by_role", "change_m_pin", "action_tags_2", "update_email", "action_tags_4", "message_5", "message_6", "message_7", "action_tags_8", "action_tags_9", "action_tags_10", "action_tags_11", "webview_12", "webview_13"};
    public static final String[] ADVANCED_TYPES = {"advancedType0"};
    public static final String[] ASSET_TYPES = {"assetType0", "assetType1"};
    public static final String[] CODES = {"codes_0", "message_1", "message_2", "message_3"};
    public static final String[] DASHBOARD_TAGS = {"cash_out", "mobile_recharge", "send_money", "scan_and_pay", "dashboard_tags_4", "dashboard_tags_5", "dashboard_tags_6", "dashboard_tags_7", "bank_transfer", "dashboard_tags_9", "dashboard_tags_10", "dashboard_tags_11", "dashboard_tags_12", "dashboard_tags_13", "remittance"};
    public static final String[] DISTRIBUTOR_TAGS = {"withdraw_from_branch", "distributor_tags_1", "force_refund", "commission_convert"};
    public static final String[] EXTRA_TYPES = {"extraType0", "extraType1"};
    public static final String[] GENERAL_TYPES = {"generalType0", "generalType1", "generalType2", "generalType3", "generalType4"};
    public static final String[] HIDDEN_TYPES = {"hiddenType0", "hiddenType1", "hiddenType2"};
    public static final String[] IMAGE_SOURCES = {"camera", "gallery"};
    public static final String[] IMAGE_SOURCE_OPTIONS = {"camera", "gallery"};
    public static final String[] ITEM_NAMES = {"chain_transaction_search", "chain_transaction_cancel"};
    public static final String[] KEYS = {"key0", "key1", "key2", "key3", "key4"};
    public static final String[] MENU_TITLES = {"menu_titles_0", "menu_titles_1"};
    public static final String[] NAMES = {"names_0", "names_1", "names_2", "names_3"};
    public static final String[] RESTRICTED_TYPES = {"restrictedType0", "restrictedType1", "restrictedType2"};
    public static final String[] SKIPPED_TYPES = {"skippedType0"};
    public static final String[] SOURCE_TYPES = {"camera", "gallery"};
    public static final String[] TITLES = {"title0", "title1", "title2", "title3"};
    public static final String[] TRANSACTION_TYPES = {"transactionType0", "transactionType1"};
    public static final String[] cashOutCodes = {"cash_out_via_branch", "alert_1", "alert_2", "alert_3"};
    public static final String[] fragmentTags = {"home", "offers", "statement", "more"};
    public static final String[] keys = {"dashboard_by_role", "change_m_pin", "add_cbs_account", "keys_3", "update_email", "keys_5", "message_6", "message_7", "keys_8", "keys_9", "keys_10", "keys_11", "webview_12", "webview_13", "webview_14"};
    public static final String[] labels = {"camera", "gallery"};
    public static final String[] menuActions = {"dashboard_by_role", "change_m_pin", "add_cbs_account", "menuactions_3", "update_email", "menuactions_5", "alert_6", "alert_7", "menuactions_8", "menuactions_9", "generate_qr_dynamic", "menuactions_11", "logout_dialog_12", "menuactions_13", "webview_14", "webview_15"};
    public static final String[] merchantActions = {"parent_transaction_search", "parent_transaction_cancel"};
    public static final String[] names = {"name0"};
    public static final String[] photoOptionKeys = {"photooptionkeys_0", "photooptionkeys_1", "photooptionkeys_2"};
    public static final String[] refNoCodes = {"refNoCode0"};
    public static final String[] rowTypes = {"rowType0"};
    public static final String[] serviceTypes = {"serviceType0", "serviceType1", "serviceType2", "serviceType3", "serviceType4", "serviceType5", "serviceType6"};
    public static final String[] tabKeys = {"camera", "gallery"};
    public static final String[] tabTags = {"home", "offers", "statement", "more"};
    public static final String[] tags = {"home", "offers", "statement", "more"};
    public static final String[] titles = {"title0", "title1", "title2", "title3"};
    public static final String[] values = {"values_0", "values_1", "values_2"};
}
