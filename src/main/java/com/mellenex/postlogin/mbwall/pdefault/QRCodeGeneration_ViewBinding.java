/*
 * Connects QRCodeGeneration's view fields and click handler to the inflated layout, as ButterKnife
 * does when QRCodeGeneration.onCreate calls ButterKnife.bind. The constructor looks each view up
 * by id under source, checks its type and assigns it to the matching field of the target. It then
 * routes three clickable views to the target's single onClick method and keeps those views in
 * fields. It must run after setContentView, because every lookup is required.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class QRCodeGeneration_ViewBinding implements Unbinder {
  @UiThread
  public QRCodeGeneration_ViewBinding(final QRCodeGeneration target, View source) {


    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // has another type. The quoted text only names the field in those error messages.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.pbDownload = Utils.castView(Utils.findRequiredView(source, R.id.pb_download, "field 'pbDownload'"), R.id.pb_download, "field 'pbDownload'", ProgressBar.class);
    target.tvDownload = Utils.castView(Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload'"), R.id.tv_download, "field 'tvDownload'", TextView.class);

    // User Name and Number
    target.cusName = Utils.castView(Utils.findRequiredView(source, R.id.cus_name, "field 'cusName'"), R.id.cus_name, "field 'cusName'", TextView.class);

      target.cusNumber = Utils.castView(Utils.findRequiredView(source, R.id.cus_number, "field 'cusNumber'"), R.id.cus_number, "field 'cusNumber'", TextView.class);

    // Account Number
      target.mbnumberone = Utils.castView(Utils.findRequiredView(source, R.id.mbnumberone, "field 'mbnumberone'"), R.id.mbnumberone, "field 'mbnumberone'", TextView.class);
      target.mbnumbertwo = Utils.castView(Utils.findRequiredView(source, R.id.mbnumbertwo, "field 'mbnumbertwo'"), R.id.mbnumbertwo, "field 'mbnumbertwo'", TextView.class);
      target.mbnumberthree = Utils.castView(Utils.findRequiredView(source, R.id.mbnumberthree, "field 'mbnumberthree'"), R.id.mbnumberthree, "field 'mbnumberthree'", TextView.class);
      target.mbnumberfour = Utils.castView(Utils.findRequiredView(source, R.id.mbnumberfour, "field 'mbnumberfour'"), R.id.mbnumberfour, "field 'mbnumberfour'", TextView.class);
      target.mbnumberfive = Utils.castView(Utils.findRequiredView(source, R.id.mbnumberfive, "field 'mbnumberfive'"), R.id.mbnumberfive, "field 'mbnumberfive'", TextView.class);
      target.mbnumbersix = Utils.castView(Utils.findRequiredView(source, R.id.mbnumbersix, "field 'mbnumbersix'"), R.id.mbnumbersix, "field 'mbnumbersix'", TextView.class);
      target.mbnumberseveen = Utils.castView(Utils.findRequiredView(source, R.id.mbnumberseveen, "field 'mbnumberseveen'"), R.id.mbnumberseveen, "field 'mbnumberseveen'", TextView.class);
      target.mbnumbereight = Utils.castView(Utils.findRequiredView(source, R.id.mbnumbereight, "field 'mbnumbereight'"), R.id.mbnumbereight, "field 'mbnumbereight'", TextView.class);
      target.mbnumbernine = Utils.castView(Utils.findRequiredView(source, R.id.mbnumbernine, "field 'mbnumbernine'"), R.id.mbnumbernine, "field 'mbnumbernine'", TextView.class);
      target.mbnumberten = Utils.castView(Utils.findRequiredView(source, R.id.mbnumberten, "field 'mbnumberten'"), R.id.mbnumberten, "field 'mbnumberten'", TextView.class);
      target.mbnumberelven = Utils.castView(Utils.findRequiredView(source, R.id.mbnumberelven, "field 'mbnumberelven'"), R.id.mbnumberelven, "field 'mbnumberelven'", TextView.class);


    target.downloadApp = Utils.castView(Utils.findRequiredView(source, R.id.download_app, "field 'downloadApp'"), R.id.download_app, "field 'downloadApp'", TextView.class);
    target.layoutData = Utils.castView(Utils.findRequiredView(source, R.id.layout_data, "field 'layoutData'"), R.id.layout_data, "field 'layoutData'", LinearLayout.class);



    target.btnExtra = Utils.castView(Utils.findRequiredView(source, R.id.btnExtra, "field 'btnExtra'"), R.id.btnExtra, "field 'btnExtra'", Button.class);
    target.tvShare = Utils.castView(Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare'"), R.id.tv_share, "field 'tvShare'", TextView.class);
    target.qrCodeImage = Utils.castView(Utils.findRequiredView(source, R.id.qr_code_image, "field 'qrCodeImage'"), R.id.qr_code_image, "field 'qrCodeImage'", ImageView.class);
    target.ivQrProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_qr_profile, "field 'ivQrProfile'"), R.id.iv_qr_profile, "field 'ivQrProfile'", CircleImageView.class);


      // All three listeners call the same onClick, which tells back, share and save apart by view
      // id. DebouncingOnClickListener ignores a click that arrives while an earlier one is still
      // being handled in the same frame, so a double tap does not start two actions.
      View view;
      view = Utils.findRequiredView(source, R.id.hdr_back, "method 'onClick'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, 2131297087, "method 'onClick'");
      shareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, 2131297088, "method 'onClick'");
      saveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
  public View backView;
  public View shareView;
  public View saveView;

  /**
   * Clears nothing: the target's fields and the click listeners stay set after this returns.
   */
  @Override
  public void unbind() {

  }
}
