/*
 * Shows a screen explaining that the app is blocked, and closes the whole app when the user
 * presses Close. onCreate binds the text views and button and applies two fonts. The Close click
 * goes to showBlockedDialog, which this class overrides to end the process. The inherited onResume
 * also calls showBlockedDialog when its device check fails, so on that path this screen ends the
 * app too, in place of showing ExitDialog.
 */
package com.mellenex.prelogin;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;

public class BlockedAppActivity
        extends PreBaseActivity {
    @BindView(R.id.tv_header) public TextView tvHeader;
    @BindView(R.id.tv_sub_header) public TextView tvSubHeader;
    @BindView(R.id.tv_one) public TextView tvOne;
    @BindView(R.id.tv_one_sub) public TextView tvOneSub;
    @BindView(R.id.tv_two_sub) public TextView tvTwoSub;
    @BindView(R.id.tv_two) public TextView tvTwo;
    @BindView(R.id.tv_three) public TextView tvThree;
    @BindView(R.id.tv_three_sub) public TextView tvThreeSub;
    @BindView(R.id.tv_dev_op) public TextView tvDevOp;
    @BindView(R.id.tv_other_mob) public TextView tvOtherMob;
    @BindView(R.id.tv_samsung_mob) public TextView tvSamsungMob;
    @BindView(R.id.btnSub) public Button btnSub;
    /**
     * Set in onCreate and used by showBlockedDialog, which runs only after creation, from onResume
     * or a click.
     */
    public BlockedAppActivity activity;
    @Nullable
    public Typeface headerFont, bodyFont;

    @Override
    public void showBlockedDialog() {
        // finishAffinity closes this task's activities before killProcess and System.exit end the
        // process, so no screen is left on the back stack.
        activity.finishAffinity();
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_app_activity);
        activity = this;
        // Binding follows setContentView, because the views must already exist in the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            headerFont = AppUtils.loadTypeface(AppConstants2.fontNames[1], BlockedAppActivity.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[2], BlockedAppActivity.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[7], BlockedAppActivity.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], BlockedAppActivity.this);
            // The header font goes to the button and the title, and the body font to every other
            // text view; the fonts at indexes 2, 7 and 6 are loaded but not kept.
            bodyFont = AppUtils.loadTypeface(AppConstants2.fontNames[5], BlockedAppActivity.this);
            btnSub.setTypeface(headerFont);
            btnSub.setText("Close");
            // The button's enabled state comes from a shared flag, not from any input on this
            // screen.
            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.booleanFlags[0], BlockedAppActivity.this);


            tvHeader.setTypeface(headerFont);

            tvSubHeader.setTypeface(bodyFont);

            tvOne.setTypeface(bodyFont);
            tvOneSub.setTypeface(bodyFont);

            tvTwo.setTypeface(bodyFont);
            tvTwoSub.setTypeface(bodyFont);


            tvThree.setTypeface(bodyFont);
            tvThreeSub.setTypeface(bodyFont);

            tvDevOp.setTypeface(bodyFont);
            tvOtherMob.setTypeface(bodyFont);
            tvSamsungMob.setTypeface(bodyFont);

        } catch (Exception ignored) {
            AppUtils.logException(ignored);
        }
    }

    @OnClick({R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(BlockedAppActivity.this);

            // Only the Close button is wired to this handler, so its click is the one path here
            // that ends the app.
            if (view.getId() == R.id.btnSub) {
               showBlockedDialog();
            }
        } catch (Exception ignored) {
            AppUtils.logException(ignored);
        }
    }
}
