package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class NewRegisterSetFingerPrint_ViewBinding implements Unbinder {
  /**
   * The btnSub id is looked up twice: once for the click listener and once to fill btnViews.
   */
  @UiThread
  public NewRegisterSetFingerPrint_ViewBinding(final NewRegisterSetFingerPrint target, View source) {
    View view = ViewFinder.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castRequiredView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    view1 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
    target.servInfoIcon = ViewFinder.castRequiredView(ViewFinder.findRequiredView(source, 2131297460, "field 'servInfoIcon'"), 2131297460, "field 'servInfoIcon'", ImageView.class);
    // Only the click method is bound here. The button field is filled below through btnViews.
    view = ViewFinder.findRequiredView(source, 2131296445, "method 'onViewClicked'");
    // Held so unbind can detach the submit listener.
    view2 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
    // Array order sets the indices onCreate relies on: title, then message, then the third label.
    target.hdrTextViews = ViewFinder.requiredViews(new TextView[]{
        ViewFinder.castRequiredView(ViewFinder.findRequiredView(source, 2131296909, "field 'hdrTextViews'"), 2131296909, "field 'hdrTextViews'", TextView.class),
        ViewFinder.castRequiredView(ViewFinder.findRequiredView(source, 2131296907, "field 'hdrTextViews'"), 2131296907, "field 'hdrTextViews'", TextView.class),
        ViewFinder.castRequiredView(ViewFinder.findRequiredView(source, 2131297844, "field 'hdrTextViews'"), 2131297844, "field 'hdrTextViews'", TextView.class)
        });
    target.btnViews = ViewFinder.requiredViews(new Button[]{
        ViewFinder.castRequiredView(ViewFinder.findRequiredView(source, 2131296445, "field 'btnViews'"), 2131296445, "field 'btnViews'", Button.class)
        });
  }

  @Override
  public void unbind() {
    // Expects both views to still be set. A second call would dereference null.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }

  public View view1;
  public View view2;
}
