package com.mellenex.postlogin.subDistributor.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects the SubDisMiniStatement layout to the fragment's fields on the UI thread. Every
 * clickable view, including one with no field, routes to the same onViewClicked.
 */
public class SubDisMiniStatement_ViewBinding implements Unbinder
{
    /**
     * These hold only the views that got a click listener here; display-only fields such as
     * hdrTitle are not kept.
     */
    public View hdrBackView;
    public View tvClearView;
    public View tvInView;
    public View tvOutView;
    public View btnExtraView;
    public View edtSrcAccsSpinView;
    /**
     * clickOnlyView has no matching field on the fragment; it is looked up only so its clicks
     * reach onViewClicked.
     */
    public View clickOnlyView;
    private SubDisMiniStatement target;

    @UiThread
    public SubDisMiniStatement_ViewBinding(final SubDisMiniStatement subDisMiniStatement, View view)
    {
        target = subDisMiniStatement;
        // The quoted text names the field and method this id serves, so the same id appears again
        // in the cast below.
        View view1 = Utils.findRequiredView(view, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        subDisMiniStatement.hdrBack = (ImageView)Utils.castView(view1, 2131296891, "field 'hdrBack'", ImageView.class);
        hdrBackView = view1;
        // Every handler passes on the clicked view itself, so onViewClicked has to tell the views
        // apart by view.getId().
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2)
            {
                subDisMiniStatement.onViewClicked(view2);
            }


        });
        // Display-only: no listener is set and no view is kept.
        subDisMiniStatement.hdrTitle = (TextView)Utils.castView(Utils.findRequiredView(view, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        // view1 is reused for the next view; hdrBackView already holds the previous one.
        view1 = Utils.findRequiredView(view, 2131297674, "field 'tvClear' and method 'onViewClicked'");
        subDisMiniStatement.tvClear = (TextView)Utils.castView(view1, 2131297674, "field 'tvClear'", TextView.class);
        tvClearView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2)
            {
                subDisMiniStatement.onViewClicked(view2);
            }


        });
        view1 = Utils.findRequiredView(view, 2131297749, "field 'tvIN' and method 'onViewClicked'");
        subDisMiniStatement.tvIN = (TextView)Utils.castView(view1, 2131297749, "field 'tvIN'", TextView.class);
        tvInView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2)
            {
                subDisMiniStatement.onViewClicked(view2);
            }


        });
        view1 = Utils.findRequiredView(view, 2131297797, "field 'tvOUT' and method 'onViewClicked'");
        subDisMiniStatement.tvOUT = (TextView)Utils.castView(view1, 2131297797, "field 'tvOUT'", TextView.class);
        tvOutView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2)
            {
                subDisMiniStatement.onViewClicked(view2);
            }


        });
        subDisMiniStatement.filterByTv = (TextView)Utils.castView(Utils.findRequiredView(view, 2131296820, "field 'filterByTv'"), 2131296820, "field 'filterByTv'", TextView.class);
        subDisMiniStatement.frmHeaderTitle = (TextView)Utils.castView(Utils.findRequiredView(view, 2131296847, "field 'frmHeaderTitle'"), 2131296847, "field 'frmHeaderTitle'", TextView.class);
        // This field gets no listener, while edtSrcAccsSpin below does.
        subDisMiniStatement.autoComSrcAccsSpin = (AppCompatAutoCompleteTextView)Utils.castView(Utils.findRequiredView(view, 2131296380, "field 'autoComSrcAccsSpin'"), 2131296380, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        subDisMiniStatement.hdrStmt = (TextView)Utils.castView(Utils.findRequiredView(view, 2131296905, "field 'hdrStmt'"), 2131296905, "field 'hdrStmt'", TextView.class);
        subDisMiniStatement.miniStmtErrMsg = (TextView)Utils.castView(Utils.findRequiredView(view, 2131297178, "field 'miniStmtErrMsg'"), 2131297178, "field 'miniStmtErrMsg'", TextView.class);
        subDisMiniStatement.commStmtLay = (RecyclerView)Utils.castView(Utils.findRequiredView(view, 2131296540, "field 'commStmtLay'"), 2131296540, "field 'commStmtLay'", RecyclerView.class);
        subDisMiniStatement.btnSub = (Button)Utils.castView(Utils.findRequiredView(view, 2131296445, "field 'btnSub'"), 2131296445, "field 'btnSub'", Button.class);
        // A second local, view2, carries the remaining clickable views.
        View view2 = Utils.findRequiredView(view, 2131296424, "field 'btnExtra' and method 'onViewClicked'");
        subDisMiniStatement.btnExtra = (Button)Utils.castView(view2, 2131296424, "field 'btnExtra'", Button.class);
        btnExtraView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view3)
            {
                subDisMiniStatement.onViewClicked(view3);
            }


        });
        subDisMiniStatement.ftrLay = (LinearLayout)Utils.castView(Utils.findRequiredView(view, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
        subDisMiniStatement.tvSrcAcc = (TextView)Utils.castView(Utils.findRequiredView(view, 2131297850, "field 'tvSrcAcc'"), 2131297850, "field 'tvSrcAcc'", TextView.class);
        view2 = Utils.findRequiredView(view, 2131296762, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        // The view with this id in the layout must be a NoMenuEditText for the cast to pass.
        subDisMiniStatement.edtSrcAccsSpin = (NoMenuEditText)Utils.castView(view2, 2131296762, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        edtSrcAccsSpinView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view3)
            {
                subDisMiniStatement.onViewClicked(view3);
            }


        });
        (clickOnlyView = Utils.findRequiredView(view, 2131296992, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view3)
            {
                subDisMiniStatement.onViewClicked(view3);
            }


        });
    }

    @Override
    public void unbind() {
        SubDisMiniStatement target = this.target;
        this.target = null;
        target.hdrBack = null;
        target.hdrTitle = null;
        target.tvClear = null;
        target.tvIN = null;
        target.tvOUT = null;
        target.filterByTv = null;
        target.frmHeaderTitle = null;
        target.autoComSrcAccsSpin = null;
        target.hdrStmt = null;
        target.miniStmtErrMsg = null;
        target.commStmtLay = null;
        target.btnSub = null;
        target.btnExtra = null;
        target.ftrLay = null;
        target.tvSrcAcc = null;
        target.edtSrcAccsSpin = null;

        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvInView.setOnClickListener(null);
        tvInView = null;
        tvOutView.setOnClickListener(null);
        tvOutView = null;
        btnExtraView.setOnClickListener(null);
        btnExtraView = null;
        edtSrcAccsSpinView.setOnClickListener(null);
        edtSrcAccsSpinView = null;
        clickOnlyView.setOnClickListener(null);
        clickOnlyView = null;
    }
}
