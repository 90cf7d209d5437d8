/*
 * Runnable that starts the held AnimationDrawable each time run is called.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.mellenex.postlogin.mbwall.pdefault.informationUpdate.CustomerOnBoardFormUpdate;

//Starts the given animation when run
public class DrawableStarter implements Runnable {

    public final AnimationDrawable drawable;

    /**
     * Only the drawable is stored.
     */
    public DrawableStarter(CustomerOnBoardFormUpdate activity, AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.start();
    }
}
