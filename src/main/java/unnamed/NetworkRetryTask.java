/*
 * Runs one upload attempt for a transport request. It first hands an event-queue task to the
 * guard's worker, then checks the active network. Without a connection it queues a retry task
 * carrying the same attempt number; otherwise it uploads directly. A RetryException reschedules
 * the request with the attempt incremented, and the completion runnable runs through finally on
 * every path.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class NetworkRetryTask implements Runnable {
    public final CameraOpenManager manager;
    public final TransportContext request;
    public final int attempt;
    public final Runnable task;

    @Override
    public final void run() {
        CameraOpenManager manager = this.manager;
        TransportContext request = this.request;
        int i = this.attempt;
        Runnable task = this.task;
        Objects.requireNonNull(manager);
        try {
            // A null event queue throws here before any work, though task still runs from finally.
            Objects.requireNonNull(manager.eventQueue);
            manager.guard.runOnWorker(new EventQueueTask(manager.eventQueue, 5));
            NetworkInfo networkInfo = ((ConnectivityManager) manager.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // Without a connection the request is handed back for a later attempt
            if (((networkInfo != null && networkInfo.isConnected()) ? 1 : 0) == 0) {
                manager.guard.runOnWorker(new RetryTask(manager, request, i));
            } else {
                manager.upload(request, i);
            }
        } catch (RetryException e) {
            // For example, a failing attempt 2 is rescheduled as attempt 3; other exceptions are
            // not caught here.
            manager.scheduler.schedule(request, i + 1);
        } finally {
            task.run();
        }
    }

    public NetworkRetryTask(CameraOpenManager manager, TransportContext request, int attempt, Runnable task) {
        this.manager = manager;
        this.request = request;
        this.attempt = attempt;
        this.task = task;
    }
}
