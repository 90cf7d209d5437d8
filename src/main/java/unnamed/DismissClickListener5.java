package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.profile.ProfileFragment;

/**
 * A simple {@code OnClickListener} that dismisses the profile fragment's dialog when the
 * associated view is clicked.
 */
public final class DismissClickListener5 implements View.OnClickListener {
  public final Object fragment;

  /**
   * flag is not stored. context must be a ProfileFragment, or onClick throws ClassCastException.
   */
  public DismissClickListener5(Object context, int flag) {
    this.fragment = context;
  }

  @Override
  public final void onClick(View v) {

    ((ProfileFragment) fragment).dialog.dismiss();
  }
}
