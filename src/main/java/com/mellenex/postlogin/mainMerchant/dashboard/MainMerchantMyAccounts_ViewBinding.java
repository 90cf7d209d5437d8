/*
 * Connects MainMerchantMyAccounts's fields to views under a given root and sends clicks on four of
 * them (back, check balance, view statement, add account) to the fragment's onViewClicked. The
 * fragment's ButterKnife.bind call in onCreateView creates this object with the inflated
 * ca_mini_stmt layout. The constructor looks up, casts and assigns each view, keeping the
 * clickable ones in fields so unbind can detach their listeners. unbind may run once: it nulls the
 * fragment's view fields and drops the listeners, and a second call throws.
 */
package com.mellenex.postlogin.mainMerchant.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MainMerchantMyAccounts_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Its being null marks the binding as already cleared.
   */
  private MainMerchantMyAccounts target;

  /**
   * These references to the four clickable views exist only so unbind can detach their listeners.
   */
  public View hdrBackView;

  public View tvCheckBalView;

  public View tvViewStmtView;

  public View tvAddAccView;

  @UiThread
  public MainMerchantMyAccounts_ViewBinding(final MainMerchantMyAccounts target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener ignores a tap that arrives while another is pending. It passes the
    // clicked view on, and the fragment acts only on hdr_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvAccNoType = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_no_type, "field 'tvAccNoType'"), R.id.tv_acc_no_type, "field 'tvAccNoType'", TextView.class);
    target.tvAccNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_number, "field 'tvAccNumber'"), R.id.tv_acc_number, "field 'tvAccNumber'", TextView.class);
    target.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'"), R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'", TextView.class);
    target.tvAccAvialBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'"), R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_stmt, "field 'tvViewStmt' and method 'onViewClicked'");
    target.tvViewStmt = Utils.castView(view, R.id.tv_view_stmt, "field 'tvViewStmt'", TextView.class);
    tvViewStmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are display-only views: they are cast and assigned, with no listener and no kept
    // reference.
    target.tvAccType = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_type, "field 'tvAccType'"), R.id.tv_acc_type, "field 'tvAccType'", TextView.class);
    target.tvAllAccNos = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_acc_nos, "field 'tvAllAccNos'"), R.id.tv_all_acc_nos, "field 'tvAllAccNos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_acc, "field 'tvAddAcc' and method 'onViewClicked'");
    target.tvAddAcc = Utils.castView(view, R.id.tv_add_acc, "field 'tvAddAcc'", TextView.class);
    tvAddAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    target.navCusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields are reset, so calling unbind again hits the check
    // above and throws.
    MainMerchantMyAccounts target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, fragment code that runs after unbind sees null instead of views from
    // the old layout.
    target.hdrBack = null;
    target.hdrTitle = null;
    target.tvAccNoType = null;
    target.tvAccNumber = null;
    target.tvAccAvialBalTitle = null;
    target.tvAccAvialBal = null;
    target.tvCheckBal = null;
    target.tvViewStmt = null;
    target.tvAccType = null;
    target.tvAllAccNos = null;
    target.tvAddAcc = null;
    target.menusHeaderTitle = null;
    target.comRecyList = null;
    target.navCusProfPic = null;

    // Each listener's closure refers to the fragment, so removing it keeps these views from
    // holding the fragment after unbind.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    tvCheckBalView.setOnClickListener(null);
    tvCheckBalView = null;
    tvViewStmtView.setOnClickListener(null);
    tvViewStmtView = null;
    tvAddAccView.setOnClickListener(null);
    tvAddAccView = null;
  }
}
