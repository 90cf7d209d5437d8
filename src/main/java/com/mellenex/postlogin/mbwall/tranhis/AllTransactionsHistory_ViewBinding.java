/*
 * ButterKnife binding for AllTransactionsHistory. The constructor finds each required view in the
 * source view, casts it to its field type and assigns it to the target. It also gives the back
 * image a click listener that forwards to onViewClicked. unbind detaches that listener and clears
 * the stored view, so it must follow the constructor.
 */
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
import com.mellenex.R;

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
        // findRequiredView throws with the quoted description if the id is absent from the layout;
        // castView throws if the view is not an ImageView.
        View backView = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // The view is kept so unbind can remove its listener later.
        hdrBackView = backView;
        // ButterKnife's debouncing listener filters rapid repeated clicks before it calls the
        // target.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The remaining views are only assigned; none of them gets a listener here.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvSelServ = Utils.castView(Utils.findRequiredView(source, R.id.tvSelServ, "field 'tvSelServ'"), R.id.tvSelServ, "field 'tvSelServ'", TextView.class);
        target.autoComTypesSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_types_spin, "field 'autoComTypesSpin'"), R.id.auto_com_types_spin, "field 'autoComTypesSpin'", AppCompatAutoCompleteTextView.class);
        target.tvTransHdr = Utils.castView(Utils.findRequiredView(source, R.id.tvTransHdr, "field 'tvTransHdr'"), R.id.tvTransHdr, "field 'tvTransHdr'", TextView.class);
        target.tvTrxHisErr = Utils.castView(Utils.findRequiredView(source, R.id.tvTrxHisErr, "field 'tvTrxHisErr'"), R.id.tvTrxHisErr, "field 'tvTrxHisErr'", TextView.class);
        target.commTrxHisRecLay = Utils.castView(Utils.findRequiredView(source, R.id.commTrxHisRecLay, "field 'commTrxHisRecLay'"), R.id.commTrxHisRecLay, "field 'commTrxHisRecLay'", RecyclerView.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * Overridden method to release the click listener
     */
    @Override
    public void unbind() {
        // Removing the listener drops the anonymous listener, which holds the target activity.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
