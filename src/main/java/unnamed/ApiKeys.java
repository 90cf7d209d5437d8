package unnamed;

public final class ApiKeys {

    public static final String[] KEYS = AppConstants.REQUEST_KEYS;
}
