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

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;

/**
 * Screen shown when the app is blocked. Its only action, the Close button, ends the app's process.
 */
public class BlockedAppActivity
        extends PreBaseActivity {
    @BindView(2131297748) public TextView tvHeader;
    @BindView(2131297852) public TextView tvSubHeader;
    @BindView(2131297798) public TextView tvOne;
    @BindView(2131297799) public TextView tvOneSub;
    @BindView(2131297892) public TextView tvTwoSub;
    @BindView(2131297891) public TextView tvTwo;
    @BindView(2131297859) public TextView tvThree;
    @BindView(2131297860) public TextView tvThreeSub;
    @BindView(2131297704) public TextView tvDevOp;
    @BindView(2131297800) public TextView tvOtherMob;
    @BindView(2131297833) public TextView tvSamsungMob;
    @BindView(2131296445) public Button btnSub;
    public BlockedAppActivity activity;
    @Nullable
    public Typeface headerFont, bodyFont;

    /**
     * This replaces the base ExitDialog. It finishes every activity in the task, then kills the
     * process. System.exit runs only if killProcess returns. Because PreBaseActivity.onResume
     * calls this method when the device check fails, a failed check on this screen ends the
     * process at once.
     */
    @Override
    public void showBlockedDialog() {
        activity.finishAffinity();
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131492894);
        // activity must be set before any click reaches showBlockedDialog, which calls through it.
        activity = this;
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            headerFont = AppUtils.loadTypeface(AppConstants2.fontNames[1], BlockedAppActivity.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[2], BlockedAppActivity.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[7], BlockedAppActivity.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], BlockedAppActivity.this);
            bodyFont = AppUtils.loadTypeface(AppConstants2.fontNames[5], BlockedAppActivity.this);
            btnSub.setTypeface(headerFont);
            // The Close label is a literal here, not a string resource.
            btnSub.setText("Close");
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

    /**
     * Only the Close button id ends the app. Exceptions are logged rather than propagated.
     */
    @OnClick({2131296445})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(BlockedAppActivity.this);

            if (view.getId() == 2131296445) {
               showBlockedDialog();
            }
        } catch (Exception ignored) {
            AppUtils.logException(ignored);
        }
    }
}
