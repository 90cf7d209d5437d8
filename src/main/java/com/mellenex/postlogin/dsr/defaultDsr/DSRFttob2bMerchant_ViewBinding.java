/*
 * Connects each view of DSRFttob2bMerchant's layout to the matching field on the target and routes
 * clicks on the back icon, the contact icon and the submit button to onViewClicked. The
 * constructor looks up each id under source and casts it to the field's type, failing with the
 * quoted description when a view is missing or has the wrong type. Only the three clickable views
 * are kept in this object, so that unbind can detach their listeners and drop them. unbind leaves
 * the target's fields set, and it can run only once per binding, because its fields are null
 * afterwards.
 */
package com.mellenex.postlogin.dsr.defaultDsr;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DSRFttob2bMerchant_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View hdrBackView;

  public View imgSelContatcsView;

  public View btnSubView;

  /**
   * Every target field must be assigned here before the activity reads it; onCreate depends on
   * this having run through ButterKnife.bind.
   */
  @UiThread
  public DSRFttob2bMerchant_ViewBinding(final DSRFttob2bMerchant target, View source) {
    View view;
    // The description string appears in the error when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are assigned directly, with no reference kept in the binding.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tvAmt, "field 'tvAmt'"), R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvEnterAgentNO = Utils.castView(Utils.findRequiredView(source, R.id.tvEnterAgentNO, "field 'tvEnterAgentNO'"), R.id.tvEnterAgentNO, "field 'tvEnterAgentNO'", TextView.class);
    target.tvEnterRefNo = Utils.castView(Utils.findRequiredView(source, R.id.tvEnterRefNo, "field 'tvEnterRefNo'"), R.id.tvEnterRefNo, "field 'tvEnterRefNo'", TextView.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'"), R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    // Same pattern as hdrBack: the view is kept for unbind and its clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.imgSelContatcs, "field 'imgSelContatcs' and method 'onViewClicked'");
    target.imgSelContatcs = Utils.castView(view, R.id.imgSelContatcs, "field 'imgSelContatcs'", ImageView.class);
    imgSelContatcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.horizontalScroolview = Utils.castView(Utils.findRequiredView(source, R.id.horizontalScroolview, "field 'horizontalScroolview'"), R.id.horizontalScroolview, "field 'horizontalScroolview'", RelativeLayout.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edtMbNo, "field 'edtMbNo'"), R.id.edtMbNo, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtRefNo = Utils.castView(Utils.findRequiredView(source, R.id.edtRefNo, "field 'edtRefNo'"), R.id.edtRefNo, "field 'edtRefNo'", NoMenuEditText.class);
    target.edtagentNameOne = Utils.castView(Utils.findRequiredView(source, R.id.edtagentNameOne, "field 'edtagentNameOne'"), R.id.edtagentNameOne, "field 'edtagentNameOne'", TextView.class);
    target.nameTextview = Utils.castView(Utils.findRequiredView(source, R.id.nameTextview, "field 'nameTextview'"), R.id.nameTextview, "field 'nameTextview'", TextView.class);
    target.horizontalScrol = Utils.castView(Utils.findRequiredView(source, R.id.horizontalScrol, "field 'horizontalScrol'"), R.id.horizontalScrol, "field 'horizontalScrol'", HorizontalScrollView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tvPin, "field 'tvPin'"), R.id.tvPin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
    // The submit button is bound the same way; its click reaches submitTransaction through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The recent-transactions list is bound last; onCreate later sets its touch listener and the
    // reply handler sets its adapter.
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.lastTransList, "field 'lastTransList'"), R.id.lastTransList, "field 'lastTransList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Each listener is cleared before its reference is dropped, so the activity is no longer
    // reachable through these click listeners.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    imgSelContatcsView.setOnClickListener(null);
    imgSelContatcsView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
