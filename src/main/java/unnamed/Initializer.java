/*
 * Declares one method, initialize, taking no arguments and returning nothing.
 */
package unnamed;

public interface Initializer {
    void initialize();
}
