/*
 * Assigns the four views of the retry dialog layout to its public fields. Each one is looked up by
 * id and cast to its widget type.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class RetryCancleCustomDialog_ViewBinding implements Unbinder {
    /**
     * A missing id or a view of the wrong type makes the lookup fail with an error naming the
     * field, so the layout must contain all four.
     */
    @UiThread
    public RetryCancleCustomDialog_ViewBinding(RetryCancleCustomDialog retryCancleCustomDialog, View view) {
        retryCancleCustomDialog.comDialogTitle = Utils.castView(Utils.findRequiredView(view, R.id.com_dialog_title, "field 'comDialogTitle'"), R.id.com_dialog_title, "field 'comDialogTitle'", TextView.class);
        retryCancleCustomDialog.comDialogMsg = Utils.castView(Utils.findRequiredView(view, R.id.com_dialog_msg, "field 'comDialogMsg'"), R.id.com_dialog_msg, "field 'comDialogMsg'", TextView.class);
        retryCancleCustomDialog.acceptBtn = Utils.castView(Utils.findRequiredView(view, R.id.acceptBtn, "field 'acceptBtn'"), R.id.acceptBtn, "field 'acceptBtn'", Button.class);
        retryCancleCustomDialog.denyBtn = Utils.castView(Utils.findRequiredView(view, R.id.denyBtn, "field 'denyBtn'"), R.id.denyBtn, "field 'denyBtn'", Button.class);
    }

    /**
     * Releases nothing; the bound fields stay set.
     */
    @Override
    public void unbind() {
    }
}
