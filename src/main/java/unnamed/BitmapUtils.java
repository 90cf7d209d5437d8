package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtils {

    /** The bitmap turned by the given degrees (the photo's own rotation is undone with its negative). */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    public static Bitmap rotateImage(Bitmap bitmap, int degrees) { return rotate(bitmap, degrees); }

    public static int getBitmapByteSize(Bitmap bitmap) { return bitmap.getAllocationByteCount(); }
}
