package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.mellenex.postlogin.mbwall.pdefault.DefaultWebviewActivity;

/**
 * Runnable that starts an {@link AnimationDrawable}.
 */
public class AnimationStarter6 implements Runnable {

    public final AnimationDrawable animation;

    /**
     * The DefaultWebviewActivity argument is not stored; only the animation is kept.
     */
    public AnimationStarter6(DefaultWebviewActivity host, AnimationDrawable animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        this.animation.start();
    }
}
