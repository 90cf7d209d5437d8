/*
 * CoroutineScope that exposes the fixed CoroutineContext given at construction. Its string form is
 * CoroutineScope(coroutineContext=...) with that context inside.
 */
package unnamed;

public final class ContextScope implements CoroutineScope {
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("CoroutineScope(coroutineContext=");
        append.append(this.coroutineContext);
        append.append(')');
        return append.toString();
    }
}
