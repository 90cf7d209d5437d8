package unnamed;

import com.mellenex.postlogin.age.customerReg.livenessagentreg.AgCameraCaptureActivity;

/**
 * Runs on the GL thread: gives the renderer the camera's display orientation, so recorded
 * frames match the preview.
 */
public class RendererOrientationTask implements Runnable {
    public final AgCameraCaptureActivity activity;
    public final int orientation;

    public RendererOrientationTask(AgCameraCaptureActivity activity, int orientation) {
        this.activity = activity;
        this.orientation = orientation;
    }

    @Override
    public void run() {
        activity.renderer.sensorOrientation = orientation;
    }
}
