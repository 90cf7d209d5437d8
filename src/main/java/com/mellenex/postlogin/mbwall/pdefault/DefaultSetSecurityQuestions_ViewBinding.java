/*
 * Binds the views of a DefaultSetSecurityQuestions screen by id from a source tree into the
 * target's fields, and attaches debounced click listeners that forward to target.onViewClicked.
 * Five views get a listener: the logout icon, the three question pickers and the submit button.
 * The back icon, the titles and the answer fields are assigned but get no listener. Each view with
 * a listener is also kept in a field of this binding so that unbind can detach it. unbind must
 * follow construction and run once.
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

public class DefaultSetSecurityQuestions_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind, like the other four view fields, and set to null by it.
   */
  public View hdrLogOutView;

  public View edtSecQuesOneSpinView;

  public View edtSecQuesTwoSpinView;

  public View edtSecQuesThreeSpinView;

  public View btnSubView;

  @UiThread
  public DefaultSetSecurityQuestions_ViewBinding(final DefaultSetSecurityQuestions target,
      View source) {
    // Reused for each view that needs both a field and a listener.
    View view;
    // hdrBack is bound so that the target can hide it, and it gets no click listener.
    target.hdrBack = Utils.castView(Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack'"), R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    // The description names the method as well, so the failure message for a missing view shows
    // that onViewClicked depends on it.
    view = Utils.findRequiredView(source, R.id.hdrLogOut, "field 'hdrLogOut' and method 'onViewClicked'");
    target.hdrLogOut = Utils.castView(view, R.id.hdrLogOut, "field 'hdrLogOut'", ImageView.class);
    hdrLogOutView = view;
    // All five listeners call the same onViewClicked, which tells the clicks apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frmHeaderTitle, "field 'frmHeaderTitle'"), R.id.frmHeaderTitle, "field 'frmHeaderTitle'", TextView.class);
    // The picker fields take clicks like buttons; a tap reaches onViewClicked, which opens the
    // selection dialog.
    view = Utils.findRequiredView(source, R.id.edtSecQuesOneSpin, "field 'edtSecQuesOneSpin' and method 'onViewClicked'");
    target.edtSecQuesOneSpin = Utils.castView(view, R.id.edtSecQuesOneSpin, "field 'edtSecQuesOneSpin'", NoMenuEditText.class);
    edtSecQuesOneSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSecQuesOneAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'"), R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edtSecQuesTwoSpin, "field 'edtSecQuesTwoSpin' and method 'onViewClicked'");
    target.edtSecQuesTwoSpin = Utils.castView(view, R.id.edtSecQuesTwoSpin, "field 'edtSecQuesTwoSpin'", NoMenuEditText.class);
    edtSecQuesTwoSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSecQuesTwoAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'"), R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edtSecQuesThreeSpin, "field 'edtSecQuesThreeSpin' and method 'onViewClicked'");
    target.edtSecQuesThreeSpin = Utils.castView(view, R.id.edtSecQuesThreeSpin, "field 'edtSecQuesThreeSpin'", NoMenuEditText.class);
    edtSecQuesThreeSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSecQuesThreeAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesThreeAns, "field 'edtSecQuesThreeAns'"), R.id.edtSecQuesThreeAns, "field 'edtSecQuesThreeAns'", NoMenuEditText.class);
    // A click on btnSub reaches onViewClicked, which calls submitAnswers.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Each listener is cleared before its view reference is dropped, undoing every
    // setOnClickListener call made in the constructor.
    hdrLogOutView.setOnClickListener(null);
    hdrLogOutView = null;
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
