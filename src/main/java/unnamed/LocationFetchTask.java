package unnamed;

import java.util.HashMap;
import org.json.simple.JSONObject;

/**
 * Fetches the locations (branches, ATMs, agents...) for the locate-us menus: LoadingTask's dialog,
 * request and reply handling; the reply is the JSON list of places. params and headers are the
 * screen's extra request values; no screen sets them.
 */
public class LocationFetchTask extends LoadingTask {
    public HashMap<String, String> params;
    public HashMap<String, String> headers;

    /** The request's key for the kind of place wanted (the menu row's type). */
    public static final String TYPE_KEY = "locatorType";
    /** The request's keys for the user's position. */
    public static final String LATITUDE_KEY = "latitude", LONGITUDE_KEY = "longitude";

    /** Asks the server for the places of one kind near the user's last fix, which the locate-us screens keep in GlobalClass (latitude in currentBalance, longitude in pendingBalance). */
    public void fetch(String type) {
        JSONObject request = new RequestBuilder().build(AppConstants.LOCATION_MODES[0], context);
        request.put(TYPE_KEY, type);
        request.put(LATITUDE_KEY, String.valueOf(com.mellenex.application.GlobalClass.currentBalance));
        request.put(LONGITUDE_KEY, String.valueOf(com.mellenex.application.GlobalClass.pendingBalance));
        if (params != null) {
            request.putAll(params);
        }
        execute(JSONObject.toJSONString(request));
    }
}
