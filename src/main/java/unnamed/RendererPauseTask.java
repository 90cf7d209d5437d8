package unnamed;

import com.mellenex.postlogin.age.customerReg.livenessagentreg.AgCameraCaptureActivity;

/**
 * Runs on the GL thread before the preview pauses: the renderer lets go of its camera
 * texture and drawer.
 */
public class RendererPauseTask implements Runnable {
    public final AgCameraCaptureActivity activity;

    public RendererPauseTask(AgCameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.renderer.release();
    }
}
