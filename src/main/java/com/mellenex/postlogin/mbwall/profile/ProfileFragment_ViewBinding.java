package com.mellenex.postlogin.mbwall.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ProfileFragment's views by resource id. Clicks on btnSub, takePic and nameEdit go to
 * onViewClicked.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  public View btnSubView;

  public View takePicView;

  public View nameEditView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    // Each id here must match the @BindView id on the same field in ProfileFragment. Otherwise the
    // field is filled from the wrong view.
    target.tvName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297780, "field 'tvName'"), 2131297780, "field 'tvName'", TextView.class);
    target.tvDateOfBirth = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297700, "field 'tvDateOfBirth'"), 2131297700, "field 'tvDateOfBirth'", TextView.class);
    target.tvAccNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297627, "field 'tvAccNo'"), 2131297627, "field 'tvAccNo'", TextView.class);
    target.tvEmailId = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297716, "field 'tvEmailId'"), 2131297716, "field 'tvEmailId'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297805, "field 'tvPhoneNo'"), 2131297805, "field 'tvPhoneNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297636, "field 'tvAddress'"), 2131297636, "field 'tvAddress'", TextView.class);
    View view;
    // The clickable view is kept in its own member as well as set on the target's field.
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.findRequiredViewAsType(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    // All three listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cusProfPic = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296591, "field 'cusProfPic'"), 2131296591, "field 'cusProfPic'", CircleImageView.class);
    view = Utils.findRequiredView(source, 2131297545, "field 'takePic' and method 'onViewClicked'");
    target.takePic = Utils.findRequiredViewAsType(view, 2131297545, "field 'takePic'", ImageView.class);
    takePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297214, "field 'nameEdit' and method 'onViewClicked'");
    target.nameEdit = Utils.findRequiredViewAsType(view, 2131297214, "field 'nameEdit'", ImageView.class);
    nameEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These fields are bound after the click listeners. Their order doesn't matter, because
    // binding finishes before the views are used.
    target.edtName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296724, "field 'edtName'"), 2131296724, "field 'edtName'", NoMenuEditText.class);
    target.edtAccNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296664, "field 'edtAccNo'"), 2131296664, "field 'edtAccNo'", NoMenuEditText.class);
    target.edtEmailId = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296700, "field 'edtEmailId'"), 2131296700, "field 'edtEmailId'", NoMenuEditText.class);
    target.edtPhoneNoCode = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296735, "field 'edtPhoneNoCode'"), 2131296735, "field 'edtPhoneNoCode'", NoMenuEditText.class);
    target.edtPhoneNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296734, "field 'edtPhoneNo'"), 2131296734, "field 'edtPhoneNo'", NoMenuEditText.class);
  }

  /**
   * Does nothing. The target's fields stay set and the click listeners stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
