/*
 * A Marker implementation that adds no state or behaviour of its own.
 */
package unnamed;

public class EmptyImplementation implements Marker {
}
