/*
 * Connects the views of the other-bank transfer layout to the fields of a ToAnyOtherBank screen
 * and routes taps on four of them to its onViewClicked. The constructor does all the lookups at
 * once and keeps the clickable views so unbind can detach their listeners.
 */
package com.mellenex.postlogin.mbwall.ft.otherbank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToAnyOtherBank_ViewBinding implements Unbinder {
  /**
   * Saved clickable views; unbind needs them to remove listeners and sets each to null.
   */
  public View hdrBackView;

  public View edtDistrictView;

  public View edtBranchView;

  public View btnSubView;

  @UiThread
  public ToAnyOtherBank_ViewBinding(final ToAnyOtherBank target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvCreditcardNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_creditcard_no, "field 'tvCreditcardNo'"), R.id.tv_creditcard_no, "field 'tvCreditcardNo'", TextView.class);
    target.tvAccHolderNickName = Utils.castView(Utils.findRequiredView(source, R.id.tv_accHolderNickName, "field 'tvAccHolderNickName'"), R.id.tv_accHolderNickName, "field 'tvAccHolderNickName'", TextView.class);
    target.tvDistrict = Utils.castView(Utils.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'"), R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.tvBranch = Utils.castView(Utils.findRequiredView(source, R.id.tvBranch, "field 'tvBranch'"), R.id.tvBranch, "field 'tvBranch'", TextView.class);
    target.tvAccHolderName = Utils.castView(Utils.findRequiredView(source, R.id.tv_accHolderName, "field 'tvAccHolderName'"), R.id.tv_accHolderName, "field 'tvAccHolderName'", TextView.class);
    target.etBankAccNo = Utils.castView(Utils.findRequiredView(source, R.id.et_bank_acc_no, "field 'etBankAccNo'"), R.id.et_bank_acc_no, "field 'etBankAccNo'", NoMenuEditText.class);
    target.etCardName = Utils.castView(Utils.findRequiredView(source, R.id.et_card_name, "field 'etCardName'"), R.id.et_card_name, "field 'etCardName'", NoMenuEditText.class);
    target.etnickNameName = Utils.castView(Utils.findRequiredView(source, R.id.et_nickNameName, "field 'etnickNameName'"), R.id.et_nickNameName, "field 'etnickNameName'", NoMenuEditText.class);
    target.imgCard = Utils.castView(Utils.findRequiredView(source, R.id.img_card, "field 'imgCard'"), R.id.img_card, "field 'imgCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edt_district, "field 'edtDistrict' and method 'onViewClicked'");
    target.edtDistrict = Utils.castView(view, R.id.edt_district, "field 'edtDistrict'", AppCompatAutoCompleteTextView.class);
    edtDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_branch, "field 'edtBranch' and method 'onViewClicked'");
    target.edtBranch = Utils.castView(view, R.id.edt_branch, "field 'edtBranch'", AppCompatAutoCompleteTextView.class);
    edtBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    edtDistrictView.setOnClickListener(null);
    edtDistrictView = null;
    edtBranchView.setOnClickListener(null);
    edtBranchView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
