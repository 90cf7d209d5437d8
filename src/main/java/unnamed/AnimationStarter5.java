/*
 * A Runnable that calls start on the AnimationDrawable given at construction each time it runs.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.mellenex.prelogin.preDefault.PreFAQ;

public class AnimationStarter5 implements Runnable {

    public final AnimationDrawable animation;


    public AnimationStarter5(PreFAQ preFAQ, AnimationDrawable animation) {

        this.animation = animation;

    }

    @Override
    public void run() {
        this.animation.start();
    }
}
