package unnamed;

public final class Responses {

    public static final String ACC_NO = "accNo";
    public static final String PAYEE_NAME = "payeeName";
    public static final String PAY_REF_ID = "payRefId";
    public static final String confirmDataKey = "confirmData";
    public static final String[] confirmFieldKeys = {"confirmFieldKey0", "confirmFieldKey1", "confirmFieldKey2", "confirmFieldKey3", "confirmData", "confirmData5", "confirmData6", "confirmData7", "confirmData8"};
    public static final String[] requestValues = {"requestValue0"};
    public static final String serviceTypeKey = "serviceType";
    public static final String[] shareModes = {"shareMode0", "shareMode1", "shareMode2", "shareMode3"};
    public static final String titleKey = "title";
    public static final String[] confirmKeys = AppConstants2.RESPONSE_KEYS;
    public static final boolean[] flags = AppConstants2.FLAGS;
    public static final String[] fontNames = AppConstants2.FONT_NAMES;
    public static final String[] successKeys = AppConstants2.RESPONSE_KEYS;
}
