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

/**
 * Binds the activity's views by resource id and sends clicks on seven of them to onViewClicked.
 * The clickable views are also kept here so unbind can detach their listeners. cameraView is not
 * bound here; startCamera finds it itself.
 */
public class NewCustomerNIDVerificationNew_ViewBinding implements Unbinder {
    private NewCustomerNIDVerificationNew target;

    /**
     * The seven view fields below exist only so unbind can clear their listeners.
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
        // Clickable views follow one pattern: find, cast into the field, keep the view, then
        // attach a listener that calls onViewClicked.
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        view2131296891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Views without click handling are only found and cast.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"),
                2131296909, "field 'hdrTitle'", TextView.class);
        target.cropImageView = Utils.castView(Utils.findRequiredView(source, 2131296261, "field 'cropImageView'"),
                2131296261, "field 'cropImageView'", CropImageView.class);
        target.layoutCropImage = Utils.castView(Utils.findRequiredView(source, 2131297055, "field 'layoutCropImage'"),
                2131297055, "field 'layoutCropImage'", RelativeLayout.class);
        target.layoutAskCrop = Utils.castView(Utils.findRequiredView(source, 2131297048, "field 'layoutAskCrop'"),
                2131297048, "field 'layoutAskCrop'", RelativeLayout.class);
        target.edtIdNo = Utils.castView(Utils.findRequiredView(source, 2131296708, "field 'edtIdNo'"),
                2131296708, "field 'edtIdNo'", NoMenuEditText.class);
        target.tvIdNo = Utils.castView(Utils.findRequiredView(source, 2131297750, "field 'tvIdNo'"),
                2131297750, "field 'tvIdNo'", TextView.class);
        target.tvFront = Utils.castView(Utils.findRequiredView(source, 2131297742, "field 'tvFront'"),
                2131297742, "field 'tvFront'", TextView.class);
        target.tvBack = Utils.castView(Utils.findRequiredView(source, 2131297646, "field 'tvBack'"),
                2131297646, "field 'tvBack'", TextView.class);

        view = Utils.findRequiredView(source, 2131297221, "field 'nationalImgFront' and method 'onViewClicked'");
        target.nationalImgFront = Utils.castView(view, 2131297221, "field 'nationalImgFront'", ImageView.class);
        view2131297221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, 2131297220, "field 'nationalImgBack' and method 'onViewClicked'");
        target.nationalImgBack = Utils.castView(view, 2131297220, "field 'nationalImgBack'", ImageView.class);
        view2131297220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, 2131296449, "field 'btn_cancel' and method 'onViewClicked'");
        target.btn_cancel = Utils.castView(view, 2131296449, "field 'btn_cancel'", Button.class);
        view2131296449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, 2131296422, "field 'btnCropDone' and method 'onViewClicked'");
        target.btnCropDone = Utils.castView(view, 2131296422, "field 'btnCropDone'", Button.class);
        view2131296422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.cameraLayout = Utils.castView(Utils.findRequiredView(source, 2131296467, "field 'cameraLayout'"),
                2131296467, "field 'cameraLayout'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(source, 2131297121, "field 'mainLay'"),
                2131297121, "field 'mainLay'", RelativeLayout.class);

        view = Utils.findRequiredView(source, 2131297546, "field 'takePictureButton' and method 'onViewClicked'");
        target.takePictureButton = Utils.castView(view, 2131297546, "field 'takePictureButton'", Button.class);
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
        NewCustomerNIDVerificationNew target = this.target;
        // Unbinding works once. target is cleared first, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, all bound fields in the activity are null, so any later use of them there
        // throws.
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

        // Detaching the listeners stops these views from calling back into the activity after
        // unbind.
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
