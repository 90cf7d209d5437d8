package com.mellenex.postlogin.age.customerReg;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds CustomerRegMain's views from the given root. Every lookup is required, so an id absent
 * from the layout fails this constructor instead of leaving a field null.
 */
public class CustomerRegMain_ViewBinding implements Unbinder {
    /**
     * The views that get click listeners are kept here. textOneThirdView and textOneFirstView have
     * listeners but no target field of their own.
     */
    public View hdrBackView;
    public View deleteIconView;
    public View btnView;
    public View textOneThirdView;
    public View textOneFirstView;
    private CustomerRegMain target;

    @UiThread
    public CustomerRegMain_ViewBinding(final CustomerRegMain target, View source) {
        // All five click listeners below route to the same onViewClicked, so that method has to
        // tell the views apart by id.
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, 2131296909, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131297766, "field 'tvMbNo'");
        target.tvMbNo = Utils.castView(view, 2131297766, "field 'tvMbNo'", TextView.class);
        view = Utils.findRequiredView(source, 2131296615, "field 'deleteIcon' and method 'onViewClicked'");
        target.deleteIcon = Utils.castView(view, 2131296615, "field 'deleteIcon'", ImageView.class);
        deleteIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131296491, "field 'checkBox'");
        target.checkBox = Utils.castView(view, 2131296491, "field 'checkBox'", CheckBox.class);
        // This id gets a listener here and is bound again below as the only entry of btnViews.
        // Both places must use the same id.
        view = Utils.findRequiredView(source, 2131296445, "method 'onViewClicked'");
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131297549, "method 'onViewClicked'");
        textOneThirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This clickable view is also the first entry of textViewsOne, and textOneThirdView is its
        // third entry.
        view = Utils.findRequiredView(source, 2131297762, "method 'onViewClicked'");
        textOneFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Single-view groups still go through listOf, so the target can loop over every group the
        // same way.
        target.frmHdrTextViews = Utils.arrayFilteringNull(new TextView[]{
                Utils.castView(Utils.findRequiredView(source, 2131296847, "field 'frmHdrTextViews'"), 2131296847, "field 'frmHdrTextViews'", TextView.class)
        });
        target.edtFieldsList = Utils.arrayFilteringNull(new NoMenuEditText[]{
                Utils.castView(Utils.findRequiredView(source, 2131296717, "field 'edtFieldsList'"), 2131296717, "field 'edtFieldsList'", NoMenuEditText.class)
        });
        // List order follows array order: index 0 is the view also held in textOneFirstView, and
        // index 2 is the one held in textOneThirdView.
        target.textViewsOne = Utils.arrayFilteringNull(new TextView[]{
                Utils.castView(Utils.findRequiredView(source, 2131297762, "field 'textViewsOne'"), 2131297762, "field 'textViewsOne'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, 2131296493, "field 'textViewsOne'"), 2131296493, "field 'textViewsOne'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, 2131297549, "field 'textViewsOne'"), 2131297549, "field 'textViewsOne'", TextView.class)
        });
        target.textViewsTwo = Utils.arrayFilteringNull(new TextView[]{
                Utils.castView(Utils.findRequiredView(source, 2131296361, "field 'textViewsTwo'"), 2131296361, "field 'textViewsTwo'", TextView.class)
        });
        target.btnViews = Utils.arrayFilteringNull(new Button[]{
                Utils.castView(Utils.findRequiredView(source, 2131296445, "field 'btnViews'"), 2131296445, "field 'btnViews'", Button.class)
        });
    }

    @Override
    public void unbind() {
        CustomerRegMain target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.hdrBack = null;
        target.hdrTitle = null;
        target.tvMbNo = null;
        target.deleteIcon = null;
        target.checkBox = null;
        target.frmHdrTextViews = null;
        target.edtFieldsList = null;
        target.textViewsOne = null;
        target.textViewsTwo = null;
        target.btnViews = null;

        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        deleteIconView.setOnClickListener(null);
        deleteIconView = null;
        btnView.setOnClickListener(null);
        btnView = null;
        textOneThirdView.setOnClickListener(null);
        textOneThirdView = null;
        textOneFirstView.setOnClickListener(null);
        textOneFirstView = null;
    }
}
