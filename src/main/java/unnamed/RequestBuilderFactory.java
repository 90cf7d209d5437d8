package unnamed;

/** Makes a screen's RequestBuilder, decoding the screen's key first (as the screens' constructors do). */
public final class RequestBuilderFactory {

    public static RequestBuilder create(long key) {
        StringDecoder.decode(key);
        return new RequestBuilder();
    }
}
