/*
 * Connects the views of SameBankFavTransfer's layout to its fields and wires the back arrow and
 * the submit button to its onViewClicked. The constructor looks up each id with findRequiredView,
 * casts the view to the field's type and stores it on the target. The two clickable views are also
 * kept in hdrBackView and btnSubView, so unbind can remove their listeners after the target's
 * fields are cleared. unbind clears everything once and throws if it is called again.
 */
package com.mellenex.postlogin.mbwall.ft.trf.fav;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SameBankFavTransfer_ViewBinding implements Unbinder {

    /**
     * Must run on the UI thread. Clicks go through ButterKnife's DebouncingOnClickListener, which
     * ignores rapid repeated clicks.
     */
    @UiThread
    public SameBankFavTransfer_ViewBinding(final SameBankFavTransfer target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the click method, because this view fills a field
        // and also takes clicks.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View param1View) {
                // Both click listeners call the same onViewClicked, which tells the two views
                // apart by id.
                target.onViewClicked(param1View);

            }
        });
        // Each of these ids must be present in the layout. The text names the field for Utils
        // when the lookup or the cast does not match.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frmHeaderTitle, "field 'frmHeaderTitle'"), R.id.frmHeaderTitle, "field 'frmHeaderTitle'", TextView.class);
        target.commTabLay = Utils.castView(Utils.findRequiredView(source, R.id.commTabLay, "field 'commTabLay'"), R.id.commTabLay, "field 'commTabLay'", TableLayout.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tvSrcAcc, "field 'tvSrcAcc'"), R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
        target.commRecySrcAccLay = Utils.castView(Utils.findRequiredView(source, R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'"), R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'", RecyclerView.class);
        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'"), R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tvAmt, "field 'tvAmt'"), R.id.tvAmt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'"), R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        // The submit button is wired the same way as the back arrow.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View param1View) {
                target.onViewClicked(param1View);

            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * The target is cleared first, so a second call finds it null and throws. Each bound field is
     * set back to null before the two listeners are detached.
     */
    @Override
    public void unbind() {

        SameBankFavTransfer sameBankFavTransfer = this.target;


        if (sameBankFavTransfer != null) {
            this.target= null;
            sameBankFavTransfer.hdrBack = null;
            sameBankFavTransfer.hdrTitle = null;
            sameBankFavTransfer.frmHeaderTitle = null;
            sameBankFavTransfer.commTabLay = null;
            sameBankFavTransfer.tvSrcAcc = null;
            sameBankFavTransfer.commRecySrcAccLay = null;
            sameBankFavTransfer.autoComSrcAccsSpin = null;
            sameBankFavTransfer.tvAmt = null;
            sameBankFavTransfer.edtAmount = null;
            sameBankFavTransfer.tvRemarks = null;
            sameBankFavTransfer.edtRemarks = null;
            sameBankFavTransfer.btnSub = null;
            sameBankFavTransfer.ftrLay = null;

            // The saved view references are used here because the target's own fields were set to
            // null above.
            this.hdrBackView.setOnClickListener(null);
            this.hdrBackView = null;
            this.btnSubView.setOnClickListener(null);
            this.btnSubView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Set in the constructor and cleared by unbind. A null value means unbinding has already
     * happened.
     */
    private SameBankFavTransfer target;
    public View hdrBackView;
    public View btnSubView;
}
