package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.mellenex.postlogin.mbwall.scanpay.ScanPay;

/**
 * Once the QR area is laid out (its position and height are known only then), starts the scanner
 * bar sweeping up and down over it, as the pre-login scanner does; runs once.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScanPay screen;

    public LayoutListener(ScanPay screen) {
        this.screen = screen;
    }

    @Override
    public void onGlobalLayout() {
        try {
            screen.layoutQRTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            float startY = screen.layoutQRTop.getY() - 200;
            float endY = screen.layoutQRTop.getHeight() - 150 + startY;
            screen.flashAnimator = ObjectAnimator.ofFloat(screen.qrOverlay, View.TRANSLATION_Y, startY, endY);
            screen.flashAnimator.setRepeatMode(ValueAnimator.REVERSE);
            screen.flashAnimator.setRepeatCount(ValueAnimator.INFINITE);
            screen.flashAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            screen.flashAnimator.setDuration(1500);
            screen.flashAnimator.start();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
