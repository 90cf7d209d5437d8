package unnamed;

import com.mellenex.application.DefaultBaseActivity;

/** The client's server key, which the native library supplies to DefaultBaseActivity. */
public class ApiClient {
    public static String getKey() {
        return DefaultBaseActivity.rKyouSMeVek;
    }
}
