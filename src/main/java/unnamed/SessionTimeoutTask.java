/*
 * A TimerTask that moves to the UI thread when it fires and, on its first run only, marks
 * simChecked on the session screen, launches ScreenLauncher, and cancels both the shared
 * TimerHolder timer and its own timer.
 */
package unnamed;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.Timer;
import java.util.TimerTask;

public class SessionTimeoutTask extends TimerTask {
    public final SessionManagement management;
    public final Timer timer;

    public SessionTimeoutTask(final SessionManagement management, final Timer timer) {
        this.management = management;
        this.timer = timer;
    }

    @Override
    public void run() {
        management.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // simChecked stops a repeat if the task fires again before the timers are
                // cancelled; it is read and set only on the UI thread.
                if (!management.simChecked) {
                    management.simChecked = true;
                    ScreenLauncher.launch(management);
                    // Locking TimerHolder.class makes the check and the reset of sharedTimer one
                    // step for code that locks the same class.
                    synchronized (TimerHolder.class) {
                        if (TimerHolder.sharedTimer != null) {
                            TimerHolder.sharedTimer.cancel();
                            TimerHolder.sharedTimer = null;
                        }
                    }
                    timer.cancel();
                }
            }
        });
    }
}
