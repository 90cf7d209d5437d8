/*
 * On each animator frame, scales the OtpView's text paint size and alpha by the animated value and
 * asks for a redraw; a value of 0.5 gives half the view's text size and alpha 127.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mellenex.otp.OtpView;

public class OtpFadeListener implements ValueAnimator.AnimatorUpdateListener {

    public final OtpView otpView;



    public OtpFadeListener(OtpView otpView) {

        this.otpView = otpView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float opacity = ((Float)animation.getAnimatedValue()).floatValue();

        this.otpView.textPaint.setTextSize(this.otpView.getTextSize() * opacity);
        this.otpView.textPaint.setAlpha((int)(255.0F * opacity));
        this.otpView.postInvalidate();

    }
}
