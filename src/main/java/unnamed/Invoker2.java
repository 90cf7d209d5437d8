/*
 * Zero-argument lambda that runs the delegate, ignores its result and always returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class Invoker2 extends Lambda implements ResultProvider {
    public final ResultProvider delegate;

    public Invoker2(ResultProvider delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override // unnamed.ResultProvider
    public Object invoke() {
        this.delegate.invoke();
        return VoidResult.INSTANCE;
    }
}
