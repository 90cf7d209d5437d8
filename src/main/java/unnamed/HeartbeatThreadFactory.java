/*
 * Supplies one shared factory that runs each task on a new thread named
 * heartbeat-information-executor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {

    public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "heartbeat-information-executor");
    }
}
