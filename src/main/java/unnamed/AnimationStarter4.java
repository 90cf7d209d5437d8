package unnamed;

import com.mellenex.prelogin.reg.wall.WalletSelfRegister;
import android.graphics.drawable.AnimationDrawable;

/**
 * Runnable that starts an {@link AnimationDrawable}.
 */
public class AnimationStarter4 implements Runnable {

    public final AnimationDrawable drawable;

    /**
     * The screen argument is not kept; only the drawable is.
     */
    public AnimationStarter4(WalletSelfRegister activity, AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.start();
    }
}
