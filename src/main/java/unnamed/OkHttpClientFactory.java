package unnamed;

/** HttpClientFactory under another name. */
public class OkHttpClientFactory extends HttpClientFactory {
}
