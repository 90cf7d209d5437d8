/*
 * Connects the widgets of a customer onboarding layout to the matching fields of a
 * CustomerOnBoardForm. Each widget is found by id under a root view and checked for its class.
 * Seven of them also get a click listener that passes the tapped view to the form's single
 * onViewClicked handler, so that handler must tell them apart by view id. The constructor does all
 * the work in one pass, and the public View fields keep the seven clickable views. A missing id,
 * or a widget of the wrong class, stops the binding with an exception that names the field.
 */
package com.mellenex.postlogin.age.customerReg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so a caller can hold the instance and call unbind later; every lookup and
 * listener is set up in the constructor.
 */
public class CustomerOnBoardForm_ViewBinding implements Unbinder {
  @UiThread
  public CustomerOnBoardForm_ViewBinding(final CustomerOnBoardForm target, View source) {
    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when source
    // has no view with this id; the text names the method too because this view also gets a
    // listener below.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView before assigning it and throws otherwise, so
    // changing the widget class in the layout needs a matching change to the field type.
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // The local view is reused for each clickable widget, so its value is saved to a field here
    // before the next lookup overwrites it.
    hdrBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // released on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed on unchanged, so onViewClicked sees the same object whose id
        // is R.id.hdr_back.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only fields are looked up and cast in one expression, with no listener and no saved
    // view.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.hrdIdInfo = Utils.castView(Utils.findRequiredView(source, R.id.hrdIdInfo, "field 'hrdIdInfo'"), R.id.hrdIdInfo, "field 'hrdIdInfo'", TextView.class);
    target.tvFirstName = Utils.castView(Utils.findRequiredView(source, R.id.tv_first_name, "field 'tvFirstName'"), R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    // Editable fields are cast to NoMenuEditText, so the layout must use that class, or a subclass
    // of it, at these ids.
    target.edtFirstName = Utils.castView(Utils.findRequiredView(source, R.id.edt_first_name, "field 'edtFirstName'"), R.id.edt_first_name, "field 'edtFirstName'", NoMenuEditText.class);
    target.tvLastName = Utils.castView(Utils.findRequiredView(source, R.id.tv_last_name, "field 'tvLastName'"), R.id.tv_last_name, "field 'tvLastName'", TextView.class);
    target.edtLastName = Utils.castView(Utils.findRequiredView(source, R.id.edt_last_name, "field 'edtLastName'"), R.id.edt_last_name, "field 'edtLastName'", NoMenuEditText.class);
    target.tvMotherName = Utils.castView(Utils.findRequiredView(source, R.id.tv_mother_name, "field 'tvMotherName'"), R.id.tv_mother_name, "field 'tvMotherName'", TextView.class);
    target.edtMotherName = Utils.castView(Utils.findRequiredView(source, R.id.edt_mother_name, "field 'edtMotherName'"), R.id.edt_mother_name, "field 'edtMotherName'", NoMenuEditText.class);
    target.tvMotherNameEn = Utils.castView(Utils.findRequiredView(source, R.id.tv_mother_name_en, "field 'tvMotherNameEn'"), R.id.tv_mother_name_en, "field 'tvMotherNameEn'", TextView.class);
    target.edtMotherNameEn = Utils.castView(Utils.findRequiredView(source, R.id.edt_mother_name_en, "field 'edtMotherNameEn'"), R.id.edt_mother_name_en, "field 'edtMotherNameEn'", NoMenuEditText.class);
    target.tvFatherName = Utils.castView(Utils.findRequiredView(source, R.id.tv_father_name, "field 'tvFatherName'"), R.id.tv_father_name, "field 'tvFatherName'", TextView.class);
    target.edtFathrName = Utils.castView(Utils.findRequiredView(source, R.id.edt_fathr_name, "field 'edtFathrName'"), R.id.edt_fathr_name, "field 'edtFathrName'", NoMenuEditText.class);
    target.tvFatherNameEn = Utils.castView(Utils.findRequiredView(source, R.id.tv_father_name_en, "field 'tvFatherNameEn'"), R.id.tv_father_name_en, "field 'tvFatherNameEn'", TextView.class);
    // Unlike its neighbours, this id is written in camel case, R.id.edtFathrNameEn; renaming
    // either the id or the field means editing this line.
    target.edtFathrNameEn = Utils.castView(Utils.findRequiredView(source, R.id.edtFathrNameEn, "field 'edtFathrNameEn'"), R.id.edtFathrNameEn, "field 'edtFathrNameEn'", NoMenuEditText.class);
    target.tvDob = Utils.castView(Utils.findRequiredView(source, R.id.tv_dob, "field 'tvDob'"), R.id.tv_dob, "field 'tvDob'", TextView.class);
    target.edtDob = Utils.castView(Utils.findRequiredView(source, R.id.edt_dob, "field 'edtDob'"), R.id.edt_dob, "field 'edtDob'", NoMenuEditText.class);
    target.tvIdNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_id_no, "field 'tvIdNo'"), R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    target.edtIdNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no, "field 'edtIdNo'"), R.id.edt_id_no, "field 'edtIdNo'", NoMenuEditText.class);
    // Both national images get the same forwarding listener, so onViewClicked can tell them apart
    // only by their ids.
    view = Utils.findRequiredView(source, R.id.nationalImg, "field 'nationalImg' and method 'onViewClicked'");
    target.nationalImg = Utils.castView(view, R.id.nationalImg, "field 'nationalImg'", ImageView.class);
    nationalImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nationalBackImg, "field 'nationalBackImg' and method 'onViewClicked'");
    target.nationalBackImg = Utils.castView(view, R.id.nationalBackImg, "field 'nationalBackImg'", ImageView.class);
    nationalBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two edtIdNoPic fields are plain bindings with no listener, unlike the images just above
    // them.
    target.edtIdNoPic = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no_pic, "field 'edtIdNoPic'"), R.id.edt_id_no_pic, "field 'edtIdNoPic'", NoMenuEditText.class);
    target.edtIdNoPicBack = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no_pic_back, "field 'edtIdNoPicBack'"), R.id.edt_id_no_pic_back, "field 'edtIdNoPicBack'", NoMenuEditText.class);
    target.tvBldGp = Utils.castView(Utils.findRequiredView(source, R.id.tv_bldGp, "field 'tvBldGp'"), R.id.tv_bldGp, "field 'tvBldGp'", TextView.class);
    // edtBldGp is an edit field that is also clickable: it is cast to NoMenuEditText and given the
    // same forwarding listener as the images.
    view = Utils.findRequiredView(source, R.id.edtBldGp, "field 'edtBldGp' and method 'onViewClicked'");
    target.edtBldGp = Utils.castView(view, R.id.edtBldGp, "field 'edtBldGp'", NoMenuEditText.class);
    edtBldGpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPresentAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_present_address, "field 'tvPresentAddress'"), R.id.tv_present_address, "field 'tvPresentAddress'", TextView.class);
    target.edtPresentAddress = Utils.castView(Utils.findRequiredView(source, R.id.edt_present_address, "field 'edtPresentAddress'"), R.id.edt_present_address, "field 'edtPresentAddress'", NoMenuEditText.class);
    target.tvPostalAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_postal_address, "field 'tvPostalAddress'"), R.id.tv_postal_address, "field 'tvPostalAddress'", TextView.class);
    target.edtPostalAddress = Utils.castView(Utils.findRequiredView(source, R.id.edt_postal_address, "field 'edtPostalAddress'"), R.id.edt_postal_address, "field 'edtPostalAddress'", NoMenuEditText.class);
    target.tvPostCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_post_code, "field 'tvPostCode'"), R.id.tv_post_code, "field 'tvPostCode'", TextView.class);
    target.edtPostCode = Utils.castView(Utils.findRequiredView(source, R.id.edt_post_code, "field 'edtPostCode'"), R.id.edt_post_code, "field 'edtPostCode'", NoMenuEditText.class);
    target.tvDivision = Utils.castView(Utils.findRequiredView(source, R.id.tv_division, "field 'tvDivision'"), R.id.tv_division, "field 'tvDivision'", TextView.class);
    // Division, district, thana, sub office and profession each come as a pair: an
    // AppCompatAutoCompleteTextView and a NoMenuEditText whose id adds _edt. Both members of each
    // pair are bound.
    target.edtDivision = Utils.castView(Utils.findRequiredView(source, R.id.edt_division, "field 'edtDivision'"), R.id.edt_division, "field 'edtDivision'", AppCompatAutoCompleteTextView.class);
    target.edtDivisionEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_division_edt, "field 'edtDivisionEdt'"), R.id.edt_division_edt, "field 'edtDivisionEdt'", NoMenuEditText.class);
    target.tvDist = Utils.castView(Utils.findRequiredView(source, R.id.tv_dist, "field 'tvDist'"), R.id.tv_dist, "field 'tvDist'", TextView.class);
    target.edtDist = Utils.castView(Utils.findRequiredView(source, R.id.edt_dist, "field 'edtDist'"), R.id.edt_dist, "field 'edtDist'", AppCompatAutoCompleteTextView.class);
    target.edtDistEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_dist_edt, "field 'edtDistEdt'"), R.id.edt_dist_edt, "field 'edtDistEdt'", NoMenuEditText.class);
    target.tvThana = Utils.castView(Utils.findRequiredView(source, R.id.tv_thana, "field 'tvThana'"), R.id.tv_thana, "field 'tvThana'", TextView.class);
    target.edtThana = Utils.castView(Utils.findRequiredView(source, R.id.edt_thana, "field 'edtThana'"), R.id.edt_thana, "field 'edtThana'", AppCompatAutoCompleteTextView.class);
    target.edtThanaEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_thana_edt, "field 'edtThanaEdt'"), R.id.edt_thana_edt, "field 'edtThanaEdt'", NoMenuEditText.class);
    target.tvSubOffice = Utils.castView(Utils.findRequiredView(source, R.id.tv_sub_office, "field 'tvSubOffice'"), R.id.tv_sub_office, "field 'tvSubOffice'", TextView.class);
    target.edtSubOffice = Utils.castView(Utils.findRequiredView(source, R.id.edt_sub_office, "field 'edtSubOffice'"), R.id.edt_sub_office, "field 'edtSubOffice'", AppCompatAutoCompleteTextView.class);
    target.edtSubOfficeEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_sub_office_edt, "field 'edtSubOfficeEdt'"), R.id.edt_sub_office_edt, "field 'edtSubOfficeEdt'", NoMenuEditText.class);
    target.tvGender = Utils.castView(Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender'"), R.id.tv_gender, "field 'tvGender'", TextView.class);
    // edtGender follows the edtBldGp pattern: an edit field cast to NoMenuEditText that also
    // forwards its clicks.
    view = Utils.findRequiredView(source, R.id.edtGender, "field 'edtGender' and method 'onViewClicked'");
    target.edtGender = Utils.castView(view, R.id.edtGender, "field 'edtGender'", NoMenuEditText.class);
    edtGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEmailId = Utils.castView(Utils.findRequiredView(source, R.id.tv_email_id, "field 'tvEmailId'"), R.id.tv_email_id, "field 'tvEmailId'", TextView.class);
    target.edtEmailId = Utils.castView(Utils.findRequiredView(source, R.id.edt_email_id, "field 'edtEmailId'"), R.id.edt_email_id, "field 'edtEmailId'", NoMenuEditText.class);
    target.tvProfession = Utils.castView(Utils.findRequiredView(source, R.id.tv_profession, "field 'tvProfession'"), R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.edtProfessionSpin = Utils.castView(Utils.findRequiredView(source, R.id.edt_profession_spin, "field 'edtProfessionSpin'"), R.id.edt_profession_spin, "field 'edtProfessionSpin'", AppCompatAutoCompleteTextView.class);
    target.edtProfessionSpinEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_profession_spin_edt, "field 'edtProfessionSpinEdt'"), R.id.edt_profession_spin_edt, "field 'edtProfessionSpinEdt'", NoMenuEditText.class);
    // imgProfession is cast to RelativeLayout, not ImageView, so the layout must hold a
    // RelativeLayout, or a subclass, at R.id.img_profession.
    target.imgProfession = Utils.castView(Utils.findRequiredView(source, R.id.img_profession, "field 'imgProfession'"), R.id.img_profession, "field 'imgProfession'", RelativeLayout.class);
    target.tvSpouseName = Utils.castView(Utils.findRequiredView(source, R.id.tv_spouse_name, "field 'tvSpouseName'"), R.id.tv_spouse_name, "field 'tvSpouseName'", TextView.class);
    target.edtSpouseName = Utils.castView(Utils.findRequiredView(source, R.id.edt_spouse_name, "field 'edtSpouseName'"), R.id.edt_spouse_name, "field 'edtSpouseName'", NoMenuEditText.class);
    target.tvNomineeName = Utils.castView(Utils.findRequiredView(source, R.id.tv_nominee_name, "field 'tvNomineeName'"), R.id.tv_nominee_name, "field 'tvNomineeName'", TextView.class);
    target.edtNomineeName = Utils.castView(Utils.findRequiredView(source, R.id.edt_nominee_name, "field 'edtNomineeName'"), R.id.edt_nominee_name, "field 'edtNomineeName'", NoMenuEditText.class);
    target.tvNomineeRelation = Utils.castView(Utils.findRequiredView(source, R.id.tv_nominee_relation, "field 'tvNomineeRelation'"), R.id.tv_nominee_relation, "field 'tvNomineeRelation'", TextView.class);
    target.edtNomineeRelation = Utils.castView(Utils.findRequiredView(source, R.id.edt_nominee_relation, "field 'edtNomineeRelation'"), R.id.edt_nominee_relation, "field 'edtNomineeRelation'", NoMenuEditText.class);
    // profileImg forwards its clicks like the other images, and its view is kept in
    // profileImgView.
    view = Utils.findRequiredView(source, R.id.profileImg, "field 'profileImg' and method 'onViewClicked'");
    target.profileImg = Utils.castView(view, R.id.profileImg, "field 'profileImg'", ImageView.class);
    profileImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvprofile = Utils.castView(Utils.findRequiredView(source, R.id.tvprofile, "field 'tvprofile'"), R.id.tvprofile, "field 'tvprofile'", TextView.class);
    target.tvReferCd = Utils.castView(Utils.findRequiredView(source, R.id.tv_refer_cd, "field 'tvReferCd'"), R.id.tv_refer_cd, "field 'tvReferCd'", TextView.class);
    target.edtReferCd = Utils.castView(Utils.findRequiredView(source, R.id.edt_refer_cd, "field 'edtReferCd'"), R.id.edt_refer_cd, "field 'edtReferCd'", NoMenuEditText.class);
    // btnSub is the last view wired to onViewClicked, making seven views that share that one
    // handler.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnCancel is bound as a field but gets no listener here, so any click handling for it must
    // be attached somewhere else.
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  /**
   * The body is empty, so calling it changes neither the target's fields nor the listeners set in
   * the constructor.
   */
  @Override
  public void unbind() {
  }

  /**
   * Each of these seven public View fields holds a view that got a listener in the constructor;
   * they are assigned once and unbind leaves them as they are.
   */
  public View hdrBackView;

  public View nationalImgView;

  public View nationalBackImgView;

  public View edtBldGpView;

  public View edtGenderView;

  public View profileImgView;

  public View btnSubView;
}
