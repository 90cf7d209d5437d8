/*
 * Connects the my-accounts layout to the PersonalMerchantMyAccounts fragment when ButterKnife.bind
 * runs in its onCreateView. Each required view is found in the source view, cast to its declared
 * type and stored in the fragment's matching field. The back arrow, check balance, view statement
 * and add account views get debouncing listeners that call the fragment's onViewClicked. Those
 * four views are also kept here so unbind can detach the listeners when the fragment's view is
 * destroyed.
 */
package com.mellenex.postlogin.personalMerchant.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PersonalMerchantMyAccounts_ViewBinding implements Unbinder {
  /**
   * Holds a view only so unbind can clear its listener; null after unbind.
   */
  public View hdrBackView;

  public View tvCheckBalView;

  public View tvViewStmtView;

  public View tvAddAccView;

  @UiThread
  public PersonalMerchantMyAccounts_ViewBinding(PersonalMerchantMyAccounts target, View source) {
    // Reused for each view that gets both a field and a listener.
    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // type differs, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener drops clicks that arrive before the previous one was handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvAccNoType = Utils.castView(Utils.findRequiredView(source, R.id.tv_accNo_type, "field 'tvAccNoType'"), R.id.tv_accNo_type, "field 'tvAccNoType'", TextView.class);
    target.tvAccNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_accNumber, "field 'tvAccNumber'"), R.id.tv_accNumber, "field 'tvAccNumber'", TextView.class);
    target.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_accAvialBal_title, "field 'tvAccAvialBalTitle'"), R.id.tv_accAvialBal_title, "field 'tvAccAvialBalTitle'", TextView.class);
    target.tvAccAvialBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_accAvialBal, "field 'tvAccAvialBal'"), R.id.tv_accAvialBal, "field 'tvAccAvialBal'", TextView.class);
    // This listener forwards to onViewClicked, where only hdr_back has a case, so a tap here has
    // no visible effect.
    view = Utils.findRequiredView(source, R.id.tv_checkBal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, R.id.tv_checkBal, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_viewStmt, "field 'tvViewStmt' and method 'onViewClicked'");
    target.tvViewStmt = Utils.castView(view, R.id.tv_viewStmt, "field 'tvViewStmt'", TextView.class);
    tvViewStmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field and no listener, and are left alone by unbind.
    target.tvAccType = Utils.castView(Utils.findRequiredView(source, R.id.tv_accType, "field 'tvAccType'"), R.id.tv_accType, "field 'tvAccType'", TextView.class);
    target.tvAllAccNos = Utils.castView(Utils.findRequiredView(source, R.id.tv_allAccNos, "field 'tvAllAccNos'"), R.id.tv_allAccNos, "field 'tvAllAccNos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addAcc, "field 'tvAddAcc' and method 'onViewClicked'");
    target.tvAddAcc = Utils.castView(view, R.id.tv_addAcc, "field 'tvAddAcc'", TextView.class);
    tvAddAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menusHeaderTitle, "field 'menusHeaderTitle'"), R.id.menusHeaderTitle, "field 'menusHeaderTitle'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    target.navCusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);
  }

  /**
   * Removes the four listeners set in the constructor and drops the references, so the views stop
   * calling the fragment. The fragment's fields are left set. The fragment nulls its unbinder
   * after calling this, so it is not run twice from there.
   */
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
