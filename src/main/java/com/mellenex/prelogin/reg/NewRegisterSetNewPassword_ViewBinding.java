/*
 * Fills NewRegisterSetNewPassword's single view fields and view arrays from source and sends
 * clicks on the back icon and submit button to its onViewClicked. Each array is filled in the
 * order its ids are listed, which is the index order the activity relies on: for example,
 * edtFieldsList[0] is the password field and edtFieldsList[1] the confirmation. Every lookup fails
 * if the id is missing or the view has the wrong type. unbind removes only the two click
 * listeners.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewRegisterSetNewPassword_ViewBinding implements Unbinder {
    /**
     * These two clickable views are kept so that unbind can remove their listeners.
     */
    public View hdrBackView;
    public View btnSubView;
    @UiThread
    public NewRegisterSetNewPassword_ViewBinding(final NewRegisterSetNewPassword target, View source) {
        View view;
        // The description string appears only in the exception message thrown when the id is not
        // found.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.findRequiredViewAsType(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.servInfoIcon = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.servInfoIcon, "field 'servInfoIcon'"), R.id.servInfoIcon, "field 'servInfoIcon'", ImageView.class);
        // The submit button is looked up here only for its click listener; the field reference to
        // it is stored through btnViews below.
        view = Utils.findRequiredView(source, R.id.btnSub, "method 'onViewClicked'");
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Required lookups throw instead of returning null, so filtering out nulls leaves every
        // array at its full length: two header views here.
        target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTextViews'"), R.id.hdrTitle, "field 'hdrTextViews'", TextView.class), Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrTextViews'"), R.id.hdrSubTitle, "field 'hdrTextViews'", TextView.class)});
        // Index 0 is tvFormHeader and index 1 is tvPinSetPinCnfMsg, as onCreate expects.
        target.frmHdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvFormHeader, "field 'frmHdrTextViews'"), R.id.tvFormHeader, "field 'frmHdrTextViews'", TextView.class), Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvPinSetPinCnfMsg, "field 'frmHdrTextViews'"), R.id.tvPinSetPinCnfMsg, "field 'frmHdrTextViews'", TextView.class)});
        target.textInputLayoutList = Utils.arrayFilteringNull(new TextInputLayout[]{Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tlPassword, "field 'textInputLayoutList'"), R.id.tlPassword, "field 'textInputLayoutList'", TextInputLayout.class), Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tlConfirmPassword, "field 'textInputLayoutList'"), R.id.tlConfirmPassword, "field 'textInputLayoutList'", TextInputLayout.class)});
        // Index 0 is edtPassword and index 1 is edtConfirmPassword; validateAndSubmit and both
        // watchers depend on this order.
        target.edtFieldsList = Utils.arrayFilteringNull(new TextInputEditText[]{Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edtPassword, "field 'edtFieldsList'"), R.id.edtPassword, "field 'edtFieldsList'", TextInputEditText.class), Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edtConfirmPassword, "field 'edtFieldsList'"), R.id.edtConfirmPassword, "field 'edtFieldsList'", TextInputEditText.class)});
        target.textViewsOne = Utils.arrayFilteringNull(new TextView[]{Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvPasswordConditions, "field 'textViewsOne'"), R.id.tvPasswordConditions, "field 'textViewsOne'", TextView.class)});
        // Three condition views, in the order tvPwdCond1, tvPwdCond2, tvPwdCond3.
        target.pwdCondTextViewList = Utils.arrayFilteringNull(new TextView[]{Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvPwdCond1, "field 'pwdCondTextViewList'"), R.id.tvPwdCond1, "field 'pwdCondTextViewList'", TextView.class), Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvPwdCond2, "field 'pwdCondTextViewList'"), R.id.tvPwdCond2, "field 'pwdCondTextViewList'", TextView.class), Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvPwdCond3, "field 'pwdCondTextViewList'"), R.id.tvPwdCond3, "field 'pwdCondTextViewList'", TextView.class)});
        // A one-element array holding the same submit button view whose click listener was set
        // above.
        target.btnViews = Utils.arrayFilteringNull(new Button[]{Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.btnSub, "field 'btnViews'"), R.id.btnSub, "field 'btnViews'", Button.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target's fields keep their views; a second call throws, because these references are
        // already null.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
