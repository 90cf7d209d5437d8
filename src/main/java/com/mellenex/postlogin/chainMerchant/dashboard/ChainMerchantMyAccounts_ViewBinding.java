package com.mellenex.postlogin.chainMerchant.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ClickListener;
import unnamed.ViewFinder;

/**
 * Wires ChainMerchantMyAccounts views to its fields. hdr_back, tv_check_bal, tv_view_stmt and
 * tv_add_acc all call onViewClicked, which tells them apart by view id.
 */
public class ChainMerchantMyAccounts_ViewBinding implements Unbinder
{
  public View hdrBackView;
  public View tvCheckBalView;
  public View tvViewStmtView;
  public View tvAddAccView;

  /**
   * Runs on the UI thread. The description strings name the field and method each id backs; keep
   * them matching the target's members.
   */
  @UiThread
  public ChainMerchantMyAccounts_ViewBinding(ChainMerchantMyAccounts target, View source) {
    View view;

    view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    // The cast type must match the field's declared type on the target.
    target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);

    target.tvAccNoType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_acc_no_type, "field 'tvAccNoType'"), R.id.tv_acc_no_type, "field 'tvAccNoType'", TextView.class);

    target.tvAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_acc_number, "field 'tvAccNumber'"), R.id.tv_acc_number, "field 'tvAccNumber'", TextView.class);

    target.tvAccAvialBalTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'"), R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'", TextView.class);

    target.tvAccAvialBal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'"), R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'", TextView.class);

    // This click reaches the same handler as hdr_back. It has an effect only if onViewClicked has
    // a branch for its id.
    view = ViewFinder.findRequiredView(source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = ViewFinder.castView(view, R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    view = ViewFinder.findRequiredView(source, R.id.tv_view_stmt, "field 'tvViewStmt' and method 'onViewClicked'");
    target.tvViewStmt = ViewFinder.castView(view, R.id.tv_view_stmt, "field 'tvViewStmt'", TextView.class);
    tvViewStmtView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    target.tvAccType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_acc_type, "field 'tvAccType'"), R.id.tv_acc_type, "field 'tvAccType'", TextView.class);

    target.tvAllAccNos = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_all_acc_nos, "field 'tvAllAccNos'"), R.id.tv_all_acc_nos, "field 'tvAllAccNos'", TextView.class);

    // tv_add_acc is bound both as a field and as a click source.
    view = ViewFinder.findRequiredView(source, R.id.tv_add_acc, "field 'tvAddAcc' and method 'onViewClicked'");
    target.tvAddAcc = ViewFinder.castView(view, R.id.tv_add_acc, "field 'tvAddAcc'", TextView.class);
    tvAddAccView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    target.menusHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);

    target.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);

    // The layout must use CircleImageView for nav_cus_prof_pic, or this cast fails.
    target.navCusProfPic = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);
  }

  /**
   * Empty: fields and listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }

}
