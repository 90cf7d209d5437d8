package unnamed;

/**
 * Stand-in for the hidden-string decoder. It decodes nothing: each call gives a stable opaque
 * token made from its argument, the same token for the same argument, distinct for distinct ones.
 */
public final class StringDecoder {

    public static String decode(long key) {
        return "s" + Long.toString(key, 36);
    }

    public static String a(long key) {
        return decode(key);
    }
}
