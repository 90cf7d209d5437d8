/*
 * Binds InstantToAnyBankSelAccount's view fields to the views found by id under a source view, and
 * routes clicks on the back arrow, the source account field and the submit button to
 * onViewClicked. The constructor performs every lookup and cast, and it keeps the three clickable
 * views so that unbind can clear their listeners and references.
 */
package com.mellenex.postlogin.mbwall.ft.instanttransfer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InstantToAnyBankSelAccount_ViewBinding implements Unbinder
{
    /**
     * Kept, like srcAccountView and btnSubView, only so that unbind can remove the click listener.
     */
    public View hdrBackView;

    /**
     * Each view is found by id and cast to the field's type; the descriptive strings appear in the
     * error raised when a view is absent or of another type, so the layout must contain every id
     * used here.
     */
    @UiThread
    public InstantToAnyBankSelAccount_ViewBinding(final InstantToAnyBankSelAccount target, View source)
    {
        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'",
            ImageView.class);
        this.hdrBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on the back arrow reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source,
            R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle,
            "field 'hdrTitle'",
            TextView.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source,
            R.id.tvSrcAcc, "field 'tvSrcAcc'"), R.id.tvSrcAcc,
            "field 'tvSrcAcc'",
            TextView.class);
        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source,
            R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'"),
            R.id.autoComSrcAccsSpin,
            "field 'autoComSrcAccsSpin'",
            AppCompatAutoCompleteTextView.class);
        // The source account field is both a bound field and a click target, so its view is kept
        // in srcAccountView for unbind.
        view = Utils.findRequiredView(source,
            R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'",
            NoMenuEditText.class);
        this.srcAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.imgSelContatcs = Utils.castView(Utils.findRequiredView(source,
            R.id.imgSelContatcs, "field 'imgSelContatcs'"), R.id.imgSelContatcs,
            "field 'imgSelContatcs'", ImageView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source,
            R.id.tvAmt, "field 'tvAmt'"), R.id.tvAmt, "field 'tvAmt'",
            TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source,
            R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'",
            NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source,
            R.id.tvRemarks, "field 'tvRemarks'"), R.id.tvRemarks, "field 'tvRemarks'",
            TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source,
            R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'",
            NoMenuEditText.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source,
            R.id.tvPin, "field 'tvPin'"), R.id.tvPin, "field 'tvPin'",
            TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source,
            R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'",
            NoMenuEditText.class);
        target.lastTransList = Utils.castView(Utils.findRequiredView(source,
            R.id.lastTransList, "field 'lastTransList'"), R.id.lastTransList,
            "field 'lastTransList'",
            RecyclerView.class);

        view = Utils.findRequiredView(source,
            R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'",
            Button.class);
        this.btnSubView = view;
        // The debouncing listener means a fast double tap on submit calls submitTransfer once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });

        target.btnCancel = Utils.castView(Utils.findRequiredView(source,
            R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel,
            "field 'btnCancel'",
            Button.class);

        target.lasttrans = Utils.castView(Utils.findRequiredView(source,
            R.id.lasttrans, "field 'lasttrans'"), R.id.lasttrans,
            "field 'lasttrans'",
            TextView.class);
    }
    public View srcAccountView;
    public View btnSubView;

    /**
     * Removes the three click listeners and drops the view references; it should run at most once,
     * since the fields are null afterwards.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        srcAccountView.setOnClickListener(null);
        srcAccountView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
