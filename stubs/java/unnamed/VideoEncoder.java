// Stand-in for the GL texture-to-movie encoder the liveness screens record with (no registry serves
// it). MediaCodec and EGL are device parts it does not drive: it keeps the recording state, counts
// the frames it is handed, and on stop leaves a plain (empty) file at the output path.
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import java.io.File;
import java.io.IOException;

public class VideoEncoder {

    public static class EncoderConfig {
        public final File outputFile;
        public final int width;
        public final int height;
        public final int bitRate;
        public final EGLContext sharedContext;

        public EncoderConfig(File outputFile, int width, int height, int bitRate, EGLContext sharedContext) {
            this.outputFile = outputFile;
            this.width = width;
            this.height = height;
            this.bitRate = bitRate;
            this.sharedContext = sharedContext;
        }
    }

    EncoderConfig config;
    boolean recording;
    int textureId;
    long frames;

    public boolean isRecording() {
        return recording;
    }

    public void startRecording(EncoderConfig config) {
        this.config = config;
        frames = 0;
        recording = true;
    }

    public void stopRecording() {
        if (!recording) return;
        recording = false;
        try {
            config.outputFile.createNewFile();
        } catch (IOException ignored) {
            // The screen finds no recording and reports it.
        }
    }

    public void updateSharedContext(EGLContext sharedContext) {
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public void frameAvailable(SurfaceTexture surfaceTexture) {
        if (recording) frames++;
    }

    public void skipFrame() {
    }

    // The same call under the name a screen uses.
    public boolean isSupported() {
        return isRecording();
    }
}
