// Stand-in for the full-frame GL drawer the liveness renderer uses (no registry serves it): it makes
// the external texture the camera draws into, and clears the view for each frame rather than
// drawing the camera image.
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public class GlDrawer {
    public ShaderProgram2 program;

    public GlDrawer(ShaderProgram2 program) {
        this.program = program;
    }

    public int createTextureObject() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        return textures[0];
    }

    public void changeProgram(ShaderProgram2 program) {
        this.program = program;
    }

    public void drawFrame(int textureId, float[] transformMatrix) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public void release(boolean doEglCleanup) {
        program = null;
    }
}
