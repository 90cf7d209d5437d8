package unnamed;

import android.app.Activity;

/** ConfigStore under another name. */
public class ResponseParser extends ConfigStore {
    public ResponseParser(String reply, Activity activity) {
        super(reply, activity);
    }
}
