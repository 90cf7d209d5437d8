/*
 * Adapts a Callable into a Tasks Continuation. When the preceding Task completes, its result is
 * ignored and the callable's value becomes the chained task's result. The owner argument is not
 * kept.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class CallableContinuation implements Continuation<Void, Object> {
    public final Callable callable;

    public CallableContinuation(CrashlyticsBackgroundWorker owner, Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object then(@NonNull Task<Void> task) throws Exception {
        // An exception thrown by call fails the continuation task.
        return this.callable.call();
    }
}
