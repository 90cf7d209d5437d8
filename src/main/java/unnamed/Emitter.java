package unnamed;

/** Receives emitted values one at a time. */
public interface Emitter<T> {
    /**
     * Handles one value; the caller passes its continuation along with it.
     */
    Object emit(T value, Continuation2<? super VoidResult> continuation);
}
