package unnamed;

import com.mellenex.prelogin.reg.wall.NewCustomerOnBoardForm;
import android.graphics.drawable.AnimationDrawable;

/**
 * Runnable that starts an {@link AnimationDrawable}.
 */
public class SpinnerAnimationStarter implements Runnable {

    public final AnimationDrawable drawable;

    /**
     * The form argument is not kept; only the drawable is.
     */
    public SpinnerAnimationStarter(NewCustomerOnBoardForm activity, AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.start();
    }
}
