// Stand-in for the crop window handler of the Android-Image-Cropper library
// (com.theartofdev.edmodo android-image-cropper, which no registry serves): the crop window
// rectangle and the limits its size must keep, read by unnamed.CropRectHelper while a drag goes on.
package unnamed;

import android.graphics.RectF;

public class ViewBounds {

    private final RectF cropRect;
    private final float minWidth;
    private final float minHeight;
    private final float maxWidth;
    private final float maxHeight;

    public ViewBounds(RectF cropRect, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.cropRect = cropRect;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public RectF getCropRect() {
        return cropRect;
    }

    public float getMinWidth() {
        return minWidth;
    }

    public float getMinHeight() {
        return minHeight;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public float getMaxHeight() {
        return maxHeight;
    }
}
