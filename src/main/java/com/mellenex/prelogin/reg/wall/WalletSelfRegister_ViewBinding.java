/*
 * Binds a WalletSelfRegister screen to its layout. The constructor looks up every required child
 * of the root view by id, checks its type and stores it in the matching field of the target. It
 * also sends clicks on seven of those views to the single target.onViewClicked handler. The seven
 * clickable views are also kept in this object so that unbind can detach their listeners later.
 * Create the binding once per inflated layout on the UI thread, and call unbind at most once.
 */
package com.mellenex.prelogin.reg.wall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalletSelfRegister_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can detach the back-header listener. Its null state also serves as the
     * marker that unbind has already run.
     */
    public View hdrBackView;

    /**
     * Like hdrBackView, each of the remaining fields holds a clickable view purely for unbind; all
     * seven are set together in the constructor and cleared together in unbind.
     */
    public View nationalImgView;

    public View nationalBackImgView;

    public View edtBldGpView;

    public View edtGenderView;

    public View profileImgView;

    public View btnSubView;

    @UiThread
    public WalletSelfRegister_ViewBinding(final WalletSelfRegister target, View source) {
        // Reused for each clickable view, so the same reference is cast into the target field,
        // kept in this object and given a listener.
        View view;
        // If R.id.hdr_back is absent, ButterKnife throws IllegalStateException. The description
        // string names both the field and the method so the message shows which binding needs the
        // view.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        // Throws IllegalStateException if the view found is not an ImageView, rather than failing
        // later with a ClassCastException at the point of use.
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener drops a further click that arrives while one is still pending in
        // the same frame, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven clickable views share this one handler, so onViewClicked has to tell
                // them apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are looked up and cast in one expression and not kept here,
        // so unbind has nothing to release for them.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.hrdIdInfo = Utils.castView(Utils.findRequiredView(source, R.id.hrdIdInfo, "field 'hrdIdInfo'"), R.id.hrdIdInfo, "field 'hrdIdInfo'", TextView.class);
        target.tvFirstName = Utils.castView(Utils.findRequiredView(source, R.id.tv_first_name, "field 'tvFirstName'"), R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
        target.edtFirstName = Utils.castView(Utils.findRequiredView(source, R.id.edt_first_name, "field 'edtFirstName'"), R.id.edt_first_name, "field 'edtFirstName'", NoMenuEditText.class);
        target.tvLastName = Utils.castView(Utils.findRequiredView(source, R.id.tv_last_name, "field 'tvLastName'"), R.id.tv_last_name, "field 'tvLastName'", TextView.class);
        target.edtLastName = Utils.castView(Utils.findRequiredView(source, R.id.edt_last_name, "field 'edtLastName'"), R.id.edt_last_name, "field 'edtLastName'", NoMenuEditText.class);
        target.tvMotherName = Utils.castView(Utils.findRequiredView(source, R.id.tv_mother_name, "field 'tvMotherName'"), R.id.tv_mother_name, "field 'tvMotherName'", TextView.class);
        target.edtMotherName = Utils.castView(Utils.findRequiredView(source, R.id.edt_mother_name, "field 'edtMotherName'"), R.id.edt_mother_name, "field 'edtMotherName'", NoMenuEditText.class);
        target.tvFatherName = Utils.castView(Utils.findRequiredView(source, R.id.tv_father_name, "field 'tvFatherName'"), R.id.tv_father_name, "field 'tvFatherName'", TextView.class);
        target.edtFathrName = Utils.castView(Utils.findRequiredView(source, R.id.edt_fathr_name, "field 'edtFathrName'"), R.id.edt_fathr_name, "field 'edtFathrName'", NoMenuEditText.class);
        target.tvDob = Utils.castView(Utils.findRequiredView(source, R.id.tv_dob, "field 'tvDob'"), R.id.tv_dob, "field 'tvDob'", TextView.class);
        // For example, if the layout lacks R.id.edt_dob, construction stops here with an error
        // naming 'edtDob'. Every field from hdrBack through tvDob is already set, and the
        // back-header listener is already attached.
        target.edtDob = Utils.castView(Utils.findRequiredView(source, R.id.edt_dob, "field 'edtDob'"), R.id.edt_dob, "field 'edtDob'", NoMenuEditText.class);
        target.tvIdNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_id_no, "field 'tvIdNo'"), R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
        target.edtIdNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no, "field 'edtIdNo'"), R.id.edt_id_no, "field 'edtIdNo'", NoMenuEditText.class);
        // The front and back national-ID images each get the shared click handler. Their companion
        // inputs edtIdNoPic and edtIdNoPicBack are bound without one.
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
        target.edtIdNoPic = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no_pic, "field 'edtIdNoPic'"), R.id.edt_id_no_pic, "field 'edtIdNoPic'", NoMenuEditText.class);
        target.edtIdNoPicBack = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no_pic_back, "field 'edtIdNoPicBack'"), R.id.edt_id_no_pic_back, "field 'edtIdNoPicBack'", NoMenuEditText.class);
        target.tvBldGp = Utils.castView(Utils.findRequiredView(source, R.id.tv_bldGp, "field 'tvBldGp'"), R.id.tv_bldGp, "field 'tvBldGp'", TextView.class);
        // Although edtBldGp is cast to an edit-text type, it reports clicks to the handler like
        // the image and button views do.
        view = Utils.findRequiredView(source, R.id.edtBldGp, "field 'edtBldGp' and method 'onViewClicked'");
        target.edtBldGp = Utils.castView(view, R.id.edtBldGp, "field 'edtBldGp'", NoMenuEditText.class);
        edtBldGpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPresentAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_present_address, "field 'tvPresentAddress'"), R.id.tv_present_address, "field 'tvPresentAddress'", TextView.class);
        target.edtPresentAddress = Utils.castView(Utils.findRequiredView(source, R.id.edt_present_address, "field 'edtPresentAddress'"), R.id.edt_present_address, "field 'edtPresentAddress'", NoMenuEditText.class);
        target.tvPostalAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_postal_address, "field 'tvPostalAddress'"), R.id.tv_postal_address, "field 'tvPostalAddress'", TextView.class);
        target.edtPostalAddress = Utils.castView(Utils.findRequiredView(source, R.id.edt_postal_address, "field 'edtPostalAddress'"), R.id.edt_postal_address, "field 'edtPostalAddress'", NoMenuEditText.class);
        target.tvPostCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_post_code, "field 'tvPostCode'"), R.id.tv_post_code, "field 'tvPostCode'", TextView.class);
        target.edtPostCode = Utils.castView(Utils.findRequiredView(source, R.id.edt_post_code, "field 'edtPostCode'"), R.id.edt_post_code, "field 'edtPostCode'", NoMenuEditText.class);
        target.tvDivision = Utils.castView(Utils.findRequiredView(source, R.id.tv_division, "field 'tvDivision'"), R.id.tv_division, "field 'tvDivision'", TextView.class);
        // Division, district, thana and sub-office each bind both an AppCompatAutoCompleteTextView
        // and a NoMenuEditText. The layout must contain both ids for each pair, whichever one the
        // screen shows.
        target.edtDivision = Utils.castView(Utils.findRequiredView(source, R.id.edt_division, "field 'edtDivision'"), R.id.edt_division, "field 'edtDivision'", AppCompatAutoCompleteTextView.class);
        target.edtDivisionEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_division_edt, "field 'edtDivisionEdt'"), R.id.edt_division_edt, "field 'edtDivisionEdt'", NoMenuEditText.class);
        target.tvDist = Utils.castView(Utils.findRequiredView(source, R.id.tv_dist, "field 'tvDist'"), R.id.tv_dist, "field 'tvDist'", TextView.class);
        target.edtDist = Utils.castView(Utils.findRequiredView(source, R.id.edt_dist, "field 'edtDist'"), R.id.edt_dist, "field 'edtDist'", AppCompatAutoCompleteTextView.class);
        target.edtDistEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_dist_edt, "field 'edtDistEdt'"), R.id.edt_dist_edt, "field 'edtDistEdt'", NoMenuEditText.class);
        target.tvThana = Utils.castView(Utils.findRequiredView(source, R.id.tv_thana, "field 'tvThana'"), R.id.tv_thana, "field 'tvThana'", TextView.class);
        target.edtThana = Utils.castView(Utils.findRequiredView(source, R.id.edt_thana, "field 'edtThana'"), R.id.edt_thana, "field 'edtThana'", AppCompatAutoCompleteTextView.class);
        target.edtThanaEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_thana_edt, "field 'edtThanaEdt'"), R.id.edt_thana_edt, "field 'edtThanaEdt'", NoMenuEditText.class);
        target.tvGender = Utils.castView(Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender'"), R.id.tv_gender, "field 'tvGender'", TextView.class);
        // Gender is the second input field with click routing, and is cast to NoMenuEditText just
        // like edtBldGp.
        view = Utils.findRequiredView(source, R.id.edtGender, "field 'edtGender' and method 'onViewClicked'");
        target.edtGender = Utils.castView(view, R.id.edtGender, "field 'edtGender'", NoMenuEditText.class);
        edtGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEmailId = Utils.castView(Utils.findRequiredView(source, R.id.tv_email_id, "field 'tvEmailId'"), R.id.tv_email_id, "field 'tvEmailId'", TextView.class);
        target.edtEmailId = Utils.castView(Utils.findRequiredView(source, R.id.edt_email_id, "field 'edtEmailId'"), R.id.edt_email_id, "field 'edtEmailId'", NoMenuEditText.class);
        target.tvProfession = Utils.castView(Utils.findRequiredView(source, R.id.tv_profession, "field 'tvProfession'"), R.id.tv_profession, "field 'tvProfession'", TextView.class);
        // Profession binds two views as well, a NoMenuEditText and an
        // AppCompatAutoCompleteTextView. Both are required.
        target.edtProfessionSpin = Utils.castView(Utils.findRequiredView(source, R.id.edt_profession_spin, "field 'edtProfessionSpin'"), R.id.edt_profession_spin, "field 'edtProfessionSpin'", NoMenuEditText.class);
        target.autoComProfessionSpin = Utils.castView(Utils.findRequiredView(source, R.id.autoComProfessionSpin, "field 'autoComProfessionSpin'"), R.id.autoComProfessionSpin, "field 'autoComProfessionSpin'", AppCompatAutoCompleteTextView.class);
        target.tvSubOffice = Utils.castView(Utils.findRequiredView(source, R.id.tv_sub_office, "field 'tvSubOffice'"), R.id.tv_sub_office, "field 'tvSubOffice'", TextView.class);
        target.edtSubOffice = Utils.castView(Utils.findRequiredView(source, R.id.edt_sub_office, "field 'edtSubOffice'"), R.id.edt_sub_office, "field 'edtSubOffice'", AppCompatAutoCompleteTextView.class);
        target.edtSubOfficeEdt = Utils.castView(Utils.findRequiredView(source, R.id.edt_sub_office_edt, "field 'edtSubOfficeEdt'"), R.id.edt_sub_office_edt, "field 'edtSubOfficeEdt'", NoMenuEditText.class);
        target.tvSpouseName = Utils.castView(Utils.findRequiredView(source, R.id.tv_spouse_name, "field 'tvSpouseName'"), R.id.tv_spouse_name, "field 'tvSpouseName'", TextView.class);
        target.edtSpouseName = Utils.castView(Utils.findRequiredView(source, R.id.edt_spouse_name, "field 'edtSpouseName'"), R.id.edt_spouse_name, "field 'edtSpouseName'", NoMenuEditText.class);
        target.tvNomineeName = Utils.castView(Utils.findRequiredView(source, R.id.tv_nominee_name, "field 'tvNomineeName'"), R.id.tv_nominee_name, "field 'tvNomineeName'", TextView.class);
        target.edtNomineeName = Utils.castView(Utils.findRequiredView(source, R.id.edt_nominee_name, "field 'edtNomineeName'"), R.id.edt_nominee_name, "field 'edtNomineeName'", NoMenuEditText.class);
        target.tvNomineeRelation = Utils.castView(Utils.findRequiredView(source, R.id.tv_nominee_relation, "field 'tvNomineeRelation'"), R.id.tv_nominee_relation, "field 'tvNomineeRelation'", TextView.class);
        target.edtNomineeRelation = Utils.castView(Utils.findRequiredView(source, R.id.edt_nominee_relation, "field 'edtNomineeRelation'"), R.id.edt_nominee_relation, "field 'edtNomineeRelation'", NoMenuEditText.class);
        // The profile image is clickable. The label tvprofile bound next to it has no listener.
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
        target.tvReferCd = Utils.castView(Utils.findRequiredView(source, R.id.tv_refer_cd, "field 'tvReferCd'"), R.id.tv_refer_cd, "field 'tvReferCd'", TextView.class);
        target.edtReferCd = Utils.castView(Utils.findRequiredView(source, R.id.edt_refer_cd, "field 'edtReferCd'"), R.id.edt_refer_cd, "field 'edtReferCd'", NoMenuEditText.class);
        // The submit button is the last view with click routing, and its listener is attached
        // before btnCancel is looked up.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnCancel is assigned to the target only; no listener is attached here, so clicks on it
        // never reach onViewClicked through this binding.
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds hdrBackView already null and throws. For example, unbind() followed
        // by unbind() fails on the second call with "Bindings already cleared." Checking one field
        // is enough because all seven are cleared together below.
        if (hdrBackView == null) throw new IllegalStateException("Bindings already cleared.");

        // Removing the listener releases the anonymous listener, which captures target, so the
        // view no longer holds a reference to the screen through it.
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
        btnSubView.setOnClickListener(null);
        // The same steps repeat in the same order as the constructor attached them, clearing each
        // listener before dropping the reference.
        btnSubView = null;
    }
}
