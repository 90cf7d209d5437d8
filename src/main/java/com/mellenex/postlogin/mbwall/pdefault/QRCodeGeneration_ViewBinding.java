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

/**
 * Binds QRCodeGeneration's fields and click handlers from the source view. Each lookup requires
 * the view to exist; the text names the field or method being bound.
 */
public class QRCodeGeneration_ViewBinding implements Unbinder {
  @UiThread
  public QRCodeGeneration_ViewBinding(final QRCodeGeneration target, View source) {


    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.pbDownload = Utils.castView(Utils.findRequiredView(source, 2131297297, "field 'pbDownload'"), 2131297297, "field 'pbDownload'", ProgressBar.class);
    target.tvDownload = Utils.castView(Utils.findRequiredView(source, 2131297711, "field 'tvDownload'"), 2131297711, "field 'tvDownload'", TextView.class);

    // User Name and Number
    target.cusName = Utils.castView(Utils.findRequiredView(source, 2131296589, "field 'cusName'"), 2131296589, "field 'cusName'", TextView.class);

      target.cusNumber = Utils.castView(Utils.findRequiredView(source, 2131296590, "field 'cusNumber'"), 2131296590, "field 'cusNumber'", TextView.class);

    // Account Number
      target.mbnumberone = Utils.castView(Utils.findRequiredView(source, 2131297157, "field 'mbnumberone'"), 2131297157, "field 'mbnumberone'", TextView.class);
      target.mbnumbertwo = Utils.castView(Utils.findRequiredView(source, 2131297162, "field 'mbnumbertwo'"), 2131297162, "field 'mbnumbertwo'", TextView.class);
      target.mbnumberthree = Utils.castView(Utils.findRequiredView(source, 2131297161, "field 'mbnumberthree'"), 2131297161, "field 'mbnumberthree'", TextView.class);
      target.mbnumberfour = Utils.castView(Utils.findRequiredView(source, 2131297155, "field 'mbnumberfour'"), 2131297155, "field 'mbnumberfour'", TextView.class);
      target.mbnumberfive = Utils.castView(Utils.findRequiredView(source, 2131297154, "field 'mbnumberfive'"), 2131297154, "field 'mbnumberfive'", TextView.class);
      target.mbnumbersix = Utils.castView(Utils.findRequiredView(source, 2131297159, "field 'mbnumbersix'"), 2131297159, "field 'mbnumbersix'", TextView.class);
      target.mbnumberseveen = Utils.castView(Utils.findRequiredView(source, 2131297158, "field 'mbnumberseveen'"), 2131297158, "field 'mbnumberseveen'", TextView.class);
      target.mbnumbereight = Utils.castView(Utils.findRequiredView(source, 2131297152, "field 'mbnumbereight'"), 2131297152, "field 'mbnumbereight'", TextView.class);
      target.mbnumbernine = Utils.castView(Utils.findRequiredView(source, 2131297156, "field 'mbnumbernine'"), 2131297156, "field 'mbnumbernine'", TextView.class);
      target.mbnumberten = Utils.castView(Utils.findRequiredView(source, 2131297160, "field 'mbnumberten'"), 2131297160, "field 'mbnumberten'", TextView.class);
      target.mbnumberelven = Utils.castView(Utils.findRequiredView(source, 2131297153, "field 'mbnumberelven'"), 2131297153, "field 'mbnumberelven'", TextView.class);


    target.downloadApp = Utils.castView(Utils.findRequiredView(source, 2131296640, "field 'downloadApp'"), 2131296640, "field 'downloadApp'", TextView.class);
    target.layoutData = Utils.castView(Utils.findRequiredView(source, 2131297056, "field 'layoutData'"), 2131297056, "field 'layoutData'", LinearLayout.class);



    target.btnExtra = Utils.castView(Utils.findRequiredView(source, 2131296424, "field 'btnExtra'"), 2131296424, "field 'btnExtra'", Button.class);
    target.tvShare = Utils.castView(Utils.findRequiredView(source, 2131297842, "field 'tvShare'"), 2131297842, "field 'tvShare'", TextView.class);
    target.qrCodeImage = Utils.castView(Utils.findRequiredView(source, 2131297314, "field 'qrCodeImage'"), 2131297314, "field 'qrCodeImage'", ImageView.class);
    target.ivQrProfile = Utils.castView(Utils.findRequiredView(source, 2131296993, "field 'ivQrProfile'"), 2131296993, "field 'ivQrProfile'", CircleImageView.class);


      View view;
      // All three clickable views route to target.onClick, which chooses the action by view id.
      view = Utils.findRequiredView(source, 2131296891, "method 'onClick'");
      // Kept in fields; unbind does not clear them.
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
   * Does nothing, so fields and click listeners stay in place after unbind.
   */
  @Override
  public void unbind() {

  }
}
