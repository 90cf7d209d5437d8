package unnamed;

/**
 * The camera screens' choice, kept while the camera runs: whether it switches to the front lens.
 */
public class CameraSettings {
    public boolean frontCamera;
    public CameraMode mode;

    public void setMode(CameraMode mode) {
        this.mode = mode;
    }
}
