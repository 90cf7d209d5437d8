/*
 * Connects ToAnyBankSelAccount's view fields to the views under a layout root and sends clicks on
 * the header back icon, the source-account field and the submit button to its onViewClicked. The
 * constructor finds each view by id and casts it to the field's type, keeping the three clickable
 * views so that unbind can detach their listeners. btnCancel and imgSelContatcs are bound as
 * fields only, with no click handling here.
 */
package com.mellenex.postlogin.mbwall.ft.otherbank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToAnyBankSelAccount_ViewBinding implements Unbinder
{
    /**
     * These references exist only so that unbind can remove the click listeners; the constructor
     * sets all three.
     */
    public View hdrBackView;
    public View submitButtonView;
    public View srcAccountView;

    @UiThread
    public ToAnyBankSelAccount_ViewBinding( final ToAnyBankSelAccount target, View source )
    {
        View view=Utils.findRequiredView( source,R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'" );
        target.hdrBack=Utils.castView( view, R.id.hdrBack, "field 'hdrBack'", ImageView.class );
        hdrBackView=view;
        // DebouncingOnClickListener ignores further clicks until its queued re-enable runs, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        }
        );
        // Views without click handling are only looked up and cast into the target's fields.
        target.hdrTitle=Utils.castView(Utils.findRequiredView(source,R.id.hdrTitle, "field 'hdrTitle'"),R.id.hdrTitle,"field 'hdrTitle'",TextView.class);
        target.tvSrcAcc=Utils.castView(Utils.findRequiredView(source,R.id.tvSrcAcc, "field 'tvSrcAcc'"),R.id.tvSrcAcc,"field 'tvSrcAcc'",TextView.class);
        target.autoComSrcAccsSpin=Utils.castView(Utils.findRequiredView(source,R.id.autoComSrcAccsSpin,"field 'autoComSrcAccsSpin'"),R.id.autoComSrcAccsSpin,"field 'autoComSrcAccsSpin'",AppCompatAutoCompleteTextView.class);
        // The source-account field opens the picker through onViewClicked, and that picker writes
        // its choice back to this same field.
        view=Utils.findRequiredView(source,R.id.edtSrcAccsSpin,"field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin=Utils.castView(view,R.id.edtSrcAccsSpin,"field 'edtSrcAccsSpin'",NoMenuEditText.class);
        srcAccountView=view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        }
        );
        target.imgSelContatcs=Utils.castView(Utils.findRequiredView(source,R.id.imgSelContatcs,"field 'imgSelContatcs'"),R.id.imgSelContatcs,"field 'imgSelContatcs'",ImageView.class);
        target.tvAmt=Utils.castView(Utils.findRequiredView(source,R.id.tvAmt,"field 'tvAmt'"),R.id.tvAmt,"field 'tvAmt'",TextView.class);
        target.edtAmount=Utils.castView(Utils.findRequiredView(source,R.id.edtAmount,"field 'edtAmount'"),R.id.edtAmount,"field 'edtAmount'",NoMenuEditText.class);
        target.tvRemarks=Utils.castView(Utils.findRequiredView(source,R.id.tvRemarks,"field 'tvRemarks'"),R.id.tvRemarks,"field 'tvRemarks'",TextView.class);
        target.edtRemarks=Utils.castView(Utils.findRequiredView(source,R.id.edtRemarks,"field 'edtRemarks'"),R.id.edtRemarks,"field 'edtRemarks'",NoMenuEditText.class);
        target.tvPin=Utils.castView(Utils.findRequiredView(source,R.id.tvPin,"field 'tvPin'"),R.id.tvPin,"field 'tvPin'",TextView.class);
        target.edtPin=Utils.castView(Utils.findRequiredView(source,R.id.edtPin,"field 'edtPin'"),R.id.edtPin,"field 'edtPin'",NoMenuEditText.class);
        target.lastTransList=Utils.castView(Utils.findRequiredView(source,R.id.lastTransList,"field 'lastTransList'"),R.id.lastTransList,"field 'lastTransList'",RecyclerView.class);
        target.redioGroup=Utils.castView(Utils.findRequiredView(source,R.id.redioGroup,"field 'redioGroup'"),R.id.redioGroup,"field 'redioGroup'",RadioGroup.class);
        target.beftnRadio=Utils.castView(Utils.findRequiredView(source,R.id.beftnRadio,"field 'beftnRadio'"),R.id.beftnRadio,"field 'beftnRadio'",RadioButton.class);
        target.npsbRadio=Utils.castView(Utils.findRequiredView(source,R.id.npsbRadio,"field 'npsbRadio'"),R.id.npsbRadio,"field 'npsbRadio'",RadioButton.class);
        // Submit clicks go through onViewClicked to validateForm; debouncing keeps a double tap
        // from sending two requests.
        view=Utils.findRequiredView(source,R.id.btnSub,"field 'btnSub' and method 'onViewClicked'");
        target.btnSub=Utils.castView(view,R.id.btnSub,"field 'btnSub'",Button.class);
        submitButtonView=view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        }
        );
        target.btnCancel=Utils.castView(Utils.findRequiredView(source,R.id.btnCancel,"field 'btnCancel'"),R.id.btnCancel,"field 'btnCancel'",Button.class);
        target.lasttrans=Utils.castView(Utils.findRequiredView(source,R.id.lasttrans,"field 'lasttrans'"),R.id.lasttrans,"field 'lasttrans'",TextView.class);
        target.tvTransferMode=Utils.castView(Utils.findRequiredView(source,R.id.tvTransferMode,"field 'tvTransferMode'"),R.id.tvTransferMode,"field 'tvTransferMode'",TextView.class);
        target.layTransferMode=Utils.castView(Utils.findRequiredView(source,R.id.layTransferMode,"field 'layTransferMode'"),R.id.layTransferMode,"field 'layTransferMode'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        srcAccountView.setOnClickListener(null);
        srcAccountView = null;
    }
}
