package com.mellenex.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

/**
 * Holds the title view its binding class assigns.
 */
public class CommonDropdownDialog extends Dialog {

    @BindView(R.id.common_dialog_title)
    public TextView comDialogTitle;

    protected CommonDropdownDialog(Context context) {
        super(context);
    }

}
