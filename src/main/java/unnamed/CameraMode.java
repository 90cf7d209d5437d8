package unnamed;

/** How a camera screen uses the camera; the screens take still photos. */
public enum CameraMode {
    STANDARD
}
