/*
 * Binds a fixed set of widgets from an inflated view tree onto the fields of a
 * CustomerOnBoardFormUpdate target, and sends the clicks of seven of those widgets to the target's
 * single onViewClicked method. The constructor does all the work in one pass. For each id under
 * the source view it finds the widget, checks its type and stores it on the target. For clickable
 * widgets it also keeps the raw View in a field of this binding. unbind later uses only those kept
 * Views to detach the listeners, so it must run after the constructor has completed.
 */
package com.mellenex.postlogin.mbwall.pdefault.informationUpdate;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Implements ButterKnife's Unbinder, so whoever owns the target can release every click listener
 * set here with one unbind call.
 */
public class CustomerOnBoardFormUpdate_ViewBinding implements Unbinder {
  /**
   * Each of these View fields holds a widget that received a click listener. It is kept only so
   * unbind can clear that listener, and widgets bound without a listener are not kept here.
   */
  public View nationalImgView;

  public View nationalBackImgView;

  public View edtBldGpView;

  public View edtGenderView;

  public View profileImgView;

  public View btnSubView;

  /**
   * target receives the widgets and source is the root searched under. If any id is absent, or its
   * widget has another type, ButterKnife's Utils throws IllegalStateException with the quoted
   * description. Binding then stops at that widget, with the earlier target fields already
   * assigned and the later ones left unset.
   */
  @UiThread
  public CustomerOnBoardFormUpdate_ViewBinding(final CustomerOnBoardFormUpdate target,
      View source) {

    // Reused local that holds the current widget whenever it is needed twice: once for the
    // target's typed field and once for the listener and kept reference.
    View view;
    // The description names both the field and onViewClicked, so the error for a missing view
    // points at both uses of this id.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    // Stores the untyped View for unbind. hdrBackView is declared further down the class, which
    // Java allows for fields.
    this.hdrBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive while an earlier
    // debounced click is still pending. A fast double tap therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable widget funnels into this same target method and passes the clicked View.
        // onViewClicked receives no other hint of which widget fired, so it has to tell them apart
        // from that View.
        target.onViewClicked(clicked);
      }
    });
    // Widgets without a click handler are found and cast in one expression and are not kept by
    // this binding, so unbind leaves them untouched.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.hrdIdInfo = Utils.castView(Utils.findRequiredView(source, R.id.hrdIdInfo, "field 'hrdIdInfo'"), R.id.hrdIdInfo, "field 'hrdIdInfo'", TextView.class);
    target.tvFirstName = Utils.castView(Utils.findRequiredView(source, R.id.tv_first_name, "field 'tvFirstName'"), R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    // Text inputs are cast to the app's NoMenuEditText type. The cast fails with
    // IllegalStateException if the layout holds a different, incompatible view class at this id.
    target.edtFirstName = Utils.castView(Utils.findRequiredView(source, R.id.edt_first_name, "field 'edtFirstName'"), R.id.edt_first_name, "field 'edtFirstName'", NoMenuEditText.class);
    target.tvLastName = Utils.castView(Utils.findRequiredView(source, R.id.tv_last_name, "field 'tvLastName'"), R.id.tv_last_name, "field 'tvLastName'", TextView.class);
    target.edtLastName = Utils.castView(Utils.findRequiredView(source, R.id.edt_last_name, "field 'edtLastName'"), R.id.edt_last_name, "field 'edtLastName'", NoMenuEditText.class);
    target.tvMotherName = Utils.castView(Utils.findRequiredView(source, R.id.tv_mother_name, "field 'tvMotherName'"), R.id.tv_mother_name, "field 'tvMotherName'", TextView.class);
    target.edtMotherName = Utils.castView(Utils.findRequiredView(source, R.id.edt_mother_name, "field 'edtMotherName'"), R.id.edt_mother_name, "field 'edtMotherName'", NoMenuEditText.class);
    target.tvMotherNameEn = Utils.castView(Utils.findRequiredView(source, R.id.tv_mother_name_en, "field 'tvMotherNameEn'"), R.id.tv_mother_name_en, "field 'tvMotherNameEn'", TextView.class);
    target.edtMotherNameEn = Utils.castView(Utils.findRequiredView(source, R.id.edt_mother_name_en, "field 'edtMotherNameEn'"), R.id.edt_mother_name_en, "field 'edtMotherNameEn'", NoMenuEditText.class);
    target.tvFatherName = Utils.castView(Utils.findRequiredView(source, R.id.tv_father_name, "field 'tvFatherName'"), R.id.tv_father_name, "field 'tvFatherName'", TextView.class);
    target.edtFathrName = Utils.castView(Utils.findRequiredView(source, R.id.edt_father_name, "field 'edtFathrName'"), R.id.edt_father_name, "field 'edtFathrName'", NoMenuEditText.class);
    target.tvFatherNameEn = Utils.castView(Utils.findRequiredView(source, R.id.tv_father_name_en, "field 'tvFatherNameEn'"), R.id.tv_father_name_en, "field 'tvFatherNameEn'", TextView.class);
    target.edtFathrNameEn = Utils.castView(Utils.findRequiredView(source, R.id.edt_father_name_en, "field 'edtFathrNameEn'"), R.id.edt_father_name_en, "field 'edtFathrNameEn'", NoMenuEditText.class);
    target.tvDob = Utils.castView(Utils.findRequiredView(source, R.id.tv_dob, "field 'tvDob'"), R.id.tv_dob, "field 'tvDob'", TextView.class);
    target.edtDob = Utils.castView(Utils.findRequiredView(source, R.id.edt_dob, "field 'edtDob'"), R.id.edt_dob, "field 'edtDob'", NoMenuEditText.class);
    target.tvIdNo = Utils.castView(Utils.findRequiredView(source, R.id.tvIdNo, "field 'tvIdNo'"), R.id.tvIdNo, "field 'tvIdNo'", TextView.class);
    target.edtIdNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no, "field 'edtIdNo'"), R.id.edt_id_no, "field 'edtIdNo'", NoMenuEditText.class);
    // The nationalImg and nationalBackImg image views both become clickable and share
    // onViewClicked with the other clickable widgets.
    view = Utils.findRequiredView(source, R.id.nationalImg, "field 'nationalImg' and method 'onViewClicked'");
    target.nationalImg = Utils.castView(view, R.id.nationalImg, "field 'nationalImg'", ImageView.class);
    this.nationalImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nationalBackImg, "field 'nationalBackImg' and method 'onViewClicked'");
    target.nationalBackImg = Utils.castView(view, R.id.nationalBackImg, "field 'nationalBackImg'", ImageView.class);
    this.nationalBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two fields at the edt_id_no_pic and edt_id_no_pic_back ids are bound as plain fields
    // without listeners. The image views just above are the ones that carry clicks.
    target.edtIdNoPic = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no_pic, "field 'edtIdNoPic'"), R.id.edt_id_no_pic, "field 'edtIdNoPic'", NoMenuEditText.class);
    target.edtIdNoPicBack = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no_pic_back, "field 'edtIdNoPicBack'"), R.id.edt_id_no_pic_back, "field 'edtIdNoPicBack'", NoMenuEditText.class);
    target.tvBldGp = Utils.castView(Utils.findRequiredView(source, R.id.tv_blood_group, "field 'tvBldGp'"), R.id.tv_blood_group, "field 'tvBldGp'", TextView.class);
    // edtBldGp is a text field that also takes clicks, so taps on it go to onViewClicked as well
    // as to its normal input handling. Its id, edt_blood_group, differs from the field name, and
    // the description strings use the field name.
    view = Utils.findRequiredView(source, R.id.edt_blood_group, "field 'edtBldGp' and method 'onViewClicked'");
    target.edtBldGp = Utils.castView(view, R.id.edt_blood_group, "field 'edtBldGp'", NoMenuEditText.class);
    this.edtBldGpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPresentAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_present_address, "field 'tvPresentAddress'"), R.id.tv_present_address, "field 'tvPresentAddress'", TextView.class);
    target.edtPresentAddress = Utils.castView(Utils.findRequiredView(source, R.id.edt_present_address, "field 'edtPresentAddress'"), R.id.edt_present_address, "field 'edtPresentAddress'", NoMenuEditText.class);
    // horizontalScrol and permhorizontalScrol are HorizontalScrollView containers bound as fields
    // only, alongside the address inputs.
    target.horizontalScrol = Utils.castView(Utils.findRequiredView(source, R.id.horizontal_scrol, "field 'horizontalScrol'"), R.id.horizontal_scrol, "field 'horizontalScrol'", HorizontalScrollView.class);
    target.tvPostalAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_postal_address, "field 'tvPostalAddress'"), R.id.tv_postal_address, "field 'tvPostalAddress'", TextView.class);
    target.edtPostalAddress = Utils.castView(Utils.findRequiredView(source, R.id.edt_postal_address, "field 'edtPostalAddress'"), R.id.edt_postal_address, "field 'edtPostalAddress'", NoMenuEditText.class);
    target.permhorizontalScrol = Utils.castView(Utils.findRequiredView(source, R.id.perm_horizontal_scrol, "field 'permhorizontalScrol'"), R.id.perm_horizontal_scrol, "field 'permhorizontalScrol'", HorizontalScrollView.class);
    target.tvPostCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_post_code, "field 'tvPostCode'"), R.id.tv_post_code, "field 'tvPostCode'", TextView.class);
    target.edtPostCode = Utils.castView(Utils.findRequiredView(source, R.id.edt_post_code, "field 'edtPostCode'"), R.id.edt_post_code, "field 'edtPostCode'", NoMenuEditText.class);
    target.tvDivision = Utils.castView(Utils.findRequiredView(source, R.id.tv_division, "field 'tvDivision'"), R.id.tv_division, "field 'tvDivision'", TextView.class);
    // Division, district, thana, sub office and profession each get two bindings: an
    // AppCompatAutoCompleteTextView and a NoMenuEditText whose id ends in _edt. Both are required,
    // so the layout must contain both variants for every one of these five.
    target.edtDivision = Utils.castView(Utils.findRequiredView(source, R.id.edt_division, "field 'edtDivision'"), R.id.edt_division, "field 'edtDivision'", AppCompatAutoCompleteTextView.class);
    target.edtDivisionEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_division_edt, "field 'edtDivisionEdt'"), R.id.edt_division_edt, "field 'edtDivisionEdt'", NoMenuEditText.class);
    target.tvDist = Utils.castView(Utils.findRequiredView(source, R.id.tv_dist, "field 'tvDist'"), R.id.tv_dist, "field 'tvDist'", TextView.class);
    target.edtDist = Utils.castView(Utils.findRequiredView(source, R.id.edt_dist, "field 'edtDist'"), R.id.edt_dist, "field 'edtDist'", AppCompatAutoCompleteTextView.class);
    target.edtDistEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_dist_edt, "field 'edtDistEdt'"), R.id.edt_dist_edt, "field 'edtDistEdt'", NoMenuEditText.class);
    target.tvThana = Utils.castView(Utils.findRequiredView(source, R.id.tv_thana_, "field 'tvThana'"), R.id.tv_thana_, "field 'tvThana'", TextView.class);
    target.edtThana = Utils.castView(Utils.findRequiredView(source, R.id.edt_thana, "field 'edtThana'"), R.id.edt_thana, "field 'edtThana'", AppCompatAutoCompleteTextView.class);
    target.edtThanaEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_thana_edt, "field 'edtThanaEdt'"), R.id.edt_thana_edt, "field 'edtThanaEdt'", NoMenuEditText.class);
    target.tvSubOffice = Utils.castView(Utils.findRequiredView(source, R.id.tv_sub_office, "field 'tvSubOffice'"), R.id.tv_sub_office, "field 'tvSubOffice'", TextView.class);
    target.edtSubOffice = Utils.castView(Utils.findRequiredView(source, R.id.edt_sub_office, "field 'edtSubOffice'"), R.id.edt_sub_office, "field 'edtSubOffice'", AppCompatAutoCompleteTextView.class);
    target.edtSubOfficeEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_sub_office_edt, "field 'edtSubOfficeEdt'"), R.id.edt_sub_office_edt, "field 'edtSubOfficeEdt'", NoMenuEditText.class);
    target.tvGender = Utils.castView(Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender'"), R.id.tv_gender, "field 'tvGender'", TextView.class);
    // edtGender, like edtBldGp, is a text field that also routes clicks to onViewClicked and is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.edt_gender, "field 'edtGender' and method 'onViewClicked'");
    target.edtGender = Utils.castView(view, R.id.edt_gender, "field 'edtGender'", NoMenuEditText.class);
    this.edtGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEmailId = Utils.castView(Utils.findRequiredView(source, R.id.tv_email_id, "field 'tvEmailId'"), R.id.tv_email_id, "field 'tvEmailId'", TextView.class);
    target.edtEmailId = Utils.castView(Utils.findRequiredView(source, R.id.edt_email_id, "field 'edtEmailId'"), R.id.edt_email_id, "field 'edtEmailId'", NoMenuEditText.class);
    target.tvProfession = Utils.castView(Utils.findRequiredView(source, R.id.tv_profession, "field 'tvProfession'"), R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.edtProfessionSpin = Utils.castView(Utils.findRequiredView(source, R.id.edt_profession_spin, "field 'edtProfessionSpin'"), R.id.edt_profession_spin, "field 'edtProfessionSpin'", AppCompatAutoCompleteTextView.class);
    target.edtProfessionSpinEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_profession_spin_edt, "field 'edtProfessionSpinEdt'"), R.id.edt_profession_spin_edt, "field 'edtProfessionSpinEdt'", NoMenuEditText.class);
    // imgProfession is cast to RelativeLayout, so the layout must declare a RelativeLayout, or a
    // subclass of it, at img_profession.
    target.imgProfession = Utils.castView(Utils.findRequiredView(source, R.id.img_profession, "field 'imgProfession'"), R.id.img_profession, "field 'imgProfession'", RelativeLayout.class);
    target.tvSpouseName = Utils.castView(Utils.findRequiredView(source, R.id.tv_spouse_name, "field 'tvSpouseName'"), R.id.tv_spouse_name, "field 'tvSpouseName'", TextView.class);
    target.edtSpouseName = Utils.castView(Utils.findRequiredView(source, R.id.edt_spouse_name, "field 'edtSpouseName'"), R.id.edt_spouse_name, "field 'edtSpouseName'", NoMenuEditText.class);
    target.tvNomineeName = Utils.castView(Utils.findRequiredView(source, R.id.tv_nominee_name, "field 'tvNomineeName'"), R.id.tv_nominee_name, "field 'tvNomineeName'", TextView.class);
    target.edtNomineeName = Utils.castView(Utils.findRequiredView(source, R.id.edt_nominee_name, "field 'edtNomineeName'"), R.id.edt_nominee_name, "field 'edtNomineeName'", NoMenuEditText.class);
    target.tvNomineeRelation = Utils.castView(Utils.findRequiredView(source, R.id.tv_nominee_relation, "field 'tvNomineeRelation'"), R.id.tv_nominee_relation, "field 'tvNomineeRelation'", TextView.class);
    target.edtNomineeRelation = Utils.castView(Utils.findRequiredView(source, R.id.edt_nominee_relation, "field 'edtNomineeRelation'"), R.id.edt_nominee_relation, "field 'edtNomineeRelation'", NoMenuEditText.class);
    // profileImg is clickable and is kept in profileImgView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.profileImg, "field 'profileImg' and method 'onViewClicked'");
    target.profileImg = Utils.castView(view, R.id.profileImg, "field 'profileImg'", ImageView.class);
    this.profileImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvprofile = Utils.castView(Utils.findRequiredView(source, R.id.tv_profile, "field 'tvprofile'"), R.id.tv_profile, "field 'tvprofile'", TextView.class);
    target.tvReferCd = Utils.castView(Utils.findRequiredView(source, R.id.tv_refer_cd, "field 'tvReferCd'"), R.id.tv_refer_cd, "field 'tvReferCd'", TextView.class);
    target.edtReferCd = Utils.castView(Utils.findRequiredView(source, R.id.edt_refer_cd, "field 'edtReferCd'"), R.id.edt_refer_cd, "field 'edtReferCd'", NoMenuEditText.class);
    // btnSub is clickable and kept in btnSubView. Its clicks reach the same onViewClicked as the
    // back button and the image views.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    this.btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
        // btnCancel is bound as a Button field with no listener. Unlike btnSub, its clicks do not
        // reach onViewClicked through this binding, and unbind does not touch it.
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'", Button.class);
      }

  /**
   * Holds the header back button, set first in the constructor and cleared last in unbind.
   */
  public View hdrBackView;

  /**
   * Detaches all seven listeners and drops the kept references. The anonymous listeners capture
   * target, so this stops the views from keeping the target reachable. The target's own widget
   * fields are not cleared. Each kept field is dereferenced before it is nulled, so this expects a
   * constructor that ran to completion and a single call; on a second call the fields are already
   * null.
   */
  @Override
  public void unbind() {
    // The listener is cleared before the field is nulled. Reversing the pair would call
    // setOnClickListener on null.
    nationalImgView.setOnClickListener(null);
    nationalImgView = null;
    nationalBackImgView.setOnClickListener(null);
    nationalBackImgView = null;
    edtBldGpView.setOnClickListener(null);
    edtBldGpView = null;
    edtGenderView.setOnClickListener(null);
    edtGenderView = null;
    profileImgView.setOnClickListener(null);
    profileImgView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    // The order across widgets does not matter, because each clear-then-null pair touches only its
    // own field.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
