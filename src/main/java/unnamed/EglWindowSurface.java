/*
 * Holds one EGL window surface for an EglCore. createWindowSurface builds it from a Surface or
 * SurfaceTexture with the core's display and config. makeCurrent binds it as both draw and read
 * surface with the core's context. eglSurface stays EGL_NO_SURFACE until creation succeeds, and
 * makeCurrent binds whatever it holds.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

public class EglWindowSurface {

    public EglCore eglCore;

    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public EglWindowSurface(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    public void createWindowSurface(Object surface) {
        // A second call after a successful creation is rejected, so an instance owns at most one
        // window surface.
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException(StringDecoder.decode(-380856860762595L));
        }
        EglCore core = this.eglCore;
        // Any other object is rejected before EGL is called.
        if (!(surface instanceof Surface) && !(surface instanceof SurfaceTexture)) {
            throw new RuntimeException(StringDecoder.decode(-383347941794275L) + surface);
        }
        // attribute list holding only the EGL_NONE terminator
        int[] surfaceAttribs = {12344};
        EGLSurface windowSurface = EGL14.eglCreateWindowSurface(core.display, core.config, surface, surfaceAttribs, 0);
        StringDecoder.decode(-384112445972963L);
        EGL14.eglGetError();
        // A null or no-surface handle from EGL is treated as a creation failure.
        if (windowSurface == null || windowSurface == EGL14.EGL_NO_SURFACE) {
            throw new RuntimeException(StringDecoder.decode(-384065201332707L));
        }
        this.eglSurface = windowSurface;
    }

    public void makeCurrent() {
        EglCore core = this.eglCore;
        EGLSurface surface = this.eglSurface;
        if (core.display == EGL14.EGL_NO_DISPLAY) {
            StringDecoder.decode(-383764553621987L);
            StringDecoder.decode(-383936352313827L);
        }
        // A false return from eglMakeCurrent becomes a RuntimeException, so callers can rely on
        // the surface being current once this returns.
        if (!EGL14.eglMakeCurrent(core.display, surface, surface, core.context)) {
            throw new RuntimeException(StringDecoder.decode(-383927762379235L));
        }
    }

    static {
        StringDecoder.decode(-381191868211683L);
    }
}
