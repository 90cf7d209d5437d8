package unnamed;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.Timer;

/**
 * The inactivity timeout of the logged-in screens: each reset cancels the running timer and starts
 * a new one; when it fires, SessionTimeoutTask ends the session on the screen in front.
 */
public class SessionTimer {

    public static final long TIMEOUT_MILLIS = 5 * 60 * 1000L;

    /** Implemented by the screens that take part in the session timeout. */
    public interface TimeoutListener {
    }

    public static void reset(SessionManagement screen, TimeoutListener listener) {
        synchronized (TimerHolder.class) {
            if (TimerHolder.sharedTimer != null) TimerHolder.sharedTimer.cancel();
            TimerHolder.sharedTimer = new Timer();
            TimerHolder.sharedTimer.schedule(new SessionTimeoutTask(screen, TimerHolder.sharedTimer), TIMEOUT_MILLIS);
        }
    }
}
