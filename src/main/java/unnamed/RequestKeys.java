package unnamed;

public final class RequestKeys {

    public static final String[] accountKeys = {"accountKey0"};
    public static final String[] baseKeys = {"reqTyp"};
    public static final String[] flagKeys = {"flagKey0", "flagKey1", "flagKey2", "flagKey3", "flagKey4"};
    public static final String[] paymentKeys = {"paymentKey0", "payRefId", "paymentKey2", "paymentKey3", "paymentKey4", "paymentKey5", "paymentKey6", "paymentKey7", "paymentKey8", "paymentKey9", "paymentKey10", "paymentKey11", "paymentKey12", "paymentKey13", "paymentKey14", "paymentKey15", "paymentKey16", "paymentKey17", "paymentKey18", "paymentKey19", "paymentKey20", "paymentKey21", "paymentKey22", "paymentKey23", "paymentKey24", "paymentKey25", "paymentKey26", "paymentKey27", "paymentKey28", "paymentKey29", "paymentKey30", "paymentKey31", "paymentKey32", "paymentKey33", "paymentKey34", "payeeName", "paymentKey36", "paymentKey37", "paymentKey38", "paymentKey39", "paymentKey40", "accNo"};
    public static final String[] serviceCodes = {"serviceCode0", "serviceCode1", "preLoginScanPayReceipt"};
    public static final String[] KEYS = AppConstants.REQUEST_KEYS;
}
