package unnamed;

import java.util.Timer;

/** The one inactivity timer of the logged-in screens (see SessionTimer). */
public class TimerHolder {

    public static Timer sharedTimer;
}
