package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared listeners for the login screens' push-token request: a failed or cancelled request is
 * logged and the token already held is kept.
 */
public final class TaskListeners {
    public static final OnFailureListener FAILURE_LISTENER = e -> AppUtils.logException(e);
    public static final OnCanceledListener CANCELED_LISTENER = () -> android.util.Log.w("TaskListeners", "push token request cancelled");
}
