package unnamed;

public final class ServiceConstants {

    public static final String[] DETAIL_REQUEST_TYPES = {"detailRequestType0"};
}
