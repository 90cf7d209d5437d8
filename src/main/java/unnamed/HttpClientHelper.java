package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

/** The HTTP client uploads use; screens set one up with their own timeouts under several names. */
public class HttpClientHelper {
    static OkHttpClient client = new OkHttpClient();

    static OkHttpClient client() {
        return client;
    }

    public static void initialize(Context context, OkHttpClient httpClient) {
        client = httpClient;
    }

    public static void configure(Context context, OkHttpClient httpClient) { initialize(context, httpClient); }
    public static void init(Context context, OkHttpClient httpClient) { initialize(context, httpClient); }
    public static void install(Context context, OkHttpClient httpClient) { initialize(context, httpClient); }
    public static void setHttpClient(Context context, OkHttpClient httpClient) { initialize(context, httpClient); }
}
