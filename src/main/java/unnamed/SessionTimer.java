package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.Timer;

/**
 * The inactivity timeout of the logged-in screens: each reset cancels the running timer and starts
 * a new one; when it fires, SessionTimeoutTask ends the session on the screen in front. The task
 * is due on the main looper's clock (the Timer it gets is only cancelled, never scheduled).
 */
public class SessionTimer {

    public static final long TIMEOUT_MILLIS = 5 * 60 * 1000L;
    static Handler main;

    /** Implemented by the screens that take part in the session timeout. */
    public interface TimeoutListener {
    }

    public static void reset(SessionManagement screen, TimeoutListener listener) {
        synchronized (TimerHolder.class) {
            if (TimerHolder.sharedTimer != null) TimerHolder.sharedTimer.cancel();
            main = main != null && main.getLooper() == Looper.getMainLooper() ? main : new Handler(Looper.getMainLooper());
            main.removeCallbacksAndMessages(TimerHolder.class);
            TimerHolder.sharedTimer = new Timer(true);
            main.postAtTime(new SessionTimeoutTask(screen, TimerHolder.sharedTimer), TimerHolder.class, SystemClock.uptimeMillis() + TIMEOUT_MILLIS);
        }
    }
}
