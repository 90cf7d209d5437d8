package unnamed;

public final class MultiDecoder {

    public static String decode(long j1, long j2, long j3, long j4) {
        StringDecoder.decode(j1);
        return ArrayHelper.decodeAndReturnLast(j2, j3, j4);
    }
}
