// Stand-in for Fotoapparat's photo result (no registry serves the library): the picture the
// CameraController took, with the rotation the sensor gave it.
package unnamed;

import android.graphics.Bitmap;

public final class PhotoResult {
    public final Bitmap bitmap;
    public final int rotationDegrees;

    public PhotoResult(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public PendingResult<CapturedPhoto> toBitmap() {
        return new PendingResult<>(new CapturedPhoto(bitmap, rotationDegrees));
    }

    // The same call under the names the screens use.
    public PendingResult<CapturedPhoto> toFuture() { return toBitmap(); }
    public PendingResult<CapturedPhoto> prepare() { return toBitmap(); }
    public PendingResult<CapturedPhoto> a() { return toBitmap(); }
}
