/*
 * Binds the account-overview layout into a MerchantMyAccounts fragment. Each id is found in the
 * inflated source view, cast to the field's type and stored on the target. The back header,
 * check-balance, view-statement and add-account views also get a debouncing click listener that
 * forwards to target.onViewClicked, and they are kept here so that unbind() can remove it. The
 * fragment's ButterKnife.bind call yields this object as the Unbinder it stores.
 */
package com.mellenex.postlogin.merchant.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MerchantMyAccounts_ViewBinding implements Unbinder {
  /**
   * Held only for unbind(); each one also sits in the target's matching field.
   */
  public View hdrBackView;

  public View tvAddAccView;

  public View tvCheckBalView;

  public View tvViewStmtView;

  /**
   * A missing id or a view of another class makes findRequiredView or castView throw, so the
   * fragment's bind fails at once whenever the layout and these fields no longer match.
   */
  @UiThread
  public MerchantMyAccounts_ViewBinding(final MerchantMyAccounts target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.tvAccNoType = Utils.castView(Utils.findRequiredView(source, R.id.tvAccNoType, "field 'tvAccNoType'"), R.id.tvAccNoType, "field 'tvAccNoType'", TextView.class);
    target.tvAccNumber = Utils.castView(Utils.findRequiredView(source, R.id.tvAccNumber, "field 'tvAccNumber'"), R.id.tvAccNumber, "field 'tvAccNumber'", TextView.class);
    target.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvAccAvialBalTitle, "field 'tvAccAvialBalTitle'"), R.id.tvAccAvialBalTitle, "field 'tvAccAvialBalTitle'", TextView.class);
    target.tvAccAvialBal = Utils.castView(Utils.findRequiredView(source, R.id.tvAccAvialBal, "field 'tvAccAvialBal'"), R.id.tvAccAvialBal, "field 'tvAccAvialBal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckBal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, R.id.tvCheckBal, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    // The debouncing listener lets only the first of several rapid taps through. The fragment's
    // handler then switches on the view id to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewStmt, "field 'tvViewStmt' and method 'onViewClicked'");
    target.tvViewStmt = Utils.castView(view, R.id.tvViewStmt, "field 'tvViewStmt'", TextView.class);
    tvViewStmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccType = Utils.castView(Utils.findRequiredView(source, R.id.tvAccType, "field 'tvAccType'"), R.id.tvAccType, "field 'tvAccType'", TextView.class);
    target.tvAllAccNos = Utils.castView(Utils.findRequiredView(source, R.id.tvAllAccNos, "field 'tvAllAccNos'"), R.id.tvAllAccNos, "field 'tvAllAccNos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddAcc, "field 'tvAddAcc' and method 'onViewClicked'");
    target.tvAddAcc = Utils.castView(view, R.id.tvAddAcc, "field 'tvAddAcc'", TextView.class);
    tvAddAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menusHeaderTitle, "field 'menusHeaderTitle'"), R.id.menusHeaderTitle, "field 'menusHeaderTitle'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    // The cast requires the layout to use CircleImageView from the circleimageview library for
    // this id.
    target.navCusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.navCusProfPic, "field 'navCusProfPic'"), R.id.navCusProfPic, "field 'navCusProfPic'", CircleImageView.class);
  }

  /**
   * Removes the four listeners the constructor installed and drops the references. The target's
   * fields stay assigned, and calling this twice would throw on the nulled fields.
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
