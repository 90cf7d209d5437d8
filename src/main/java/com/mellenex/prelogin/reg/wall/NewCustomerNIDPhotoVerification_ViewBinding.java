package com.mellenex.prelogin.reg.wall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.theartofdev.edmodo.cropper.CropImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewCustomerNIDPhotoVerification_ViewBinding implements Unbinder {
    /**
     * Clickable views are kept so unbind can remove their listeners. The other bound views need no
     * cleanup.
     */
    public View hdrBackView;
    public View hdrFaqView;
    public View profileImgView;
    public View btnSubView;
    public View btnCancelView;
    public View btnCropDoneView;
    public View takePictureButtonView;

    @UiThread
    public NewCustomerNIDPhotoVerification_ViewBinding(NewCustomerNIDPhotoVerification target, View source) {
        View view;
        // Each clickable view is assigned to its field and gets a listener that forwards to
        // onViewClicked, which switches on the view id.
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.findRequiredViewAsType(view, 2131296891, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are only assigned to their fields.
        target.hdrTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.cropImageView = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296261, "field 'cropImageView'"), 2131296261, "field 'cropImageView'", CropImageView.class);
        target.layoutCropImage = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297055, "field 'layoutCropImage'"), 2131297055, "field 'layoutCropImage'", RelativeLayout.class);
        view = Utils.findRequiredView(source, 2131296895, "field 'hdrFaq' and method 'onViewClicked'");
        target.hdrFaq = Utils.findRequiredViewAsType(view, 2131296895, "field 'hdrFaq'", ImageView.class);
        hdrFaqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvprofile = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297936, "field 'tvprofile'"), 2131297936, "field 'tvprofile'", TextView.class);
        target.tvinstrucions = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297933, "field 'tvinstrucions'"), 2131297933, "field 'tvinstrucions'", TextView.class);
        view = Utils.findRequiredView(source, 2131297308, "field 'profileImg' and method 'onViewClicked'");
        target.profileImg = Utils.findRequiredViewAsType(view, 2131297308, "field 'profileImg'", ImageView.class);
        profileImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.findRequiredViewAsType(view, 2131296445, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296449, "field 'btn_cancel' and method 'onViewClicked'");
        target.btn_cancel = Utils.findRequiredViewAsType(view, 2131296449, "field 'btn_cancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296422, "field 'btnCropDone' and method 'onViewClicked'");
        target.btnCropDone = Utils.findRequiredViewAsType(view, 2131296422, "field 'btnCropDone'", Button.class);
        btnCropDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cameraLayout = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296467, "field 'cameraLayout'"), 2131296467, "field 'cameraLayout'", LinearLayout.class);
        target.mainLay = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297121, "field 'mainLay'"), 2131297121, "field 'mainLay'", RelativeLayout.class);
        view = Utils.findRequiredView(source, 2131297546, "field 'takePictureButton' and method 'onViewClicked'");
        target.takePictureButton = Utils.findRequiredViewAsType(view, 2131297546, "field 'takePictureButton'", Button.class);
        takePictureButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // hdrBackView is set to null below, so a second unbind fails here rather than partway
        // through.
        if (hdrBackView == null) throw new IllegalStateException("Bindings already cleared.");

        // Only listeners are removed. The activity's view fields keep their references.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        hdrFaqView.setOnClickListener(null);
        hdrFaqView = null;
        profileImgView.setOnClickListener(null);
        profileImgView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnCropDoneView.setOnClickListener(null);
        btnCropDoneView = null;
        takePictureButtonView.setOnClickListener(null);
        takePictureButtonView = null;
    }
}
