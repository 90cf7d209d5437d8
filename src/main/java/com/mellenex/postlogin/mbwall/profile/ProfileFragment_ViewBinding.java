/*
 * Connects ProfileFragment's fields to the views of its inflated layout and sends three views'
 * clicks to its onViewClicked. The constructor looks up each view by id inside source, checks its
 * type and assigns it to the matching field on target. btnSub, takePic and nameEdit also get a
 * debouncing click listener that forwards the clicked view to target.onViewClicked. Those three
 * views are kept in this object's fields as well.
 */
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

public class ProfileFragment_ViewBinding implements Unbinder {
  public View btnSubView;

  public View takePicView;

  public View nameEditView;

  /**
   * source must be the fragment's inflated layout. A missing id or a view of the wrong class makes
   * the lookup throw, with a message that includes the quoted description.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    target.tvName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDateOfBirth = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_date_of_birth, "field 'tvDateOfBirth'"), R.id.tv_date_of_birth, "field 'tvDateOfBirth'", TextView.class);
    target.tvAccNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_acc_no, "field 'tvAccNo'"), R.id.tv_acc_no, "field 'tvAccNo'", TextView.class);
    target.tvEmailId = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_email_id, "field 'tvEmailId'"), R.id.tv_email_id, "field 'tvEmailId'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_phone_no, "field 'tvPhoneNo'"), R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener, which is why its description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.findRequiredViewAsType(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks and passes the remaining ones to
    // doClick, which forwards the view, so onViewClicked can dispatch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cusProfPic = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.cus_prof_pic, "field 'cusProfPic'"), R.id.cus_prof_pic, "field 'cusProfPic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.takePic, "field 'takePic' and method 'onViewClicked'");
    target.takePic = Utils.findRequiredViewAsType(view, R.id.takePic, "field 'takePic'", ImageView.class);
    takePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameEdit, "field 'nameEdit' and method 'onViewClicked'");
    target.nameEdit = Utils.findRequiredViewAsType(view, R.id.nameEdit, "field 'nameEdit'", ImageView.class);
    nameEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit fields are bound only as fields and have no click listeners.
    target.edtName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'", NoMenuEditText.class);
    target.edtAccNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edtAccNo, "field 'edtAccNo'"), R.id.edtAccNo, "field 'edtAccNo'", NoMenuEditText.class);
    target.edtEmailId = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_email_id, "field 'edtEmailId'"), R.id.edt_email_id, "field 'edtEmailId'", NoMenuEditText.class);
    target.edtPhoneNoCode = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_phone_no_code, "field 'edtPhoneNoCode'"), R.id.edt_phone_no_code, "field 'edtPhoneNoCode'", NoMenuEditText.class);
    target.edtPhoneNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_phone_no, "field 'edtPhoneNo'"), R.id.edt_phone_no, "field 'edtPhoneNo'", NoMenuEditText.class);
  }

  @Override
  public void unbind() {
  }
}
