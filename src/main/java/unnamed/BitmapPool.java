/*
 * Contract for a pool that hands out and takes back Bitmaps by size and config, and releases held
 * memory when asked.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {

    void trimMemory(int level);

    void clearMemory();

    @NonNull
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    void putBitmap(Bitmap bitmap);

    @NonNull
    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);
}
