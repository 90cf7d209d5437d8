package unnamed;

public final class ObjectDecoder {

    public static RequestBuilder decode(long key) {
        StringDecoder.decode(key);
        return new RequestBuilder();
    }

    public static RequestBuilder decodeRequestBuilder(long key) {
        return decode(key);
    }
}
