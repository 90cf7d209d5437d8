/*
 * Binds the security-question screen's views onto its ForgotTPinSecurityQuestion target and sends
 * clicks on the header back image and the primary button to target.onViewClicked. The constructor
 * does all the lookups at once and fills the target's view arrays in a fixed index order. It keeps
 * the two clickable views so that unbind can detach their listeners later.
 */
package com.mellenex.postlogin.mbwall.pdefault.frgtpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ForgotTPinSecurityQuestion_ViewBinding implements Unbinder {
  /**
   * Holds the hdr_back view only so that unbind can remove its click listener.
   */
  public View viewHdrBack;

  public View viewButtonPrimary;

  @UiThread
  public ForgotTPinSecurityQuestion_ViewBinding(final ForgotTPinSecurityQuestion target,
      View source) {
    View view;
    // findRequiredView fails with an exception if the layout lacks the view, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // button_primary is looked up twice, once here for the click listener and again for btnViews,
    // and both lookups return the same view.
    view = Utils.findRequiredView(source, R.id.button_primary, "method 'onViewClicked'");
    viewButtonPrimary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Every element is a required view, so arrayFilteringNull removes nothing and the array order
    // is fixed: index 0 is the page title and index 1 is the subtitle.
    target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, R.id.txt_page_header_title, "field 'hdrTextViews'"), R.id.txt_page_header_title, "field 'hdrTextViews'", TextView.class),
        Utils.castView(Utils.findRequiredView(source, R.id.txt_page_header_subtitle, "field 'hdrTextViews'"), R.id.txt_page_header_subtitle, "field 'hdrTextViews'", TextView.class)});
    target.frmHdrTextViews = Utils.arrayFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, R.id.txt_form_header_title, "field 'frmHdrTextViews'"), R.id.txt_form_header_title, "field 'frmHdrTextViews'", TextView.class)});
    // The order here fixes the indexes: 0 is the question layout and 1 is the answer layout, and
    // edtFieldsList follows the same order.
    target.textInputLayoutList = Utils.arrayFilteringNull(new TextInputLayout[]{
        Utils.castView(Utils.findRequiredView(source, R.id.form_question, "field 'textInputLayoutList'"), R.id.form_question, "field 'textInputLayoutList'", TextInputLayout.class),
        Utils.castView(Utils.findRequiredView(source, R.id.form_answer, "field 'textInputLayoutList'"), R.id.form_answer, "field 'textInputLayoutList'", TextInputLayout.class)});
    target.edtFieldsList = Utils.arrayFilteringNull(new TextInputEditText[]{
        Utils.castView(Utils.findRequiredView(source, R.id.edt_form_question, "field 'edtFieldsList'"), R.id.edt_form_question, "field 'edtFieldsList'", TextInputEditText.class),
        Utils.castView(Utils.findRequiredView(source, R.id.edt_form_answer, "field 'edtFieldsList'"), R.id.edt_form_answer, "field 'edtFieldsList'", TextInputEditText.class)});
    target.btnViews = Utils.arrayFilteringNull(new Button[]{
        Utils.castView(Utils.findRequiredView(source, R.id.button_primary, "field 'btnViews'"), R.id.button_primary, "field 'btnViews'", Button.class)});
  }

  @Override
  public void unbind() {
    // Both fields are set to null, so a second call to unbind would throw a NullPointerException;
    // call it at most once.
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewButtonPrimary.setOnClickListener(null);
    viewButtonPrimary = null;
  }
}
