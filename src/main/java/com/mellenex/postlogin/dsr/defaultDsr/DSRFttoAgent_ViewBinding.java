/*
 * Binds DSRFttoAgent's layout views into its public fields and wires the back, contact-picker and
 * submit views to onViewClicked. The click views are kept so that unbind can detach their
 * listeners.
 */
package com.mellenex.postlogin.dsr.defaultDsr;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds the three views that received click listeners, so unbind can remove them.
 */
public class DSRFttoAgent_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View imgSelContatcsView;
    public View btnSubView;

    /**
     * findRequiredView throws when an id is absent from source; the description string names the
     * field in that error. castView checks that each view has the expected type.
     */
    @UiThread
    public DSRFttoAgent_ViewBinding(DSRFttoAgent target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are only assigned to the target's fields and get no listeners.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvEnterAgentNO = Utils.castView(Utils.findRequiredView(source, R.id.tv_Enter_agent_NO, "field 'tvEnterAgentNO'"), R.id.tv_Enter_agent_NO, "field 'tvEnterAgentNO'", TextView.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.imgSelContatcs, "field 'imgSelContatcs' and method 'onViewClicked'");
        target.imgSelContatcs = Utils.castView(view, R.id.imgSelContatcs, "field 'imgSelContatcs'", ImageView.class);
        imgSelContatcsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.horizontalScroolview = Utils.castView(Utils.findRequiredView(source, R.id.horizontalScroolview, "field 'horizontalScroolview'"), R.id.horizontalScroolview, "field 'horizontalScroolview'", RelativeLayout.class);
        target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
        target.edtagentNameOne = Utils.castView(Utils.findRequiredView(source, R.id.edtagentNameOne, "field 'edtagentNameOne'"), R.id.edtagentNameOne, "field 'edtagentNameOne'", TextView.class);
        target.nameTextview = Utils.castView(Utils.findRequiredView(source, R.id.nameTextview, "field 'nameTextview'"), R.id.nameTextview, "field 'nameTextview'", TextView.class);
        target.horizontalScrol = Utils.castView(Utils.findRequiredView(source, R.id.horizontal_scrol, "field 'horizontalScrol'"), R.id.horizontal_scrol, "field 'horizontalScrol'", HorizontalScrollView.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * Removes the three click listeners and drops the stored views; the target's fields are left
     * as they are. It must run at most once, since the stored views are null after the first call.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        imgSelContatcsView.setOnClickListener(null);
        imgSelContatcsView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
