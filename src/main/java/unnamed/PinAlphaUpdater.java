package unnamed;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Animator updater that applies the animated alpha value to the PIN field.
 */
public class PinAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final PinEntryEditText view;

  public PinAlphaUpdater(PinEntryEditText view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Integer values, as ofInt does. A float animator fails this cast.
    Integer newAlpha = (Integer) animation.getAnimatedValue();
    view.o.setAlpha(newAlpha);
  }
}
