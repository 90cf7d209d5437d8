/*
 * Shows one of two drawables on the registration screen's checkbox, chosen by whether the box is
 * checked.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mellenex.prelogin.reg.SelfRegisterMenus;

// ── CheckboxToggleListener ───────────────────────────────────────────────────
// Swaps the checkbox between unchecked/checked drawable states.
public class CheckboxToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final SelfRegisterMenus menus;

  public CheckboxToggleListener(final SelfRegisterMenus menus) {
    this.menus = menus;
  }

  @Override
  public void onCheckedChanged(final CompoundButton button, final boolean checked) {
    // The button argument is unused, so the screen's own checkbox is always the one updated. When
    // this listener sits on that same checkbox, setChecked only repeats the current state, so
    // CompoundButton does not call back again.
    if (checked) {
      menus.checkbox.setButtonDrawable(menus.getResources().getDrawable(2131231014));
      menus.checkbox.setChecked(true);
    } else {
      menus.checkbox.setButtonDrawable(menus.getResources().getDrawable(2131231818));
      menus.checkbox.setChecked(false);
    }
  }
}
