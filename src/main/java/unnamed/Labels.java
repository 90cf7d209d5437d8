package unnamed;

public final class Labels {

    public static final String[] CODES = {"code0", "code1", "code2", "code3", "code4", "merchantMobileLookup"};
    public static final String[] REQUEST_CODES = {"addCardAccountOtp"};
    public static final String[] transactionTypes = {"transactionType0", "transactionType1"};
}
