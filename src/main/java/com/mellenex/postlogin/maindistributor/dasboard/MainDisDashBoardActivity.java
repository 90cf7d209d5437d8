/*
 * Hosts the distributor dashboard screen. It binds the footer layout, loads fonts, starts the
 * bottom navigation on the tab index passed in the launch intent, and then asks for one runtime
 * permission. A back press exits the app when AppFlags.homeSelected is set, and otherwise rebuilds
 * the navigation on tab 0. Permission results feed back into requestRequiredPermissions, so the
 * request repeats while a rationale can still be shown. When a permission is denied with no
 * rationale left, a dialog pointing to the settings screen appears instead.
 */
package com.mellenex.postlogin.maindistributor.dasboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mbwall.pdefault.Navigation;

import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.MainDisBottomNav;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

public class MainDisDashBoardActivity extends Navigation {

    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    public MainDisDashBoardActivity() {
        ArrayHelper.of(-182596875411939L, -182609760313827L, -182605465346531L);
    }

    @Override
    public void onBackPressed() {
        if (AppFlags.homeSelected) {
            AppUtils.exitApp(MainDisDashBoardActivity.this);
        } else {
            // Rebuilding the bar on index 0 takes the user back to the first tab instead of
            // leaving the screen.
            new MainDisBottomNav().init(ftrLay, AppConstants2.NAV_TYPES[0], 0, MainDisDashBoardActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maindis_dashboard);


        // Binding must follow setContentView, because ftr_lay is looked up as a required view in
        // the decor view. ButterKnife throws when a required view is absent, and this call sits
        // outside the try below.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadFont(AppConstants2.FONTS[1], this);
            AppUtils.loadFont(AppConstants2.FONTS[2], this);
            AppUtils.loadFont(AppConstants2.FONTS[7], this);
            AppUtils.loadFont(AppConstants2.FONTS[6], this);

            // The bar opens on the tab the launch asked for.
            int navIndex = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);

            new MainDisBottomNav().init(ftrLay,AppConstants2.NAV_TYPES[0], navIndex, MainDisDashBoardActivity.this);

            // Runs last, after the navigation is built, so an exception from the font or
            // navigation calls skips the permission request.
            requestRequiredPermissions();
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // The loop below clears the flag on the first entry that is not PERMISSION_GRANTED.
            boolean allPermissionsGranted = grantResults.length > 0;
            // An empty grantResults array leaves allPermissionsGranted false, so it is not handled
            // like a full grant.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }
            if (!allPermissionsGranted) {
                boolean somePermissionsForeverDenied = false;
                // A permission that may still show a rationale makes the request run again and
                // ends handling at once. Otherwise each permission that is still not granted marks
                // the denial as final, which leads to the settings dialog below.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        requestRequiredPermissions();
                        return;
                    } else {
                        if (ContextCompat.checkSelfPermission(this,
                                permission) != PackageManager.PERMISSION_GRANTED) {
                            somePermissionsForeverDenied = true;
                        }
                    }
                }
                if (somePermissionsForeverDenied) {
                    // The dialog is not cancelable, so back presses and outside touches do not
                    // close it.
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.app_name))
                            .setMessage(getResources().getString(R.string.perm_frwrd_msg))
                            .setPositiveButton(getResources().getString(R.string.go_to_settings),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The action and the URI scheme come from
                                            // StringDecoder, and the package name is the URI's
                                            // scheme-specific part. NEW_TASK lets the target
                                            // screen start in its own task.
                                            Intent intent = new Intent(StringDecoder.decode(-182914702991843L));

                                            Uri uri = Uri.fromParts(StringDecoder.decode(-182974832533987L), getPackageName(), (String)null);
                                            intent.setData(uri);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else {
                // After a full grant for request 101, requestRequiredPermissions runs again, and
                // it asks only if PermissionUtils.hasPermission still reports false.
                if (requestCode == 101) {
                    requestRequiredPermissions();
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }



    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestRequiredPermissions() {
        try {
            // Asks for a single permission under request code 101, which
            // onRequestPermissionsResult checks. Any exception here is dropped without logging.
            if (!PermissionUtils.hasPermission(this)) {
                requestPermissions(new String[]{StringDecoder.decode(-182618350248419L)}, 101);
            }
        } catch (Exception e) {

        }
    }

}
