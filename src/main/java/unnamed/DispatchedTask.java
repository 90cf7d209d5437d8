/*
 * Runs a resumed continuation as a queued task. run takes the state from takeState, turns it into
 * a failure, a cancellation or a success, and resumes the continuation from getDelegate with it
 * inside the coroutine's thread context. Subclasses supply getDelegate and takeState and may
 * override getSuccessfulResult and onCancellation. getDelegate must return a ContinuationWrapper,
 * because run casts it. After the resume, taskContext.afterTask runs, and any failure from the
 * resume or from afterTask goes to handleCoroutineException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

public abstract class DispatchedTask<T> extends QueuedTask {
    public int resumeMode;

    public DispatchedTask(int i) {
        this.resumeMode = i;
    }

    /**
     * Only a FailedState yields a cause. Any other object, including null, counts as a normal
     * result and gives null.
     */
    public Throwable getExceptionalResult(Object obj) {
        FailedState failedState;
        if (obj instanceof FailedState) {
            failedState = (FailedState) obj;
        } else {
            failedState = null;
        }
        if (failedState != null) {
            return failedState.cause;
        }
        return null;
    }

    /**
     * When both are set, th2 becomes a suppressed exception of th, so the reported error carries
     * both. With only one set, that one is reported, and with neither nothing happens. The error
     * is wrapped in FatalCoroutineError and passed with the delegate's context to
     * StringSplitter.handleException.
     */
    public final void handleCoroutineException(Throwable th, Throwable th2) {
        if (th != null || th2 != null) {
            if (th != null && th2 != null) {
                StringSplitter.addSuppressed(th, th2);
            }
            if (th == null) {
                th = th2;
            }
            String str = "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
            Intrinsics.checkNotNull(th);
            StringSplitter.handleException(getDelegate().getContext(), new FatalCoroutineError(str, th));
        }
    }

    @Override
    public final void run() {
        TaskContextHandle taskContext = this.taskContext;
        Object obj;
        try {
            ContinuationWrapper wrapper = (ContinuationWrapper) getDelegate();
            Continuation2 continuation2 = wrapper.continuation;
            Object threadState = wrapper.threadState;
            CoroutineContext context = continuation2.getContext();
            Object oldValue = ThreadContextHelper.update(context, threadState);
            UndispatchedMarker undispatched;
            if (oldValue != ThreadContextHelper.NO_THREAD_ELEMENTS) {
                undispatched = CompletionHelper.findUndispatched(continuation2, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                CoroutineContext context2 = continuation2.getContext();
                Object takeState = takeState();
                Throwable exceptionalResult = getExceptionalResult(takeState);
                JobHandle job;
                // A job is consulted only for a normal state in a cancellable resumeMode, so a
                // failed state resumes with its own cause even when the job was cancelled.
                if (exceptionalResult == null && StringSplitter.isCancellableMode(this.resumeMode)) {
                    job = context2.get(JobHandle.Key.INSTANCE);
                } else {
                    job = null;
                }
                if (job != null && !job.isActive()) {
                    CancellationException s = job.getCancellationException();
                    onCancellation(takeState, s);
                    continuation2.resumeWith(StringSplitter.createFailure(s));
                } else if (exceptionalResult != null) {
                    continuation2.resumeWith(StringSplitter.createFailure(exceptionalResult));
                } else {
                    continuation2.resumeWith(getSuccessfulResult(takeState));
                }
                obj = VoidResult.INSTANCE;
            } finally {
                // Restoring in finally undoes the context change even when resumeWith throws. A
                // marker whose clearThreadContext returns false leaves the updated context in
                // place.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextHelper.restore(context, oldValue);
                }
            }
        } catch (Throwable th) {
            Object result;
            try {
                // A throw from the resume path lands here. afterTask still runs once, and its own
                // failure is attached to th as suppressed rather than lost.
                taskContext.afterTask();
                result = VoidResult.INSTANCE;
            } catch (Throwable th2) {
                result = StringSplitter.createFailure(th2);
            }
            handleCoroutineException(th, ResultHelper.exceptionOrNull(result));
            return;
        }
        // On the normal path afterTask also runs exactly once, and a failure from it alone is
        // reported as fatal.
        try {
            taskContext.afterTask();
        } catch (Throwable th2) {
            obj = StringSplitter.createFailure(th2);
        }
        handleCoroutineException(null, ResultHelper.exceptionOrNull(obj));
    }

    public void onCancellation(Object obj, Throwable th) {
    }

    public abstract Continuation2<T> getDelegate();

    public <T> T getSuccessfulResult(Object obj) {
        return (T) obj;
    }

    public abstract Object takeState();
}
