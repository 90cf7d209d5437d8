/*
 * Declares start, stop and destroy callbacks for implementers to receive at those lifecycle
 * points.
 */
package unnamed;

public interface Lifecycle {
    void onDestroy();

    void onStart();

    void onStop();
}
