/*
 * Declares no methods of its own, only the empty nested Marker interface.
 */
package unnamed;

public interface MarkerHolder {

    interface Marker {

    }
}
