package com.mellenex.dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * Declares no view fields, so its binding class has nowhere to assign the title view.
 */
public class CommonDropdownDialog extends Dialog {

    protected CommonDropdownDialog(Context context) {
        super(context);
    }

}
