package unnamed;

import com.mellenex.prelogin.reg.livenessnew.CameraCaptureActivity;

/**
 * Runs on the GL thread: gives the renderer the camera's display orientation, so recorded
 * frames match the preview.
 */
public class OrientationTask implements Runnable {
    public final CameraCaptureActivity activity;
    public final int orientation;

    public OrientationTask(CameraCaptureActivity activity, int orientation) {
        this.activity = activity;
        this.orientation = orientation;
    }

    @Override
    public void run() {
        activity.renderer.sensorOrientation = orientation;
    }
}
