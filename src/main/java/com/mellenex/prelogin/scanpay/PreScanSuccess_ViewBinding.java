/*
 * Binds the views of a PreScanSuccess target. Each required view is looked up in the source by id,
 * cast to its expected widget type and stored in a field of the target. Three of them, the two
 * result buttons and the home layout, also get a debounced click listener that forwards the
 * clicked view to target.onViewClicked. The binding keeps its own references to those three views
 * so that unbind can detach their listeners later. unbind therefore needs a finished constructor,
 * and calling it a second time would dereference fields it has already set to null.
 */
package com.mellenex.prelogin.scanpay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Implements Unbinder so the owner can release the click listeners once the bound views are no
 * longer needed.
 */
public class PreScanSuccess_ViewBinding implements Unbinder  {

    /**
     * findRequiredView fails with the given description when the id is absent from source, and
     * castView fails when the view is not of the given class. Either failure aborts the
     * constructor part way, with earlier target fields already assigned.
     */
    @UiThread
    public PreScanSuccess_ViewBinding(PreScanSuccess target, View source) {
      target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
      target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'", ViewGroup.class);
      target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'resDetailsLay'"), R.id.res_details_lay, "field 'resDetailsLay'", ViewGroup.class);
      target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
      View view;
      // The view is both a field and a click source, so it is looked up once. It is then stored in
      // the target, kept in resBtnView for unbind, and given its listener.
      view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
      target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
      resBtnView = view;
      // DebouncingOnClickListener suppresses repeated clicks in quick succession. All three
      // listeners pass the clicked view, so onViewClicked can tell them apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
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
      target.resDownLay = Utils.castView(Utils.findRequiredView(source, R.id.res_down_lay, "field 'resDownLay'"), R.id.res_down_lay, "field 'resDownLay'", LinearLayout.class);
      target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
      target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, R.id.res_whats_app_lay, "field 'resWhatsAppLay'"), R.id.res_whats_app_lay, "field 'resWhatsAppLay'", LinearLayout.class);
      target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_ben_lay, "field 'resAddBenLay'"), R.id.res_add_ben_lay, "field 'resAddBenLay'", LinearLayout.class);
      target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_fav_lay, "field 'resAddFavLay'"), R.id.res_add_fav_lay, "field 'resAddFavLay'", LinearLayout.class);
      target.resEmailLay = Utils.castView(Utils.findRequiredView(source, R.id.res_email_lay, "field 'resEmailLay'"), R.id.res_email_lay, "field 'resEmailLay'", LinearLayout.class);
  }

  /**
   * Held only so unbind can reach the view; it is set in the constructor.
   */
  public View resBtnView;

  public View resBtnOneView;

  public View resHomeLayView;

    /**
     * Detaches the three click listeners and drops the binding's references. The target's own view
     * fields are left pointing at the views.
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
