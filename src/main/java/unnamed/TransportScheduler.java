/*
 * Hands each event to the executor as a ScheduleEventTask carrying this scheduler, the transport
 * context, the callback and the event, so a() does no scheduling work itself. The store, work
 * scheduler, synchronizer and guard are public fields for the task to use.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class TransportScheduler implements s01 {

    /**
     * The logger is named after lb1, not after this class.
     */
    public static final Logger logger = Logger.getLogger(lb1.class.getName());

    public final d8 eventStore;
    public final Executor executor;
    public final fg1 workScheduler;
    public final sy synchronizer;
    public final ThreadBoundRunner guard;

    public TransportScheduler(
            Executor executor,
            d8 eventStore,
            fg1 workScheduler,
            sy synchronizer,
            ThreadBoundRunner guard) {

        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.synchronizer = synchronizer;
        this.guard = guard;
    }

    @Override
    public void a(
            fb1 transportContext, Event2 event, final ob1 callback) {

        // The callback is passed to the task, so it is called after the task runs, not by this
        // method.
        executor.execute(
                new ScheduleEventTask(this, transportContext, callback, event));
    }
}
