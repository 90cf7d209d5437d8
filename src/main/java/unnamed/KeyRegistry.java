package unnamed;

public final class KeyRegistry {

    public static void register(long a, long b, long c) { ArrayHelper.decodeAll(a, b, c); }
}
