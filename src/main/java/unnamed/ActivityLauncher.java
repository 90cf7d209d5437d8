package unnamed;

import android.app.Activity;
import android.content.Intent;

public class ActivityLauncher {

    public static void start(Activity from, Intent intent) {
        from.startActivity(intent);
    }
}
