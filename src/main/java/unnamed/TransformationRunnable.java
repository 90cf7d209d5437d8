/*
 * Wraps a SurfaceRequest transformation-info callback as a Runnable. It holds the listener and the
 * info and, when run, passes both to one of two static SurfaceRequest methods chosen by mode.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class TransformationRunnable implements Runnable {

    public final int mode;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo transformInfo;

    public TransformationRunnable(
            SurfaceRequest.TransformationInfoListener listener,
            SurfaceRequest.TransformationInfo transformInfo,
            int mode) {

        this.mode = mode;
        this.listener = listener;
        this.transformInfo = transformInfo;
    }

    @Override
    public final void run() {
        // Mode 0 selects the first method; every other value, including negatives, selects the
        // second.
        switch (this.mode) {
            case 0:
                SurfaceRequest.c(listener, transformInfo);
                return;
            default:
                SurfaceRequest.d(listener, transformInfo);
                return;
        }
    }
}
