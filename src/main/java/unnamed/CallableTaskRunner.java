/*
 * Adapts a Callable that yields a Play services Task into a Runnable whose outcome lands in a
 * shared TaskCompletionSource. Run it on whatever executor should perform the call; callers watch
 * the source's task, which completes with the inner task's result or exception.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public class CallableTaskRunner implements Runnable
{

    public final Callable callable;
    public final TaskCompletionSource taskSource;

    public CallableTaskRunner( Callable callable, TaskCompletionSource taskSource )
    {
        this.callable = callable;
        this.taskSource = taskSource;
    }

    @Override
    public void run()
    {
        try
        {
            // A Callable that throws, returns a non-Task (ClassCastException) or returns null
            // (NullPointerException on continueWith) is caught below and fails the source
            // directly.
            Task result = (Task) callable.call();

            // The continuation only forwards the inner task's outcome into the source, so success
            // and failure both finish the outer task.
            result.continueWith(new Continuation() {
                @Override
                public Object then(@NonNull Task task)
                {
                    if (task.isSuccessful())
                    {
                        taskSource.setResult(task.getResult());
                    }
                    else
                    {
                        taskSource.setException(task.getException());
                    }
                    return null;
                }
            });
        }
        catch (Exception e)
        {
            taskSource.setException(e);
        }
    }
}
