/*
 * Home screen that draws a bottom tab bar into ftrLay, opening on the tab given in the launch
 * intent, and asks for runtime permissions. onCreate reads KEY_TAB_POSITION, defaulting to 0, sets
 * up BottomTabBar, then runs checkAndRequestPermissions. That method asks for the whole
 * PermissionUtils list with code 101 when hasRequiredPermissions is false; otherwise, on Android
 * 13 and later, it asks for one extra permission with code 22. onRequestPermissionsResult asks
 * again when a rationale can be shown, shows a settings dialog when a permission stays denied, and
 * after a full grant for code 101 runs the check again so the extra permission is asked next.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.R;

import unnamed.BottomTabBar;
import unnamed.StringDecoder;
import unnamed.PermissionUtils;
import unnamed.AppFlags;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.ArrayHelper;

public class DashBoardActivity extends Navigation {
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;



    public DashBoardActivity() {
        ArrayHelper.decodeKeys(-77318637052387L,-77331521954275L,-77327226986979L);
    }

    /**
     * When the home tab is showing (onDashboard), back exits the app. Otherwise the tab bar is rebuilt on the first
     * tab with 0 in place of the tab the launch asked for.
     */
    @Override
    public void onBackPressed() {
        // Check for exit flag and exit app
        if (AppFlags.onDashboard) {
            AppUtils.exitApp(this);
        } else {
            BottomTabBar mTabBar = new BottomTabBar();
            mTabBar.setup(ftrLay, AppConstants2.tabKeys[0], 0, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsr_dash_board_activity);
        ButterKnife.bind(this);
        try {
            // Get fonts
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[2], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[7], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], this);

            // Get free navigation
            int freeNavigation = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
            // A launch intent without the tab extra opens tab 0.
            BottomTabBar mTabBar = new BottomTabBar();
            mTabBar.setup(ftrLay, AppConstants2.tabKeys[0], freeNavigation, this);

            // Request all mandatory permissions. for M+ devices.
            checkAndRequestPermissions();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // When a permission is refused, the user is either asked again or sent to the settings
        // screen; a full grant of code 101 triggers the follow-up check.
        try {
            // An empty grantResults, as when the request is cancelled, leaves allowed false and is
            // treated as not granted.
            boolean allowed = grantResults.length > 0;
            // Combines all results with AND; for example, {GRANTED, DENIED} leaves allowed false.
            if (grantResults.length > 0)
                for (int res : grantResults)
                    allowed = allowed && (res == PackageManager.PERMISSION_GRANTED);
            if (!allowed) {
                boolean permissionDenied = false;
                // Stops at the first permission that still allows a rationale and restarts the
                // whole check; otherwise it records whether any permission is still not granted.
                for (String permission : permissions) {
                    // Ask again as soon as one permission may still be explained to the user
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        checkAndRequestPermissions();
                        return;
                    }
                    int checkPermission = ContextCompat.checkSelfPermission(this, permission);
                    permissionDenied = permissionDenied || (checkPermission != PackageManager.PERMISSION_GRANTED);
                }

                // The dialog appears only when some permission is not granted and none can show a
                // rationale, which is the state Android reports after the user picks "don't ask
                // again".
                if (permissionDenied) {
                    // setCancelable(false) means the dialog can be left only through its single
                    // button, which starts a new-task intent built from this package's name.
                    AlertDialog permissionDeniedDialog = new AlertDialog.Builder(
                            this)
                            .setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131755995))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent =  new Intent(StringDecoder.decode(-80934999515619L),
                                            Uri.fromParts(StringDecoder.decode(-80995129057763L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }).setCancelable(false).create();
                    permissionDeniedDialog.show();
                }
            } else {

                // Only code 101 leads to the follow-up check; a grant for code 22 ends here, which
                // stops the request cycle.
                if (requestCode == 101) {
                    checkAndRequestPermissions();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void checkAndRequestPermissions() {
        try {
            int android_version = Build.VERSION.SDK_INT;

            // If the main permissions are already granted
            if (PermissionUtils.hasRequiredPermissions(this)) {

                // Request the extra permission on Android 13 and later if not yet granted
                String[] requirements = PermissionUtils.requiredPermissions;
                boolean permissionGranted =  true;
                // Below TIRAMISU, permissionGranted stays true, so no extra request is made.
                if (android_version>=Build.VERSION_CODES.TIRAMISU)
                {
                    try {
                        permissionGranted = (checkSelfPermission( StringDecoder.decode(-158287360516579L)) == PackageManager.PERMISSION_GRANTED);
                    }catch (Exception e)
                    {
                        // If the check itself throws, the permission is treated as granted and not
                        // requested.
                        permissionGranted = true;
                    }
                }

                if (!permissionGranted) {
                    String[] permissionArray =  new String[]{StringDecoder.decode(-77340111888867L)};
                    // Results for code 22 come back to onRequestPermissionsResult, which after a
                    // full grant does nothing more.
                    requestPermissions(permissionArray, 22);
                }
            } else {
                // Request once for all permissions.
                requestPermissions(PermissionUtils.getPermissionList(), 101);
            }
        } catch (Exception e) {
        }
    }
}
