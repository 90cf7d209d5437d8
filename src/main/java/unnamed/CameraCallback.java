package unnamed;

/**
 * The liveness screen's side of the camera: its recorder and preview callbacks implement this,
 * and CameraRecorder and CameraPreviewThread cast it to the one each serves.
 */
public interface CameraCallback {
}
