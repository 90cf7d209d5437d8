/*
 * Connects a ServQueryActivity to the views under source. The constructor finds each required view
 * by id, casts it to the declared widget class and stores it in the matching target field. Five
 * clickable views also get a debouncing click listener that forwards to target.onViewClicked.
 * Those five views are kept in this object's fields so unbind can later detach exactly those
 * listeners. The constructor must run on the UI thread before the activity reads any bound field.
 * unbind works only once, because it nulls the fields it later dereferences.
 */
package com.mellenex.postlogin.mbwall.servicerequest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implementing Unbinder gives the owner a single unbind call that releases the click listeners
 * installed here.
 */
public class ServQueryActivity_ViewBinding implements Unbinder {
  /**
   * Only views that received a click listener are kept, one field per view, because unbind must
   * reach them again; views bound without a listener are not retained here.
   */
  public View hdrBackView;

  public View imgSelContatcsView;

  public View edtSrcAccsSpinView;

  public View edtSelServTypeView;

  public View btnSubView;

  /**
   * If an id is absent from source, findRequiredView throws with the description string naming the
   * field. If a view is not of the requested class, castView throws. Either way a layout mismatch
   * fails here at bind time, not at first use.
   */
  @UiThread
  public ServQueryActivity_ViewBinding(final ServQueryActivity target, View source) {
    // Reused for each clickable lookup so the same reference can be cast into the target,
    // remembered in a field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener ignores further clicks, across all such listeners, until the main
    // thread re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same target method with the clicked view, so the activity
        // tells the sources apart only by the view it receives.
        target.onViewClicked(v);
      }
    });
    // Views that need no listener are found and cast in one expression, since the raw reference is
    // not kept.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.llcontact = Utils.castView(Utils.findRequiredView(source, R.id.llcontact, "field 'llcontact'"), R.id.llcontact, "field 'llcontact'", LinearLayout.class);
    target.llPin = Utils.castView(Utils.findRequiredView(source, R.id.llPin, "field 'llPin'"), R.id.llPin, "field 'llPin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_sel_contatcs, "field 'imgSelContatcs' and method 'onViewClicked'");
    target.imgSelContatcs = Utils.castView(view, R.id.img_sel_contatcs, "field 'imgSelContatcs'", ImageView.class);
    imgSelContatcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accLay = Utils.castView(Utils.findRequiredView(source, R.id.acc_lay, "field 'accLay'"), R.id.acc_lay, "field 'accLay'", LinearLayout.class);
    // The target field is tvMeghnaAcc, but the id is tv_bank_acc and the description says
    // 'tvBankAcc', so any binding error message shows that name rather than the field's.
    target.tvMeghnaAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_bank_acc, "field 'tvBankAcc'"), R.id.tv_bank_acc, "field 'tvBankAcc'", TextView.class);
    target.tvBillerid = Utils.castView(Utils.findRequiredView(source, R.id.tv_billerid, "field 'tvBillerid'"), R.id.tv_billerid, "field 'tvBillerid'", TextView.class);
    target.tvTransactionID = Utils.castView(Utils.findRequiredView(source, R.id.tv_transactionID, "field 'tvTransactionID'"), R.id.tv_transactionID, "field 'tvTransactionID'", TextView.class);
    target.tvTransactionAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_transaction_amt, "field 'tvTransactionAmt'"), R.id.tv_transaction_amt, "field 'tvTransactionAmt'", TextView.class);
    target.tvIssueDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_issue_details, "field 'tvIssueDetails'"), R.id.tv_issue_details, "field 'tvIssueDetails'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMbNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_mb_no, "field 'tvMbNo'"), R.id.tv_mb_no, "field 'tvMbNo'", TextView.class);
    target.tvDateOfBirth = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_of_birth, "field 'tvDateOfBirth'"), R.id.tv_date_of_birth, "field 'tvDateOfBirth'", TextView.class);
    target.tvPhotoIdNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_photo_id_number, "field 'tvPhotoIdNumber'"), R.id.tv_photo_id_number, "field 'tvPhotoIdNumber'", TextView.class);
    target.tvMotherName = Utils.castView(Utils.findRequiredView(source, R.id.tv_mother_name, "field 'tvMotherName'"), R.id.tv_mother_name, "field 'tvMotherName'", TextView.class);
    target.tvfromdate = Utils.castView(Utils.findRequiredView(source, R.id.tvfromdate, "field 'tvfromdate'"), R.id.tvfromdate, "field 'tvfromdate'", TextView.class);
    target.tvTodate = Utils.castView(Utils.findRequiredView(source, R.id.tvtodate, "field 'tvTodate'"), R.id.tvtodate, "field 'tvTodate'", TextView.class);
    target.tvEmailId = Utils.castView(Utils.findRequiredView(source, R.id.tv_email_id, "field 'tvEmailId'"), R.id.tv_email_id, "field 'tvEmailId'", TextView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.tvServType = Utils.castView(Utils.findRequiredView(source, R.id.tv_serv_type, "field 'tvServType'"), R.id.tv_serv_type, "field 'tvServType'", TextView.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
    // The view under this id must be an AppCompatAutoCompleteTextView or a subclass, otherwise
    // castView throws.
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    // This edit field is also clickable, so a tap on it is routed to onViewClicked as well as
    // giving it focus.
    view = Utils.findRequiredView(source, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with tvMeghnaAcc, the field name differs from the id edt_bank_acc and from the
    // 'edtBankAcc' text shown in binding errors.
    target.edtMeghnAcc = Utils.castView(Utils.findRequiredView(source, R.id.edt_bank_acc, "field 'edtBankAcc'"), R.id.edt_bank_acc, "field 'edtBankAcc'", NoMenuEditText.class);
    target.edtBillerID = Utils.castView(Utils.findRequiredView(source, R.id.edt_BillerID, "field 'edtBillerID'"), R.id.edt_BillerID, "field 'edtBillerID'", NoMenuEditText.class);
    target.edttransactionid = Utils.castView(Utils.findRequiredView(source, R.id.edttransactionid, "field 'edttransactionid'"), R.id.edttransactionid, "field 'edttransactionid'", NoMenuEditText.class);
    target.edtTransactionamt = Utils.castView(Utils.findRequiredView(source, R.id.edt_transactionamt, "field 'edtTransactionamt'"), R.id.edt_transactionamt, "field 'edtTransactionamt'", NoMenuEditText.class);
    target.edtIssue = Utils.castView(Utils.findRequiredView(source, R.id.edt_issue, "field 'edtIssue'"), R.id.edt_issue, "field 'edtIssue'", NoMenuEditText.class);
    target.edtName = Utils.castView(Utils.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'", NoMenuEditText.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtDob = Utils.castView(Utils.findRequiredView(source, R.id.edt_DOB, "field 'edtDob'"), R.id.edt_DOB, "field 'edtDob'", NoMenuEditText.class);
    target.edtPhotoIdNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_photo_id_no, "field 'edtPhotoIdNo'"), R.id.edt_photo_id_no, "field 'edtPhotoIdNo'", NoMenuEditText.class);
    target.edtMotherName = Utils.castView(Utils.findRequiredView(source, R.id.edt_mother_name, "field 'edtMotherName'"), R.id.edt_mother_name, "field 'edtMotherName'", NoMenuEditText.class);
    target.edtfromDate = Utils.castView(Utils.findRequiredView(source, R.id.edtfromdate, "field 'edtfromDate'"), R.id.edtfromdate, "field 'edtfromDate'", NoMenuEditText.class);
    target.edttodate = Utils.castView(Utils.findRequiredView(source, R.id.edttodate, "field 'edttodate'"), R.id.edttodate, "field 'edttodate'", NoMenuEditText.class);
    target.edtMailId = Utils.castView(Utils.findRequiredView(source, R.id.edt_mailid, "field 'edtMailId'"), R.id.edt_mailid, "field 'edtMailId'", NoMenuEditText.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    // The service-type field is clickable like edtSrcAccsSpin, with the same listener path.
    view = Utils.findRequiredView(source, R.id.edt_sel_serv_type, "field 'edtSelServType' and method 'onViewClicked'");
    target.edtSelServType = Utils.castView(view, R.id.edt_sel_serv_type, "field 'edtSelServType'", NoMenuEditText.class);
    edtSelServTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is the last of the five clickable views; it is cast to Button, so a
    // different widget class under btn_sub fails here.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the click listeners and this object's references are cleared; the widget fields already
   * written into the target are left as they are. A second call throws NullPointerException
   * because the stored views are already null.
   */
  @Override
  public void unbind() {
    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // target, so the activity is no longer reachable through that view.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    imgSelContatcsView.setOnClickListener(null);
    imgSelContatcsView = null;
    edtSrcAccsSpinView.setOnClickListener(null);
    edtSrcAccsSpinView = null;
    edtSelServTypeView.setOnClickListener(null);
    edtSelServTypeView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
