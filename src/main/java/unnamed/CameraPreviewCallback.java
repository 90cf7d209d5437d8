/*
 * Receives camera preview frames and hands each frame's bytes, with the stored handler, to a
 * FrameProcessTask on the background executor, so processing runs off the camera callback thread.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraPreviewCallback implements Camera.PreviewCallback {
    public CameraPreviewCallback(CameraPreviewHandler frameSink) {
        this.frameSink = frameSink;
    }

    public final CameraPreviewHandler frameSink;

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        CameraPreviewHandler frameSink = this.frameSink;

        AppExecutors.background.execute(new FrameProcessTask(frameSink, data));
    }

}
