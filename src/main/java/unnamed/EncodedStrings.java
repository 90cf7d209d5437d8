package unnamed;

public final class EncodedStrings {

    public static String decode(long key) {
        return StringDecoder.decode(key);
    }

    public static String get(long key) {
        return StringDecoder.decode(key);
    }

    public static String concat(long j2, long j3, long j4) {
        return ArrayHelper.decodeAndReturnLast(j2, j3, j4);
    }
}
