/*
 * ButterKnife binding for TransactionHistoryDetails. The constructor finds each required view,
 * casts it and assigns it to the target. It gives the back image and the OK button debouncing
 * click listeners that both call onViewClicked. The share area is only assigned here, and the
 * activity sets its listener in onCreate. unbind clears both stored listeners and references, so
 * it must follow the constructor.
 */
package com.mellenex.postlogin.mbwall.tranhis;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mellenex.R;

/**
 * TransactionHistoryDetails_ViewBinding Class
 */
public class TransactionHistoryDetails_ViewBinding implements Unbinder {

    // objects
    public View hdrBackView, resBtnView;

    /**
     * Constructor to bind view elements & listeners
     * @param target TransactionHistoryDetails.class
     * @param source Activity view
     */
    @UiThread
    public TransactionHistoryDetails_ViewBinding(final TransactionHistoryDetails target, View source) {
        // findRequiredView throws with the quoted description if the id is absent; castView throws
        // if the view has the wrong type.
        View backView = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // Kept so unbind can remove the listener.
        hdrBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
        // Cast to ViewGroup, so any container type in the layout is accepted.
        target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'resDetailsLay'"), R.id.res_details_lay, "field 'resDetailsLay'", ViewGroup.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
        // The OK button shares onViewClicked with the back image, and the switch there tells the
        // two apart by id.
        View okView = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(okView, R.id.res_btn, "field 'resBtn'", Button.class);
        resBtnView = okView;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
    }

    /**
     * Overridden method to release the click listeners
     */
    @Override
    public void unbind() {
        // Removing each listener drops the captured reference to the target activity.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;

        resBtnView.setOnClickListener(null);
        resBtnView = null;
    }
}
