package unnamed;

public final class ApiCodes {

    public static final String[] endpoints = {"statementByDate"};
}
