/*
 * Connects the verification screen's layout to its fields. The constructor looks up each id in the
 * given root view, casts it to the field's type and stores it on the target. For seven of those
 * views it also installs a click listener that forwards to target.onViewClicked, and keeps the
 * view here so unbind can detach the listener later. The ten non-clickable views are only
 * assigned.
 */
package com.mellenex.postlogin.mbwall.updateKyc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;
import com.theartofdev.edmodo.cropper.CropImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class UpdateCustomerNIDVerification_ViewBinding implements Unbinder {
    /**
     * One reference per clickable view, kept only so unbind can clear its listener; the target's
     * own fields are separate and stay set after unbind.
     */
    public View hdrBackView;
    public View nationalImgFrontView;
    public View nationalImgBackView;
    public View btn_cancelView;
    public View btnCropDoneView;
    public View btnSubView;
    public View takePictureView;

    @UiThread
    public UpdateCustomerNIDVerification_ViewBinding(UpdateCustomerNIDVerification target, View source) {
        // findRequiredView throws when the id is absent from source, and the description string
        // names the field and method in that error; castView fails in the same way if the view is
        // not an ImageView.
        View clickableView = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(clickableView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = clickableView;
        // The debouncing listener drops clicks that arrive before the re-enable it posts after a
        // click has run, so a quick double tap calls onViewClicked once.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Non-clickable views reuse one variable and are only assigned to the target, with no
        // listener.
        Object view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView((View) view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cropImageView, "field 'cropImageView'");
        target.cropImageView = Utils.castView((View) view, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutCropImage, "field 'layoutCropImage'");
        target.layoutCropImage = Utils.castView((View) view, R.id.layoutCropImage, "field 'layoutCropImage'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layoutAskCrop, "field 'layoutAskCrop'");
        target.layoutAskCrop = Utils.castView((View) view, R.id.layoutAskCrop, "field 'layoutAskCrop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.edtIdNo, "field 'edtIdNo'");
        target.edtIdNo = Utils.castView((View) view, R.id.edtIdNo, "field 'edtIdNo'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.tvIdNo, "field 'tvIdNo'");
        target.tvIdNo = Utils.castView((View) view, R.id.tvIdNo, "field 'tvIdNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvFront, "field 'tvFront'");
        target.tvFront = Utils.castView((View) view, R.id.tvFront, "field 'tvFront'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
        target.tvBack = Utils.castView((View) view, R.id.tvBack, "field 'tvBack'", TextView.class);
        clickableView = Utils.findRequiredView(source, R.id.nationalImgFront, "field 'nationalImgFront' and method 'onViewClicked'");
        target.nationalImgFront = Utils.castView(clickableView, R.id.nationalImgFront, "field 'nationalImgFront'", ImageView.class);
        this.nationalImgFrontView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickableView = Utils.findRequiredView(source, R.id.nationalImgBack, "field 'nationalImgBack' and method 'onViewClicked'");
        target.nationalImgBack = Utils.castView(clickableView, R.id.nationalImgBack, "field 'nationalImgBack'", ImageView.class);
        this.nationalImgBackView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickableView = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
        target.btn_cancel = Utils.castView(clickableView, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        this.btn_cancelView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickableView = Utils.findRequiredView(source, R.id.btnCropDone, "field 'btnCropDone' and method 'onViewClicked'");
        target.btnCropDone = Utils.castView(clickableView, R.id.btnCropDone, "field 'btnCropDone'", Button.class);
        this.btnCropDoneView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickableView = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(clickableView, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity swaps these two containers by visibility between camera and form, so both
        // must exist in the layout.
        view = Utils.findRequiredView(source, R.id.cameraLayout, "field 'cameraLayout'");
        target.cameraLayout = Utils.castView((View) view, R.id.cameraLayout, "field 'cameraLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mainLay, "field 'mainLay'");
        target.mainLay = Utils.castView((View) view, R.id.mainLay, "field 'mainLay'", RelativeLayout.class);
        clickableView = Utils.findRequiredView(source, R.id.takePictureButton, "field 'takePictureButton' and method 'onViewClicked'");
        target.takePictureButton = Utils.castView(clickableView, R.id.takePictureButton, "field 'takePictureButton'", Button.class);
        this.takePictureView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Detaches each listener and drops the stored view but leaves the target's fields in place;
     * because the references become null, a second call would throw.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        nationalImgFrontView.setOnClickListener(null);
        nationalImgFrontView = null;
        nationalImgBackView.setOnClickListener(null);
        nationalImgBackView = null;
        btn_cancelView.setOnClickListener(null);
        btn_cancelView = null;
        btnCropDoneView.setOnClickListener(null);
        btnCropDoneView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        takePictureView.setOnClickListener(null);
        takePictureView = null;
    }
}
