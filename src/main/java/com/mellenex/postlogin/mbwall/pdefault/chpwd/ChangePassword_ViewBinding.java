/*
 * Connects ChangePassword to its inflated layout: ButterKnife.bind locates this class from the
 * activity's class name and calls the constructor, which looks up each required view, casts it and
 * writes it into the activity's public fields. Two of those views get debounced click listeners
 * that forward to onViewClicked, and unbind later removes exactly those two listeners.
 */
package com.mellenex.postlogin.mbwall.pdefault.chpwd;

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

public class ChangePassword_ViewBinding implements Unbinder {
  @UiThread
  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // The view is kept in a field so unbind can detach its listener.
    hdrBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick hands the view to the
    // activity's id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The logout icon is only stored; no listener is attached to it here.
    view = Utils.findRequiredView(source, R.id.hdr_log_out, "field 'hdrLogOut'");
    target.hdrLogOut = Utils.castView(view, R.id.hdr_log_out, "field 'hdrLogOut'", ImageView.class);
    // The submit view gets the same forwarding; onViewClicked tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.btnSub, "method 'onViewClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Array order fixes the indices the activity uses: element 0 receives the header title and
    // element 1 the subtitle.
    target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTextViews'"), R.id.hdr_title, "field 'hdrTextViews'", TextView.class),
        Utils.castView(Utils.findRequiredView(source, R.id.hdr_TextViews, "field 'hdrTextViews'"), R.id.hdr_TextViews, "field 'hdrTextViews'", TextView.class)});
    // arrayFilteringNull drops null entries, but each entry comes from findRequiredView, so none
    // is null and each array keeps its full length.
    target.textInputLayoutList = Utils.arrayFilteringNull(new TextInputLayout[]{
        Utils.castView(Utils.findRequiredView(source, 2131297688, "field 'textInputLayoutList'"), 2131297688, "field 'textInputLayoutList'", TextInputLayout.class),
        Utils.castView(Utils.findRequiredView(source, 2131297789, "field 'textInputLayoutList'"), 2131297789, "field 'textInputLayoutList'", TextInputLayout.class),
        Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_list, "field 'textInputLayoutList'"), R.id.text_input_layout_list, "field 'textInputLayoutList'", TextInputLayout.class)});
    target.edtFieldsList = Utils.arrayFilteringNull(new TextInputEditText[]{
        Utils.castView(Utils.findRequiredView(source, 2131296689, "field 'edtFieldsList'"), 2131296689, "field 'edtFieldsList'", TextInputEditText.class),
        Utils.castView(Utils.findRequiredView(source, 2131296726, "field 'edtFieldsList'"), 2131296726, "field 'edtFieldsList'", TextInputEditText.class),
        Utils.castView(Utils.findRequiredView(source, R.id.edt_fields_list, "field 'edtFieldsList'"), R.id.edt_fields_list, "field 'edtFieldsList'", TextInputEditText.class)});
    target.textViewsTwo = Utils.arrayFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, 2131297687, "field 'textViewsTwo'"), 2131297687, "field 'textViewsTwo'", TextView.class),
        Utils.castView(Utils.findRequiredView(source, 2131297788, "field 'textViewsTwo'"), 2131297788, "field 'textViewsTwo'", TextView.class)});
    target.textViewsOne = Utils.arrayFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, 2131297822, "field 'textViewsOne'"), 2131297822, "field 'textViewsOne'", TextView.class)});
    target.pwdCondTextViewList = Utils.arrayFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, R.id.pwd_cond_text_view_list, "field 'pwdCondTextViewList'"), R.id.pwd_cond_text_view_list, "field 'pwdCondTextViewList'", TextView.class),
        Utils.castView(Utils.findRequiredView(source, 2131297821, "field 'pwdCondTextViewList'"), 2131297821, "field 'pwdCondTextViewList'", TextView.class),
        Utils.castView(Utils.findRequiredView(source, 2131297820, "field 'pwdCondTextViewList'"), 2131297820, "field 'pwdCondTextViewList'", TextView.class)});
    // btnViews[0] is the submit view whose text and typeface onCreate sets and which every
    // FormValidationWatcher receives.
    target.btnViews = Utils.arrayFilteringNull(new Button[]{
        Utils.castView(Utils.findRequiredView(source, R.id.btnSub, "field 'btnViews'"), R.id.btnSub, "field 'btnViews'", Button.class)});
  }

  @Override
  public void unbind() {
    View view;
    view = this.hdrBackView;
    view.setOnClickListener(null);
    this.hdrBackView = null;
    view = this.submitButtonView;
    view.setOnClickListener(null);
    this.submitButtonView = null;
  }

  public View hdrBackView;

  public View submitButtonView;
}
