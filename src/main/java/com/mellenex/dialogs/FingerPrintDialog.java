/*
 * Dialog subclass that acts as both a click listener and a response listener and holds one bound
 * TextView, id tv_fingerprint_login; its protected constructor only hands the context to Dialog,
 * with no layout or binding.
 */
package com.mellenex.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.ResponseListener;

public class FingerPrintDialog extends Dialog implements View.OnClickListener, ResponseListener {

    @BindView(R.id.tv_fingerprint_login)
    public TextView tvFingerprintLogin;

    /**
     * onResponse and onClick do nothing.
     */
    protected FingerPrintDialog(Context context) {
        super(context);
    }

    @Override
    public void onResponse(String str) {
    }

    @Override
    public void onClick(View v) {
    }
}
