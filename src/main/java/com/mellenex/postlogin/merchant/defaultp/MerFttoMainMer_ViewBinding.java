/*
 * Binds MerFttoMainMer's annotated views from the given root view when the binding is constructed.
 * Each field is found with findRequiredView and cast to its declared type. hdr_back, btnSub and
 * contact_picker each get a DebouncingOnClickListener that forwards to target.onViewClicked, and
 * those views are kept in fields of the binding.
 */
package com.mellenex.postlogin.merchant.defaultp;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MerFttoMainMer_ViewBinding implements Unbinder {
    /**
     * The views that received click listeners, kept on the binding; unbind neither clears these
     * fields nor removes their listeners.
     */
    public View viewHdrBack;
    public View viewBtnSub;
    public View viewContactPicker;

    /**
     * Must run on the UI thread. findRequiredView throws when an id is missing from the layout,
     * and castView throws when a view has the wrong type; the description strings name the field
     * or method in those errors.
     */
    @UiThread
    public MerFttoMainMer_ViewBinding(final MerFttoMainMer target, View view) {
        View hdrBack = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(hdrBack, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.viewHdrBack = hdrBack;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a quick double tap reaches onViewClicked once.
        hdrBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(view, R.id.tvAmt, "field 'tvAmt'"), R.id.tvAmt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(view, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(view, R.id.tvRemarks, "field 'tvRemarks'"), R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.edtMbNo = Utils.castView(Utils.findRequiredView(view, R.id.edtMbNo, "field 'edtMbNo'"), R.id.edtMbNo, "field 'edtMbNo'", NoMenuEditText.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(view, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvDistributor = Utils.castView(Utils.findRequiredView(view, R.id.tvDistributor, "field 'tvDistributor'"), R.id.tvDistributor, "field 'tvDistributor'", TextView.class);
        target.horizontalScroolview = Utils.castView(Utils.findRequiredView(view, R.id.horizontalScroolview, "field 'horizontalScroolview'"), R.id.horizontalScroolview, "field 'horizontalScroolview'", RelativeLayout.class);
        target.nameTextview = Utils.castView(Utils.findRequiredView(view, R.id.nameTextview, "field 'nameTextview'"), R.id.nameTextview, "field 'nameTextview'", TextView.class);
        target.horizontalScrol = Utils.castView(Utils.findRequiredView(view, R.id.horizontalScrol, "field 'horizontalScrol'"), R.id.horizontalScrol, "field 'horizontalScrol'", HorizontalScrollView.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(view, R.id.tvPin, "field 'tvPin'"), R.id.tvPin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(view, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
        // btnSub is both a field and a click target, so it is bound like hdrBack.
        View btnSub = Utils.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(btnSub, R.id.btnSub, "field 'btnSub'", Button.class);
        this.viewBtnSub = btnSub;
        btnSub.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.lastTransList = Utils.castView(Utils.findRequiredView(view, R.id.lastTransList, "field 'lastTransList'"), R.id.lastTransList, "field 'lastTransList'", RecyclerView.class);
        (this.viewContactPicker = Utils.findRequiredView(view, R.id.contact_picker, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Empty, so the target keeps its view references after unbind is called.
     */
    @Override
    public void unbind() {

    }
}
