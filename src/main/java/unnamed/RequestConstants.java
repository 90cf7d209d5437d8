package unnamed;

public final class RequestConstants {

    public static final String[] ACCOUNT_DETAIL_CODES = {"accountDetails"};
    public static final String[] ACCOUNT_REQUEST_KEYS = {"accountRequestKey0", "accNo"};
    public static final String[] ACTIONS = {"otherBankRecentTransactions", "action1", "action2", "action3", "action4", "action5", "action6", "action7", "action8", "action9"};
    public static final String[] BALANCE_CODES = {"accountBalance"};
    public static final String[] FIELD_NAMES = {"fieldName0", "fieldName1", "bankAccNo"};
    public static final String[] PARAM_KEYS = {"paramKey0", "statementRequest", "paramKey2", "paramKey3", "paramKey4", "paramKey5", "paramKey6", "paramKey7", "paramKey8", "paramKey9", "paramKey10", "paramKey11", "paramKey12", "paramKey13", "paramKey14", "paramKey15"};
    public static final String[] PARAM_NAMES = {"paramName0", "paramName1", "paramName2", "paramName3", "paramName4", "paramName5", "paramName6", "paramName7", "paramName8", "paramName9", "paramName10", "paramName11", "paramName12", "paramName13", "paramName14", "paramName15", "paramName16", "paramName17", "paramName18", "paramName19", "paramName20", "paramName21", "searchText", "paramName23", "paramName24", "paramName25", "paramName26", "paramName27", "paramName28", "paramName29", "paramName30"};
    public static final String[] PRIMARY_MODE_BALANCE_CODES = {"accountBalancePrimary"};
    public static final String[] REQUEST_TYPES = {"requestType0", "requestType1", "districtList", "toAnyOtherBank"};
    public static final String[] SECONDARY_MODE_BALANCE_CODES = {"accountBalanceSecondary"};
    public static final String[] STATEMENT_CODES = {"parentMerchantMiniStatement"};
    public static final String[] TRANSACTION_DETAIL_CODES = {"transactionDetailCode0", "transactionDetailCode1", "transactionDetails"};
    public static final String[] REQUEST_KEYS = AppConstants.REQUEST_KEYS;
}
