/*
 * Binds ForgotTPinSetTPin's views. Clicks on the back image, the secondary button and the primary
 * button are routed to onViewClicked, and the screen's view arrays are filled in a fixed index
 * order. The constructor resolves each required view and attaches debounced listeners. It keeps
 * the three clickable views so that unbind can detach them.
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

public class ForgotTPinSetTPin_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can clear the listener.
   */
  public View viewHdrBack;

  public View viewButtonSecondary;

  public View viewButtonPrimary;

  @UiThread
  public ForgotTPinSetTPin_ViewBinding(final ForgotTPinSetTPin target, View source) {
    View view;
    // The lookup fails with an exception naming the field and method if the layout has no hdr_back
    // view.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // button_secondary gets a click listener but no target field, and because it is required the
    // layout must contain it.
    view = Utils.findRequiredView(source, R.id.button_secondary, "method 'onViewClicked'");
    viewButtonSecondary = view;
    // Repeat clicks are debounced, as with the other buttons, before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The primary button is looked up here for its click listener and again below for btnViews;
    // both lookups resolve to one view.
    view = Utils.findRequiredView(source, R.id.button_primary, "method 'onViewClicked'");
    viewButtonPrimary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Every element is required, so nothing is filtered out: index 0 is the title and index 1 is
    // the subtitle, which onCreate relies on.
    target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, R.id.txt_page_header_title, "field 'hdrTextViews'"), R.id.txt_page_header_title, "field 'hdrTextViews'", TextView.class),
        Utils.castView(Utils.findRequiredView(source, R.id.txt_page_header_subtitle, "field 'hdrTextViews'"), R.id.txt_page_header_subtitle, "field 'hdrTextViews'", TextView.class)});
    target.frmHdrTextViews = Utils.arrayFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, R.id.txt_form_header_title, "field 'frmHdrTextViews'"), R.id.txt_form_header_title, "field 'frmHdrTextViews'", TextView.class)});
    target.textInputLayoutList = Utils.arrayFilteringNull(new TextInputLayout[]{
        Utils.castView(Utils.findRequiredView(source, R.id.form_new_mpin, "field 'textInputLayoutList'"), R.id.form_new_mpin, "field 'textInputLayoutList'", TextInputLayout.class),
        Utils.castView(Utils.findRequiredView(source, R.id.form_confirm_mpin, "field 'textInputLayoutList'"), R.id.form_confirm_mpin, "field 'textInputLayoutList'", TextInputLayout.class)});
    // Index 0 is the new PIN field and index 1 is the confirmation field. validateAndSubmit reads
    // them by these indexes, so reordering them would swap the submitted values.
    target.edtFieldsList = Utils.arrayFilteringNull(new TextInputEditText[]{
        Utils.castView(Utils.findRequiredView(source, R.id.edt_form_new_mpin, "field 'edtFieldsList'"), R.id.edt_form_new_mpin, "field 'edtFieldsList'", TextInputEditText.class),
        Utils.castView(Utils.findRequiredView(source, R.id.edt_form_confirm_mpin, "field 'edtFieldsList'"), R.id.edt_form_confirm_mpin, "field 'edtFieldsList'", TextInputEditText.class)});
    target.btnViews = Utils.arrayFilteringNull(new Button[]{
        Utils.castView(Utils.findRequiredView(source, R.id.button_primary, "field 'btnViews'"), R.id.button_primary, "field 'btnViews'", Button.class)});
  }

  @Override
  public void unbind() {
    // All three references are nulled, so a second call would throw a NullPointerException; call
    // unbind at most once.
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewButtonSecondary.setOnClickListener(null);
    viewButtonSecondary = null;
    viewButtonPrimary.setOnClickListener(null);
    viewButtonPrimary = null;
  }
}
