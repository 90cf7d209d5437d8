package unnamed;

public final class StatementConstants {

    public static final String[] filters = {"personalMerchantStatementSearch"};
}
