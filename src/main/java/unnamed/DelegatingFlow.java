/*
 * Flow that passes each collect call, with its emitter and continuation, straight to the wrapped
 * delegate flow.
 */
package unnamed;

public final class DelegatingFlow<T>
        implements Flow2<T>,
        FlowCollector {
    public DelegatingFlow(Flow2<? extends T> delegate, CoroutineContext2 context) {
        this.delegate = (Flow2<T>) delegate;
    }

    @Override
    public Object collect(Emitter emitter, Continuation2 continuation) {
        return this.delegate.collect(emitter, continuation);
    }

    public final Flow2<T> delegate;
}
