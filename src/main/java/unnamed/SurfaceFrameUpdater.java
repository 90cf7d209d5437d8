/*
 * Runs one recorder step for a VideoPlayer. If the player has a component handle, it takes the
 * CameraRecorder from that handle. The first time, it starts a RenderThread bound to the player's
 * surface texture and waits for the thread's handler. It then sends that handler a message with
 * what set to 1, carrying the recorder's bitrate and frame rate. All of this runs while holding
 * the recorder's monitor, so two concurrent runs cannot both start a thread for the same recorder.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;

public class SurfaceFrameUpdater implements Runnable {
    public final VideoPlayer playerHolder;

    public SurfaceFrameUpdater(VideoPlayer holder) {
        playerHolder = holder;
    }

    @Override
    public void run() {
        VideoPlayer holder = playerHolder;
        VideoPlayer.ComponentHolder entry = holder.componentHandle;
        // Without a component handle the run does nothing.
        if (entry != null) {
            SurfaceTexture surfaceTexture = holder.frameSource.surfaceTexture;
            // The handle is cast to RecorderHolder; any other ComponentHolder type throws a
            // ClassCastException.
            CameraRecorder recorder = ((RecorderHolder) entry).component;
            synchronized (recorder) {
                // Start the render thread once and wait until its handler is ready.
                if (recorder.pendingJob == null) {
                    RenderThread thread = new RenderThread(
                            recorder.callback,
                            new PlayerListener(recorder),
                            surfaceTexture,
                            recorder.cameraManager,
                            recorder.iFrameInterval
                    );
                    thread.start();
                    synchronized (thread.lock) {
                        try {
                            // The thread may be ready before this wait begins, so its handler is checked first.
                            while (thread.backgroundHandler == null) {
                                thread.lock.wait();
                            }
                        } catch (InterruptedException e) {
                            // An interruption ends the wait early, so the handler read next may
                            // still be null.
                            e.printStackTrace();
                        }
                    }
                    // Stored so that later runs reuse this thread instead of starting another one.
                    recorder.pendingJob = thread.backgroundHandler;
                }
                Handler handler = recorder.pendingJob;
                // The bitrate goes in arg1 and the frame rate in arg2.
                Message message = handler.obtainMessage(1, recorder.bitrate, recorder.frameRate);
                handler.sendMessage(message);
            }
        }
    }
}
