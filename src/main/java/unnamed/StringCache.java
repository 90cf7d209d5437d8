package unnamed;

public final class StringCache {

    public static void preload(long a, long b, long c) { ArrayHelper.decodeAll(a, b, c); }
}
