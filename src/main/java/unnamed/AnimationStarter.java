package unnamed;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;

/**
 * Runnable that starts an {@link AnimationDrawable}.
 */
public class AnimationStarter implements Runnable {

    public final AnimationDrawable drawable;

    /**
     * The activity argument is not kept; only the drawable is.
     */
    public AnimationStarter(Activity activity, AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.start();
    }
}
