// Stand-in for com.dlazaro66.qrcodereaderview.QRCodeReaderView (the QRCodeReaderView library,
// which no registry serves), with the members the app calls under the names it calls them: a
// camera preview whose frames are decoded with the served ZXing QR reader; each QR code found is
// handed to listener c while decoding is on (h).
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class QRCodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    /** Gets each QR code read while decoding is on. */
    public OnQRCodeReadListener c;
    /** The camera: g.e() opens it and starts the preview, g.f() stops and releases it. */
    public final CameraManager g;
    /** Whether preview frames are decoded. */
    public boolean h = true;

    private final QRCodeReader reader = new QRCodeReader();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long autofocusInterval;
    private final Runnable autofocus = new Runnable() {
        @Override
        public void run() {
            Camera camera = g.camera;
            if (camera != null && autofocusInterval > 0) {
                try {
                    camera.autoFocus(null);
                } catch (RuntimeException ignored) {
                    // focus is not supported by this camera
                }
                handler.postDelayed(this, autofocusInterval);
            }
        }
    };

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        g = new CameraManager(this);
        getHolder().addCallback(this);
    }

    /** Focuses again every interval milliseconds while the preview runs. */
    public void b(long interval) {
        autofocusInterval = interval;
        handler.removeCallbacks(autofocus);
        if (interval > 0) {
            handler.postDelayed(autofocus, interval);
        }
    }

    public void setAutofocusInterval(long interval) {
        b(interval);
    }

    /** Uses the back camera. */
    public void c() {
        g.useFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /** Turns the torch on or off. */
    public void d(boolean on) {
        Camera camera = g.camera;
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        g.surfaceReady(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        g.surfaceReady(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        g.f();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(autofocus);
        g.f();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!h || c == null || data == null || camera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size == null || data.length < size.width * size.height) {
            return;
        }
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            ResultPoint[] found = result.getResultPoints();
            PointF[] points = new PointF[found == null ? 0 : found.length];
            for (int i = 0; i < points.length; i++) {
                points[i] = new PointF(found[i].getX(), found[i].getY());
            }
            c.onQRCodeRead(result.getText(), points);
        } catch (ReaderException notAQrCode) {
            // no QR code in this frame
        } finally {
            reader.reset();
        }
    }
}
