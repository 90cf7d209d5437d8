package unnamed;

import android.app.Activity;
import org.json.simple.JSONObject;

/**
 * Starts every request: the service asked for and what identifies the device and the session
 * (the session token the login reply gave, stored as firstKeyValueKey). Screens add their own
 * fields. Callers name build several ways.
 */
public class RequestBuilder {
    public static final String ACTION_KEY = "action";
    public static final String DEVICE_ID_KEY = "deviceId";
    public static final String SESSION_KEY = "session";
    public static final String LANGUAGE_KEY = "language";

    public JSONObject build(String action, Activity activity) {
        JSONObject params = new JSONObject();
        params.put(ACTION_KEY, action);
        params.put(DEVICE_ID_KEY, StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants2.devIdKey, activity)));
        params.put(SESSION_KEY, StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants2.firstKeyValueKey, activity)));
        params.put(LANGUAGE_KEY, StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants2.LANGUAGE_KEY, activity)));
        return params;
    }

    public JSONObject buildRequest(String action, Activity activity) { return build(action, activity); }
    public JSONObject create(String action, Activity activity) { return build(action, activity); }
    public JSONObject createParams(String action, Activity activity) { return build(action, activity); }
    public JSONObject buildParams(String action, Activity activity) { return build(action, activity); }
    public JSONObject createRequest(String action, Activity activity) { return build(action, activity); }
}
