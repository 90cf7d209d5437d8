/*
 * Binds NewRegisterSetNewTPin's fields to the views in its layout and routes clicks on the back
 * arrow and the submit button to onViewClicked. The constructor looks each view up by id, casts it
 * and assigns it to the target; arrays are filled in id order. unbind detaches the two click
 * listeners and drops the references this binder kept for that.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mellenex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewRegisterSetNewTPin_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View viewHdrBack;

  public View viewBtnSubmit;

  @UiThread
  public NewRegisterSetNewTPin_ViewBinding(final NewRegisterSetNewTPin target, View source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and uses the description
    // string in its message.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    // DebouncingOnClickListener passes only doClick on to the target, so rapid repeat taps are
    // filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.servInfoIcon = Utils.castView(Utils.findRequiredView(source, R.id.serv_info_icon, "field 'servInfoIcon'"), R.id.serv_info_icon, "field 'servInfoIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Array order follows the id order, so hdrTextViews[0] is hdr_title_1 and holds the title set
    // in onCreate.
    target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.hdr_title_1, "field 'hdrTextViews'"), R.id.hdr_title_1, "field 'hdrTextViews'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.hdr_title_2, "field 'hdrTextViews'"), R.id.hdr_title_2, "field 'hdrTextViews'", TextView.class)});
    target.frmHdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.frm_hdr_title_1, "field 'frmHdrTextViews'"), R.id.frm_hdr_title_1, "field 'frmHdrTextViews'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.frm_hdr_title_2, "field 'frmHdrTextViews'"), R.id.frm_hdr_title_2, "field 'frmHdrTextViews'", TextView.class)});
    target.textInputLayoutList = Utils.arrayFilteringNull(new TextInputLayout[]{Utils.castView(Utils.findRequiredView(source, R.id.input_field_otp, "field 'textInputLayoutList'"), R.id.input_field_otp, "field 'textInputLayoutList'", TextInputLayout.class), Utils.castView(Utils.findRequiredView(source, R.id.input_field_msisdn, "field 'textInputLayoutList'"), R.id.input_field_msisdn, "field 'textInputLayoutList'", TextInputLayout.class)});
    // edt_fields_otp becomes index 0, the PIN, and edt_fields_msisdn becomes index 1, the
    // confirmation, as validateAndSubmit reads them.
    target.edtFieldsList = Utils.arrayFilteringNull(new TextInputEditText[]{Utils.castView(Utils.findRequiredView(source, R.id.edt_fields_otp, "field 'edtFieldsList'"), R.id.edt_fields_otp, "field 'edtFieldsList'", TextInputEditText.class), Utils.castView(Utils.findRequiredView(source, R.id.edt_fields_msisdn, "field 'edtFieldsList'"), R.id.edt_fields_msisdn, "field 'edtFieldsList'", TextInputEditText.class)});
    // The same submit view is both a click source and btnViews[0], whose text and typeface
    // onCreate sets.
    target.btnViews = Utils.arrayFilteringNull(new Button[]{Utils.castView(Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnViews'"), R.id.btnSubmit, "field 'btnViews'", Button.class)});
  }

  /**
   * Clears only the listeners and this binder's own references; the fields assigned on the target
   * are left as they are.
   */
  @Override
  public void unbind() {
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
