package com.mellenex.postlogin.mbwall.ft.trf.onceoff.samebank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the views of SameBankOnceOffTransfer by id into the target's fields. Three of them also
 * forward clicks to target.onViewClicked.
 */
public class SameBankOnceOffTransfer_ViewBinding implements Unbinder {
  /**
   * These keep the views that were given a click listener in this constructor, one field per
   * listener.
   */
  public View hdrBackView;

  public View edtSrcAccsSpinView;

  public View btnSubView;

  @UiThread
  public SameBankOnceOffTransfer_ViewBinding(SameBankOnceOffTransfer target, View source) {
    View view;
    // Each description string names the field, and the click method where there is one, bound to
    // this id. Keep it in step if the target field or method is renamed.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    // The id passed to castView must equal the one used in the lookup. The class must match the
    // declared type of the target field.
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The clicked view itself is forwarded, so one onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, 2131296847, "field 'frmHeaderTitle'"), 2131296847, "field 'frmHeaderTitle'", TextView.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, 2131297850, "field 'tvSrcAcc'"), 2131297850, "field 'tvSrcAcc'", TextView.class);
    target.lasttrans = Utils.castView(Utils.findRequiredView(source, 2131297002, "field 'lasttrans'"), 2131297002, "field 'lasttrans'", TextView.class);
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, 2131296380, "field 'autoComSrcAccsSpin'"), 2131296380, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    // edtSrcAccsSpin is bound both as a field and as a click source, like hdrBack and btnSub.
    view = Utils.findRequiredView(source, 2131296762, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, 2131296762, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTrfAccNo = Utils.castView(Utils.findRequiredView(source, 2131297881, "field 'tvTrfAccNo'"), 2131297881, "field 'tvTrfAccNo'", TextView.class);
    target.edtToAccNo = Utils.castView(Utils.findRequiredView(source, 2131296769, "field 'edtToAccNo'"), 2131296769, "field 'edtToAccNo'", NoMenuEditText.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
    target.savFavFrmlay = Utils.castView(Utils.findRequiredView(source, 2131297407, "field 'savFavFrmlay'"), 2131297407, "field 'savFavFrmlay'", LinearLayout.class);
    target.favEnableDisable = Utils.castView(Utils.findRequiredView(source, 2131296810, "field 'favEnableDisable'"), 2131296810, "field 'favEnableDisable'", SwitchCompat.class);
    target.tvFavName = Utils.castView(Utils.findRequiredView(source, 2131297730, "field 'tvFavName'"), 2131297730, "field 'tvFavName'", TextView.class);
    target.edtFavName = Utils.castView(Utils.findRequiredView(source, 2131296705, "field 'edtFavName'"), 2131296705, "field 'edtFavName'", NoMenuEditText.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnCancel is bound as a field only. No click listener is attached here.
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, 2131296419, "field 'btnCancel'"), 2131296419, "field 'btnCancel'", Button.class);
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, 2131297001, "field 'lastTransList'"), 2131297001, "field 'lastTransList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    edtSrcAccsSpinView.setOnClickListener(null);
    edtSrcAccsSpinView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
