/*
 * Continuation wrapper that resumes its delegate inside the delegate's thread context and restores
 * that context afterwards. A per-thread pending pair allows the restore to be deferred.
 */
package unnamed;

public final class ScopedDispatchContinuation<T> extends DispatchedBase<T> {
    
    /**
     * Per thread, so a pair left by one thread is never seen or restored by another.
     */
    public ThreadLocal<Pair<CoroutineContext, Object>> contextHolder;
    
    public ScopedDispatchContinuation(final CoroutineContext coroutineContext, final Continuation2<? super T> continuation2) {
        // Adds ContextKey.INSTANCE to the context only when it is absent.
        super(coroutineContext.get(ContextKey.INSTANCE) == null ? coroutineContext.plus(ContextKey.INSTANCE) : coroutineContext, continuation2);
        this.contextHolder = new ThreadLocal<>();
    }
    
    @Override
    public void dispatch(final Object o) {
        final Pair<CoroutineContext, Object> pair = this.contextHolder.get();
        // A pair left on this thread is restored and cleared before the new resume begins.
        if (pair != null) {
            ThreadContext.restore(pair.first, pair.second);
            this.contextHolder.set(null);
        }
        final Object unwrapResult = StringSplitter.unwrapResult(o, this.delegate);
        final Continuation2<T> continuation2 = this.delegate;
        final CoroutineContext context = continuation2.getContext();
        final Object update = ThreadContext.update(context, null);
        ScopedDispatchContinuation scopeContinuation;
        if (update != ThreadContext.UNDEFINED_STATE) {
            scopeContinuation = ScopeUtils.enterScope(continuation2, context, update);
        }
        else {
            scopeContinuation = null;
        }
        try {
            this.delegate.resumeWith(unwrapResult);
        }
        finally {
            // With no scope the context is always restored here. With a scope it is restored only
            // when resetPending found and cleared a pending pair.
            if (scopeContinuation == null || scopeContinuation.resetPending()) {
                ThreadContext.restore(context, update);
            }
        }
    }
    
    public final boolean resetPending() {
        if (this.contextHolder.get() == null) {
            return false;
        }
        this.contextHolder.set(null);
        return true;
    }
}
