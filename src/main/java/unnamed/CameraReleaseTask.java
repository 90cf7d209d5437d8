package unnamed;

import com.mellenex.prelogin.reg.livenessnew.CameraCaptureActivity;

/**
 * Runs on the GL thread before the preview pauses: the renderer lets go of its camera
 * texture and drawer.
 */
public class CameraReleaseTask implements Runnable {
    public final CameraCaptureActivity activity;

    public CameraReleaseTask(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.renderer.release();
    }
}
