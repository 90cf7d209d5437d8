package unnamed;

import java.util.HashMap;

/**
 * Fetches the locations (branches, ATMs, agents...) for the locate-us menus: LoadingTask's dialog,
 * request and reply handling. params and headers are the screen's extra request values; no screen
 * sets them.
 */
public class LocationFetchTask extends LoadingTask {
    public HashMap<String, String> params;
    public HashMap<String, String> headers;

    public void fetch(String request) { execute(request); }
}
