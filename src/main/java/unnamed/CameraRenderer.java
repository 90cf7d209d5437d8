/*
 * Implements a GLSurfaceView renderer that creates an external texture, hands its SurfaceTexture
 * to callbackHandler as message 0, and draws each camera frame through a GlDrawer with a
 * selectable 3x3 filter. It also drives a VideoEncoder through state: -1 before the surface
 * exists, 0 when idle, 1 when recording, and 2 when recording must be resumed on a new EGL
 * context. Callers control recording with encoderAvailable, the filter with filterMode, frame
 * skipping with stopped and drawing with setPreviewSize. When recording stops, message 1 is sent
 * to callbackHandler.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import com.mellenex.prelogin.reg.livenessnew.CameraCaptureActivity;

import java.io.File;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraRenderer implements GLSurfaceView.Renderer {
    public android.os.Handler callbackHandler;
    public VideoEncoder encoder;
    public File outputFile;
    public int state;
    public boolean encoderAvailable;
    public volatile boolean stopped;
    /**
     * Starts at -1 and rises by one per frame drawn while state is 1.
     */
    public int frameCount;

    public SurfaceTexture surfaceTexture;
    public GlDrawer drawer;
    public int textureId;
    public final float[] transformMatrix = new float[16];
    public int sensorOrientation;
    public boolean sizeChanged;
    public int previewWidth;
    public int previewHeight;
    public int filterMode;
    /**
     * Starts at -1 so that the first drawn frame always applies filterMode.
     */
    public int appliedFilterMode;

    public CameraRenderer(android.os.Handler callbackHandler, VideoEncoder encoder, File outputFile) {
        this.callbackHandler = callbackHandler;
        this.encoder = encoder;
        this.outputFile = outputFile;
        textureId = -1;
        state = -1;
        encoderAvailable = false;
        stopped = false;
        frameCount = -1;
        sizeChanged = false;
        previewWidth = previewHeight = -1;
        appliedFilterMode = -1;
        filterMode = 0;
    }

    /**
     * Resetting the preview size to -1 makes onDrawFrame skip drawing until setPreviewSize is
     * called again.
     */
    public void release() {
        if (surfaceTexture != null) {
            StringDecoder.decode(-384941374661091L);
            surfaceTexture.release();
            surfaceTexture = null;
        }

        if (drawer != null) {
            drawer.release(false);
            drawer = null;
        }
        previewWidth = previewHeight = -1;
    }

    // The same calls under the names the screens use.
    public void pause() {
        release();
    }

    public void notifyPausing() {
        release();
    }

    public void setCameraPreviewSize(int width, int height) {
        setPreviewSize(width, height);
    }

    /**
     * sizeChanged makes the next drawn frame pass the new size to the shader program.
     */
    public void setPreviewSize(int width, int height) {
        StringDecoder.decode(-385461065703907L);
        previewWidth = width;
        previewHeight = height;
        sizeChanged = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        StringDecoder.decode(-385405231129059L);
        // An encoder that is already recording puts state at 2, so the next frame hands it the new
        // EGL context instead of starting a new recording.
        this.encoderAvailable = encoder.isRecording();
        this.state = encoderAvailable ? 2 : 0;
        drawer = new GlDrawer(new ShaderProgram2(ShaderProgram2.FilterKernels.PLAIN));
        textureId = drawer.createTextureObject();
        surfaceTexture = new SurfaceTexture(textureId);
        // The receiver gets the SurfaceTexture as the message object so the camera can render into
        // it.
        callbackHandler.sendMessage(callbackHandler.obtainMessage(0, surfaceTexture));
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        StringDecoder.decode(-385624274461155L);
        StringDecoder.decode(-385564144919011L);
    }

    @Override
    public void onDrawFrame(GL10 gl) {

        // Latches the newest camera frame into the texture; this must run on the GL thread with
        // its context current.
        surfaceTexture.updateTexImage();
        // Start, resume or stop the encoder so that it follows encoderAvailable
        if (encoderAvailable) {
            switch (state) {
                case 0: {
                    StringDecoder.decode(-385572734853603L);
                    // A sensor at 90 or 270 degrees swaps width and height for the encoder only;
                    // the fields keep the preview size. For example, 1920x1080 becomes 1080x1920.
                    int encWidth = previewWidth;
                    int encHeight = previewHeight;
                    if (sensorOrientation == 90 || sensorOrientation == 270) {
                        encWidth = previewHeight;
                        encHeight = previewWidth;
                    }
                    VideoEncoder.EncoderConfig ec = new VideoEncoder.EncoderConfig(
                            outputFile, encWidth, encHeight, 3000000,
                            EGL14.eglGetCurrentContext());
                    encoder.startRecording(ec);
                    state = 1;
                    break;
                }
                case 1:
                    break;
                case 2: {
                    StringDecoder.decode(-386328649097699L);
                    // The recording continues and is only rebound to this surface's current EGL
                    // context.
                    encoder.updateSharedContext(EGL14.eglGetCurrentContext());
                    state = 1;
                    break;
                }
                default:
                    // Any other state throws, including -1.
                    throw new RuntimeException(StringDecoder.decode(-386255634653667L) + state);}
        }
        else {
            // With recording turned off, an active or pending recording is stopped, state returns
            // to 0 and message 1 is sent.
            switch (state) {
                case 1:
                case 2:
                    StringDecoder.decode(-386461793083875L);
                    encoder.stopRecording();
                    state = 0;
                    callbackHandler.sendMessage(callbackHandler.obtainMessage(1));
                    break;
                case 0:
                    break;
                default:
                    throw new RuntimeException(StringDecoder.decode(-386397368574435L) + state);
            }
        }
        // The encoder is fed on every frame, even before a preview size is known; while stopped is
        // true, the frame is skipped instead.
        encoder.setTextureId(textureId);
        if (!stopped) encoder.frameAvailable(surfaceTexture);
        else encoder.skipFrame();
        // Nothing is drawn until both preview dimensions are positive.
        if (previewWidth <= 0 || previewHeight <= 0) {
            StringDecoder.decode(-386053771190755L);
            return;
        }
        if (appliedFilterMode != filterMode) {
            StringDecoder.decode(-385688698970595L);
            ShaderProgram2.FilterKernels filter = ShaderProgram2.FilterKernels.PLAIN;
            float[] kernel = null;
            float colorOffset = 0f;
            switch (filterMode) {
                case 0:
                    break;
                case 1:
                    filter = ShaderProgram2.FilterKernels.ALTERNATE;
                    break;
                case 2:
                    filter = ShaderProgram2.FilterKernels.FILTERED;
                    // The weights sum to 1, so brightness is kept; mode 3 also sums to 1 (5 minus
                    // 4), mode 4 sums to 0, and mode 5 sums to 0 with 0.5 added to the colour.
                    kernel = new float[]{0.0625f, 0.125f, 0.0625f, 0.125f, 0.25f, 0.125f, 0.0625f, 0.125f, 0.0625f};
                    break;
                case 3:
                    filter = ShaderProgram2.FilterKernels.FILTERED;
                    kernel = new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0};
                    break;
                case 4:
                    filter = ShaderProgram2.FilterKernels.FILTERED;
                    kernel = new float[]{-1, -1, -1, -1, 8, -1, -1, -1, -1};
                    break;
                case 5:
                    filter = ShaderProgram2.FilterKernels.FILTERED;
                    kernel = new float[]{2, 0, 0, 0, -1, 0, 0, 0, -1};
                    colorOffset = 0.5f;
                    break;
                default:
                    throw new RuntimeException(StringDecoder.decode(-385912037269987L) + filterMode);
            }
            // The program is replaced only when the filter kind differs. A new program needs the
            // texture size again, so sizeChanged is set.
            if (filter != drawer.program.type) {
                drawer.changeProgram(new ShaderProgram2(filter));
                sizeChanged = true;
            }
            if (kernel != null) {
                drawer.program.setKernel(kernel, colorOffset);
            }
            appliedFilterMode = filterMode;
        }
        if (sizeChanged) {
            drawer.program.setTexSize(previewWidth, previewHeight);
            sizeChanged = false;
        }
        surfaceTexture.getTransformMatrix(transformMatrix);
        drawer.drawFrame(textureId, transformMatrix);

        if (state == 1) {
            frameCount++;
        }
    }

}
