/*
 * Holds the settings for a camera recording shown through a GLSurfaceView-backed VideoPlayer. It
 * relays frame events from encoders onto the GL thread. Stopping releases the encoders and
 * registers the finished video with the media store. The constructor creates the renderer and
 * hands it a ComponentAware wrapping this recorder, so renderer events reach the recorder.
 * stopRecording acts only while recording is true, and does its cleanup later on the calling
 * thread's Looper.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.provider.MediaStore;

import com.mellenex.prelogin.reg.livenessnew.MainActivity;

import java.util.Objects;

public class CameraRecorder {
    public final int width;
    public final int height;
    public final int bitrate;
    public final int frameRate;
    public final int iFrameInterval;
    public final boolean hasAudio;
    public final boolean stabilize;
    public final boolean useFrontCamera;
    public final CameraManager cameraManager;
    public final boolean torchEnabled;
    public final int rotation;
    public final boolean mirror;
    public final CameraCallback callback;
    public EncoderPair encoders;
    public boolean recording = false;
    public CameraHandler pendingJob = null;
    public boolean started = false;
    public VideoPlayer renderer;
    public GLSurfaceView surfaceView;

    public final Encoder.Listener eventListener = new Encoder.Listener() {
        @Override
        public void onEvent(final Encoder gi) {
            Objects.toString(gi);
            // Only FrameEvent instances are forwarded; other encoder events are ignored.
            if (gi instanceof FrameEvent) {
                VideoPlayer renderer = CameraRecorder.this.renderer;
                if (renderer != null) {
                    // queueEvent runs the FrameRunnable on the GLSurfaceView's render thread,
                    // where GL calls are valid.
                    renderer.glSurfaceView.queueEvent(new FrameRunnable(renderer, (FrameEvent) gi));
                }
            }
        }

    };

    public CameraRecorder(CameraCallback callback, GLSurfaceView cameraIp, int width, int height, int bitrate, int frameRate, int iFrameInterval, boolean enableAudio,
                          boolean stabilize, boolean useFrontCamera, CameraManager cameraManager, boolean torchEnabled, int rotation, boolean mirror) {
        this.callback = callback;
        cameraIp.setDebugFlags(1);
        surfaceView = cameraIp;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.hasAudio = enableAudio;
        this.stabilize = stabilize;
        this.useFrontCamera = useFrontCamera;
        this.cameraManager = cameraManager;
        this.torchEnabled = torchEnabled;
        this.rotation = rotation;
        this.mirror = mirror;

        if (renderer == null) {
            renderer = new VideoPlayer(cameraIp);
        }
        // Links renderer events back to this recorder.
        renderer.eventHandler = new ComponentAware(this);
    }

    public void stopRecording() {
        // After the first call clears recording, later calls return here at once.
        if (!recording) return;

        try {
            // new Handler() binds to the calling thread's Looper, so the posted work runs later on
            // that thread. If the thread has no Looper, the constructor throws and the outer catch
            // handles it.
            Handler mainHandler = new Handler();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each field is nulled right after release so that no later path reaches
                        // an already-released encoder.
                        if (encoders != null) {
                            if (encoders.videoEncoder != null) encoders.videoEncoder.release();
                            encoders.videoEncoder = null;

                            if (encoders.audioEncoder != null) encoders.audioEncoder.release();
                            encoders.audioEncoder = null;
                            encoders = null;
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            e.toString();
                        }
                    }

                    if (callback != null) {
                        // Registers the recorded video with the media store
                        MainActivity.RecorderCallback recorderCallback = (MainActivity.RecorderCallback) callback;
                        Context applicationContext = recorderCallback.activity.getApplicationContext();
                        String videoPath = recorderCallback.activity.videoPath;
                        // Capacity 2 matches the two columns set: the MIME type and the file path
                        // in "_data".
                        ContentValues values = new ContentValues(2);
                        values.put("mime_type", "video/mp4");
                        values.put("_data", videoPath);
                        applicationContext.getContentResolver()
                                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        applicationContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                Uri.parse("file://" + videoPath)));
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) {
                e.toString();
            }
            e.printStackTrace();
        }

        // recording is cleared as soon as the cleanup is posted, before the runnable has run.
        recording = false;
    }


}
