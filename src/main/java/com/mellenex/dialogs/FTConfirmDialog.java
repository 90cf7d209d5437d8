/*
 * Dialog subclass with one bound title TextView; its protected constructor only hands the context
 * to Dialog, sets no layout and binds no views, so comDialogTitle stays null unless bound
 * elsewhere.
 */
package com.mellenex.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

public class FTConfirmDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.com_dialog_title)
    public TextView comDialogTitle;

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
