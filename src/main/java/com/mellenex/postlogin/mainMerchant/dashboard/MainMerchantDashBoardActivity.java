/*
 * Hosts the merchant dashboard and its footer. onCreate applies the locale, inflates the layout
 * and binds the footer container. It then draws the footer on the tab position passed in the
 * launching intent and asks for a runtime permission. checkAndRequestPermissions sends that
 * request under code 101, and onRequestPermissionsResult handles the answer: it asks again while
 * the system still shows a rationale, offers the app's settings screen when a permission stays
 * denied, and checks again when all were granted under code 101. Back either returns the footer to
 * its first tab or exits, depending on AppFlags.onDashboard.
 */
package com.mellenex.postlogin.mainMerchant.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.Navigation;

import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.AppUtils;
import unnamed.FooterNavigator;
import unnamed.KeyRegistry;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

public class MainMerchantDashBoardActivity extends Navigation {

    /**
     * Container the footer is drawn into; ButterKnife.bind in onCreate fills it, so it is null
     * before that call.
     */
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    public MainMerchantDashBoardActivity() {
        KeyRegistry.register(-180384967254499L, -180380672287203L, -180530996142563L);
    }

    @Override
    public void onBackPressed() {
        // Away from the home tab, Back redraws the footer on the first tab with value 0
        // instead of leaving. Otherwise it exits the app.
        if (!AppFlags.onDashboard) {
            (new FooterNavigator()).showFooter(this.ftrLay, AppConstants2.footerTabs[0], 0, this);
        } else {
            AppUtils.exitApp(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate and setContentView so that the inflated
        // layout picks it up.
        AppUtils.applyLocale(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_dsr_dash_board_activity);
        // Binding has to follow setContentView, because the footer view only exists in the decor
        // view once the layout is inflated.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[2], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[7], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], this);
            // Tab position read from the launching intent, 0 when the extra is absent, and passed
            // straight to showFooter.
            int themeValue = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
            (new FooterNavigator()).showFooter(this.ftrLay, AppConstants2.footerTabs[0], themeValue, this);
            // The permission check runs last inside the shared try, so an exception from any font
            // or footer step above skips it.
            this.checkAndRequestPermissions();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    @RequiresApi(
            api = 23
    )
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            boolean allGranted = grantResults.length > 0;
            // An empty grantResults leaves allGranted false, so control does not reach the
            // requestCode check.
            if (grantResults.length > 0) {
                // Android reports a granted permission as 0; the first other value clears
                // allGranted and ends the loop.
                for (int result : grantResults) {
                    if (result != 0) {
                        allGranted = false;
                        break;
                    }
                }
            }

            if (!allGranted) {
                boolean permanentlyDenied = false;
                for (String permission : permissions) {
                    // A rationale for any permission means the system can still prompt, so the
                    // request is sent again and the method returns before the settings dialog can
                    // appear.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        this.checkAndRequestPermissions();
                        return;
                    }

                    // With no rationale but still not granted, the denial counts as permanent; the
                    // loop goes on, so a later permission that has a rationale still takes the
                    // re-request path.
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        permanentlyDenied = true;
                    }
                }

                // The system will not ask again, so offer the app's settings screen instead.
                if (permanentlyDenied) {
                    (new AlertDialog.Builder(this)).setTitle(this.getResources().getString(2131755100)).setMessage(this.getResources().getString(2131755995)).setPositiveButton(this.getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Builds an intent from a decoded action and a URI whose
                            // scheme-specific part is this app's package name. The dialog is not
                            // cancelable, so only this button closes it.
                            Intent intent = new Intent(StringDecoder.decode(-180840233787875L),
                                    Uri.fromParts(StringDecoder.decode(-180350607516131L), MainMerchantDashBoardActivity.this.getPackageName(), null));
                            intent.addFlags(268435456);
                            MainMerchantDashBoardActivity.this.startActivity(intent);
                        }
                    }).setCancelable(false).create().show();
                }
            } else if (requestCode == 101) {
                // All results were granted for the code this activity uses. The check runs again,
                // and checkAndRequestPermissions only sends a request if PermissionUtils still
                // reports something missing.
                this.checkAndRequestPermissions();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Requests a single permission, whose name is decoded at runtime, under code 101, the same
     * code onRequestPermissionsResult tests. Any exception is swallowed without logging.
     */
    @RequiresApi(
            api = 23
    )
    public final void checkAndRequestPermissions() {
        try {
            if (!PermissionUtils.arePermissionsGranted(this)) {
                this.requestPermissions(new String[]{StringDecoder.decode(-180526701175267L)}, 101);
            }
        } catch (Exception e) {
        }

    }
}
