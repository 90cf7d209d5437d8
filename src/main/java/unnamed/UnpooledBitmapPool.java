/*
 * A BitmapAllocator that keeps no pool. Each request creates a new Bitmap and recycle frees the
 * given bitmap at once, so the trim and clear calls have nothing to release.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class UnpooledBitmapPool implements BitmapAllocator {

    @NonNull
    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycle(Bitmap bitmap) {
        // The bitmap must not be used after this call, since nothing holds it for reuse.
        bitmap.recycle();
    }

    @NonNull
    @Override
    public Bitmap obtainDirty(int width, int height, Bitmap.Config config) {
        // Same as obtain, because a newly created bitmap has no earlier contents.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clearMemory() {
    }

}
