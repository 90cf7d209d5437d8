package com.mellenex.postlogin.mbwall.tranhis;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * AllTransactionsHistory_ViewBinding Class
 */
public class AllTransactionsHistory_ViewBinding implements Unbinder {

    // objects
    public View hdrBackView;

    /**
     * Constructor to bind view elements & listeners
     * @param target AllTransactionsHistory.class
     * @param source Activity view
     */
    @UiThread
    public AllTransactionsHistory_ViewBinding(final AllTransactionsHistory target, View source) {
        // The description string names the field and the click method bound to this id.
        View backView = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(backView, 2131296891, "field 'hdrBack'", ImageView.class);
        // Kept only so unbind can detach the click listener; the other views get no listener and
        // are not kept.
        hdrBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Clicks are routed to onViewClicked, which switches on the view id.
                target.onViewClicked(clickedView);
            }
        });

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.tvSelServ = Utils.castView(Utils.findRequiredView(source, 2131297838, "field 'tvSelServ'"), 2131297838, "field 'tvSelServ'", TextView.class);
        target.autoComTypesSpin = Utils.castView(Utils.findRequiredView(source, 2131296383, "field 'autoComTypesSpin'"), 2131296383, "field 'autoComTypesSpin'", AppCompatAutoCompleteTextView.class);
        target.tvTransHdr = Utils.castView(Utils.findRequiredView(source, 2131297877, "field 'tvTransHdr'"), 2131297877, "field 'tvTransHdr'", TextView.class);
        target.tvTrxHisErr = Utils.castView(Utils.findRequiredView(source, 2131297889, "field 'tvTrxHisErr'"), 2131297889, "field 'tvTrxHisErr'", TextView.class);
        target.commTrxHisRecLay = Utils.castView(Utils.findRequiredView(source, 2131296542, "field 'commTrxHisRecLay'"), 2131296542, "field 'commTrxHisRecLay'", RecyclerView.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * Overridden method to release the click listener
     */
    @Override
    public void unbind() {
        // Call unbind only once, since the field is set to null after the listener is detached.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
