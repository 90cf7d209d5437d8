/*
 * Binds a NewCustomerNIDVerification screen to an inflated layout. The constructor finds each view
 * by id inside source, casts it to the declared widget type and stores it on the target. Seven
 * views get a debounced click listener: the header back image, the front and back images, cancel,
 * crop done, submit and take picture. Each of these listeners forwards to the target's single
 * onViewClicked handler. Those seven views are also kept in fields here so that unbind can detach
 * their listeners. Construction belongs on the UI thread after the layout exists, and unbind may
 * run only once.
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

public class NewCustomerNIDVerification_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value means the bindings are already
     * cleared.
     */
    private NewCustomerNIDVerification target;

    /**
     * Each of these View fields holds the same object that was also stored on the target. Keeping
     * a separate copy lets unbind remove the listener without reading the target's fields.
     */
    public View hdrBackView;

    public View nationalImgFrontView;

    public View nationalImgBackView;

    public View btnCancelView;

    public View btnCropDoneView;

    public View btnSubView;

    public View takePictureButtonView;

    @UiThread
    public NewCustomerNIDVerification_ViewBinding(final NewCustomerNIDVerification target, View source) {
        this.target = target;

        // Reused for every view that needs a click listener, so it always holds the most recent
        // clickable lookup.
        View view;
        // findRequiredView throws an IllegalStateException quoting the description string when the
        // id is absent from source. castView does the same when the view is not of the given
        // class, so a layout mismatch fails here at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The listener captures the final target parameter, not this.target, so the target stays
        // reachable through the view until unbind removes the listener. The clicked view is passed
        // on as v, so onViewClicked must tell its seven sources apart from v itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound without a listener get no View field here, and unbind never touches them.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.cropImageView = Utils.castView(Utils.findRequiredView(source, R.id.cropImageView, "field 'cropImageView'"), R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        target.layoutCropImage = Utils.castView(Utils.findRequiredView(source, R.id.layoutCropImage, "field 'layoutCropImage'"), R.id.layoutCropImage, "field 'layoutCropImage'", RelativeLayout.class);
        target.layoutAskCrop = Utils.castView(Utils.findRequiredView(source, R.id.layoutAskCrop, "field 'layoutAskCrop'"), R.id.layoutAskCrop, "field 'layoutAskCrop'", RelativeLayout.class);
        // The element with this id must be a NoMenuEditText or a subclass of it, or castView
        // throws.
        target.edtIdNo = Utils.castView(Utils.findRequiredView(source, R.id.edtIdNo, "field 'edtIdNo'"), R.id.edtIdNo, "field 'edtIdNo'", NoMenuEditText.class);
        target.tvIdNo = Utils.castView(Utils.findRequiredView(source, R.id.tvIdNo, "field 'tvIdNo'"), R.id.tvIdNo, "field 'tvIdNo'", TextView.class);
        target.tvFront = Utils.castView(Utils.findRequiredView(source, R.id.tvFront, "field 'tvFront'"), R.id.tvFront, "field 'tvFront'", TextView.class);
        target.tvBack = Utils.castView(Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack'"), R.id.tvBack, "field 'tvBack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nationalImgFront, "field 'nationalImgFront' and method 'onViewClicked'");
        target.nationalImgFront = Utils.castView(view, R.id.nationalImgFront, "field 'nationalImgFront'", ImageView.class);
        nationalImgFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nationalImgBack, "field 'nationalImgBack' and method 'onViewClicked'");
        target.nationalImgBack = Utils.castView(view, R.id.nationalImgBack, "field 'nationalImgBack'", ImageView.class);
        nationalImgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
        target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCropDone, "field 'btnCropDone' and method 'onViewClicked'");
        target.btnCropDone = Utils.castView(view, R.id.btnCropDone, "field 'btnCropDone'", Button.class);
        btnCropDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cameraLayout = Utils.castView(Utils.findRequiredView(source, R.id.cameraLayout, "field 'cameraLayout'"), R.id.cameraLayout, "field 'cameraLayout'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.mainLay, "field 'mainLay'"), R.id.mainLay, "field 'mainLay'", RelativeLayout.class);
        // Lookups run in source order, so an exception at any step leaves the earlier target
        // fields already assigned and the later ones unset.
        view = Utils.findRequiredView(source, R.id.takePictureButton, "field 'takePictureButton' and method 'onViewClicked'");
        target.takePictureButton = Utils.castView(view, R.id.takePictureButton, "field 'takePictureButton'", Button.class);
        takePictureButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before being cleared, so the guard below sees the value
        // as it was on entry.
        NewCustomerNIDVerification target = this.target;
        // A second call fails here, before it reaches the listener fields; those were nulled by
        // the first call and would otherwise throw a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener drops the reference to the target held by the anonymous class.
        // The target's own view fields keep their values.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        nationalImgFrontView.setOnClickListener(null);
        nationalImgFrontView = null;
        nationalImgBackView.setOnClickListener(null);
        nationalImgBackView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnCropDoneView.setOnClickListener(null);
        btnCropDoneView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        takePictureButtonView.setOnClickListener(null);
        takePictureButtonView = null;
    }
}
