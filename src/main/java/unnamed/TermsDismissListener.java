/*
 * Handles a click by hiding the menus screen's terms layout and showing its main layout again.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.online.OnlineFtMenus;

public class TermsDismissListener implements View.OnClickListener {
  public final OnlineFtMenus menus;

  public TermsDismissListener(OnlineFtMenus menus) {
    this.menus = menus;
  }

  @Override
  public void onClick(View v) {
    menus.layTerms.setVisibility(View.GONE);
    menus.mainLay.setVisibility(View.VISIBLE);
  }
}
