package unnamed;

/** Built and dropped by a screen's constructor (an inlined JSON reader construction); holds nothing. */
public class DecodeKey {

    public DecodeKey(java.io.Reader in) {
    }
}
