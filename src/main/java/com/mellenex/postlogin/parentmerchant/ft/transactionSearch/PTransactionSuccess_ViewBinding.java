/*
 * Connects the result screen's fields to views in an inflated layout and later undoes that link.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the target. For the three clickable views it also keeps its own reference and installs a
 * debouncing listener that forwards to onViewClicked. unbind nulls every field on the target and
 * then clears those three listeners through the kept references; a second call throws.
 */
package com.mellenex.postlogin.parentmerchant.ft.transactionSearch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PTransactionSuccess_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private PTransactionSuccess target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listener after those fields
   * are cleared.
   */
  public View viewResBtn;

  public View viewResBtnOne;

  public View viewResHomeLay;

  /**
   * findRequiredView throws if an id is absent from source, and castView throws if the view has
   * another type, so a layout missing any of these ids fails here rather than at first use.
   */
  @UiThread
  public PTransactionSuccess_ViewBinding(final PTransactionSuccess target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast, remembered and given a
    // listener.
    View view;
    target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
    target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'", ViewGroup.class);
    target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'resDetailsLay'"), R.id.res_details_lay, "field 'resDetailsLay'", ViewGroup.class);
    target.hdrText = Utils.castView(Utils.findRequiredView(source, R.id.hdr_text, "field 'hdrText'"), R.id.hdr_text, "field 'hdrText'", TextView.class);
    target.recyleDetails = Utils.castView(Utils.findRequiredView(source, R.id.recyle_details, "field 'recyleDetails'"), R.id.recyle_details, "field 'recyleDetails'", RecyclerView.class);
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
    target.resIcon = Utils.castView(Utils.findRequiredView(source, R.id.res_icon, "field 'resIcon'"), R.id.res_icon, "field 'resIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
    target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
    viewResBtn = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnOne' and method 'onViewClicked'");
    target.resBtnOne = Utils.castView(view, R.id.res_btn_one, "field 'resBtnOne'", Button.class);
    viewResBtnOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftrServLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_serv_lay, "field 'ftrServLay'"), R.id.ftr_serv_lay, "field 'ftrServLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.res_home_lay, "field 'resHomeLay' and method 'onViewClicked'");
    target.resHomeLay = Utils.castView(view, R.id.res_home_lay, "field 'resHomeLay'", LinearLayout.class);
    viewResHomeLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resDownLay = Utils.castView(Utils.findRequiredView(source, R.id.res_down_lay, "field 'resDownLay'"), R.id.res_down_lay, "field 'resDownLay'", LinearLayout.class);
    target.resDown = Utils.castView(Utils.findRequiredView(source, R.id.res_down, "field 'resDown'"), R.id.res_down, "field 'resDown'", TextView.class);
    target.resShare = Utils.castView(Utils.findRequiredView(source, R.id.res_share, "field 'resShare'"), R.id.res_share, "field 'resShare'", TextView.class);
    target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
    target.resRepeatTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.res_repeat_trx_lay, "field 'resRepeatTrxLay'"), R.id.res_repeat_trx_lay, "field 'resRepeatTrxLay'", LinearLayout.class);
    target.restTitle = Utils.castView(Utils.findRequiredView(source, R.id.res_title, "field 'restTitle'"), R.id.res_title, "field 'restTitle'", TextView.class);
    target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, R.id.res_whatsApp_lay, "field 'resWhatsAppLay'"), R.id.res_whatsApp_lay, "field 'resWhatsAppLay'", LinearLayout.class);
    target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_ben_lay, "field 'resAddBenLay'"), R.id.res_add_ben_lay, "field 'resAddBenLay'", LinearLayout.class);
    target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_fav_lay, "field 'resAddFavLay'"), R.id.res_add_fav_lay, "field 'resAddFavLay'", LinearLayout.class);
    target.resEmailLay = Utils.castView(Utils.findRequiredView(source, R.id.res_email_lay, "field 'resEmailLay'"), R.id.res_email_lay, "field 'resEmailLay'", LinearLayout.class);
  }

  /**
   * Clearing target first means a repeated call finds it null and throws IllegalStateException;
   * the target's fields are then nulled so the activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PTransactionSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resLay = null;
    target.resDetailsHdrLay = null;
    target.resDetailsLay = null;
    target.hdrText = null;
    target.recyleDetails = null;
    target.ftrLay = null;
    target.resIcon = null;
    target.resBtn = null;
    target.resBtnOne = null;
    target.ftrServLay = null;
    target.resHomeLay = null;
    target.resDownLay = null;
    target.resDown = null;
    target.resShare = null;
    target.resShareLay = null;
    target.resRepeatTrxLay = null;
    target.restTitle = null;
    target.resWhatsAppLay = null;
    target.resAddBenLay = null;
    target.resAddFavLay = null;
    target.resEmailLay = null;

    // The listeners are removed through the saved references because target.resBtn and the other
    // two fields were already set to null above.
    viewResBtn.setOnClickListener(null);
    viewResBtn = null;
    viewResBtnOne.setOnClickListener(null);
    viewResBtnOne = null;
    viewResHomeLay.setOnClickListener(null);
    viewResHomeLay = null;
  }
}
