/*
 * Wraps an AnimationDrawable in a Runnable so that starting it can be posted to run later; the
 * DisInternetWebview argument is accepted but not kept.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisInternetWebview;

public class AnimationStarter3 implements Runnable {
    public final AnimationDrawable selectedAnimation;

    @Override // java.lang.Runnable
    public void run() {
        this.selectedAnimation.start();
    }

    public AnimationStarter3(DisInternetWebview disInternetWebview, AnimationDrawable animationDrawable) {
        this.selectedAnimation = animationDrawable;
    }
}
