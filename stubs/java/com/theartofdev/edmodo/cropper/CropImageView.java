// Stand-in for com.theartofdev.edmodo.cropper.CropImageView of the Android-Image-Cropper library
// (no registry serves it), with the members the app calls under the names it calls them: shows a
// picture (l / setImageBitmap, or m to load one from a Uri and tell listener y), lays a
// CropOverlayView over it, and e / getCroppedImage cut the picture to the window the user set.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends FrameLayout {

    /** Told when m(Uri) has loaded (or failed to load) its picture. */
    public c y;
    /** Kept for a crop result listener; cropping here is synchronous (e / getCroppedImage). */
    public d z;

    private final ImageView imageView;
    private final CropOverlayView overlayView;
    private Bitmap bitmap;
    private final RectF imageRect = new RectF();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        overlayView = new CropOverlayView(context);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the picture and puts the crop window back over it. */
    public void l(Bitmap picture) {
        bitmap = picture;
        imageView.setImageBitmap(picture);
        overlayView.setCropWindowRect(new RectF());
        updateImageBounds(getWidth(), getHeight());
    }

    public void setImageBitmap(Bitmap picture) {
        l(picture);
    }

    /** Loads the picture at the Uri, shows it, and tells y. */
    public void m(Uri uri) {
        Exception error = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap picture = in == null ? null : BitmapFactory.decodeStream(in);
            if (picture == null) {
                throw new IOException("Cannot decode image: " + uri);
            }
            l(picture);
        } catch (Exception e) {
            error = e;
        }
        if (y != null) {
            y.b(this, uri, error);
        }
    }

    /** The part of the picture inside the crop window, in the picture's own pixels. */
    public Bitmap e() {
        if (bitmap == null) {
            return null;
        }
        RectF window = overlayView.getCropWindowRect();
        if (window.isEmpty() || imageRect.isEmpty()) {
            return bitmap;
        }
        float scale = bitmap.getWidth() / imageRect.width();
        int left = clamp(Math.round((window.left - imageRect.left) * scale), bitmap.getWidth() - 1);
        int top = clamp(Math.round((window.top - imageRect.top) * scale), bitmap.getHeight() - 1);
        int width = Math.max(1, Math.min(Math.round(window.width() * scale), bitmap.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(window.height() * scale), bitmap.getHeight() - top));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    public Bitmap getCroppedImage() {
        return e();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageBounds(w, h);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    /** Where FIT_CENTER draws the picture in a view of this size; the overlay is kept inside it. */
    private void updateImageBounds(int viewWidth, int viewHeight) {
        if (bitmap == null || viewWidth == 0 || viewHeight == 0) {
            imageRect.setEmpty();
            return;
        }
        float scale = Math.min((float) viewWidth / bitmap.getWidth(), (float) viewHeight / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (viewWidth - w) / 2f;
        float top = (viewHeight - h) / 2f;
        imageRect.set(left, top, left + w, top + h);
        overlayView.setBounds(new float[]{left, top, left + w, top, left + w, top + h, left, top + h}, viewWidth, viewHeight);
    }

    /** What a finished crop hands its listener. */
    public static class CropResult {
        public final Bitmap d;

        public CropResult(Bitmap bitmap) {
            this.d = bitmap;
        }
    }

    /** The crop result under its short name. */
    public static final class b extends CropResult {
        public b(Bitmap bitmap) {
            super(bitmap);
        }
    }

    /** Told when a picture set from a Uri is shown; implementers override b or onSetImageUriComplete. */
    public interface c {
        default void b(CropImageView view, Uri uri, Exception error) {
            onSetImageUriComplete(view, uri, error);
        }

        default void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        }
    }

    public interface OnSetImageUriCompleteListener extends c {
    }

    /** Told when a crop is done; implementers override d or one of the onCropImageComplete forms. */
    public interface d {
        default void d(CropImageView view, b result) {
            onCropImageComplete(view, result);
        }

        default void onCropImageComplete(CropImageView view, b result) {
            onCropImageComplete(view, (CropResult) result);
        }

        default void onCropImageComplete(CropImageView view, CropResult result) {
        }
    }

    public interface OnCropImageCompleteListener extends d {
    }
}
