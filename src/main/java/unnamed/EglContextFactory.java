/*
 * Creates and destroys EGL contexts for a GLSurfaceView, requesting the client version given at
 * construction.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import java.util.Objects;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglContextFactory implements GLSurfaceView.EGLContextFactory {
    static {
        StringDecoder.decode(-48778579370467L);
    }

    public int clientVersion;

    public EglContextFactory(int versionNum) {
        this.clientVersion = versionNum;
    }

    @Override // GLSurfaceView
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        int[] attribList;
        // A version of 0 passes a null attribute list, so EGL uses its default version. Example:
        // version 2 builds {12440, 2, EGL_NONE}.
        if (this.clientVersion != 0) {
            int[] attributes = new int[3];
            // EGL_CONTEXT_CLIENT_VERSION
            attributes[0] = 12440;
            attributes[1] = this.clientVersion;
            // EGL attribute lists must end with EGL_NONE.
            attributes[2] = EGL10.EGL_NONE;
            attribList = attributes;
        } else {
            attribList = null;
        }
        // Passing EGL_NO_CONTEXT means the new context shares objects with no other context.
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attribList);
    }

    @Override // GLSurfaceView
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        if (!egl.eglDestroyContext(display, context)) {
            StringDecoder.decode(-52231733076451L);
            StringDecoder.decode(-52463661310435L);
            Objects.toString(display);
            StringDecoder.decode(-52493726081507L);
            Objects.toString(context);
            // A failed destroy throws, with the EGL error code appended to the message.
            throw new RuntimeException(StringDecoder.decode(-52412121702883L) + egl.eglGetError());
        }
    }
}
