/*
 * Fills UpdateEmail's five bound fields from the source view, and findRequiredView or castView
 * throws when an id is missing or a view has another type. The back arrow and the submit button
 * get DebouncingOnClickListeners that forward to onViewClicked. Those two views are kept in
 * hdrBackView and btnSubView.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateEmail_ViewBinding implements Unbinder {
  @UiThread
  public UpdateEmail_ViewBinding(final UpdateEmail target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_bk, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_bk, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.commentsLable = Utils.castView(Utils.findRequiredView(source, R.id.commentsLable, "field 'commentsLable'"), R.id.commentsLable, "field 'commentsLable'", TextView.class);
    // pmob_email must be a NoMenuEditText in the layout, or castView throws.
    target.edtEmailId = Utils.castView(Utils.findRequiredView(source, R.id.pmob_email, "field 'edtEmailId'"), R.id.pmob_email, "field 'edtEmailId'", NoMenuEditText.class);
    // The local variable is reused here, so the second listener goes on the submit button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_submit, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears nothing; the fields and both listeners stay attached.
   */
  @Override
  public void unbind() {
  }

  public View hdrBackView;

  public View btnSubView;
}
