/*
 * Binds the views of the accounts layout to a MainDisMyAccounts and sends four of their clicks to
 * its onViewClicked method. ButterKnife.bind in onCreateView finds this class by the target's
 * class name and calls this constructor with the fragment and its inflated view. Each view is
 * looked up by id, cast to its field's type and stored on the fragment. The four clickable views
 * are also kept here so unbind can detach their listeners.
 */
package com.mellenex.postlogin.maindistributor.dasboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MainDisMyAccounts_ViewBinding implements Unbinder {
  /**
   * Only views given a click listener are kept, since unbind works on these alone.
   */
  public View hdrBackView;

  public View tvCheckBalView;

  public View tvViewStmtView;

  public View tvAddAccView;

  @UiThread
  public MainDisMyAccounts_ViewBinding(MainDisMyAccounts target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are found and cast in one step and need no stored reference.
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
    target.navCusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);
  }

  @Override
  public void unbind() {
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
