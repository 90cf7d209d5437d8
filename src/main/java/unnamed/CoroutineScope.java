package unnamed;

/**
 * Something that starts coroutines, all of them with its context.
 */
public interface CoroutineScope {

    CoroutineContext getCoroutineContext();
}
