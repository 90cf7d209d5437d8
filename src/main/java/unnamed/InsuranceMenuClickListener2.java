/*
 * On a click, hides the terms layout of the given InsuranceMenus screen and shows its main layout.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.insurance.InsuranceMenus;

public class InsuranceMenuClickListener2 implements View.OnClickListener {

  /**
   * The screen whose two layouts are swapped on each click.
   */
  public final InsuranceMenus menus;

  public InsuranceMenuClickListener2(InsuranceMenus insuranceMenus) {
    menus = insuranceMenus;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    menus.layTerms.setVisibility(View.GONE);
    menus.mainLay.setVisibility(View.VISIBLE);
  }
}
