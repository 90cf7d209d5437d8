/*
 * Connects the views of the visa-fee layout to IndianVisaFee. The constructor finds each view by
 * id under the given root, casts it to the field's type and stores it on the target. For seven
 * tappable ids it installs a click listener that forwards to target.onViewClicked. Views that
 * carry listeners are also kept here so unbind can detach them. IndianVisaFee.onCreate runs this
 * through ButterKnife.bind, so the target's view fields are usable only after that call.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;
import com.theartofdev.edmodo.cropper.CropImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class IndianVisaFee_ViewBinding implements Unbinder {
    /**
     * These references exist for unbind. footer, crop confirm and crop cancel have no matching
     * field on the target, so these are the only handles to their listeners.
     */
    public View hdrBackView;
    public View passportImgView;
    public View webfileNoImgView;
    public View btnSubView;
    public View footerView;
    public View cropConfirmView;
    public View cropCancelView;

    @UiThread
    public IndianVisaFee_ViewBinding(IndianVisaFee target, View view) {

        View sourceView = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
       target.hdrBack = Utils.castView(sourceView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = sourceView;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its next
        // posted task, so a quick double tap reaches onViewClicked once.
        sourceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

       target.hdrTitle = Utils.castView(
                Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"),
                R.id.hdr_title, "field 'hdrTitle'", TextView.class
        );

        target.tvAmt = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_amt, "field 'tvAmt'"),
                R.id.tv_amt, "field 'tvAmt'", TextView.class
        );

       target.tvEnterMGBLNO = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_enter_mgbl_no, "field 'tvEnterMGBLNO'"),
                R.id.tv_enter_mgbl_no, "field 'tvEnterMGBLNO'", TextView.class
        );

       target.tvEnterCoutCode = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_countr_code, "field 'tvEnterCoutCode'"),
                R.id.tv_countr_code, "field 'tvEnterCoutCode'", TextView.class
        );

       target.edtAmount = Utils.castView(
                Utils.findRequiredView(view, R.id.edt_amount, "field 'edtAmount'"),
                R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class
        );

       target.edtPassportNo = Utils.castView(
                Utils.findRequiredView(view, R.id.edt_passport_no, "field 'edtPassportNo'"),
                R.id.edt_passport_no, "field 'edtPassportNo'", NoMenuEditText.class
        );

       target.edtWebFileNo = Utils.castView(
                Utils.findRequiredView(view, R.id.edt_web_file_no, "field 'edtWebFileNo'"),
                R.id.edt_web_file_no, "field 'edtWebFileNo'", NoMenuEditText.class
        );

       target.tvRemarks = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_remarks, "field 'tvRemarks'"),
                R.id.tv_remarks, "field 'tvRemarks'", TextView.class
        );

       target.edtRemarks = Utils.castView(
                Utils.findRequiredView(view, R.id.edt_remarks, "field 'edtRemarks'"),
                R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class
        );

       target.laymain = Utils.castView(
                Utils.findRequiredView(view, R.id.lay_main, "field 'laymain'"),
                R.id.lay_main, "field 'laymain'", RelativeLayout.class
        );

       target.layoutCropImage = Utils.castView(
                Utils.findRequiredView(view, R.id.layout_crop_image, "field 'layoutCropImage'"),
                R.id.layout_crop_image, "field 'layoutCropImage'", RelativeLayout.class
        );

        // The passport icon is both a field on the target and a click source. Its tap sets
        // isPassport before the permission check.
        View passportImg = Utils.findRequiredView(view, R.id.passport_img, "field 'passportImg' and method 'onViewClicked'");
        target.passportImg = Utils.castView(
                passportImg,
                R.id.passport_img, "field 'passportImg'", ImageView.class
        );
        passportImgView = passportImg;
        passportImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The web-file icon mirrors the passport icon, and its tap points scan results at the
        // web-file field.
        View webfileNoImg = Utils.findRequiredView(view, R.id.webfile_no_img, "field 'webfileNoImg' and method 'onViewClicked'");
        target.webfileNoImg = Utils.castView(
                webfileNoImg,
                R.id.webfile_no_img, "field 'webfileNoImg'", ImageView.class
        );
        webfileNoImgView = webfileNoImg;
        webfileNoImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.tvPin = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_pin, "field 'tvPin'"),
                R.id.tv_pin, "field 'tvPin'", TextView.class
        );

       target.edtPin = Utils.castView(
                Utils.findRequiredView(view, R.id.edt_pin, "field 'edtPin'"),
                R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class
        );

        target.btnSub = Utils.castView(
                Utils.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'"),
                R.id.btnSub, "field 'btnSub'", Button.class
        );

        // The submit listener is attached through the stored reference to the button just cast
        // onto the target.
        btnSubView = target.btnSub;
        btnSubView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

       target.ftrLay = Utils.castView(
                Utils.findRequiredView(view, R.id.ftr_lay, "field 'ftrLay'"),
                R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class
        );

        target.cropImageView = Utils.castView(
                Utils.findRequiredView(view, R.id.cropImageView, "field 'cropImageView'"),
                R.id.cropImageView, "field 'cropImageView'", CropImageView.class
        );

        // footer_img binds no field. Its tap reaches onViewClicked, which has no case for it
        // beyond hiding the keyboard.
        View footerImg = Utils.findRequiredView(view, R.id.footer_img, "method 'onViewClicked'");
        footerView = footerImg;
        footerImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

       // crop_img binds only the click handler; onViewClicked hides the crop overlay and tries to
       // decode a barcode from the cropped image.
       View cropConfirm = Utils.findRequiredView(view, R.id.crop_img, "method 'onViewClicked'");
        cropConfirmView = cropConfirm;
        cropConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

       // crop_cancel also binds only the click handler, and its tap just hides the crop overlay.
       View cropCancel = Utils.findRequiredView(view, R.id.crop_cancel, "method 'onViewClicked'");
        cropCancelView = cropCancel;
        cropCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        passportImgView.setOnClickListener(null);
        passportImgView = null;
        webfileNoImgView.setOnClickListener(null);
        webfileNoImgView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        footerView.setOnClickListener(null);
        footerView = null;
        cropConfirmView.setOnClickListener(null);
        cropConfirmView = null;
        cropCancelView.setOnClickListener(null);
        cropCancelView = null;
    }
}
