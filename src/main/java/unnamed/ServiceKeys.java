package unnamed;

public final class ServiceKeys {

    public static final String[] favouriteTransferCodes = {"sameBankFavouriteTransfer", "m01"};
    public static final String[] transferKeys = {"k0", "transactionId", "accountNumber", "k3", "k4", "k5", "k6", "k7", "k8", "k9", "k10", "k11", "k12", "k13", "k14", "k15", "k16", "k17", "k18", "k19", "k20", "k21", "k22", "k23", "k24", "k25", "k26", "k27", "k28", "k29", "k30", "k31", "k32", "k33", "k34", "amount", "remarks"};
    public static final String[] codeKeys = {"m0", "m1", "m2", "m3", "m4", "m5", "m6", "m7", "m8", "accountCode", "m10", "m11", "m12", "channelCode"};
}
