package com.mellenex.dialogs;

import android.app.Dialog;
import android.view.View;

public class FTConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Passes a null context to Dialog. onClick does nothing.
     */
    protected FTConfirmDialog() {
        super(null);
    }

    @Override
    public void onClick(View v) {
    }

}
