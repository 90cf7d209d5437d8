/*
 * Holds a CameraRecorder for a VideoPlayer.Listener that adds no callbacks of its own.
 */
package unnamed;

public class ComponentAware implements VideoPlayer.Listener {
    public final CameraRecorder component;

    public ComponentAware(CameraRecorder fragment) {
        this.component = fragment;
    }
}
