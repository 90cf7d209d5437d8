package unnamed;

import java.util.concurrent.Executor;

public class AppExecutors implements ExecutorProvider {

    /**
     * Twice the processor count plus one, so 4 processors give 9.
     */
    public static final int POOL_SIZE = Runtime.getRuntime ().availableProcessors () * 2 + 1;
    public final PriorityThreadPoolExecutor cpuPool;
    public final PriorityThreadPoolExecutor ioPool;
    public final Executor taskExecutor;

    public AppExecutors() {
        PriorityThreadFactory jobs = new PriorityThreadFactory ( 10 );

        cpuPool = new PriorityThreadPoolExecutor ( POOL_SIZE, jobs );
        // The IO pool is fixed at 2 and shares the same thread factory as the CPU pool.
        ioPool = new PriorityThreadPoolExecutor ( 2, jobs );
        taskExecutor = new TaskExecutor();
    }
}
