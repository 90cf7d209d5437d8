package com.mellenex.postlogin.mbwall.ft.trf.onceoff.wall;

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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of a WalletAccountOnceOffTransfer layout to the target's fields. Clicks on five
 * of them are routed to target.onViewClicked, and those five views are also kept in the public
 * *View fields.
 */
public class WalletAccountOnceOffTransfer_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View edtSrcAccsSpinView;

  public View imgSelContatcsView;

  public View btnSubView;

  public View imgScanPayView;

  /**
   * Every lookup goes through findRequiredView, so all of these ids must exist in the layout
   * passed as source. The id given to castView is always the same one that was just looked up.
   */
  @UiThread
  public WalletAccountOnceOffTransfer_ViewBinding(final WalletAccountOnceOffTransfer target,
      View source) {
    View view;
    // The looked-up view is reused three times: it is cast into target.hdrBack, kept in
    // hdrBackView and given the click listener.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // All five listeners forward to the single target.onViewClicked, so that method has to tell
    // the callers apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fields without a click method are bound in a single expression. castView is given the class
    // each field is declared as, such as TextView or NoMenuEditText.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, 2131296847, "field 'frmHeaderTitle'"), 2131296847, "field 'frmHeaderTitle'", TextView.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, 2131297850, "field 'tvSrcAcc'"), 2131297850, "field 'tvSrcAcc'", TextView.class);
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, 2131296380, "field 'autoComSrcAccsSpin'"), 2131296380, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, 2131296762, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, 2131296762, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296963, "field 'imgSelContatcs' and method 'onViewClicked'");
    target.imgSelContatcs = Utils.castView(view, 2131296963, "field 'imgSelContatcs'", ImageView.class);
    imgSelContatcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTrfAccNo = Utils.castView(Utils.findRequiredView(source, 2131297881, "field 'tvTrfAccNo'"), 2131297881, "field 'tvTrfAccNo'", TextView.class);
    target.tvMbNoCountryCd = Utils.castView(Utils.findRequiredView(source, 2131297767, "field 'tvMbNoCountryCd'"), 2131297767, "field 'tvMbNoCountryCd'", TextView.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, 2131296717, "field 'edtMbNo'"), 2131296717, "field 'edtMbNo'", NoMenuEditText.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
    target.savFavFrmlay = Utils.castView(Utils.findRequiredView(source, 2131297407, "field 'savFavFrmlay'"), 2131297407, "field 'savFavFrmlay'", LinearLayout.class);
    target.favEnableDisable = Utils.castView(Utils.findRequiredView(source, 2131296810, "field 'favEnableDisable'"), 2131296810, "field 'favEnableDisable'", SwitchCompat.class);
    target.tvFavName = Utils.castView(Utils.findRequiredView(source, 2131297730, "field 'tvFavName'"), 2131297730, "field 'tvFavName'", TextView.class);
    target.edtFavName = Utils.castView(Utils.findRequiredView(source, 2131296705, "field 'edtFavName'"), 2131296705, "field 'edtFavName'", NoMenuEditText.class);
    target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, 2131297938, "field 'tvtaptoScan'"), 2131297938, "field 'tvtaptoScan'", TextView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, 2131297001, "field 'lastTransList'"), 2131297001, "field 'lastTransList'", RecyclerView.class);
    // btnSub is bound with a click listener. btnCancel, bound below, gets only its field.
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, 2131296419, "field 'btnCancel'"), 2131296419, "field 'btnCancel'", Button.class);
    target.lasttrans = Utils.castView(Utils.findRequiredView(source, 2131297002, "field 'lasttrans'"), 2131297002, "field 'lasttrans'", TextView.class);
    view = Utils.findRequiredView(source, 2131296961, "field 'imgScanPay' and method 'onViewClicked'");
    target.imgScanPay = Utils.castView(view, 2131296961, "field 'imgScanPay'", ImageView.class);
    imgScanPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    edtSrcAccsSpinView.setOnClickListener(null);
    edtSrcAccsSpinView = null;
    imgSelContatcsView.setOnClickListener(null);
    imgSelContatcsView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    imgScanPayView.setOnClickListener(null);
    imgScanPayView = null;
  }
}
