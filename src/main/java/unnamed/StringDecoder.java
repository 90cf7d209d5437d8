package unnamed;

/**
 * Stand-in for the hidden-string decoder. It decodes nothing: each call gives a stable opaque
 * token made from its argument, the same token for the same argument, distinct for distinct ones.
 * The token is quoted, so that where the code uses a hidden string as a date or number pattern the
 * token stands as literal text in it instead of failing as a pattern.
 */
public final class StringDecoder {

    public static String decode(long key) {
        return "'s" + Long.toString(key, 36) + "'";
    }
}
