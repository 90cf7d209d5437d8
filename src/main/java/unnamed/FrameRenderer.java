/*
 * Renders frames that a producer writes into surface. The constructor compiles and links a shader
 * program, looks up its attribute and uniform handles, creates a texture and wraps it in a
 * SurfaceTexture and Surface. When a frame arrives, onFrameAvailable sets a flag under frameLock;
 * awaitNewFrame waits for that flag and latches the image, and drawFrame then draws it as a full
 * quad. The GL calls need a current GL context on the calling thread, and release frees the
 * resources.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import java.nio.Buffer;

/*
  This class ties together ShaderProgram and a SurfaceTexture and draws
  the external texture through the shader program.
 */
public class FrameRenderer implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * The producer-facing end: content drawn into this Surface becomes frames of surfaceTexture.
     */
    public Surface surface;
    // The OES texture is external to the normal GLES texture mechanism, so we need to use something called the stream texture.
    // The SurfaceTexture wraps this functionality in a convenient object.
    public SurfaceTexture surfaceTexture;
    /**
     * Guarded by frameLock: the callback sets it and awaitNewFrame clears it, so only one frame is
     * pending at a time.
     */
    public boolean frameAvailable;
    public final Object frameLock = new Object();
    /**
     * Holds the program, handles, matrices and vertex buffer that drawFrame uses.
     */
    public ShaderProgram renderer;

    public FrameRenderer() {
        renderer = new ShaderProgram();
        int glCreateProgram;
        // The first shader computes gl_Position and the texture coordinate; the second samples the
        // external texture. A 0 from either leaves the program at 0.
        int loadShader = renderer.loadShader(35633, "uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n");
        if (loadShader != 0) {
            int fragmentShader = renderer.loadShader(35632, "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
            if (fragmentShader != 0) {
                glCreateProgram = GLES20.glCreateProgram();
                renderer.checkGlError("glCreateProgram");
                if (glCreateProgram != 0) {
                    GLES20.glAttachShader(glCreateProgram, loadShader);
                    renderer.checkGlError("glAttachShader");
                    GLES20.glAttachShader(glCreateProgram, fragmentShader);
                    renderer.checkGlError("glAttachShader");
                    GLES20.glLinkProgram(glCreateProgram);
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(glCreateProgram, 35714, linkStatus, 0);
                    // Any link status other than 1 deletes the program and marks creation as
                    // failed.
                    if (linkStatus[0] != 1) {
                        GLES20.glDeleteProgram(glCreateProgram);
                        glCreateProgram = 0;
                    }
                }
            } else {
                glCreateProgram = 0;
            }
        } else {
            glCreateProgram = 0;
        }
        renderer.program = glCreateProgram;
        // Each failed stage leaves the program at 0, which ends construction with this exception.
        if (renderer.program == 0) {
            throw new RuntimeException("failed creating program");
        }
        // The names looked up here must match the shader sources above; any lookup returning -1
        // throws.
        renderer.positionHandle = GLES20.glGetAttribLocation(renderer.program, "aPosition");
        renderer.checkGlError("glGetAttribLocation aPosition");
        if (renderer.positionHandle == -1) {
            throw new RuntimeException("Could not get attrib location for aPosition");
        }
        renderer.textureHandle = GLES20.glGetAttribLocation(renderer.program, "aTextureCoord");
        renderer.checkGlError("glGetAttribLocation aTextureCoord");
        if (renderer.textureHandle == -1) {
            throw new RuntimeException("Could not get attrib location for aTextureCoord");
        }
        renderer.mvpHandle = GLES20.glGetUniformLocation(renderer.program, "uMVPMatrix");
        renderer.checkGlError("glGetUniformLocation uMVPMatrix");
        if (renderer.mvpHandle == -1) {
            throw new RuntimeException("Could not get attrib location for uMVPMatrix");
        }
        renderer.stHandle = GLES20.glGetUniformLocation(renderer.program, "uSTMatrix");
        renderer.checkGlError("glGetUniformLocation uSTMatrix");
        if (renderer.stHandle == -1) {
            throw new RuntimeException("Could not get attrib location for uSTMatrix");
        }
        // This texture id is given to the SurfaceTexture so that incoming frames land in it.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        renderer.textureId = textures[0];
        GLES20.glBindTexture(36197, renderer.textureId);
        renderer.checkGlError("glBindTexture mTextureID");
        GLES20.glTexParameterf(36197, 10241, 9728.0f);
        GLES20.glTexParameterf(36197, 10240, 9729.0f);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        renderer.checkGlError("glTexParameter");
        surfaceTexture = new SurfaceTexture(renderer.textureId);
        // The callback can arrive on another thread, which is why the flag is shared through
        // frameLock.
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    // SurfaceTexture callback
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (frameLock) {
            // A second frame before the first is consumed throws, because that frame would
            // otherwise be lost.
            if (frameAvailable) {
                throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
            } else {
                frameAvailable = true;
                // Wakes the thread blocked in awaitNewFrame.
                frameLock.notifyAll();
            }
        }
    }

    public void awaitNewFrame() {
        // Wait for onFrameAvailable() to signal us, with a timeout.
        synchronized (frameLock) {
            while (!frameAvailable) {
                try {
                    // Waits at most 500 ms; if the flag is still false after a single wait,
                    // including a wakeup with no frame, it throws and does not retry.
                    frameLock.wait(500);
                    if (!frameAvailable) {
                        throw new RuntimeException("Surface frame wait timed out");
                    }
                } catch (InterruptedException ie) {
                    throw new RuntimeException(ie);
                }
            }
            // The flag is cleared under the lock before latching so the next callback is accepted.
            frameAvailable = false;
        }

        // Latch the data.
        renderer.checkGlError("before updateTexImage");
        // Must run on the thread whose GL context owns the texture; it latches the newest frame
        // into it.
        surfaceTexture.updateTexImage();
    }

    // Draws updated SurfaceTexture surface
    public void drawFrame() {
        renderer.checkGlError("onDrawFrame start");
        // The transform is fetched on every frame because the producer can change it.
        surfaceTexture.getTransformMatrix(renderer.stMatrix);

        // Clear to green.
        GLES20.glClearColor(0.0f, 1.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        GLES20.glUseProgram(renderer.program);
        renderer.checkGlError("glUseProgram");

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, renderer.textureId);

        ((Buffer) renderer.buffer).position(0);
        GLES20.glVertexAttribPointer(renderer.positionHandle, 3, GLES20.GL_FLOAT, false, 5 * 4, renderer.buffer);
        renderer.checkGlError("glVertexAttribPointer maPosition");
        GLES20.glEnableVertexAttribArray(renderer.positionHandle);
        renderer.checkGlError("glEnableVertexAttribArray maPositionHandle");

        ((Buffer) renderer.buffer).position(3);
        GLES20.glVertexAttribPointer(renderer.textureHandle, 2, GLES20.GL_FLOAT, false, 5 * 4, renderer.buffer);
        renderer.checkGlError("glVertexAttribPointer maTextureHandle");
        GLES20.glEnableVertexAttribArray(renderer.textureHandle);
        renderer.checkGlError("glEnableVertexAttribArray maTextureHandle");

        // An identity MVP draws the quad exactly as the vertex data gives it.
        Matrix.setIdentityM(renderer.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(renderer.mvpHandle, 1, false, renderer.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(renderer.stHandle, 1, false, renderer.stMatrix, 0);

        // Four vertices as a triangle strip make two triangles, so the buffer must hold 4
        // vertices.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        renderer.checkGlError("glDrawArrays");

        // Blocks until drawing finishes, so the output is complete when the method returns.
        GLES20.glFinish();
    }

    public void release() {
        // Release everything we can.
        surface.release();
        surfaceTexture.release();
        // Deleting the program and texture needs the GL context current; after the fields are
        // nulled, awaitNewFrame and drawFrame throw.
        GLES20.glDeleteProgram(renderer.program);
        GLES20.glDeleteTextures(1, new int[] {renderer.textureId}, 0);
        renderer = null;
        surface = null;
        surfaceTexture = null;
    }
}
