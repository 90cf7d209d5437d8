package unnamed;

public final class RequestCodes {

    public static final String[] types = {"type0"};
}
