package unnamed;

/**
 * Single accessor; getValue returns the held value of type T.
 */
public interface ValueHolder<T> {

    /**
     * gets the value.
     *
     */
    T getValue();

}
