// Stand-in for Fotoapparat's bitmap photo (no registry serves the library).
package unnamed;

import android.graphics.Bitmap;

public final class CapturedPhoto {
    public final Bitmap bitmap;
    /** Degrees the picture is turned from upright. */
    public final int rotationDegrees;

    public CapturedPhoto(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }
}
