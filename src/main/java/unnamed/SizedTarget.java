package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.Request;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A base implementation of {@link Target} that tracks a fixed width and height.
 *
 * @param <T> The type of resource that will be delivered to the target.
 */
public abstract class SizedTarget<T> implements Target<T> {
  public final int overrideWidth;
  public final int overrideHeight;

  /**
   * Holds the request that was last set. It may be null.
   */
  @Nullable
  public Request request;

  /**
   * Uses {@link Integer#MIN_VALUE} for both the width and the height.
   */
  public SizedTarget() {

    // Integer.MIN_VALUE is the original-size marker, so the check passes. Any other non-positive
    // value would throw.
    int validWidth = Integer.MIN_VALUE;
    int validHeight = Integer.MIN_VALUE;
    if (!Util.isValidDimensions(validWidth, validHeight)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or "
              + "Target#SIZE_ORIGINAL, but given width: "
              + Integer.MIN_VALUE
              + " and height: "
              + Integer.MIN_VALUE);
    }
    this.overrideWidth = validWidth;
    this.overrideHeight = validHeight;
  }

  /**
   * Answers immediately with the fixed size and keeps no callback, which is why removeCallback has
   * nothing to do.
   */
  @Override
  public final void getSize(@NonNull SizeReadyCallback cb) {
    cb.onSizeReady(overrideWidth, overrideHeight);
  }

  @Override
  public final void setRequest(@Nullable Request request) {
    this.request = request;
  }

  @Nullable
  @Override
  public final Request getRequest() {
    return request;
  }

  @Override
  public final void removeCallback(@NonNull SizeReadyCallback cb) {
    // Do nothing.
  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    // Do nothing.
  }

  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
