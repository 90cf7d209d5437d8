/*
 * Runnable that releases the player's current Releasable when run, and does nothing if the player
 * holds none.
 */
package unnamed;

public class CleanupRunner implements Runnable {
    public final VideoPlayer target;

    public CleanupRunner(VideoPlayer player) {
        this.target = player;
    }

    @Override
    public void run() {
        // The field is read into a local once, so the null check and the release call use the same
        // reference.
        Releasable releasable = this.target.releasable;
        if (releasable != null) {
            releasable.release();
        }
    }
}
