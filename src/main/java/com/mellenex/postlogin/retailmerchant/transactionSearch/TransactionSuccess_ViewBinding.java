/*
 * Binds the views of the TransactionSuccess screen. The constructor finds each required view by id
 * in the source tree, casts it to its widget class and stores it in a field of the target. Three
 * views also get a debouncing click listener that forwards to target.onViewClicked: the two
 * buttons and the home layout. This binding keeps those three views so that unbind can detach
 * their listeners. unbind may run only once after construction, because it nulls the kept
 * references.
 */
package com.mellenex.postlogin.retailmerchant.transactionSearch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mellenex.R;

public class TransactionSuccess_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove the listener set on res_btn. It is null after unbind.
   */
  public View resBtnView;

  public View resBtnOneView;

  public View resHomeLayView;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is missing from source, so the
   * layout must contain every view listed here. castView throws if a view is not of the given
   * class, and the quoted string names the field in that exception's message.
   */
  @UiThread
  public TransactionSuccess_ViewBinding(TransactionSuccess target, View source) {
    target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
    target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'", ViewGroup.class);
    target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'resDetailsLay'"), R.id.res_details_lay, "field 'resDetailsLay'", ViewGroup.class);
    target.hdrText = Utils.castView(Utils.findRequiredView(source, R.id.hdr_text, "field 'hdrText'"), R.id.hdr_text, "field 'hdrText'", TextView.class);
    target.recyleDetails = Utils.castView(Utils.findRequiredView(source, R.id.recyle_details, "field 'recyleDetails'"), R.id.recyle_details, "field 'recyleDetails'", RecyclerView.class);
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
    target.resIcon = Utils.castView(Utils.findRequiredView(source, R.id.res_icon, "field 'resIcon'"), R.id.res_icon, "field 'resIcon'", ImageView.class);
    // Reused for each clickable view. It holds the found view long enough to cast it into the
    // target field, remember it for unbind and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
    target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
    resBtnView = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views call the same target method, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnOne' and method 'onViewClicked'");
    target.resBtnOne = Utils.castView(view, R.id.res_btn_one, "field 'resBtnOne'", Button.class);
    resBtnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ftrServLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_serv_lay, "field 'ftrServLay'"), R.id.ftr_serv_lay, "field 'ftrServLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.res_home_lay, "field 'resHomeLay' and method 'onViewClicked'");
    target.resHomeLay = Utils.castView(view, R.id.res_home_lay, "field 'resHomeLay'", LinearLayout.class);
    resHomeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views from here on are bound as plain fields with no listener, and unbind leaves them
    // untouched.
    target.resDownLay = Utils.castView(Utils.findRequiredView(source, R.id.res_down_lay, "field 'resDownLay'"), R.id.res_down_lay, "field 'resDownLay'", LinearLayout.class);
    target.resDown = Utils.castView(Utils.findRequiredView(source, R.id.res_down, "field 'resDown'"), R.id.res_down, "field 'resDown'", TextView.class);
    target.resShare = Utils.castView(Utils.findRequiredView(source, R.id.res_share, "field 'resShare'"), R.id.res_share, "field 'resShare'", TextView.class);
    target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
    target.resRepeatTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.res_repeat_trx_lay, "field 'resRepeatTrxLay'"), R.id.res_repeat_trx_lay, "field 'resRepeatTrxLay'", LinearLayout.class);
    target.restTitle = Utils.castView(Utils.findRequiredView(source, R.id.rest_title, "field 'restTitle'"), R.id.rest_title, "field 'restTitle'", TextView.class);
    target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, R.id.res_whats_app_lay, "field 'resWhatsAppLay'"), R.id.res_whats_app_lay, "field 'resWhatsAppLay'", LinearLayout.class);
    target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_ben_lay, "field 'resAddBenLay'"), R.id.res_add_ben_lay, "field 'resAddBenLay'", LinearLayout.class);
    target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_fav_lay, "field 'resAddFavLay'"), R.id.res_add_fav_lay, "field 'resAddFavLay'", LinearLayout.class);
    target.resEmailLay = Utils.castView(Utils.findRequiredView(source, R.id.res_email_lay, "field 'resEmailLay'"), R.id.res_email_lay, "field 'resEmailLay'", LinearLayout.class);
  }

  /**
   * Clears only the three listeners this binding set and drops its own references. The target's
   * view fields keep their values, and a second call would hit the nulled fields.
   */
  @Override
  public void unbind() {
    resBtnView.setOnClickListener(null);
    resBtnView = null;
    resBtnOneView.setOnClickListener(null);
    resBtnOneView = null;
    resHomeLayView.setOnClickListener(null);
    resHomeLayView = null;
  }
}
