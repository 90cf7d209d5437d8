package unnamed;

/**
 * A provider interface which provides a value of type [T].
 */
public interface ValueProvider<T> {
    /**
     * Get the value.
     * @return the value.
     */
    T get();
}
