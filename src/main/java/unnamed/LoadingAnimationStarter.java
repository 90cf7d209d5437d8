package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.mellenex.postlogin.mbwall.insurance.InsuranceWebview;

/**
 * Runnable that starts an {@link AnimationDrawable}.
 */
public class LoadingAnimationStarter implements Runnable {

    public final AnimationDrawable animation;

    /**
     * The InsuranceWebview argument is not stored; only the animation is kept.
     */
    public LoadingAnimationStarter(InsuranceWebview host, AnimationDrawable animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        this.animation.start();
    }
}
