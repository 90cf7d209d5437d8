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

import unnamed.ClickListener;
import unnamed.ViewFinder;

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
    view = ViewFinder.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    // The binding keeps its own reference to each view that received a listener. These are the
    // seven public View fields declared at the bottom.
    hdrBackView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener here routes into the same method. Adding a clickable view here needs a
        // matching id case in onViewClicked, or the click does nothing there.
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.hrdIdInfo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296921, "field 'hrdIdInfo'"), 2131296921, "field 'hrdIdInfo'", TextView.class);
    target.tvFirstName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297733, "field 'tvFirstName'"), 2131297733, "field 'tvFirstName'", TextView.class);
    // Text inputs are bound as NoMenuEditText, so the layout must use that class (or a subclass)
    // for these ids for the cast to succeed.
    target.edtFirstName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296706, "field 'edtFirstName'"), 2131296706, "field 'edtFirstName'", NoMenuEditText.class);
    target.tvLastName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297755, "field 'tvLastName'"), 2131297755, "field 'tvLastName'", TextView.class);
    target.edtLastName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296712, "field 'edtLastName'"), 2131296712, "field 'edtLastName'", NoMenuEditText.class);
    target.tvMotherName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297775, "field 'tvMotherName'"), 2131297775, "field 'tvMotherName'", TextView.class);
    target.edtMotherName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296722, "field 'edtMotherName'"), 2131296722, "field 'edtMotherName'", NoMenuEditText.class);
    target.tvMotherNameEn = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297776, "field 'tvMotherNameEn'"), 2131297776, "field 'tvMotherNameEn'", TextView.class);
    target.edtMotherNameEn = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296723, "field 'edtMotherNameEn'"), 2131296723, "field 'edtMotherNameEn'", NoMenuEditText.class);
    target.tvFatherName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297728, "field 'tvFatherName'"), 2131297728, "field 'tvFatherName'", TextView.class);
    target.edtFathrName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296703, "field 'edtFathrName'"), 2131296703, "field 'edtFathrName'", NoMenuEditText.class);
    target.tvFatherNameEn = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297729, "field 'tvFatherNameEn'"), 2131297729, "field 'tvFatherNameEn'", TextView.class);
    target.edtFathrNameEn = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296704, "field 'edtFathrNameEn'"), 2131296704, "field 'edtFathrNameEn'", NoMenuEditText.class);
    target.tvDob = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297710, "field 'tvDob'"), 2131297710, "field 'tvDob'", TextView.class);
    target.edtDob = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296698, "field 'edtDob'"), 2131296698, "field 'edtDob'", NoMenuEditText.class);
    target.tvIdNo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297750, "field 'tvIdNo'"), 2131297750, "field 'tvIdNo'", TextView.class);
    target.edtIdNo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296708, "field 'edtIdNo'"), 2131296708, "field 'edtIdNo'", NoMenuEditText.class);
    // The front and back identity images both take clicks. Each keeps its own reference on the
    // binding, and both go to the shared handler.
    view = ViewFinder.findRequiredView(source, 2131297219, "field 'nationalImg' and method 'onViewClicked'");
    target.nationalImg = ViewFinder.castView(view, 2131297219, "field 'nationalImg'", ImageView.class);
    nationalImgView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131297217, "field 'nationalBackImg' and method 'onViewClicked'");
    target.nationalBackImg = ViewFinder.castView(view, 2131297217, "field 'nationalBackImg'", ImageView.class);
    nationalBackImgView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtIdNoPic = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296709, "field 'edtIdNoPic'"), 2131296709, "field 'edtIdNoPic'", NoMenuEditText.class);
    target.edtIdNoPicBack = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296710, "field 'edtIdNoPicBack'"), 2131296710, "field 'edtIdNoPicBack'", NoMenuEditText.class);
    target.tvBldGp = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297659, "field 'tvBldGp'"), 2131297659, "field 'tvBldGp'", TextView.class);
    // edtBldGp is an input field that also takes clicks, so its taps reach onViewClicked like a
    // button's.
    view = ViewFinder.findRequiredView(source, 2131296674, "field 'edtBldGp' and method 'onViewClicked'");
    target.edtBldGp = ViewFinder.castView(view, 2131296674, "field 'edtBldGp'", NoMenuEditText.class);
    edtBldGpView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPresentAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297813, "field 'tvPresentAddress'"), 2131297813, "field 'tvPresentAddress'", TextView.class);
    target.edtPresentAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296741, "field 'edtPresentAddress'"), 2131296741, "field 'edtPresentAddress'", NoMenuEditText.class);
    target.tvPostalAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297812, "field 'tvPostalAddress'"), 2131297812, "field 'tvPostalAddress'", TextView.class);
    target.edtPostalAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296740, "field 'edtPostalAddress'"), 2131296740, "field 'edtPostalAddress'", NoMenuEditText.class);
    target.tvPostCode = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297811, "field 'tvPostCode'"), 2131297811, "field 'tvPostCode'", TextView.class);
    target.edtPostCode = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296739, "field 'edtPostCode'"), 2131296739, "field 'edtPostCode'", NoMenuEditText.class);
    target.tvDivision = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297709, "field 'tvDivision'"), 2131297709, "field 'tvDivision'", TextView.class);
    // Division, district, thana and sub office are each bound twice: once as an auto-complete view
    // and once as a NoMenuEditText under a neighbouring id. Both views must exist in the layout.
    target.edtDivision = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296696, "field 'edtDivision'"), 2131296696, "field 'edtDivision'", AppCompatAutoCompleteTextView.class);
    target.edtDivisionEdt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296697, "field 'edtDivisionEdt'"), 2131296697, "field 'edtDivisionEdt'", NoMenuEditText.class);
    target.tvDist = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297705, "field 'tvDist'"), 2131297705, "field 'tvDist'", TextView.class);
    target.edtDist = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296693, "field 'edtDist'"), 2131296693, "field 'edtDist'", AppCompatAutoCompleteTextView.class);
    target.edtDistEdt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296694, "field 'edtDistEdt'"), 2131296694, "field 'edtDistEdt'", NoMenuEditText.class);
    target.tvThana = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297858, "field 'tvThana'"), 2131297858, "field 'tvThana'", TextView.class);
    target.edtThana = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296766, "field 'edtThana'"), 2131296766, "field 'edtThana'", AppCompatAutoCompleteTextView.class);
    target.edtThanaEdt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296767, "field 'edtThanaEdt'"), 2131296767, "field 'edtThanaEdt'", NoMenuEditText.class);
    target.tvSubOffice = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297853, "field 'tvSubOffice'"), 2131297853, "field 'tvSubOffice'", TextView.class);
    target.edtSubOffice = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296764, "field 'edtSubOffice'"), 2131296764, "field 'edtSubOffice'", AppCompatAutoCompleteTextView.class);
    target.edtSubOfficeEdt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296765, "field 'edtSubOfficeEdt'"), 2131296765, "field 'edtSubOfficeEdt'", NoMenuEditText.class);
    target.tvGender = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297744, "field 'tvGender'"), 2131297744, "field 'tvGender'", TextView.class);
    // edtGender, like edtBldGp, is an input field whose clicks are routed to the shared handler.
    view = ViewFinder.findRequiredView(source, 2131296707, "field 'edtGender' and method 'onViewClicked'");
    target.edtGender = ViewFinder.castView(view, 2131296707, "field 'edtGender'", NoMenuEditText.class);
    edtGenderView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEmailId = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297716, "field 'tvEmailId'"), 2131297716, "field 'tvEmailId'", TextView.class);
    target.edtEmailId = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296700, "field 'edtEmailId'"), 2131296700, "field 'edtEmailId'", NoMenuEditText.class);
    target.tvProfession = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297815, "field 'tvProfession'"), 2131297815, "field 'tvProfession'", TextView.class);
    target.edtProfessionSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296743, "field 'edtProfessionSpin'"), 2131296743, "field 'edtProfessionSpin'", AppCompatAutoCompleteTextView.class);
    target.edtProfessionSpinEdt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296744, "field 'edtProfessionSpinEdt'"), 2131296744, "field 'edtProfessionSpinEdt'", NoMenuEditText.class);
    // imgProfession is bound as a RelativeLayout, not an ImageView, and the layout element for
    // this id must be of that type.
    target.imgProfession = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296959, "field 'imgProfession'"), 2131296959, "field 'imgProfession'", RelativeLayout.class);
    target.tvSpouseName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297849, "field 'tvSpouseName'"), 2131297849, "field 'tvSpouseName'", TextView.class);
    target.edtSpouseName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296761, "field 'edtSpouseName'"), 2131296761, "field 'edtSpouseName'", NoMenuEditText.class);
    target.tvNomineeName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297794, "field 'tvNomineeName'"), 2131297794, "field 'tvNomineeName'", TextView.class);
    target.edtNomineeName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296729, "field 'edtNomineeName'"), 2131296729, "field 'edtNomineeName'", NoMenuEditText.class);
    target.tvNomineeRelation = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297795, "field 'tvNomineeRelation'"), 2131297795, "field 'tvNomineeRelation'", TextView.class);
    target.edtNomineeRelation = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296730, "field 'edtNomineeRelation'"), 2131296730, "field 'edtNomineeRelation'", NoMenuEditText.class);
    // profileImg is clickable and goes to the same handler as the identity images.
    view = ViewFinder.findRequiredView(source, 2131297308, "field 'profileImg' and method 'onViewClicked'");
    target.profileImg = ViewFinder.castView(view, 2131297308, "field 'profileImg'", ImageView.class);
    profileImgView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvprofile = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297936, "field 'tvprofile'"), 2131297936, "field 'tvprofile'", TextView.class);
    target.tvReferCd = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131297824, "field 'tvReferCd'"), 2131297824, "field 'tvReferCd'", TextView.class);
    target.edtReferCd = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296747, "field 'edtReferCd'"), 2131296747, "field 'edtReferCd'", NoMenuEditText.class);
    // btnSub is the only button given a listener here.
    view = ViewFinder.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnCancel is bound without a listener, so this binding sends none of its clicks to
    // onViewClicked.
    target.btnCancel = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131296419, "field 'btnCancel'"), 2131296419, "field 'btnCancel'", Button.class);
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
