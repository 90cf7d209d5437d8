/*
 * Shows a centred, dimmed prompt with a title, message and button labels supplied by the caller;
 * accepting opens the link-account screen through ActivityNavigator and then dismisses, while
 * denying just dismisses. This class sends no request, and the activity used for navigation is
 * read from the shared GlobalClass.currentActivity when the button is pressed.
 */
package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.application.GlobalClass;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.ResponseListener;

public class LinkAccountCustomDialog extends Dialog implements View.OnClickListener, ResponseListener {

    /**
     * Self-reference assigned in the constructor before the window is adjusted through it.
     */
    public LinkAccountCustomDialog dialog;
    @BindView(R.id.com_dialog_title)
    public TextView comDialogTitle;
    @BindView(R.id.com_dialog_msg)
    public TextView comDialogMsg;
    @BindView(R.id.accept_btn)
    public Button acceptBtn;
    @BindView(R.id.deny_btn)
    public Button denyBtn;
    @Nullable
    public Typeface titleFont;
    @Nullable
    public Typeface messageFont;

    static {
        new JSONObject();
    }

    /**
     * Empty so the back key does not cancel the prompt; the constructor also turns off cancelling
     * on outside touches.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * A setup failure here is logged through AppUtils.logException instead of ignored, and the
     * activity is kept in GlobalClass.currentActivity rather than in a field of this class.
     */
    public LinkAccountCustomDialog(Activity a, String description, String title, String accepBtn, String denyBtn) {
        super(a);
        LinkAccountCustomDialog linkAccountCustomDialog = this;
        try {
            AppUtils.prepareActivity(a);
            GlobalClass global = (GlobalClass) a.getApplicationContext();
            GlobalClass.currentActivity = a;
            GlobalClass.currentActivity = a;
            // Window features must be requested before setContentView adds content, and binding
            // must follow it so the views exist.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.dialog_button_layout_original);
            linkAccountCustomDialog.dialog = this;
            ButterKnife.bind(this, getWindow().getDecorView());
            // Dims the screen behind the prompt to 70 percent of full black; FLAG_DIM_BEHIND makes
            // the dim apply.
            WindowManager.LayoutParams windowManagerParams = linkAccountCustomDialog.dialog.getWindow().getAttributes();
            windowManagerParams.dimAmount = 0.70f;
            linkAccountCustomDialog.dialog.getWindow().setAttributes(windowManagerParams);
            linkAccountCustomDialog.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            linkAccountCustomDialog.dialog.getWindow().setGravity(Gravity.CENTER);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], GlobalClass.currentActivity);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], GlobalClass.currentActivity);
            // The field named titleFont, loaded from FONT_NAMES[2], styles the message and both
            // buttons, while messageFont, from FONT_NAMES[7], styles the title.
            linkAccountCustomDialog.titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], GlobalClass.currentActivity);
            linkAccountCustomDialog.messageFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], GlobalClass.currentActivity);
            linkAccountCustomDialog.comDialogTitle.setText(title);
            linkAccountCustomDialog.comDialogTitle.setTypeface(linkAccountCustomDialog.messageFont);
            linkAccountCustomDialog.comDialogMsg.setTypeface(linkAccountCustomDialog.titleFont);
            linkAccountCustomDialog.comDialogMsg.setText(description);
            linkAccountCustomDialog.acceptBtn.setText(accepBtn);
            linkAccountCustomDialog.acceptBtn.setTypeface(linkAccountCustomDialog.titleFont);
            linkAccountCustomDialog.acceptBtn.setOnClickListener(this);
            linkAccountCustomDialog.denyBtn.setText(denyBtn);
            linkAccountCustomDialog.denyBtn.setTypeface(linkAccountCustomDialog.titleFont);
            linkAccountCustomDialog.denyBtn.setOnClickListener(this);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResponse(String str) {
        // every response ends in the generic error
        try {
            throw null;
        } catch (Exception e) {
            AppUtils.showGenericError(GlobalClass.currentActivity);
        }
    }

    /**
     * Accept opens the link-account screen from GlobalClass.currentActivity as it stands at click
     * time, then dismisses; deny only dismisses, and exceptions are ignored.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.accept_btn:
                    ActivityNavigator.openLinkAccount(GlobalClass.currentActivity);
                    dismiss();
                    return;
                case R.id.deny_btn:
                    dismiss();
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }
}
