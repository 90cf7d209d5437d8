/*
 * Fills six public fields of CustomDialog from the source view: two TextViews for title and
 * message, a Button, another TextView, a ProgressBar and an ImageView. Each lookup throws if its
 * id is missing or the view has another type, and unbind does nothing.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CustomDialog_ViewBinding implements Unbinder {
    @UiThread
    public CustomDialog_ViewBinding(CustomDialog target, View source) {
        target.comDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.com_dialog_title, "field 'comDialogTitle'"), R.id.com_dialog_title, "field 'comDialogTitle'", TextView.class);
        target.comDialogMsg = Utils.castView(Utils.findRequiredView(source, R.id.com_dialog_msg, "field 'comDialogMsg'"), R.id.com_dialog_msg, "field 'comDialogMsg'", TextView.class);
        target.comDialogBtn = Utils.castView(Utils.findRequiredView(source, R.id.com_dialog_button, "field 'comDialogBtn'"), R.id.com_dialog_button, "field 'comDialogBtn'", Button.class);
        // comDialogTitlemsg is bound to the msginformation id, and the progress bar and image view
        // come from the progressBarcustom and img_noti ids.
        target.comDialogTitlemsg = Utils.castView(Utils.findRequiredView(source, R.id.msginformation, "field 'comDialogTitlemsg'"), R.id.msginformation, "field 'comDialogTitlemsg'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBarcustom, "field 'progressBar'"), R.id.progressBarcustom, "field 'progressBar'", ProgressBar.class);
        target.imgnoti = Utils.castView(Utils.findRequiredView(source, R.id.img_noti, "field 'imgnoti'"), R.id.img_noti, "field 'imgnoti'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
