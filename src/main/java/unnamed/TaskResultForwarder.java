/*
 * Copies a finished Task's outcome into a TaskCompletionSource: the result on success, otherwise
 * the task's exception. Both mode branches run identical code, so mode does not change behaviour.
 * The trySet calls have no effect if the source has already completed, and then always returns
 * null.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * Forwards the result to the {@link TaskCompletionSource}.
 *
 */
public final class TaskResultForwarder implements Continuation {

    public final int mode;
    public final TaskCompletionSource source;

    public TaskResultForwarder(TaskCompletionSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object then(Task task) {
        switch (mode) {
            case 0: {
                if (task.isSuccessful()) {
                    source.trySetResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // A task that did not succeed must carry an exception; a null one throws
                    // NullPointerException here and the source is left incomplete.
                    Objects.requireNonNull(exception);
                    source.trySetException(exception);
                }
                return null;
            }
            default: {
                if (task.isSuccessful()) {
                    source.trySetResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    Objects.requireNonNull(exception);
                    source.trySetException(exception);
                }
                return null;
            }
        }
    }
}
