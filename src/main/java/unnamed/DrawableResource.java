/*
 * Wraps a Drawable as a Glide resource whose reported size assumes four bytes per pixel of its
 * intrinsic bounds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    public DrawableResource(final Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        // A 10x20 drawable reports 800; a zero or negative product, as when one intrinsic
        // dimension is -1, is clamped to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>)((Class<?>)this.drawable.getClass());
    }

    /**
     * Holds nothing to release, so recycling leaves the drawable as is.
     */
    @Override
    public void recycle() {
    }
}
