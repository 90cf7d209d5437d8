package unnamed;

/** MultipartRequest under another name. */
public class NetworkRequest<T> extends MultipartRequest<T> {
    public static class MultiPartBuilder<T> extends MultipartBuilder<T> {
        public MultiPartBuilder(String url) {
            super(url);
        }
    }

    public NetworkRequest(MultipartBuilder<T> builder) {
        super(builder);
    }
}
