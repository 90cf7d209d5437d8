/*
 * Runs the distributor dashboard screen. It sets up the layout and fonts, hands the footer layout
 * to DisBottomNav at the tab the launching intent asks for, then asks for a runtime permission.
 * Back either closes the app or redraws the footer at tab 0, depending on AppFlags.onDashboard.
 * Permission results feed back into requestRuntimePermission. When a permission stays denied and
 * no rationale can be shown, a dialog that cannot be cancelled offers to open the system settings.
 */
package com.mellenex.postlogin.distributor.dashboard;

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
import unnamed.DisBottomNav;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

public class DisDashBoardActivity extends Navigation {

    /**
     * Filled by ButterKnife.bind in onCreate through DisDashBoardActivity_ViewBinding, and null
     * until then, so footer calls must come after binding.
     */
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;

    {
        ArrayHelper.initialize(-192827487511011L, -192840372412899L, -192836077445603L);
    }

    @Override
    public void onBackPressed() {
        // On the home tab, back closes the app at once. Otherwise the footer tabs are shown again at
        // tab 0.
        if (AppFlags.onDashboard) {
            AppUtils.closeApp(this);
        } else {
            new DisBottomNav().show(ftrLay, AppConstants2.menuFlags[0], 0, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs ahead of super.onCreate and setContentView, so it acts on the activity before any
        // layout exists.
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_drawer_dis);
        // Must follow setContentView, because the binding looks up ftrLay in the decor view and
        // fails if the layout is not there yet.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadFont(AppConstants2.fontNames[1], this);
            AppUtils.loadFont(AppConstants2.fontNames[2], this);
            AppUtils.loadFont(AppConstants2.fontNames[7], this);
            AppUtils.loadFont(AppConstants2.fontNames[6], this);
            // Here the footer opens at the tab the launch asked for, while onBackPressed always passes 0.
            int pref = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
            new DisBottomNav().show(ftrLay, AppConstants2.menuFlags[0], pref, this);
            // Reached only when font loading and footer setup did not throw. An exception there is
            // logged and the request is skipped.
            requestRuntimePermission();
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    /**
     * Any denial, or an empty result, leads into the rationale check. A full grant under code 101
     * goes back through requestRuntimePermission.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        try {
            // Is false when grantResults is empty, as happens when the request is interrupted,
            // so the request-code branch below does not ask again.
            boolean isPermitted = grantResults.length > 0;

            // A permission is denied by the user
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isPermitted = false;
                        break;
                    }
                }
            }
            if (!isPermitted) {
                boolean b = false;
                // A permission that can still show a rationale is requested again at once, which
                // ends the method. A permission still not granted marks that the settings dialog
                // is needed.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        requestRuntimePermission();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        b = true;
                    }
                }

                // Reached when no permission offered a rationale but at least one is still denied.
                // The dialog's only button starts an activity built from a decoded action and a
                // URI whose scheme-specific part is this app's package name.
                if (b) {
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission__title))
                            .setMessage(getResources().getString(R.string.permission_message))
                            .setPositiveButton(getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-192045803463139L), Uri.fromParts(StringDecoder.decode(-192930566726115L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else if (requestCode == 101) {
                // All results were granted. requestRuntimePermission asks nothing more once
                // PermissionUtils.isGranted holds.
                requestRuntimePermission();
            }
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    /**
     * Requests one decoded permission under code 101, the code onRequestPermissionsResult checks,
     * and only while PermissionUtils.isGranted returns false. Any exception ends the call quietly.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestRuntimePermission() {
        try {

            if (!PermissionUtils.isGranted(DisDashBoardActivity.this)) {
                requestPermissions(new String[]{StringDecoder.decode(-192848962347491L)}, 101);
            }
        } catch (Exception ex) {
        }
    }
}
