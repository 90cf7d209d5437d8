package com.mellenex.postlogin.mbwall.pdefault.frgtpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ViewFinder;
import unnamed.ClickListener;

/**
 * Binds the views of ForgotTPinSecurityQuestion by id and routes clicks on the back arrow and the
 * primary button to its onViewClicked.
 */
public class ForgotTPinSecurityQuestion_ViewBinding implements Unbinder {
  /**
   * Holds the back-arrow view that received the click listener below.
   */
  public View viewHdrBack;

  public View viewButtonPrimary;

  @UiThread
  public ForgotTPinSecurityQuestion_ViewBinding(final ForgotTPinSecurityQuestion target,
      View source) {
    View view;
    // The quoted text names the field and method bound to this id, so a failed lookup can say
    // which binding it was for.
    view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // button_primary is looked up twice: here only for the click listener, and again below as
    // btnViews[0].
    view = ViewFinder.findRequiredView(source, R.id.button_primary, "method 'onViewClicked'");
    viewButtonPrimary = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each array keeps the order of its ids, so index 0 is always the first id listed.
    target.hdrTextViews = ViewFinder.filterNulls(new TextView[]{
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_page_header_title, "field 'hdrTextViews'"), R.id.txt_page_header_title, "field 'hdrTextViews'", TextView.class),
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_page_header_subtitle, "field 'hdrTextViews'"), R.id.txt_page_header_subtitle, "field 'hdrTextViews'", TextView.class)});
    target.frmHdrTextViews = ViewFinder.filterNulls(new TextView[]{
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_form_header_title, "field 'frmHdrTextViews'"), R.id.txt_form_header_title, "field 'frmHdrTextViews'", TextView.class)});
    target.textInputLayoutList = ViewFinder.filterNulls(new TextInputLayout[]{
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.form_question, "field 'textInputLayoutList'"), R.id.form_question, "field 'textInputLayoutList'", TextInputLayout.class),
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.form_answer, "field 'textInputLayoutList'"), R.id.form_answer, "field 'textInputLayoutList'", TextInputLayout.class)});
    target.edtFieldsList = ViewFinder.filterNulls(new TextInputEditText[]{
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_form_question, "field 'edtFieldsList'"), R.id.edt_form_question, "field 'edtFieldsList'", TextInputEditText.class),
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_form_answer, "field 'edtFieldsList'"), R.id.edt_form_answer, "field 'edtFieldsList'", TextInputEditText.class)});
    target.btnViews = ViewFinder.filterNulls(new Button[]{
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.button_primary, "field 'btnViews'"), R.id.button_primary, "field 'btnViews'", Button.class)});
  }

  @Override
  public void unbind() {
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewButtonPrimary.setOnClickListener(null);
    viewButtonPrimary = null;
  }
}
