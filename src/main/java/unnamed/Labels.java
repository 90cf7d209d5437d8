package unnamed;

public final class Labels {

    public static final String[] CODES = {"code0", "code1", "code2", "code3", "code4", "code5"};
    public static final String[] REQUEST_CODES = {"requestCode0"};
    public static final String[] transactionTypes = {"transactionType0", "transactionType1"};
}
