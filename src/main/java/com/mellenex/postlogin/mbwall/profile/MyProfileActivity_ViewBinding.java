/*
 * Binds the views of MyProfileActivity's layout to its public fields and connects the back arrow
 * and the camera icon to onViewClicked. findRequiredView looks up each id in the source view and
 * castView checks its type; both use the description strings in their error messages. unbind only
 * removes the two click listeners and drops the references held here, so the activity's fields
 * keep their views.
 */
package com.mellenex.postlogin.mbwall.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can detach the click listener; null after unbind.
   */
  public View hdrBackView;

  public View takePicView;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.shapeableImage = Utils.castView(Utils.findRequiredView(source, R.id.shapeable_image, "field 'shapeableImage'"), R.id.shapeable_image, "field 'shapeableImage'", ShapeableImageView.class);
    target.cusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.cus_prof_pic, "field 'cusProfPic'"), R.id.cus_prof_pic, "field 'cusProfPic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.take_pic, "field 'takePic' and method 'onViewClicked'");
    target.takePic = Utils.castView(view, R.id.take_pic, "field 'takePic'", ImageView.class);
    // Kept, like hdrBackView, only for unbind.
    takePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'"), R.id.tv_cus_name, "field 'tvCusName'", TextView.class);
    target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_last_login, "field 'tvCusLastLogin'"), R.id.tv_cus_last_login, "field 'tvCusLastLogin'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind call would throw, since both references are null after the first.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    takePicView.setOnClickListener(null);
    takePicView = null;
  }
}
