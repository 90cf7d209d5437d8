package unnamed;

/**
 * provides an instance of {@link java.lang.Class}.
 */
public interface ClassProvider extends Provider {

    /**
     * gets the instance of {@link java.lang.Class}.
     *
     * @return The type
     */
    Class<?> getType();
}
