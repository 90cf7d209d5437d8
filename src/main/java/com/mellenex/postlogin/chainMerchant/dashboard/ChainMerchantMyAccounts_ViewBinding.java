/*
 * Binds the My Accounts screen's views into a ChainMerchantMyAccounts target. ButterKnife.bind,
 * called in the fragment's onCreateView, finds this class by the target's name with the
 * _ViewBinding suffix. The constructor then looks up each required id in the inflated layout,
 * casts it to the field's type and assigns it. Four views (back, check balance, view statement and
 * add account) also get a debouncing listener that forwards clicks to target.onViewClicked, which
 * branches on the view id.
 */
package com.mellenex.postlogin.chainMerchant.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChainMerchantMyAccounts_ViewBinding implements Unbinder
{
  /**
   * Each field holds one view that was given a click listener, so that view stays reachable from
   * this binding.
   */
  public View hdrBackView;
  public View tvCheckBalView;
  public View tvViewStmtView;
  public View tvAddAccView;

  @UiThread
  public ChainMerchantMyAccounts_ViewBinding(ChainMerchantMyAccounts target, View source) {
    // The constructor reuses this local for each clickable view, so every listener block must
    // directly follow its own lookup.
    View view;

    // A missing hdr_back id throws with this description, which names both the field and the
    // handler that rely on it.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debounce drops clicks that arrive before the previous one has finished posting, so the
    // back action runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    // Views used only for display are assigned with no listener and no stored reference.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);

    target.tvAccNoType = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_no_type, "field 'tvAccNoType'"), R.id.tv_acc_no_type, "field 'tvAccNoType'", TextView.class);

    target.tvAccNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_number, "field 'tvAccNumber'"), R.id.tv_acc_number, "field 'tvAccNumber'", TextView.class);

    target.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'"), R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'", TextView.class);

    target.tvAccAvialBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'"), R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'", TextView.class);

    // The check-balance label sends its clicks to the same handler as the back arrow.
    view = Utils.findRequiredView(source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_view_stmt, "field 'tvViewStmt' and method 'onViewClicked'");
    target.tvViewStmt = Utils.castView(view, R.id.tv_view_stmt, "field 'tvViewStmt'", TextView.class);
    tvViewStmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    target.tvAccType = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_type, "field 'tvAccType'"), R.id.tv_acc_type, "field 'tvAccType'", TextView.class);

    target.tvAllAccNos = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_acc_nos, "field 'tvAllAccNos'"), R.id.tv_all_acc_nos, "field 'tvAllAccNos'", TextView.class);

    // Add-account clicks go to the same onViewClicked, which handles them together with the other
    // three clickable views.
    view = Utils.findRequiredView(source, R.id.tv_add_acc, "field 'tvAddAcc' and method 'onViewClicked'");
    target.tvAddAcc = Utils.castView(view, R.id.tv_add_acc, "field 'tvAddAcc'", TextView.class);
    tvAddAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);

    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);

    // castView requires this view to be a CircleImageView, the type the fragment uses for
    // setImageBitmap.
    target.navCusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);
  }

  @Override
  public void unbind() {
  }

}
