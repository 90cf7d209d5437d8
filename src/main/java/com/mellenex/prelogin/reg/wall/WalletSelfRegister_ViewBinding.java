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

/**
 * Binds the views of a WalletSelfRegister layout onto the target's fields and routes clicks on
 * seven of them to target.onViewClicked. It keeps its own references to those seven views so that
 * unbind can detach their listeners later.
 */
public class WalletSelfRegister_ViewBinding implements Unbinder {
    public View hdrBackView;

    public View nationalImgView;

    public View nationalBackImgView;

    public View edtBldGpView;

    public View edtGenderView;

    public View profileImgView;

    public View btnSubView;

    /**
     * Must run on the UI thread. Every lookup goes through findRequiredView, so each listed id
     * must be present in source. Each castView also names the view type that field expects, so a
     * layout change that swaps a widget type has to be matched here.
     */
    @UiThread
    public WalletSelfRegister_ViewBinding(final WalletSelfRegister target, View source) {
        // One local is reused for every clickable view. Each value must be copied into its *View
        // field before the next lookup overwrites it, or unbind would lose that view.
        View view;
        // The description string names both the field and the click method bound to this id. Keep
        // it in step with the field and the method if either is renamed.
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        // Kept so unbind can remove this listener. It is also the first field set, which is why
        // unbind uses it as the "still bound" marker.
        hdrBackView = view;
        // All seven listeners call the same target.onViewClicked. The target must tell the sources
        // apart from v, for example by its id. Adding a clickable view means adding a case there
        // too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so the view keeps the target reachable
                // until unbind clears the listener.
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.hrdIdInfo = Utils.castView(Utils.findRequiredView(source, 2131296921, "field 'hrdIdInfo'"), 2131296921, "field 'hrdIdInfo'", TextView.class);
        target.tvFirstName = Utils.castView(Utils.findRequiredView(source, 2131297733, "field 'tvFirstName'"), 2131297733, "field 'tvFirstName'", TextView.class);
        target.edtFirstName = Utils.castView(Utils.findRequiredView(source, 2131296706, "field 'edtFirstName'"), 2131296706, "field 'edtFirstName'", NoMenuEditText.class);
        target.tvLastName = Utils.castView(Utils.findRequiredView(source, 2131297755, "field 'tvLastName'"), 2131297755, "field 'tvLastName'", TextView.class);
        target.edtLastName = Utils.castView(Utils.findRequiredView(source, 2131296712, "field 'edtLastName'"), 2131296712, "field 'edtLastName'", NoMenuEditText.class);
        target.tvMotherName = Utils.castView(Utils.findRequiredView(source, 2131297775, "field 'tvMotherName'"), 2131297775, "field 'tvMotherName'", TextView.class);
        target.edtMotherName = Utils.castView(Utils.findRequiredView(source, 2131296722, "field 'edtMotherName'"), 2131296722, "field 'edtMotherName'", NoMenuEditText.class);
        target.tvFatherName = Utils.castView(Utils.findRequiredView(source, 2131297728, "field 'tvFatherName'"), 2131297728, "field 'tvFatherName'", TextView.class);
        target.edtFathrName = Utils.castView(Utils.findRequiredView(source, 2131296703, "field 'edtFathrName'"), 2131296703, "field 'edtFathrName'", NoMenuEditText.class);
        target.tvDob = Utils.castView(Utils.findRequiredView(source, 2131297710, "field 'tvDob'"), 2131297710, "field 'tvDob'", TextView.class);
        target.edtDob = Utils.castView(Utils.findRequiredView(source, 2131296698, "field 'edtDob'"), 2131296698, "field 'edtDob'", NoMenuEditText.class);
        target.tvIdNo = Utils.castView(Utils.findRequiredView(source, 2131297750, "field 'tvIdNo'"), 2131297750, "field 'tvIdNo'", TextView.class);
        target.edtIdNo = Utils.castView(Utils.findRequiredView(source, 2131296708, "field 'edtIdNo'"), 2131296708, "field 'edtIdNo'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, 2131297219, "field 'nationalImg' and method 'onViewClicked'");
        target.nationalImg = Utils.castView(view, 2131297219, "field 'nationalImg'", ImageView.class);
        nationalImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297217, "field 'nationalBackImg' and method 'onViewClicked'");
        target.nationalBackImg = Utils.castView(view, 2131297217, "field 'nationalBackImg'", ImageView.class);
        nationalBackImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtIdNoPic = Utils.castView(Utils.findRequiredView(source, 2131296709, "field 'edtIdNoPic'"), 2131296709, "field 'edtIdNoPic'", NoMenuEditText.class);
        target.edtIdNoPicBack = Utils.castView(Utils.findRequiredView(source, 2131296710, "field 'edtIdNoPicBack'"), 2131296710, "field 'edtIdNoPicBack'", NoMenuEditText.class);
        target.tvBldGp = Utils.castView(Utils.findRequiredView(source, 2131297659, "field 'tvBldGp'"), 2131297659, "field 'tvBldGp'", TextView.class);
        // edtBldGp is an edit field but is also click-bound, so taps on it reach onViewClicked as
        // well as any text handling.
        view = Utils.findRequiredView(source, 2131296674, "field 'edtBldGp' and method 'onViewClicked'");
        target.edtBldGp = Utils.castView(view, 2131296674, "field 'edtBldGp'", NoMenuEditText.class);
        edtBldGpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPresentAddress = Utils.castView(Utils.findRequiredView(source, 2131297813, "field 'tvPresentAddress'"), 2131297813, "field 'tvPresentAddress'", TextView.class);
        target.edtPresentAddress = Utils.castView(Utils.findRequiredView(source, 2131296741, "field 'edtPresentAddress'"), 2131296741, "field 'edtPresentAddress'", NoMenuEditText.class);
        target.tvPostalAddress = Utils.castView(Utils.findRequiredView(source, 2131297812, "field 'tvPostalAddress'"), 2131297812, "field 'tvPostalAddress'", TextView.class);
        target.edtPostalAddress = Utils.castView(Utils.findRequiredView(source, 2131296740, "field 'edtPostalAddress'"), 2131296740, "field 'edtPostalAddress'", NoMenuEditText.class);
        target.tvPostCode = Utils.castView(Utils.findRequiredView(source, 2131297811, "field 'tvPostCode'"), 2131297811, "field 'tvPostCode'", TextView.class);
        target.edtPostCode = Utils.castView(Utils.findRequiredView(source, 2131296739, "field 'edtPostCode'"), 2131296739, "field 'edtPostCode'", NoMenuEditText.class);
        target.tvDivision = Utils.castView(Utils.findRequiredView(source, 2131297709, "field 'tvDivision'"), 2131297709, "field 'tvDivision'", TextView.class);
        // Division, district, thana and sub office each bind an autocomplete view and a separate
        // *Edt field. The layout must contain both ids for each of them.
        target.edtDivision = Utils.castView(Utils.findRequiredView(source, 2131296696, "field 'edtDivision'"), 2131296696, "field 'edtDivision'", AppCompatAutoCompleteTextView.class);
        target.edtDivisionEdt = Utils.castView(Utils.findRequiredView(source, 2131296697, "field 'edtDivisionEdt'"), 2131296697, "field 'edtDivisionEdt'", NoMenuEditText.class);
        target.tvDist = Utils.castView(Utils.findRequiredView(source, 2131297705, "field 'tvDist'"), 2131297705, "field 'tvDist'", TextView.class);
        target.edtDist = Utils.castView(Utils.findRequiredView(source, 2131296693, "field 'edtDist'"), 2131296693, "field 'edtDist'", AppCompatAutoCompleteTextView.class);
        target.edtDistEdt = Utils.castView(Utils.findRequiredView(source, 2131296694, "field 'edtDistEdt'"), 2131296694, "field 'edtDistEdt'", NoMenuEditText.class);
        target.tvThana = Utils.castView(Utils.findRequiredView(source, 2131297858, "field 'tvThana'"), 2131297858, "field 'tvThana'", TextView.class);
        target.edtThana = Utils.castView(Utils.findRequiredView(source, 2131296766, "field 'edtThana'"), 2131296766, "field 'edtThana'", AppCompatAutoCompleteTextView.class);
        target.edtThanaEdt = Utils.castView(Utils.findRequiredView(source, 2131296767, "field 'edtThanaEdt'"), 2131296767, "field 'edtThanaEdt'", NoMenuEditText.class);
        target.tvGender = Utils.castView(Utils.findRequiredView(source, 2131297744, "field 'tvGender'"), 2131297744, "field 'tvGender'", TextView.class);
        // edtGender is click-bound like edtBldGp, and its taps go to the same onViewClicked.
        view = Utils.findRequiredView(source, 2131296707, "field 'edtGender' and method 'onViewClicked'");
        target.edtGender = Utils.castView(view, 2131296707, "field 'edtGender'", NoMenuEditText.class);
        edtGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEmailId = Utils.castView(Utils.findRequiredView(source, 2131297716, "field 'tvEmailId'"), 2131297716, "field 'tvEmailId'", TextView.class);
        target.edtEmailId = Utils.castView(Utils.findRequiredView(source, 2131296700, "field 'edtEmailId'"), 2131296700, "field 'edtEmailId'", NoMenuEditText.class);
        target.tvProfession = Utils.castView(Utils.findRequiredView(source, 2131297815, "field 'tvProfession'"), 2131297815, "field 'tvProfession'", TextView.class);
        target.edtProfessionSpin = Utils.castView(Utils.findRequiredView(source, 2131296743, "field 'edtProfessionSpin'"), 2131296743, "field 'edtProfessionSpin'", NoMenuEditText.class);
        target.autoComProfessionSpin = Utils.castView(Utils.findRequiredView(source, 2131296379, "field 'autoComProfessionSpin'"), 2131296379, "field 'autoComProfessionSpin'", AppCompatAutoCompleteTextView.class);
        target.tvSubOffice = Utils.castView(Utils.findRequiredView(source, 2131297853, "field 'tvSubOffice'"), 2131297853, "field 'tvSubOffice'", TextView.class);
        target.edtSubOffice = Utils.castView(Utils.findRequiredView(source, 2131296764, "field 'edtSubOffice'"), 2131296764, "field 'edtSubOffice'", AppCompatAutoCompleteTextView.class);
        target.edtSubOfficeEdt = Utils.castView(Utils.findRequiredView(source, 2131296765, "field 'edtSubOfficeEdt'"), 2131296765, "field 'edtSubOfficeEdt'", NoMenuEditText.class);
        target.tvSpouseName = Utils.castView(Utils.findRequiredView(source, 2131297849, "field 'tvSpouseName'"), 2131297849, "field 'tvSpouseName'", TextView.class);
        target.edtSpouseName = Utils.castView(Utils.findRequiredView(source, 2131296761, "field 'edtSpouseName'"), 2131296761, "field 'edtSpouseName'", NoMenuEditText.class);
        target.tvNomineeName = Utils.castView(Utils.findRequiredView(source, 2131297794, "field 'tvNomineeName'"), 2131297794, "field 'tvNomineeName'", TextView.class);
        target.edtNomineeName = Utils.castView(Utils.findRequiredView(source, 2131296729, "field 'edtNomineeName'"), 2131296729, "field 'edtNomineeName'", NoMenuEditText.class);
        target.tvNomineeRelation = Utils.castView(Utils.findRequiredView(source, 2131297795, "field 'tvNomineeRelation'"), 2131297795, "field 'tvNomineeRelation'", TextView.class);
        target.edtNomineeRelation = Utils.castView(Utils.findRequiredView(source, 2131296730, "field 'edtNomineeRelation'"), 2131296730, "field 'edtNomineeRelation'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, 2131297308, "field 'profileImg' and method 'onViewClicked'");
        target.profileImg = Utils.castView(view, 2131297308, "field 'profileImg'", ImageView.class);
        profileImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvprofile = Utils.castView(Utils.findRequiredView(source, 2131297936, "field 'tvprofile'"), 2131297936, "field 'tvprofile'", TextView.class);
        target.tvReferCd = Utils.castView(Utils.findRequiredView(source, 2131297824, "field 'tvReferCd'"), 2131297824, "field 'tvReferCd'", TextView.class);
        target.edtReferCd = Utils.castView(Utils.findRequiredView(source, 2131296747, "field 'edtReferCd'"), 2131296747, "field 'edtReferCd'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnCancel gets no listener here, so unbind has nothing to clear for it. Any click
        // handling for it must be set elsewhere.
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, 2131296419, "field 'btnCancel'"), 2131296419, "field 'btnCancel'", Button.class);
    }

    /**
     * Subclasses that override unbind must call this implementation. Otherwise the seven listeners
     * stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // hdrBackView is set first in the constructor and cleared first below. Null therefore
        // means a previous unbind already ran, and a second call throws IllegalStateException.
        // This check must stay ahead of the clearing steps.
        if (hdrBackView == null) throw new IllegalStateException("Bindings already cleared.");

        // Each listener is removed before the reference is dropped, so the view stops holding the
        // listener that captures the target. Only these listeners and the binding's own fields are
        // cleared. The target's view fields keep their values.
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
        btnSubView = null;
    }
}
