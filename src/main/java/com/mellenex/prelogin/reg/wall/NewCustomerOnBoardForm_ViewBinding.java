/*
 * Binds a NewCustomerOnBoardForm screen to an inflated layout. The constructor walks the form's
 * label and input views in a fixed order, finding each by id inside source. It casts each one to
 * its declared widget type and assigns it to the matching field on the target. Seven views also
 * get a debounced click listener that forwards to the target's onViewClicked: the header back
 * image, the two card images, the two edit fields handled as pickers, the profile image and the
 * submit button. Only those seven are remembered here, so unbind detaches exactly those listeners
 * and leaves every other field on the target as it is. Construction belongs on the UI thread, and
 * unbind may be called once.
 */
package com.mellenex.prelogin.reg.wall;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewCustomerOnBoardForm_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value to reject a repeated call.
     */
    private NewCustomerOnBoardForm target;

    /**
     * The clickable views, kept as plain View references that unbind clears one by one. A new
     * clickable view needs both a field here and a matching pair of lines in unbind.
     */
    public View hdrBackView;

    public View nationalImgView;

    public View nationalBackImgView;

    public View edtBldGpView;

    public View edtGenderView;

    public View profileImgView;

    public View btnSubView;

    @UiThread
    public NewCustomerOnBoardForm_ViewBinding(final NewCustomerOnBoardForm target, View source) {
        this.target = target;

        // Holds whichever clickable view was last looked up, so the field assignment and listener
        // setup for one view must stay together before the next lookup reuses it.
        View view;
        // findRequiredView throws an IllegalStateException quoting this description when the id is
        // missing from source. castView throws similarly when the view has a different class, so
        // every view listed here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The anonymous listener captures the final target argument. It passes the clicked view to
        // onViewClicked, which is the one handler shared by all seven clickable views in this
        // form.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views looked up without a listener are assigned once and never referenced again by this
        // class.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        // Bound as a TextView, so the element with this id must be a TextView or a subclass.
        target.hrdIdInfo = Utils.castView(Utils.findRequiredView(source, R.id.hrdIdInfo, "field 'hrdIdInfo'"), R.id.hrdIdInfo, "field 'hrdIdInfo'", TextView.class);
        target.tvFirstName = Utils.castView(Utils.findRequiredView(source, R.id.tvFirstName, "field 'tvFirstName'"), R.id.tvFirstName, "field 'tvFirstName'", TextView.class);
        // Input fields are cast to NoMenuEditText. Each paired label is a separate TextView bound
        // just before it under its own id.
        target.edtFirstName = Utils.castView(Utils.findRequiredView(source, R.id.edtFirstName, "field 'edtFirstName'"), R.id.edtFirstName, "field 'edtFirstName'", NoMenuEditText.class);
        target.tvLastName = Utils.castView(Utils.findRequiredView(source, R.id.tvLastName, "field 'tvLastName'"), R.id.tvLastName, "field 'tvLastName'", TextView.class);
        target.edtLastName = Utils.castView(Utils.findRequiredView(source, R.id.edtLastName, "field 'edtLastName'"), R.id.edtLastName, "field 'edtLastName'", NoMenuEditText.class);
        target.tvMotherName = Utils.castView(Utils.findRequiredView(source, R.id.tvMotherName, "field 'tvMotherName'"), R.id.tvMotherName, "field 'tvMotherName'", TextView.class);
        target.edtMotherName = Utils.castView(Utils.findRequiredView(source, R.id.edtMotherName, "field 'edtMotherName'"), R.id.edtMotherName, "field 'edtMotherName'", NoMenuEditText.class);
        target.tvMotherNameEn = Utils.castView(Utils.findRequiredView(source, R.id.tvMotherNameEn, "field 'tvMotherNameEn'"), R.id.tvMotherNameEn, "field 'tvMotherNameEn'", TextView.class);
        target.edtMotherNameEn = Utils.castView(Utils.findRequiredView(source, R.id.edtMotherNameEn, "field 'edtMotherNameEn'"), R.id.edtMotherNameEn, "field 'edtMotherNameEn'", NoMenuEditText.class);
        target.tvFatherName = Utils.castView(Utils.findRequiredView(source, R.id.tvFatherName, "field 'tvFatherName'"), R.id.tvFatherName, "field 'tvFatherName'", TextView.class);
        // Ids are used exactly as spelled, so renaming one in the layout without changing it here
        // makes findRequiredView throw at bind time.
        target.edtFathrName = Utils.castView(Utils.findRequiredView(source, R.id.edtFathrName, "field 'edtFathrName'"), R.id.edtFathrName, "field 'edtFathrName'", NoMenuEditText.class);
        target.tvFatherNameEn = Utils.castView(Utils.findRequiredView(source, R.id.tvFatherNameEn, "field 'tvFatherNameEn'"), R.id.tvFatherNameEn, "field 'tvFatherNameEn'", TextView.class);
        target.edtFathrNameEn = Utils.castView(Utils.findRequiredView(source, R.id.edtFathrNameEn, "field 'edtFathrNameEn'"), R.id.edtFathrNameEn, "field 'edtFathrNameEn'", NoMenuEditText.class);
        target.tvDob = Utils.castView(Utils.findRequiredView(source, R.id.tvDob, "field 'tvDob'"), R.id.tvDob, "field 'tvDob'", TextView.class);
        target.edtDob = Utils.castView(Utils.findRequiredView(source, R.id.edtDob, "field 'edtDob'"), R.id.edtDob, "field 'edtDob'", NoMenuEditText.class);
        target.tvIdNo = Utils.castView(Utils.findRequiredView(source, R.id.tvIdNo, "field 'tvIdNo'"), R.id.tvIdNo, "field 'tvIdNo'", TextView.class);
        target.edtIdNo = Utils.castView(Utils.findRequiredView(source, R.id.edtIdNo, "field 'edtIdNo'"), R.id.edtIdNo, "field 'edtIdNo'", NoMenuEditText.class);
        // Both card images take clicks, and the clicked image reaches onViewClicked as its
        // argument.
        view = Utils.findRequiredView(source, R.id.nationalImg, "field 'nationalImg' and method 'onViewClicked'");
        target.nationalImg = Utils.castView(view, R.id.nationalImg, "field 'nationalImg'", ImageView.class);
        nationalImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nationalBackImg, "field 'nationalBackImg' and method 'onViewClicked'");
        target.nationalBackImg = Utils.castView(view, R.id.nationalBackImg, "field 'nationalBackImg'", ImageView.class);
        nationalBackImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two edit fields are bound without a listener, unlike the image views above them.
        target.edtIdNoPic = Utils.castView(Utils.findRequiredView(source, R.id.edtIdNoPic, "field 'edtIdNoPic'"), R.id.edtIdNoPic, "field 'edtIdNoPic'", NoMenuEditText.class);
        target.edtIdNoPicBack = Utils.castView(Utils.findRequiredView(source, R.id.edtIdNoPicBack, "field 'edtIdNoPicBack'"), R.id.edtIdNoPicBack, "field 'edtIdNoPicBack'", NoMenuEditText.class);
        target.tvBldGp = Utils.castView(Utils.findRequiredView(source, R.id.tvBldGp, "field 'tvBldGp'"), R.id.tvBldGp, "field 'tvBldGp'", TextView.class);
        // An editable field that also routes clicks to onViewClicked. It is cast to
        // NoMenuEditText, not a button, so the layout must declare it with that class.
        view = Utils.findRequiredView(source, R.id.edtBldGp, "field 'edtBldGp' and method 'onViewClicked'");
        target.edtBldGp = Utils.castView(view, R.id.edtBldGp, "field 'edtBldGp'", NoMenuEditText.class);
        edtBldGpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPresentAddress = Utils.castView(Utils.findRequiredView(source, R.id.tvPresentAddress, "field 'tvPresentAddress'"), R.id.tvPresentAddress, "field 'tvPresentAddress'", TextView.class);
        target.edtPresentAddress = Utils.castView(Utils.findRequiredView(source, R.id.edtPresentAddress, "field 'edtPresentAddress'"), R.id.edtPresentAddress, "field 'edtPresentAddress'", NoMenuEditText.class);
        // A HorizontalScrollView is looked up between the address fields. Its id must exist even
        // if it only wraps other views.
        target.horizontalScrol = Utils.castView(Utils.findRequiredView(source, R.id.horizontalScrol, "field 'horizontalScrol'"), R.id.horizontalScrol, "field 'horizontalScrol'", HorizontalScrollView.class);
        target.tvPostalAddress = Utils.castView(Utils.findRequiredView(source, R.id.tvPostalAddress, "field 'tvPostalAddress'"), R.id.tvPostalAddress, "field 'tvPostalAddress'", TextView.class);
        target.edtPostalAddress = Utils.castView(Utils.findRequiredView(source, R.id.edtPostalAddress, "field 'edtPostalAddress'"), R.id.edtPostalAddress, "field 'edtPostalAddress'", NoMenuEditText.class);
        target.permhorizontalScrol = Utils.castView(Utils.findRequiredView(source, R.id.permhorizontalScrol, "field 'permhorizontalScrol'"), R.id.permhorizontalScrol, "field 'permhorizontalScrol'", HorizontalScrollView.class);
        target.tvPostCode = Utils.castView(Utils.findRequiredView(source, R.id.tvPostCode, "field 'tvPostCode'"), R.id.tvPostCode, "field 'tvPostCode'", TextView.class);
        target.edtPostCode = Utils.castView(Utils.findRequiredView(source, R.id.edtPostCode, "field 'edtPostCode'"), R.id.edtPostCode, "field 'edtPostCode'", NoMenuEditText.class);
        target.tvDivision = Utils.castView(Utils.findRequiredView(source, R.id.tvDivision, "field 'tvDivision'"), R.id.tvDivision, "field 'tvDivision'", TextView.class);
        // Division, district, thana, sub office and profession each bind two required views: an
        // AppCompatAutoCompleteTextView and a NoMenuEditText whose id ends in Edt. Both ids must
        // be present in the layout, or binding stops with an exception.
        target.edtDivision = Utils.castView(Utils.findRequiredView(source, R.id.edtDivision, "field 'edtDivision'"), R.id.edtDivision, "field 'edtDivision'", AppCompatAutoCompleteTextView.class);
        target.edtDivisionEdt = Utils.castView(Utils.findRequiredView(source, R.id.edtDivisionEdt, "field 'edtDivisionEdt'"), R.id.edtDivisionEdt, "field 'edtDivisionEdt'", NoMenuEditText.class);
        target.tvDist = Utils.castView(Utils.findRequiredView(source, R.id.tvDist, "field 'tvDist'"), R.id.tvDist, "field 'tvDist'", TextView.class);
        target.edtDist = Utils.castView(Utils.findRequiredView(source, R.id.edtDist, "field 'edtDist'"), R.id.edtDist, "field 'edtDist'", AppCompatAutoCompleteTextView.class);
        target.edtDistEdt = Utils.castView(Utils.findRequiredView(source, R.id.edtDistEdt, "field 'edtDistEdt'"), R.id.edtDistEdt, "field 'edtDistEdt'", NoMenuEditText.class);
        target.tvThana = Utils.castView(Utils.findRequiredView(source, R.id.tvThana, "field 'tvThana'"), R.id.tvThana, "field 'tvThana'", TextView.class);
        target.edtThana = Utils.castView(Utils.findRequiredView(source, R.id.edtThana, "field 'edtThana'"), R.id.edtThana, "field 'edtThana'", AppCompatAutoCompleteTextView.class);
        target.edtThanaEdt = Utils.castView(Utils.findRequiredView(source, R.id.edtThanaEdt, "field 'edtThanaEdt'"), R.id.edtThanaEdt, "field 'edtThanaEdt'", NoMenuEditText.class);
        target.tvSubOffice = Utils.castView(Utils.findRequiredView(source, R.id.tvSubOffice, "field 'tvSubOffice'"), R.id.tvSubOffice, "field 'tvSubOffice'", TextView.class);
        target.edtSubOffice = Utils.castView(Utils.findRequiredView(source, R.id.edtSubOffice, "field 'edtSubOffice'"), R.id.edtSubOffice, "field 'edtSubOffice'", AppCompatAutoCompleteTextView.class);
        target.edtSubOfficeEdt = Utils.castView(Utils.findRequiredView(source, R.id.edtSubOfficeEdt, "field 'edtSubOfficeEdt'"), R.id.edtSubOfficeEdt, "field 'edtSubOfficeEdt'", NoMenuEditText.class);
        target.tvGender = Utils.castView(Utils.findRequiredView(source, R.id.tvGender, "field 'tvGender'"), R.id.tvGender, "field 'tvGender'", TextView.class);
        // The second edit field that routes clicks to onViewClicked. It needs a View field and a
        // matching cleanup line in unbind.
        view = Utils.findRequiredView(source, R.id.edtGender, "field 'edtGender' and method 'onViewClicked'");
        target.edtGender = Utils.castView(view, R.id.edtGender, "field 'edtGender'", NoMenuEditText.class);
        edtGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEmailId = Utils.castView(Utils.findRequiredView(source, R.id.tvEmailId, "field 'tvEmailId'"), R.id.tvEmailId, "field 'tvEmailId'", TextView.class);
        target.edtEmailId = Utils.castView(Utils.findRequiredView(source, R.id.edtEmailId, "field 'edtEmailId'"), R.id.edtEmailId, "field 'edtEmailId'", NoMenuEditText.class);
        target.tvProfession = Utils.castView(Utils.findRequiredView(source, R.id.tvProfession, "field 'tvProfession'"), R.id.tvProfession, "field 'tvProfession'", TextView.class);
        target.edtProfessionSpin = Utils.castView(Utils.findRequiredView(source, R.id.edtProfessionSpin, "field 'edtProfessionSpin'"), R.id.edtProfessionSpin, "field 'edtProfessionSpin'", AppCompatAutoCompleteTextView.class);
        target.edtProfessionSpinEdt = Utils.castView(Utils.findRequiredView(source, R.id.edtProfessionSpinEdt, "field 'edtProfessionSpinEdt'"), R.id.edtProfessionSpinEdt, "field 'edtProfessionSpinEdt'", NoMenuEditText.class);
        // Cast to RelativeLayout, so the layout element with this id must be a RelativeLayout
        // whatever its name suggests.
        target.imgProfession = Utils.castView(Utils.findRequiredView(source, R.id.imgProfession, "field 'imgProfession'"), R.id.imgProfession, "field 'imgProfession'", RelativeLayout.class);
        target.tvSpouseName = Utils.castView(Utils.findRequiredView(source, R.id.tvSpouseName, "field 'tvSpouseName'"), R.id.tvSpouseName, "field 'tvSpouseName'", TextView.class);
        target.edtSpouseName = Utils.castView(Utils.findRequiredView(source, R.id.edtSpouseName, "field 'edtSpouseName'"), R.id.edtSpouseName, "field 'edtSpouseName'", NoMenuEditText.class);
        target.tvNomineeName = Utils.castView(Utils.findRequiredView(source, R.id.tvNomineeName, "field 'tvNomineeName'"), R.id.tvNomineeName, "field 'tvNomineeName'", TextView.class);
        target.edtNomineeName = Utils.castView(Utils.findRequiredView(source, R.id.edtNomineeName, "field 'edtNomineeName'"), R.id.edtNomineeName, "field 'edtNomineeName'", NoMenuEditText.class);
        target.tvNomineeRelation = Utils.castView(Utils.findRequiredView(source, R.id.tvNomineeRelation, "field 'tvNomineeRelation'"), R.id.tvNomineeRelation, "field 'tvNomineeRelation'", TextView.class);
        target.edtNomineeRelation = Utils.castView(Utils.findRequiredView(source, R.id.edtNomineeRelation, "field 'edtNomineeRelation'"), R.id.edtNomineeRelation, "field 'edtNomineeRelation'", NoMenuEditText.class);
        // Profile image click, handled by the same onViewClicked as every other clickable view
        // here.
        view = Utils.findRequiredView(source, R.id.profileImg, "field 'profileImg' and method 'onViewClicked'");
        target.profileImg = Utils.castView(view, R.id.profileImg, "field 'profileImg'", ImageView.class);
        profileImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvprofile = Utils.castView(Utils.findRequiredView(source, R.id.tvprofile, "field 'tvprofile'"), R.id.tvprofile, "field 'tvprofile'", TextView.class);
        target.tvReferCd = Utils.castView(Utils.findRequiredView(source, R.id.tvReferCd, "field 'tvReferCd'"), R.id.tvReferCd, "field 'tvReferCd'", TextView.class);
        target.edtReferCd = Utils.castView(Utils.findRequiredView(source, R.id.edtReferCd, "field 'edtReferCd'"), R.id.edtReferCd, "field 'edtReferCd'", NoMenuEditText.class);
        // Submit button; its click goes through the same debounced listener path as the images and
        // picker fields.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cancel is only assigned to the target. It gets no listener and no View field here, so
        // taps on it do not reach onViewClicked through this class, and unbind does not touch it.
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copy before clearing so the null check reflects the state on entry.
        NewCustomerOnBoardForm target = this.target;
        // Rejecting a second call here keeps it from dereferencing the listener fields, which the
        // first call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the bindings as gone even if a later listener removal
        // throws.
        this.target = null;

        // Each clickable view gets a null listener and then its field is nulled. This releases the
        // captured target while the target's own fields keep their view references.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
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
        // Submit is the last of the seven clickable views; any listener added in the constructor
        // needs the same two-step cleanup in this list.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
