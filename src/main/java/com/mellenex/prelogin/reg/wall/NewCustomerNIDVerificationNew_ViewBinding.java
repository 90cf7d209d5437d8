/*
 * Connects the NID activity's view fields to the layout by id and routes clicks on seven of those
 * views to its onViewClicked. The constructor looks up each view, checks its type and assigns it
 * to the matching field of target. The seven clickable views are also kept in this object's
 * fields, so unbind can detach their listeners. unbind may run once: it clears the target's view
 * fields, removes the listeners and throws on a second call.
 */
package com.mellenex.prelogin.reg.wall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;
import com.theartofdev.edmodo.cropper.CropImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewCustomerNIDVerificationNew_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private NewCustomerNIDVerificationNew target;

    /**
     * Each of these seven fields holds one clickable view from the constructor, so unbind can
     * remove its listener and drop the reference.
     */
    public View view2131296891;

    public View view2131297221;

    public View view2131297220;

    public View view2131296449;

    public View view2131296422;

    public View view2131296445;

    public View view2131297546;

    @UiThread
    public NewCustomerNIDVerificationNew_ViewBinding(NewCustomerNIDVerificationNew target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when source has no view with the id, and the description string
        // names the field and method in that error; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        view2131296891 = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Views without click handling are only looked up and cast.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"),
                R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.cropImageView = Utils.castView(Utils.findRequiredView(source, R.id.cropImageView, "field 'cropImageView'"),
                R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        target.layoutCropImage = Utils.castView(Utils.findRequiredView(source, R.id.layout_crop_image, "field 'layoutCropImage'"),
                R.id.layout_crop_image, "field 'layoutCropImage'", RelativeLayout.class);
        target.layoutAskCrop = Utils.castView(Utils.findRequiredView(source, R.id.layoutAskCrop, "field 'layoutAskCrop'"),
                R.id.layoutAskCrop, "field 'layoutAskCrop'", RelativeLayout.class);
        target.edtIdNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no, "field 'edtIdNo'"),
                R.id.edt_id_no, "field 'edtIdNo'", NoMenuEditText.class);
        target.tvIdNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_id_no, "field 'tvIdNo'"),
                R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
        target.tvFront = Utils.castView(Utils.findRequiredView(source, R.id.tvFront, "field 'tvFront'"),
                R.id.tvFront, "field 'tvFront'", TextView.class);
        target.tvBack = Utils.castView(Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack'"),
                R.id.tvBack, "field 'tvBack'", TextView.class);

        // Both card images share onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.nationalImgFront, "field 'nationalImgFront' and method 'onViewClicked'");
        target.nationalImgFront = Utils.castView(view, R.id.nationalImgFront, "field 'nationalImgFront'", ImageView.class);
        view2131297221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.nationalImgBack, "field 'nationalImgBack' and method 'onViewClicked'");
        target.nationalImgBack = Utils.castView(view, R.id.nationalImgBack, "field 'nationalImgBack'", ImageView.class);
        view2131297220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
        target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        view2131296449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnCropDone, "field 'btnCropDone' and method 'onViewClicked'");
        target.btnCropDone = Utils.castView(view, R.id.btnCropDone, "field 'btnCropDone'", Button.class);
        view2131296422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // btnSub's click reaches onViewClicked carrying its own view id.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // cameraLayout and mainLay are the two layouts whose visibility the activity swaps when
        // entering and leaving camera mode.
        target.cameraLayout = Utils.castView(Utils.findRequiredView(source, R.id.camera_layout, "field 'cameraLayout'"),
                R.id.camera_layout, "field 'cameraLayout'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.main_lay, "field 'mainLay'"),
                R.id.main_lay, "field 'mainLay'", RelativeLayout.class);

        // Bound last; its click asks the activity's camera controller for a capture.
        view = Utils.findRequiredView(source, R.id.takePictureButton, "field 'takePictureButton' and method 'onViewClicked'");
        target.takePictureButton = Utils.castView(view, R.id.takePictureButton, "field 'takePictureButton'", Button.class);
        view2131297546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target and then clearing it makes a second unbind fail with
        // IllegalStateException instead of clearing again.
        NewCustomerNIDVerificationNew target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Exactly the seventeen view fields assigned in the constructor are nulled; the activity's
        // other fields keep their values.
        target.hdrBack = null;
        target.hdrTitle = null;
        target.cropImageView = null;
        target.layoutCropImage = null;
        target.layoutAskCrop = null;
        target.edtIdNo = null;
        target.tvIdNo = null;
        target.tvFront = null;
        target.tvBack = null;
        target.nationalImgFront = null;
        target.nationalImgBack = null;
        target.btn_cancel = null;
        target.btnCropDone = null;
        target.btnSub = null;
        target.cameraLayout = null;
        target.mainLay = null;
        target.takePictureButton = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity through their click listeners.
        view2131296891.setOnClickListener(null);
        view2131296891 = null;
        view2131297221.setOnClickListener(null);
        view2131297221 = null;
        view2131297220.setOnClickListener(null);
        view2131297220 = null;
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
        view2131296422.setOnClickListener(null);
        view2131296422 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
        view2131297546.setOnClickListener(null);
        view2131297546 = null;
    }
}
