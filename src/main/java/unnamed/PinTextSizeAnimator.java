/*
 * Drives a PIN field's text size from an animator: each frame sets the paint size to the animated
 * value, then invalidates the field so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mellenex.pin.PinEntryEditText;

public class PinTextSizeAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final PinEntryEditText pinEditText;

    public PinTextSizeAnimator(PinEntryEditText pinEntryEditText) {
        pinEditText = pinEntryEditText;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Float values. Any other value type throws
        // ClassCastException.
        pinEditText.textPaint.setTextSize(
                (float) animation.getAnimatedValue()
        );
        pinEditText.invalidate();
    }
}
