package unnamed;

public interface Continuation2<T> {
    ContinuationContext getContext();

    /**
     * result is an untyped Object rather than T, so nothing checks its type here.
     */
    void resumeWith(Object result);
}
