/*
 * Completion handler whose kind decides what target is. Kind 0 treats it as a Function1 and passes
 * it the throwable. Any other kind treats it as a Continuation resumed with the job's final state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CompletionCallback extends ContinuationBase {
    public final int kind;
    public final Object target;

    public CompletionCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
        // Both branches do the same thing: they cast the argument to Throwable and forward it to
        // resume.
        switch (kind) {
            case 0:
                this.resume((Throwable) obj);
                return VoidResult.INSTANCE;
            default:
                this.resume((Throwable) obj);
                return VoidResult.INSTANCE;
        }
    }

    @Override
    public void resume(Throwable th) {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(th);
                break;
            default:
                Object state = getJob().getState();
                // A ThrowableHolder state resumes the continuation with a failure built from its
                // cause. Any other state is unboxed and passed on as the result.
                if (state instanceof ThrowableHolder) {
                    ((Continuation) target).resumeWith(StringSplitter.createFailure(((ThrowableHolder) state).cause));
                } else {
                    ((Continuation) target).resumeWith(StringSplitter.unboxState(state));
                }
        }
    }
}
