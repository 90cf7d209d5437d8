/*
 * Builds and scrubs an integer-valued animation. createAnimator returns an empty AnimatorSet with
 * accelerate-decelerate easing. createValueAnimator makes eased ValueAnimators that report every
 * frame to a ValueUpdateListener built with this builder and an index. seekTo moves the set's
 * children to a fraction of the whole duration. seekTo casts the inherited animator to AnimatorSet
 * and each child to ValueAnimator, so anything else placed there throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

public class AnimatorBuilder extends BaseAnimation {

    public int radius;

    public AnimatorBuilder(@NonNull HandlerRegistry.Listener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    public final ValueAnimator createValueAnimator(int start, int end, long duration, int index) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueUpdateListener(this, index));
        return valueAnimator;
    }

    /**
     * With no animator yet nothing moves. Example with animationDuration 400 and percent 0.75:
     * playTime is 300. A first 400 ms child is set to 300 and flips index to 1. After that, a 200
     * ms child gets 300 − 200 = 100, while a 350 ms child gets −50 and is skipped.
     */
    public BaseAnimation seekTo(float percent) {
        if (animator != null) {
            long playTime = (long) (percent * animationDuration);
            // set once the first full-length child has been handled
            int index = 0;
            for (Animator animator : ((AnimatorSet) animator).getChildAnimations()) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                long duration = valueAnimator.getDuration();
                long playTimeLocal = (index != 0) ? playTime - duration : playTime;
                if (playTimeLocal < 0) {
                    continue;
                }
                // Clamping holds a child that is past its end at its last frame instead of asking
                // for a time beyond its duration.
                if (playTimeLocal >= duration) {
                    playTimeLocal = duration;
                }
                PropertyValuesHolder[] values = valueAnimator.getValues();
                if (values != null && values.length > 0) {
                    valueAnimator.setCurrentPlayTime(playTimeLocal);
                }
                if (index == 0 && duration >= animationDuration) {
                    index = 1;
                }
            }
        }
        return this;
    }

    public int startX, endX;
    public int startY, endY;
    public AnimationValue stateSet = new AnimationValue();
}
