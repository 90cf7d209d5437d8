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

public class DSRFttoAgent_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View imgSelContatcsView;
    public View btnSubView;

    @UiThread
    public DSRFttoAgent_ViewBinding(DSRFttoAgent target, View source) {
        View view;
        // The same id is passed to both the find and the cast, and it must match the id in the
        // target's @BindView and @OnClick.
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // All three click listeners call onViewClicked, which switches on the clicked view's id.
        // The id alone chooses back, submit or contact picking.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain fields get no listener. A view added to the target with @BindView also needs a
        // line here, or its field stays null.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
        target.tvEnterAgentNO = Utils.castView(Utils.findRequiredView(source, 2131297718, "field 'tvEnterAgentNO'"), 2131297718, "field 'tvEnterAgentNO'", TextView.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, 2131296963, "field 'imgSelContatcs' and method 'onViewClicked'");
        target.imgSelContatcs = Utils.castView(view, 2131296963, "field 'imgSelContatcs'", ImageView.class);
        imgSelContatcsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.horizontalScroolview = Utils.castView(Utils.findRequiredView(source, 2131296919, "field 'horizontalScroolview'"), 2131296919, "field 'horizontalScroolview'", RelativeLayout.class);
        target.edtMbNo = Utils.castView(Utils.findRequiredView(source, 2131296717, "field 'edtMbNo'"), 2131296717, "field 'edtMbNo'", NoMenuEditText.class);
        target.edtagentNameOne = Utils.castView(Utils.findRequiredView(source, 2131296777, "field 'edtagentNameOne'"), 2131296777, "field 'edtagentNameOne'", TextView.class);
        target.nameTextview = Utils.castView(Utils.findRequiredView(source, 2131297215, "field 'nameTextview'"), 2131297215, "field 'nameTextview'", TextView.class);
        target.horizontalScrol = Utils.castView(Utils.findRequiredView(source, 2131296918, "field 'horizontalScrol'"), 2131296918, "field 'horizontalScrol'", HorizontalScrollView.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
    }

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
