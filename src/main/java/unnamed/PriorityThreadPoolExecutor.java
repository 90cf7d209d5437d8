package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A {@link ThreadPoolExecutor} whose queue orders submitted tasks by priority.
 * <p>Use {@link #submit(Runnable)} method to execute tasks.
 * Task (Runnable) should directly implement {@link PriorityRunnable} to be able
 * to be added to the {@link PriorityBlockingQueue}.
 */
public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Core and maximum size are both poolSize, so the pool never grows past it. Surplus tasks wait
     * in the unbounded priority queue.
     */
    public PriorityThreadPoolExecutor(final int poolSize, final ThreadFactory threadFactory) {
        super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(), 
                threadFactory);
    }   

    /**
     * Returns a {@link Future} instance representing the task to execute.
     * Note that input {@link Runnable} instance should implement {@link PriorityRunnable}.
     * 
     * @param task the task to execute
     * @return a {@link Future} instance representing the task
     */
    @Override
    public Future<?> submit(Runnable task) {
        // The cast throws ClassCastException for a task that isn't a PriorityRunnable. The wrapper
        // is needed because PriorityBlockingQueue orders elements by their natural Comparable
        // ordering.
        PriorityFutureTask futureTask = new PriorityFutureTask((PriorityRunnable) task);
        execute(futureTask); 
        return futureTask;
    }

    /**
     * compareTo casts its argument, so this queue must hold only PriorityFutureTask instances.
     */
    public static final class PriorityFutureTask extends FutureTask<PriorityRunnable>  implements Comparable {

        public final PriorityRunnable task;

        public PriorityFutureTask(PriorityRunnable task) {
            // The result is null, so get() returns null once the task completes.
            super(task, null);
            this.task = task;
        }

        @Override
        public int compareTo(final Object that) {
            PriorityRunnable thisItem = this.task;
            PriorityRunnable otherItem = ((PriorityFutureTask) that).task;
            // Same priority: lower sequence first; otherwise the higher priority ordinal first.
            int res = thisItem.priority == otherItem.priority 
                    ? thisItem.sequence - otherItem.sequence 
                    : ArrayHelper.ordinal(otherItem.priority) - ArrayHelper.ordinal(thisItem.priority);
            return res;
        }
    }
}
