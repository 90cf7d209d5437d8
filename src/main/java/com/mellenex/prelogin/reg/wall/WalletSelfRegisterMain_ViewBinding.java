/*
 * Binds the views of WalletSelfRegisterMain. Its constructor finds each required view in source,
 * casts it to the field's type and stores it on the target. It sends clicks on five views to
 * target.onViewClicked and keeps those five views in fields so unbind can clear them. The array
 * fields are built from their ids in listed order, and that order is what the activity's [0]
 * indexes rely on.
 */
package com.mellenex.prelogin.reg.wall;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class WalletSelfRegisterMain_ViewBinding implements Unbinder {
  /**
   * These five fields each keep one view that received a click listener, in the order hdr_back,
   * delete_icon, btnSub, help, tv_login.
   */
  public View view2131296891;

  public View view2131296615;

  public View view2131296445;

  public View view2131297549;

  public View view2131297762;

  @UiThread
  public WalletSelfRegisterMain_ViewBinding(WalletSelfRegisterMain target, View source) {
    View view;
    // findRequiredView raises an error naming this description when the id is absent, so a missing
    // view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    view2131296891 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvMbNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_mb_no, "field 'tvMbNo'"), R.id.tv_mb_no, "field 'tvMbNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_icon, "field 'deleteIcon' and method 'onViewClicked'");
    target.deleteIcon = Utils.castView(view, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox'"), R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // btnSub is looked up here only for its click; the same view also becomes btnViews[0] further
    // down.
    view = Utils.findRequiredView(source, R.id.btnSub, "method 'onViewClicked'");
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onViewClicked'");
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131297762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Because findRequiredView never returns null, arrayFilteringNull drops nothing here. The
    // arrays keep their full lengths of 2, 1, 1, 3, 1 and 1, in the listed order.
    target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTextViews'"), R.id.hdr_title, "field 'hdrTextViews'", TextView.class),Utils.castView(Utils.findRequiredView(source, R.id.hdr_skip, "field 'hdrTextViews'"), R.id.hdr_skip, "field 'hdrTextViews'", TextView.class)});
    target.frmHdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHdrTextViews'"), R.id.frm_header_title, "field 'frmHdrTextViews'", TextView.class)});
    target.edtFieldsList = Utils.arrayFilteringNull(new NoMenuEditText[]{Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtFieldsList'"), R.id.edt_mb_no, "field 'edtFieldsList'", NoMenuEditText.class)});
    // tv_login and help appear here and in the click wiring above, so each gets its typeface and
    // its click routing from the same view.
    target.textViewsOne = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.tv_login, "field 'textViewsOne'"), R.id.tv_login, "field 'textViewsOne'", TextView.class),Utils.castView(Utils.findRequiredView(source, R.id.text_views_one, "field 'textViewsOne'"), R.id.text_views_one, "field 'textViewsOne'", TextView.class),Utils.castView(Utils.findRequiredView(source, R.id.help, "field 'textViewsOne'"), R.id.help, "field 'textViewsOne'", TextView.class)});
    target.textViewsTwo = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.text_views_two, "field 'textViewsTwo'"), R.id.text_views_two, "field 'textViewsTwo'", TextView.class)});
    target.btnViews = Utils.arrayFilteringNull(new Button[]{Utils.castView(Utils.findRequiredView(source, R.id.btnSub, "field 'btnViews'"), R.id.btnSub, "field 'btnViews'", Button.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    View view = view2131296891;
    if (view != null) {
      view2131296891 = null;
    }
    view = view2131296615;
    if (view != null) {
      view2131296615 = null;
    }
    view = view2131296445;
    if (view != null) {
      view2131296445 = null;
    }
    view = view2131297549;
    if (view != null) {
      view2131297549 = null;
    }
    view = view2131297762;
    if (view != null) {
      view2131297762 = null;
    }
  }
}
