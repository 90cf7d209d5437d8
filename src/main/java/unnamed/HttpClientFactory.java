package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** A client for large uploads (videos): five minutes each to connect, read and write. */
public class HttpClientFactory {
    public static OkHttpClient create(Activity activity) {
        return new OkHttpClient.Builder().connectTimeout(300, TimeUnit.SECONDS).readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS).build();
    }
}
