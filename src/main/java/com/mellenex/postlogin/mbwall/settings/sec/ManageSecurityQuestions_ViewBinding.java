/*
 * Binds ManageSecurityQuestions' ten view fields from a source view by id. It attaches debouncing
 * click listeners to the back icon, the three question fields and the submit button, and each
 * listener calls target.onViewClicked. The answer fields and the two title views are only cast,
 * not listened to. The layout must already be inflated, because every lookup is required. unbind
 * clears target first, nulls every bound field, then detaches the five listeners, so only the
 * first call has any effect.
 */
package com.mellenex.postlogin.mbwall.settings.sec;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManageSecurityQuestions_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null value is what stops a second unbind.
   */
  private ManageSecurityQuestions target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  public View hdrBackView;
  public View edtSecQuesOneSpinView;
  public View edtSecQuesTwoSpinView;
  public View edtSecQuesThreeSpinView;
  public View btnSubView;

  @SuppressWarnings("ClickableViewAccessibility")
  @UiThread
  public ManageSecurityQuestions_ViewBinding(ManageSecurityQuestions target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string only names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so one tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frmHeaderTitle, "field 'frmHeaderTitle'"), R.id.frmHeaderTitle, "field 'frmHeaderTitle'", TextView.class);
    // The question fields take clicks to open pickers, so each one is stored and given a listener
    // like the buttons.
    view = Utils.findRequiredView(source, R.id.edtSecQuesOneSpin, "field 'edtSecQuesOneSpin' and method 'onViewClicked'");
    target.edtSecQuesOneSpin = Utils.castView(view, R.id.edtSecQuesOneSpin, "field 'edtSecQuesOneSpin'", NoMenuEditText.class);
    edtSecQuesOneSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Answer fields take typed input only, so they are cast and assigned but get no click
    // listener.
    target.edtSecQuesOneAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'"), R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edtSecQuesTwoSpin, "field 'edtSecQuesTwoSpin' and method 'onViewClicked'");
    target.edtSecQuesTwoSpin = Utils.castView(view, R.id.edtSecQuesTwoSpin, "field 'edtSecQuesTwoSpin'", NoMenuEditText.class);
    edtSecQuesTwoSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtSecQuesTwoAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'"), R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edtSecQuesThreeSpin, "field 'edtSecQuesThreeSpin' and method 'onViewClicked'");
    target.edtSecQuesThreeSpin = Utils.castView(view, R.id.edtSecQuesThreeSpin, "field 'edtSecQuesThreeSpin'", NoMenuEditText.class);
    edtSecQuesThreeSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtSecQuesThreeAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesThreeAns, "field 'edtSecQuesThreeAns'"), R.id.edtSecQuesThreeAns, "field 'edtSecQuesThreeAns'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManageSecurityQuestions target = this.target;
    // A second unbind returns here, before the stored views below, already nulled, are touched.
    if (target == null) return;
    this.target = null;

    target.hdrBack = null;
    target.hdrTitle = null;
    target.frmHeaderTitle = null;
    target.edtSecQuesOneSpin = null;
    target.edtSecQuesOneAns = null;
    target.edtSecQuesTwoSpin = null;
    target.edtSecQuesTwoAns = null;
    target.edtSecQuesThreeSpin = null;
    target.edtSecQuesThreeAns = null;
    target.btnSub = null;

    // Removing the listeners stops the detached views from calling back into the activity.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    edtSecQuesOneSpinView.setOnClickListener(null);
    edtSecQuesOneSpinView = null;
    edtSecQuesTwoSpinView.setOnClickListener(null);
    edtSecQuesTwoSpinView = null;
    edtSecQuesThreeSpinView.setOnClickListener(null);
    edtSecQuesThreeSpinView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }

}
