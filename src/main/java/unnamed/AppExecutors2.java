/*
 * Provides two shared executors: one posts each Runnable to the main Looper's queue so it runs
 * later on the UI thread, the other runs it at once on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class AppExecutors2 {
    public static final Executor mainThreadExecutor = new Executor() {
        // The handler is bound to the main Looper once, when the executor is created.
        private final Handler handler = new Handler(Looper.getMainLooper());
        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }

    };

    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            command.run();
        }
    };

}
