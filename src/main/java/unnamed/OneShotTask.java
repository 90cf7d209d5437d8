/*
 * Runnable whose action is chosen by an integer id, with four shared instances for ids 0 to 3. Ids
 * 0 and 1 call static methods on ImageCapture, and id 2 sets DebouncingOnClickListener.enabled to
 * true. Any other id reads AlarmManagerSchedulerBroadcastReceiver.a.
 */
package unnamed;

import androidx.camera.core.ImageCapture;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class OneShotTask implements Runnable {
    public static final OneShotTask CAPTURE_RESET = new OneShotTask(0);
    public static final OneShotTask CAPTURE_CLOSE = new OneShotTask(1);
    public static final OneShotTask FLAG_SET = new OneShotTask(2);
    public static final OneShotTask ALARM_NOOP = new OneShotTask(3);

    public final int taskId;

    public OneShotTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ImageCapture.r();
                break;

            case 1:
                ImageCapture.d();
                break;

            case 2:
                DebouncingOnClickListener.enabled = true;
                break;

            // Every id other than 0, 1 or 2 lands here, including 3 from ALARM_NOOP.
            default:
                int flag = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}
