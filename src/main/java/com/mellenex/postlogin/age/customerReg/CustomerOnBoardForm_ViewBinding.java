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
 * Binds every view field of CustomerOnBoardForm from the given source view. All click listeners
 * set here forward to the single target.onViewClicked, which must then tell the views apart by id.
 */
public class CustomerOnBoardForm_ViewBinding implements Unbinder {
  @UiThread
  public CustomerOnBoardForm_ViewBinding(final CustomerOnBoardForm target, View source) {
    View view;
    // The local view is reused for every clickable view. It holds the found view long enough to
    // set the target field, keep it on this binding and attach the listener.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    // The binding keeps its own reference to each view that received a listener. These are the
    // seven public View fields declared at the bottom.
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener here routes into the same method. Adding a clickable view here needs a
        // matching id case in onViewClicked, or the click does nothing there.
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.hrdIdInfo = Utils.castView(Utils.findRequiredView(source, 2131296921, "field 'hrdIdInfo'"), 2131296921, "field 'hrdIdInfo'", TextView.class);
    target.tvFirstName = Utils.castView(Utils.findRequiredView(source, 2131297733, "field 'tvFirstName'"), 2131297733, "field 'tvFirstName'", TextView.class);
    // Text inputs are bound as NoMenuEditText, so the layout must use that class (or a subclass)
    // for these ids for the cast to succeed.
    target.edtFirstName = Utils.castView(Utils.findRequiredView(source, 2131296706, "field 'edtFirstName'"), 2131296706, "field 'edtFirstName'", NoMenuEditText.class);
    target.tvLastName = Utils.castView(Utils.findRequiredView(source, 2131297755, "field 'tvLastName'"), 2131297755, "field 'tvLastName'", TextView.class);
    target.edtLastName = Utils.castView(Utils.findRequiredView(source, 2131296712, "field 'edtLastName'"), 2131296712, "field 'edtLastName'", NoMenuEditText.class);
    target.tvMotherName = Utils.castView(Utils.findRequiredView(source, 2131297775, "field 'tvMotherName'"), 2131297775, "field 'tvMotherName'", TextView.class);
    target.edtMotherName = Utils.castView(Utils.findRequiredView(source, 2131296722, "field 'edtMotherName'"), 2131296722, "field 'edtMotherName'", NoMenuEditText.class);
    target.tvMotherNameEn = Utils.castView(Utils.findRequiredView(source, 2131297776, "field 'tvMotherNameEn'"), 2131297776, "field 'tvMotherNameEn'", TextView.class);
    target.edtMotherNameEn = Utils.castView(Utils.findRequiredView(source, 2131296723, "field 'edtMotherNameEn'"), 2131296723, "field 'edtMotherNameEn'", NoMenuEditText.class);
    target.tvFatherName = Utils.castView(Utils.findRequiredView(source, 2131297728, "field 'tvFatherName'"), 2131297728, "field 'tvFatherName'", TextView.class);
    target.edtFathrName = Utils.castView(Utils.findRequiredView(source, 2131296703, "field 'edtFathrName'"), 2131296703, "field 'edtFathrName'", NoMenuEditText.class);
    target.tvFatherNameEn = Utils.castView(Utils.findRequiredView(source, 2131297729, "field 'tvFatherNameEn'"), 2131297729, "field 'tvFatherNameEn'", TextView.class);
    target.edtFathrNameEn = Utils.castView(Utils.findRequiredView(source, 2131296704, "field 'edtFathrNameEn'"), 2131296704, "field 'edtFathrNameEn'", NoMenuEditText.class);
    target.tvDob = Utils.castView(Utils.findRequiredView(source, 2131297710, "field 'tvDob'"), 2131297710, "field 'tvDob'", TextView.class);
    target.edtDob = Utils.castView(Utils.findRequiredView(source, 2131296698, "field 'edtDob'"), 2131296698, "field 'edtDob'", NoMenuEditText.class);
    target.tvIdNo = Utils.castView(Utils.findRequiredView(source, 2131297750, "field 'tvIdNo'"), 2131297750, "field 'tvIdNo'", TextView.class);
    target.edtIdNo = Utils.castView(Utils.findRequiredView(source, 2131296708, "field 'edtIdNo'"), 2131296708, "field 'edtIdNo'", NoMenuEditText.class);
    // The front and back identity images both take clicks. Each keeps its own reference on the
    // binding, and both go to the shared handler.
    view = Utils.findRequiredView(source, 2131297219, "field 'nationalImg' and method 'onViewClicked'");
    target.nationalImg = Utils.castView(view, 2131297219, "field 'nationalImg'", ImageView.class);
    nationalImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131297217, "field 'nationalBackImg' and method 'onViewClicked'");
    target.nationalBackImg = Utils.castView(view, 2131297217, "field 'nationalBackImg'", ImageView.class);
    nationalBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtIdNoPic = Utils.castView(Utils.findRequiredView(source, 2131296709, "field 'edtIdNoPic'"), 2131296709, "field 'edtIdNoPic'", NoMenuEditText.class);
    target.edtIdNoPicBack = Utils.castView(Utils.findRequiredView(source, 2131296710, "field 'edtIdNoPicBack'"), 2131296710, "field 'edtIdNoPicBack'", NoMenuEditText.class);
    target.tvBldGp = Utils.castView(Utils.findRequiredView(source, 2131297659, "field 'tvBldGp'"), 2131297659, "field 'tvBldGp'", TextView.class);
    // edtBldGp is an input field that also takes clicks, so its taps reach onViewClicked like a
    // button's.
    view = Utils.findRequiredView(source, 2131296674, "field 'edtBldGp' and method 'onViewClicked'");
    target.edtBldGp = Utils.castView(view, 2131296674, "field 'edtBldGp'", NoMenuEditText.class);
    edtBldGpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPresentAddress = Utils.castView(Utils.findRequiredView(source, 2131297813, "field 'tvPresentAddress'"), 2131297813, "field 'tvPresentAddress'", TextView.class);
    target.edtPresentAddress = Utils.castView(Utils.findRequiredView(source, 2131296741, "field 'edtPresentAddress'"), 2131296741, "field 'edtPresentAddress'", NoMenuEditText.class);
    target.tvPostalAddress = Utils.castView(Utils.findRequiredView(source, 2131297812, "field 'tvPostalAddress'"), 2131297812, "field 'tvPostalAddress'", TextView.class);
    target.edtPostalAddress = Utils.castView(Utils.findRequiredView(source, 2131296740, "field 'edtPostalAddress'"), 2131296740, "field 'edtPostalAddress'", NoMenuEditText.class);
    target.tvPostCode = Utils.castView(Utils.findRequiredView(source, 2131297811, "field 'tvPostCode'"), 2131297811, "field 'tvPostCode'", TextView.class);
    target.edtPostCode = Utils.castView(Utils.findRequiredView(source, 2131296739, "field 'edtPostCode'"), 2131296739, "field 'edtPostCode'", NoMenuEditText.class);
    target.tvDivision = Utils.castView(Utils.findRequiredView(source, 2131297709, "field 'tvDivision'"), 2131297709, "field 'tvDivision'", TextView.class);
    // Division, district, thana and sub office are each bound twice: once as an auto-complete view
    // and once as a NoMenuEditText under a neighbouring id. Both views must exist in the layout.
    target.edtDivision = Utils.castView(Utils.findRequiredView(source, 2131296696, "field 'edtDivision'"), 2131296696, "field 'edtDivision'", AppCompatAutoCompleteTextView.class);
    target.edtDivisionEdt = Utils.castView(Utils.findRequiredView(source, 2131296697, "field 'edtDivisionEdt'"), 2131296697, "field 'edtDivisionEdt'", NoMenuEditText.class);
    target.tvDist = Utils.castView(Utils.findRequiredView(source, 2131297705, "field 'tvDist'"), 2131297705, "field 'tvDist'", TextView.class);
    target.edtDist = Utils.castView(Utils.findRequiredView(source, 2131296693, "field 'edtDist'"), 2131296693, "field 'edtDist'", AppCompatAutoCompleteTextView.class);
    target.edtDistEdt = Utils.castView(Utils.findRequiredView(source, 2131296694, "field 'edtDistEdt'"), 2131296694, "field 'edtDistEdt'", NoMenuEditText.class);
    target.tvThana = Utils.castView(Utils.findRequiredView(source, 2131297858, "field 'tvThana'"), 2131297858, "field 'tvThana'", TextView.class);
    target.edtThana = Utils.castView(Utils.findRequiredView(source, 2131296766, "field 'edtThana'"), 2131296766, "field 'edtThana'", AppCompatAutoCompleteTextView.class);
    target.edtThanaEdt = Utils.castView(Utils.findRequiredView(source, 2131296767, "field 'edtThanaEdt'"), 2131296767, "field 'edtThanaEdt'", NoMenuEditText.class);
    target.tvSubOffice = Utils.castView(Utils.findRequiredView(source, 2131297853, "field 'tvSubOffice'"), 2131297853, "field 'tvSubOffice'", TextView.class);
    target.edtSubOffice = Utils.castView(Utils.findRequiredView(source, 2131296764, "field 'edtSubOffice'"), 2131296764, "field 'edtSubOffice'", AppCompatAutoCompleteTextView.class);
    target.edtSubOfficeEdt = Utils.castView(Utils.findRequiredView(source, 2131296765, "field 'edtSubOfficeEdt'"), 2131296765, "field 'edtSubOfficeEdt'", NoMenuEditText.class);
    target.tvGender = Utils.castView(Utils.findRequiredView(source, 2131297744, "field 'tvGender'"), 2131297744, "field 'tvGender'", TextView.class);
    // edtGender, like edtBldGp, is an input field whose clicks are routed to the shared handler.
    view = Utils.findRequiredView(source, 2131296707, "field 'edtGender' and method 'onViewClicked'");
    target.edtGender = Utils.castView(view, 2131296707, "field 'edtGender'", NoMenuEditText.class);
    edtGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEmailId = Utils.castView(Utils.findRequiredView(source, 2131297716, "field 'tvEmailId'"), 2131297716, "field 'tvEmailId'", TextView.class);
    target.edtEmailId = Utils.castView(Utils.findRequiredView(source, 2131296700, "field 'edtEmailId'"), 2131296700, "field 'edtEmailId'", NoMenuEditText.class);
    target.tvProfession = Utils.castView(Utils.findRequiredView(source, 2131297815, "field 'tvProfession'"), 2131297815, "field 'tvProfession'", TextView.class);
    target.edtProfessionSpin = Utils.castView(Utils.findRequiredView(source, 2131296743, "field 'edtProfessionSpin'"), 2131296743, "field 'edtProfessionSpin'", AppCompatAutoCompleteTextView.class);
    target.edtProfessionSpinEdt = Utils.castView(Utils.findRequiredView(source, 2131296744, "field 'edtProfessionSpinEdt'"), 2131296744, "field 'edtProfessionSpinEdt'", NoMenuEditText.class);
    // imgProfession is bound as a RelativeLayout, not an ImageView, and the layout element for
    // this id must be of that type.
    target.imgProfession = Utils.castView(Utils.findRequiredView(source, 2131296959, "field 'imgProfession'"), 2131296959, "field 'imgProfession'", RelativeLayout.class);
    target.tvSpouseName = Utils.castView(Utils.findRequiredView(source, 2131297849, "field 'tvSpouseName'"), 2131297849, "field 'tvSpouseName'", TextView.class);
    target.edtSpouseName = Utils.castView(Utils.findRequiredView(source, 2131296761, "field 'edtSpouseName'"), 2131296761, "field 'edtSpouseName'", NoMenuEditText.class);
    target.tvNomineeName = Utils.castView(Utils.findRequiredView(source, 2131297794, "field 'tvNomineeName'"), 2131297794, "field 'tvNomineeName'", TextView.class);
    target.edtNomineeName = Utils.castView(Utils.findRequiredView(source, 2131296729, "field 'edtNomineeName'"), 2131296729, "field 'edtNomineeName'", NoMenuEditText.class);
    target.tvNomineeRelation = Utils.castView(Utils.findRequiredView(source, 2131297795, "field 'tvNomineeRelation'"), 2131297795, "field 'tvNomineeRelation'", TextView.class);
    target.edtNomineeRelation = Utils.castView(Utils.findRequiredView(source, 2131296730, "field 'edtNomineeRelation'"), 2131296730, "field 'edtNomineeRelation'", NoMenuEditText.class);
    // profileImg is clickable and goes to the same handler as the identity images.
    view = Utils.findRequiredView(source, 2131297308, "field 'profileImg' and method 'onViewClicked'");
    target.profileImg = Utils.castView(view, 2131297308, "field 'profileImg'", ImageView.class);
    profileImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvprofile = Utils.castView(Utils.findRequiredView(source, 2131297936, "field 'tvprofile'"), 2131297936, "field 'tvprofile'", TextView.class);
    target.tvReferCd = Utils.castView(Utils.findRequiredView(source, 2131297824, "field 'tvReferCd'"), 2131297824, "field 'tvReferCd'", TextView.class);
    target.edtReferCd = Utils.castView(Utils.findRequiredView(source, 2131296747, "field 'edtReferCd'"), 2131296747, "field 'edtReferCd'", NoMenuEditText.class);
    // btnSub is the only button given a listener here.
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnCancel is bound without a listener, so this binding sends none of its clicks to
    // onViewClicked.
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, 2131296419, "field 'btnCancel'"), 2131296419, "field 'btnCancel'", Button.class);
  }

  /**
   * Target fields and attached click listeners are left as they are after this call, and so are
   * the view references kept on the binding.
   */
  @Override
  public void unbind() {
  }

  /**
   * Views that received a click listener in the constructor, one field per clickable view.
   */
  public View hdrBackView;

  public View nationalImgView;

  public View nationalBackImgView;

  public View edtBldGpView;

  public View edtGenderView;

  public View profileImgView;

  public View btnSubView;
}
