/*
 * Animates a crop change by blending stored start and end values on each frame. The crop window
 * rectangle goes to the overlay's crop window, the eight point values go to the overlay's bounds,
 * and the nine matrix values become the image's matrix. The start and end fields are read on every
 * frame, so they must be filled before the animation starts. The current buffers are reused, so no
 * arrays are allocated per frame.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {

  public final ImageView imageView;

  public final float[] endPoints = new float[8];

  public final float[] startPoints = new float[8];

  public final RectF endRect = new RectF();

  public final RectF startRect = new RectF();

  public final float[] endMatrix = new float[9];

  public final float[] startMatrix = new float[9];

  public final CropOverlayView overlayView;

  public final RectF currentRect = new RectF();

  public final float[] currentPoints = new float[8];

  public final float[] currentMatrix = new float[9];

  public CropAnimation(ImageView imageView, CropOverlayView overlayView) {
    this.imageView = imageView;
    this.overlayView = overlayView;

    // Runs for 300 ms with accelerate-decelerate easing. Fill-after keeps the last frame applied,
    // and registering itself as the listener lets onAnimationEnd clear the animation from the
    // image view.
    setDuration(300);
    setFillAfter(true);
    setInterpolator(new AccelerateDecelerateInterpolator());
    setAnimationListener(this);
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {

    // find the new crop window rectangle by interpolating the start and end
    // rectangles
    RectF r = currentRect;
    // Each value is a linear blend. With a start left of 10, an end left of 30 and
    // interpolatedTime 0.5, left becomes 10 + 20 × 0.5 = 20. At 0 and 1 it equals the start and
    // the end.
    r.left = startRect.left + ((endRect.left - startRect.left) * interpolatedTime);
    r.top = startRect.top + ((endRect.top - startRect.top) * interpolatedTime);
    r.right = startRect.right + ((endRect.right - startRect.right) * interpolatedTime);
    r.bottom = startRect.bottom + ((endRect.bottom - startRect.bottom) * interpolatedTime);
    overlayView.setCropWindowRect(r);

    // find the new crop window points by interpolating the start and end
    // points
    for (int it = 0; it < currentPoints.length; it++) {
      currentPoints[it] = startPoints[it] + ((endPoints[it] - startPoints[it]) * interpolatedTime);
    }

    // set the interpolated points on the overlay
    overlayView.setBounds(currentPoints, imageView.getWidth(), imageView.getHeight());

    // interpolate the matrix for the image
    for (int it = 0; it < currentMatrix.length; it++) {
      currentMatrix[it] = startMatrix[it] + ((endMatrix[it] - startMatrix[it]) * interpolatedTime);
    }

    // The image's existing matrix is overwritten in place, then setImageMatrix applies it, and
    // both views are invalidated so this frame is redrawn.
    Matrix m = imageView.getImageMatrix();
    m.setValues(currentMatrix);
    imageView.setImageMatrix(m);
    imageView.invalidate();
    overlayView.invalidate();
  }

  /**
   * Clears the image view's animation once the animation has completed.
   */
  @Override
  public void onAnimationEnd(Animation animation) {
    imageView.clearAnimation();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
    // not using
  }

  @Override
  public void onAnimationStart(Animation animation) {
    // not using
  }
}
