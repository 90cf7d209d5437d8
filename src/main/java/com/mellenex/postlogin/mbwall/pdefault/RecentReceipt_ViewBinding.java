/*
 * Wires a RecentReceipt's views to its fields. Each field is looked up by id in the source view
 * with Utils.findRequiredView, which throws and names the field when the id is absent.
 * Utils.castView then throws if the view has another type. Only hdr_bk gets a click listener: a
 * DebouncingOnClickListener that forwards to target.onViewClicked and suppresses rapid repeat
 * clicks. That view is also kept in hdrBackView.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecentReceipt_ViewBinding implements Unbinder {
  @UiThread
  public RecentReceipt_ViewBinding(final RecentReceipt target, View source) {
    View view;
    // The description names both the field and the method, so the error for a missing view shows
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.hdr_bk, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_bk, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are display-only: each is found, cast and assigned, and none gets a
    // listener.
    target.laybanck = Utils.castView(Utils.findRequiredView(source, R.id.laybanck, "field 'laybanck'"), R.id.laybanck, "field 'laybanck'", LinearLayout.class);
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.recycleReceipt = Utils.castView(Utils.findRequiredView(source, R.id.rvReceipts, "field 'recycleReceipt'"), R.id.rvReceipts, "field 'recycleReceipt'", RecyclerView.class);
    target.resDown = Utils.castView(Utils.findRequiredView(source, R.id.downloadReceipt, "field 'resDown'"), R.id.downloadReceipt, "field 'resDown'", TextView.class);
    target.resShare = Utils.castView(Utils.findRequiredView(source, R.id.shareReceipt, "field 'resShare'"), R.id.shareReceipt, "field 'resShare'", TextView.class);
    target.imgBankLogo = Utils.castView(Utils.findRequiredView(source, R.id.bank_logo, "field 'imgBankLogo'"), R.id.bank_logo, "field 'imgBankLogo'", ImageView.class);
    target.systemgenerated = Utils.castView(Utils.findRequiredView(source, R.id.system_generated, "field 'systemgenerated'"), R.id.system_generated, "field 'systemgenerated'", TextView.class);
    target.nosignature = Utils.castView(Utils.findRequiredView(source, R.id.no_signature, "field 'nosignature'"), R.id.no_signature, "field 'nosignature'", TextView.class);
    target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.resLay, "field 'resLay'"), R.id.resLay, "field 'resLay'", LinearLayout.class);
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    // Field and id names differ here: linSent feeds resDownLay and linAvaliable feeds resShareLay,
    // so renaming either side means editing both this binder and the layout.
    target.resDownLay = Utils.castView(Utils.findRequiredView(source, R.id.linSent, "field 'resDownLay'"), R.id.linSent, "field 'resDownLay'", LinearLayout.class);
    target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.linAvaliable, "field 'resShareLay'"), R.id.linAvaliable, "field 'resShareLay'", LinearLayout.class);
    target.nsvId = Utils.castView(Utils.findRequiredView(source, R.id.id_nsv, "field 'nsvId'"), R.id.id_nsv, "field 'nsvId'", NestedScrollView.class);
  }

  /**
   * Leaves the fields and the back listener in place; nothing is cleared here.
   */
  @Override
  public void unbind() {
  }

  public View hdrBackView;
}
