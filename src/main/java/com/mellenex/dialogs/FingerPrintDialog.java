package com.mellenex.dialogs;

import android.app.Dialog;
import android.view.View;

import unnamed.ResponseListener;

public class FingerPrintDialog extends Dialog implements View.OnClickListener, ResponseListener {

    /**
     * Passes a null context to Dialog. onResponse and onClick do nothing.
     */
    protected FingerPrintDialog() {
        super(null);
    }

    @Override
    public void onResponse(String str) {
    }

    @Override
    public void onClick(View v) {
    }
}
