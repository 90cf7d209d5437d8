package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.mellenex.postlogin.mbwall.pdefault.FAQ;

/**
 * Runnable that starts an {@link AnimationDrawable}.
 */
public class AnimationRunnable implements Runnable {

    public final AnimationDrawable animation;

    /**
     * The FAQ argument is not stored; only the animation is kept.
     */
    public AnimationRunnable(FAQ host, AnimationDrawable animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        this.animation.start();
    }
}
