package unnamed;

public class DecoderUtils {

    public static void decodeAll(long a, long b, long c) { ArrayHelper.decodeAll(a, b, c); }
}
