package unnamed;

public final class UiConstants {

    public static final String accountKey = "account";
    public static final String balanceKey = "balance";
    public static final String bannerKey = "banner";
    public static final int[] columnIndexes = {0, 1, 2};
    public static final String configKey = "config";
    public static final String contactKey = "contact";
    public static final String[] fieldKeys = {"fieldKey0", "fieldKey1", "fieldKey2", "fieldKey3", "accountData", "accountData5", "accountData6", "accountData7", "accountData8", "fieldKey9", "accountData10"};
    public static final String headlineKey = "headline";
    public static final String historyListKey = "historyList";
    public static final String imageKey = "image";
    public static final String indexKey = "index";
    public static final String infoKey = "info";
    public static final String[] inputTypes = {"inputType0", "inputType1"};
    public static final String promotionKey = "promotion";
    public static final String referenceKey = "reference";
    public static final String statsKey = "stats";
    public static final String typeListKey = "typeList";
    public static final boolean[] flags = AppConstants2.FLAGS;
    public static final String[] fontNames = AppConstants2.FONT_NAMES;
    public static final boolean[] listModes = AppConstants2.FLAGS;
    public static final String[] listTags = AppConstants2.DELIMITERS;
    public static final boolean[] listTypes = AppConstants2.FLAGS;
    public static final String[] paramKeys = AppConstants2.RESPONSE_KEYS;
    public static final String[] separators = AppConstants2.DELIMITERS;
}
