/*
 * Runnable that starts the given AnimationDrawable when run. The form argument is accepted by the
 * constructor but is not stored.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.mellenex.postlogin.age.customerReg.CustomerOnBoardForm;

/**
 * Runnable that starts an {@link AnimationDrawable}.
 */
public class AnimationStarter2 implements Runnable {

  public final AnimationDrawable drawable;

  public AnimationStarter2(CustomerOnBoardForm customerOnBoardForm, AnimationDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void run() {
    drawable.start();
  }
}
