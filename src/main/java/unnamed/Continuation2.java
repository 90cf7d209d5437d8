/*
 * Receives one result through resumeWith, paired with the CoroutineContext from getContext.
 */
package unnamed;

public interface Continuation2<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
