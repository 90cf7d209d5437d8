package unnamed;

import android.animation.ValueAnimator;

import com.mellenex.otp.OtpEntryEditText;

public class OtpAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    //Variable for storing the OtpEntryEditText instance
    public final OtpEntryEditText otpEditText;

    //Public constructor to initialize OtpAnimationListener
    public OtpAnimationListener(OtpEntryEditText otpEditText) {
        this.otpEditText = otpEditText;
    }

    /**
     * Applies the animated text size and redraws the view.
     * @param valueAnimator animator supplying the text size
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must supply Float values, or the cast throws.
        otpEditText.textPaint.setTextSize((Float) valueAnimator.getAnimatedValue());
        // Changing the paint alone does not repaint, so the view is redrawn here.
        otpEditText.invalidate();
    }
}
