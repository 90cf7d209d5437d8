/*
 * Cancellation callback that holds either a DisposableHandle or a Function1 and, depending on
 * kind, disposes the handle or calls the function with the cancellation cause.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelHandler extends InvokeOnCancellation {

    public final Object handler;

    /**
     * 0 means handler is a DisposableHandle and any other value means a Function1; a handler of
     * the wrong type fails with ClassCastException when invoked or printed.
     */
    public final int kind;

    public CancelHandler(Object handler, int kind) {
        super();
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void invoke(Throwable cause) {
        switch (this.kind) {
            case 0:
                ((DisposableHandle)this.handler).dispose();
                break;
            default:
                ((Function1)this.handler).invoke(cause);
        }
    }

    @Override
    public Object invoke(Object cause) {
        // Generic entry point: it casts the argument to Throwable and returns Unit2.INSTANCE once
        // the typed invoke has run.
        invoke((Throwable) cause);
        return Unit2.INSTANCE;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "DisposeOnCancel[" + ((DisposableHandle)this.handler) + ']';
            default:
                return "InvokeOnCancel[" + Invoker.describe((Function1)this.handler) + '@' + Invoker.identityHash((Object)this) + ']';
        }
    }
}
