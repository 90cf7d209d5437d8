/*
 * Wires the my-accounts fragment's views into a ParentMerchantMyAccounts through ButterKnife. Each
 * required view is found by id in the inflated source, cast to its field type and assigned to the
 * target. Four of them (back header, check balance, view statement and add account) also get a
 * debouncing listener that calls target.onViewClicked, and they are held here so that unbind can
 * detach it. The fragment creates this binding in onCreateView via ButterKnife.bind and calls
 * unbind once from onDestroyView; afterwards every bound field on the target is null.
 */
package com.mellenex.postlogin.parentmerchant.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ParentMerchantMyAccounts_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here makes a repeat unbind throw.
   */
  private ParentMerchantMyAccounts target;

  /**
   * These fields keep the views that carry listeners, for unbind. The fragment's onViewClicked
   * acts only on the hdr_back id, so clicks on the other three views return there without effect.
   */
  public View hdrBackView;

  public View tvCheckBalView;

  public View tvViewStmtView;

  public View tvAddAccView;

  /**
   * Must run on the UI thread after inflation. findRequiredView throws IllegalStateException when
   * an id is missing from source, and castView throws on a type mismatch, so the layout must hold
   * every id below with the matching type.
   */
  @UiThread
  public ParentMerchantMyAccounts_ViewBinding(final ParentMerchantMyAccounts target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // Drops clicks that arrive before the re-enable posted by an earlier debounced click has run.
    // The anonymous handler captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_stmt, "field 'tvViewStmt' and method 'onViewClicked'");
    target.tvViewStmt = Utils.castView(view, R.id.tv_view_stmt, "field 'tvViewStmt'", TextView.class);
    tvViewStmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccType = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_type, "field 'tvAccType'"), R.id.tv_acc_type, "field 'tvAccType'", TextView.class);
    target.tvAllAccNos = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_acc_nos, "field 'tvAllAccNos'"), R.id.tv_all_acc_nos, "field 'tvAllAccNos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_acc, "field 'tvAddAcc' and method 'onViewClicked'");
    target.tvAddAcc = Utils.castView(view, R.id.tv_add_acc, "field 'tvAddAcc'", TextView.class);
    tvAddAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    // Cast to CircleImageView; the fragment sets its bitmap from a stored picture path.
    target.navCusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing anything means a second call fails at the check instead
    // of touching released views.
    ParentMerchantMyAccounts target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the handler's reference to the fragment before the view field
    // is released.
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
