/*
 * Runs a dedicated looper thread that drives a camera preview. The run method publishes a handler
 * under the lock and then loops. When the device opens, the device callback sizes the shared
 * SurfaceTexture, builds a capture request aimed at a Surface over it, and creates a session. It
 * also pushes the preview size and camera facing to the listener's controller and the UI. Once the
 * session is configured, the session callback starts a repeating request with continuous
 * autofocus. When the looper quits, the activity callback is told if preview was running, and the
 * handler and running flag are cleared under the same lock.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import com.mellenex.prelogin.reg.livenessnew.MainActivity$PreviewCallback;

import java.util.Collections;
import java.util.Objects;

public class CameraPreviewThread extends Thread {
    public final CameraCallback callback;
    public CameraHandler backgroundHandler;
    public CameraDevice cameraDevice;
    public CaptureRequest.Builder captureRequestBuilder;
    public CameraCaptureSession captureSession;
    public final CameraManager cameraManager;
    public Rect cropRegion;
    /**
     * Guards backgroundHandler and running; run calls notify on it after the handler exists, which
     * wakes a thread that may be waiting to post to it.
     */
    public final Object lock = new Object();
    public final PreviewListener listener;
    public Size previewSize;
    /**
     * The flag is written under the lock; volatile lets readers outside the lock see the latest
     * value.
     */
    public volatile boolean running = false;
    public final int sensorOrientation;
    public boolean ready = false;
    public boolean isFrontCamera = false;
    public SurfaceTexture surfaceTexture;

    /**
     * On disconnect or error the device is closed and the field nulled, so later steps do not hold
     * a closed device.
     */
    public CameraDevice.StateCallback deviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
            CameraPreviewThread.this.cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            CameraPreviewThread.this.cameraDevice = null;
        }

        @Override
        public void onOpened(CameraDevice camera) {
            CameraPreviewThread.this.cameraDevice = camera;
            // previewSize must be set before the device opens; sizing the texture first makes the
            // camera deliver frames of that size to the Surface.
            CameraPreviewThread.this.surfaceTexture.setDefaultBufferSize(CameraPreviewThread.this.previewSize.getWidth(), CameraPreviewThread.this.previewSize.getHeight());
            Surface surface = new Surface(CameraPreviewThread.this.surfaceTexture);
            try {
                // Template 3 is camera2's TEMPLATE_RECORD; if building the request fails, setup
                // stops here and the listener is never updated.
                CameraPreviewThread.this.captureRequestBuilder = CameraPreviewThread.this.cameraDevice.createCaptureRequest(3);
            } catch (CameraAccessException e) {
                e.printStackTrace();
                return;
            }
            CameraPreviewThread.this.captureRequestBuilder.addTarget(surface);
            try {
                // The session gets only this one surface; if creating it throws, the listener
                // updates below still run but no frames will arrive.
                CameraPreviewThread.this.cameraDevice.createCaptureSession(Collections.singletonList(surface), CameraPreviewThread.this.sessionStateCallback, null);
            } catch (CameraAccessException e2) {
                e2.printStackTrace();
            }
            PreviewListener previewListener = CameraPreviewThread.this.listener;
            Size size = CameraPreviewThread.this.previewSize;
            boolean frontCamera = CameraPreviewThread.this.isFrontCamera;
            // The listener must be a PlayerListener; any other implementation fails this cast.
            PlayerListener playerListener = (PlayerListener) previewListener;
            Objects.requireNonNull(playerListener);
            size.getWidth();
            size.getHeight();
            PreviewRenderer renderer = playerListener.controller.renderer;
            if (renderer != null) {
                // The renderer gets the frame size only if one exists at this point.
                renderer.frameSize = new FrameSize(size.getWidth(), size.getHeight());
            }
            PreviewController controller = playerListener.controller;
            controller.frontCamera = frontCamera;
            CameraCallback cameraCallback = controller.callback;
            if (cameraCallback != null) {
                MainActivity$PreviewCallback activityCallback = (MainActivity$PreviewCallback) cameraCallback;
                // The facing change touches the activity, so it is posted to the UI thread.
                activityCallback.this$0.runOnUiThread(new FacingChangeTask(activityCallback, frontCamera));
            }
            float width = size.getWidth();
            float height = size.getHeight();
            // For a 1280x720 preview this posts the floats 1280.0 and 720.0 to the controller's UI
            // handler.
            playerListener.controller.uiHandler.post(new PreviewSizeTask(playerListener, width, height));
            PreviewRenderer currentRenderer = playerListener.controller.renderer;
            if (currentRenderer != null) {
                // The renderer's own texture is sized to match the camera output as well.
                currentRenderer.textureHolder.surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            }
        }
    };
    public CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
        }

        @Override
        public void onConfigured(CameraCaptureSession session) {
            CameraPreviewThread.this.captureSession = session;
            // AF mode 3 is CONTROL_AF_MODE_CONTINUOUS_VIDEO; it is set before build, so the
            // repeating request carries it.
            CameraPreviewThread.this.captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 3);
            // The repeating request reports to the looper of the thread running this callback.
            Handler backgroundHandler = new Handler(Looper.myLooper());
            try {
                CameraPreviewThread.this.captureSession.setRepeatingRequest(CameraPreviewThread.this.captureRequestBuilder.build(), null, backgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Marker type with no methods; onOpened treats the listener as a PlayerListener.
     */
    public interface PreviewListener {
    }

    public CameraPreviewThread(CameraCallback callback, PreviewListener listener, SurfaceTexture surfaceTexture, CameraManager cameraManager, int sensorOrientation) {
        super("Camera thread");
        this.listener = listener;
        this.callback = callback;
        this.surfaceTexture = surfaceTexture;
        this.cameraManager = cameraManager;
        this.sensorOrientation = sensorOrientation;
    }

    @Override
    public void run() {
        // prepare must come before the handler is created, since the handler binds to this
        // thread's looper.
        Looper.prepare();
        synchronized (this.lock) {
            this.backgroundHandler = new CameraHandler(this);
            this.running = true;
            this.lock.notify();
        }
        // Blocks until the looper quits; the cleanup below runs only after that.
        Looper.loop();
        if (this.callback != null) {
            MainActivity$PreviewCallback cameraCallback = (MainActivity$PreviewCallback) this.callback;
            // The activity is told only if it still marked preview as running; the flag is then
            // cleared in any case.
            if (cameraCallback.this$0.previewRunning) {
                cameraCallback.this$0.runOnUiThread(new DispatchRunnable(cameraCallback, 10));
            }
            cameraCallback.this$0.previewRunning = false;
        }
        // Clearing under the lock keeps the handler and running flag consistent for threads that
        // check them together.
        synchronized (this.lock) {
            this.backgroundHandler = null;
            this.running = false;
        }
    }
}
