package com.mellenex.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class FTConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * onClick does nothing.
     */
    protected FTConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
    }

}
