/*
 * Shows a full-screen promotional video with login, register and help buttons and, like the intro
 * pager, gates the app on a phone permission and an active subscription. onCreate sets window
 * flags before the base onCreate and binds views. setupViews then styles the buttons and starts
 * the video, and checkPhonePermission requests the permission or, once it is granted, blocks with
 * an alert when checkActiveSubscription finds no subscription. Button taps go through
 * onViewClicked to the login screen, the pre-login main screen or the promotional screens.
 */
package com.mellenex.prelogin.promoscreens;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.DefaultBaseActivity;
import com.mellenex.utils.FullScreenVideoView;

import java.util.List;

import unnamed.StringDecoder;
import unnamed.ScreenLauncher;
import unnamed.VideoCompletionListener;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;

public class PromotionalVideoScreen extends DefaultBaseActivity {
    @BindView(R.id.video_view)
    public FullScreenVideoView videoView;
    @BindView(R.id.btn_help)
    public Button btnHelp;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.tv_not_reg)
    public TextView tvNotReg;
    @BindView(R.id.btn_reg)
    public Button btnReg;

    /**
     * Set to this in onCreate and handed to the login launch.
     */
    public PromotionalVideoScreen activityRef;
    @Nullable
    public Typeface buttonFont;
    /**
     * Result of the last checkActiveSubscription call.
     */
    public boolean hasActiveSim = false;


    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_promotional_video_screen;
    }

    /**
     * Empty, so the back key never leaves this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String defaultTag = AppUtils.defaultTag;
        try {
            // Window changes go before super.onCreate, and each is wrapped so a failure never
            // stops the activity from being created.
            AppUtils.enableFullScreen(this);
            // The inner try lets hideSystemUi still run if setting the window flags throws.
            try {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Passing the same value as flag and mask turns FLAG_LAYOUT_NO_LIMITS on without
                // touching other flags.
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
            }
            AppUtils.hideSystemUi(this);
        } catch (Exception ex) {
        }

        super.onCreate(savedInstanceState);
        activityRef = this;
        // Binding must precede setupViews, which reads the bound buttons.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            AppUtils.loadTypeface(AppConstants2.fontKeys[1], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[5], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[2], this);
            buttonFont = AppUtils.loadTypeface(AppConstants2.fontKeys[7], this);

            AppUtils.loadTypeface(AppConstants2.fontKeys[6], this);
            setupViews();
            checkPhonePermission();
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    /**
     * All four text views take buttonFont. The video start has its own try with an empty catch, so
     * a playback failure still reaches keepScreenOn, while other errors are logged.
     */
    public void setupViews() {
        try {
            videoView = findViewById(R.id.video_view);

            // apply typeface
            btnHelp.setTypeface(buttonFont);
            btnLogin.setTypeface(buttonFont);
            tvNotReg.setTypeface(buttonFont);
            btnReg.setTypeface(buttonFont);

            // btnLogin's enabled state comes from AppConstants2.flags[0] through
            // InputFieldUtils.setButtonEnabled, and btnReg's text colour comes from a colour
            // resource.
            InputFieldUtils.setButtonEnabled(btnLogin, AppConstants2.flags[0], this);
            btnReg.setTextColor(ContextCompat.getColor(this, 2131099709));

            try {
                // The completion listener is created with this activity before playback starts, so
                // it is in place for the first completion.
                videoView.setOnCompletionListener(new VideoCompletionListener(this));
                videoView.start();
            } catch (Exception e) {
            }

            AppUtils.keepScreenOn(this);

        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    /**
     * Same flow as in PromotionalScreens. An empty or partly denied result re-requests through
     * checkPhonePermission when a rationale should be shown. When the permission is still missing,
     * a dialog appears whose buttons start an intent built for this package or end the process. A
     * grant answering code 101 reruns checkPhonePermission, which then goes on to the subscription
     * check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionList, int[] grantResult) {
        try {
            // An empty result array counts as not granted
            boolean areAllGranted = grantResult.length > 0;
            for (int result : grantResult) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    areAllGranted = false;
                    break;
                }
            }
            boolean isAnyDenied = false;

            if (!areAllGranted) {
                for (String permission : permissionList) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        checkPhonePermission();
                        return;
                    }

                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                        isAnyDenied = true;
                }

                // The dialog cannot be cancelled, so the user must pick one of its two buttons.
                if (isAnyDenied) {
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131755995))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-3410839822819L),
                                            Uri.fromParts(StringDecoder.decode(-3470969364963L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                }
                            })
                            .setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // killProcess ends the whole app process, not just this
                                    // activity.
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .create().show();
                }
            } else {
                if (requestCode == 101) {
                    checkPhonePermission();
                }
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Help and register launch their screens and leave this one running, while login also finishes
     * it; exceptions here are dropped without logging.
     */
    @OnClick({R.id.btn_login, R.id.btn_reg, R.id.btn_help})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btn_login:
                    // The isFinishing check stops a second tap from launching login again after
                    // finish has been called.
                    if (!isFinishing()) {
                        ScreenLauncher.launchLoginScreenIfEnabled(activityRef);
                        finish();
                    }
                    break;
                case R.id.btn_help:
                    ScreenLauncher.launchPreLoginMain(this);
                    break;
                case R.id.btn_reg:
                    ScreenLauncher.launchPromotionalScreens(AppConstants2.flags[1], this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same logic as in PromotionalScreens. hasActiveSim is reset, then set from the active
     * subscription list when the permission is granted or from AppUtils.readDefaultSubscription
     * otherwise, and any exception leaves it false.
     */
    public boolean checkActiveSubscription() {
        try {
            hasActiveSim = false;
            int hasReadPhonePermission = checkSelfPermission(StringDecoder.decode(-3952005702115L));
            if (hasReadPhonePermission == PackageManager.PERMISSION_GRANTED) {
                SubscriptionManager subsManager = SubscriptionManager.from(getApplicationContext());
                @SuppressLint("MissingPermission")
                List<SubscriptionInfo> subsList = subsManager.getActiveSubscriptionInfoList();
                hasActiveSim = AppUtils.hasActiveSubscription(subsList);
            } else {
                hasActiveSim = AppUtils.readDefaultSubscription();
            }
        } catch (Exception e) {
            hasActiveSim = false;
        }
        return hasActiveSim;
    }

    /**
     * With the permission granted but no active subscription, an alert is shown and the process is
     * killed once it is acknowledged. Otherwise a request with code 101 goes out and is answered in
     * onRequestPermissionsResult.
     */
    public void checkPhonePermission() {
        try {
            // Checks one decoded permission; when it is not granted, the decoded permission list
            // below is requested with code 101.
            int hasReadPhonePermission = checkSelfPermission(StringDecoder.decode(-4192523870691L));
            if (hasReadPhonePermission == PackageManager.PERMISSION_GRANTED) {
                if (!checkActiveSubscription()) {
                    new AlertDialog.Builder(this).setMessage(getResources().getString(2131755104))
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .create().show();
                }
            } else {
                String[] permissions = new String[]{StringDecoder.decode(-4347142693347L)};
                requestPermissions(permissions, 101);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

}
