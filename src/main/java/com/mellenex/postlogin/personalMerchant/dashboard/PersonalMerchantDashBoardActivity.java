/*
 * Hosts the merchant dashboard: onCreate inflates the layout, binds the footer container, attaches
 * a MerchantBottomBar opened on the tab passed in the launching intent, then asks for the runtime
 * permissions listed by PermissionUtils. The reply comes back to onRequestPermissionsResult, which
 * re-requests, shows a blocking dialog or re-checks, tied to request code 101 set in
 * requestAppPermissions. Back presses read the shared AppFlags.dashboardSelected flag to choose
 * between the exit dialog and resetting the footer to its first tab.
 */
package com.mellenex.postlogin.personalMerchant.dashboard;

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

import com.mellenex.postlogin.mbwall.pdefault.Navigation;

import unnamed.StringDecoder;
import unnamed.MerchantBottomBar;
import unnamed.PermissionUtils;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.ArrayHelper;

public class PersonalMerchantDashBoardActivity extends Navigation {

    public PersonalMerchantDashBoardActivity(){
        ArrayHelper.prepare(-132380117787107L, -132393002688995L, -132388707721699L);
    }
    /**
     * Null until ButterKnife.bind in onCreate runs the generated binding, which fills it from
     * R.id.FtrLay; both footer attaches rely on it.
     */
    @BindView(R.id.FtrLay)
    public LinearLayout ftrLay;

    @Override
    public void onBackPressed() {
        // When the flag is false, back does not leave the screen: it re-attaches the footer at
        // position 0, returning to the first tab.
        if (AppFlags.dashboardSelected) {
            AppUtils.showExitDialog(this);
        } else {
            new MerchantBottomBar().attach(ftrLay, AppConstants2.FOOTER_TYPES[0], 0, this);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merchant_dashboard_activity);
        // Binding must follow setContentView, because the binding looks up R.id.FtrLay in the
        // inflated layout and fails if it is missing.
        ButterKnife.bind(this);

        try {
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], this);

            // Opens the footer on the tab the launch asked for instead of always position 0.
            int position = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
            new MerchantBottomBar().attach(ftrLay, AppConstants2.FOOTER_TYPES[0], position, this);
            // Runs only if everything above succeeded; an exception from a typeface load or the
            // footer attach is logged and the permission request is skipped.
            requestAppPermissions();
        } catch (Exception e) {
          AppUtils.logException(e);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode,
                                           final String[] permissions, int[] grantResults) {
        try {
            // An empty result counts as not granted
            boolean allGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            // Only reached when at least one result is not PERMISSION_GRANTED, or there is none.
            if (!allGranted) {
                boolean somePermissionsPermanentlyDenied = false;
                // A permission for which the system advises a rationale (denied, but not
                // permanently) makes the whole set be requested again and ends this pass, so the
                // dialog below only appears when no permission qualifies for a rationale and at
                // least one is still not held.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        requestAppPermissions();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        somePermissionsPermanentlyDenied = true;
                    }
                }
                if (somePermissionsPermanentlyDenied) {
                    // Not cancelable, so the only way out is the button, which starts an activity
                    // from an intent whose action and URI scheme are decoded constants and whose
                    // URI carries this app's package name.
                    new AlertDialog.Builder(this).setTitle(getResources()
                            .getString(R.string.permission_not_granted_title))
                            .setMessage(getResources().getString(R.string.permission_not_granted))
                            .setPositiveButton(getResources().getString(R.string.permission_not_granted_btn), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-132285628506595L),
                                            Uri.fromParts(StringDecoder.decode(-132483197002211L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }).setCancelable(false)
                            .create().show();
                }
            } else {
                // Even after a full grant, code 101 re-enters requestAppPermissions, which returns
                // at once when hasAllPermissions is true, so a further prompt goes out only while
                // some required permission is missing.
                if (requestCode == 101) {
                    requestAppPermissions();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestAppPermissions() {
        try {
            if (PermissionUtils.hasAllPermissions(this)) {
                return;
            }
            requestPermissions(PermissionUtils.getRequiredPermissions(),
                    101);
        } catch (Exception e) {
        }
    }

}
