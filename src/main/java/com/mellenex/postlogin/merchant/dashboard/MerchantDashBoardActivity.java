/*
 * Hosts the merchant dashboard screen behind a footer tab bar and asks for one runtime permission
 * when it opens. onCreate binds the footer layout, draws the footer on the requested tab and then
 * calls checkAndRequestPermission. That method requests the permission with code 101 only when
 * PermissionUtils.hasPermissions reports it missing. The answer comes back to
 * onRequestPermissionsResult, which either asks again or shows a non-cancelable dialog whose
 * button starts another activity. Back navigation either confirms exit or returns the footer to
 * its first tab, depending on the shared AppFlags.onDashboard flag.
 */
package com.mellenex.postlogin.merchant.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mbwall.pdefault.Navigation;

import unnamed.ArrayHelper;
import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.AppUtils;
import unnamed.FooterTransStyle;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

public class MerchantDashBoardActivity extends Navigation {
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    /**
     * Passes three fixed long values to ArrayHelper.prepare each time the activity is
     * instantiated, before any lifecycle callback runs.
     */
    public MerchantDashBoardActivity() {
        ArrayHelper.prepare(-139587072909795L, -139599957811683L, -139595662844387L);
    }

    @Override
    public void onBackPressed() {
        // Away from the home tab, back resets the footer to the first footer type with selection 0
        // instead of closing the screen.
        if (AppFlags.onDashboard) {
            AppUtils.confirmExit(this);
        } else {
            new FooterTransStyle().setFooter(this.ftrLay, AppConstants2.FOOTER_TYPES[0], 0, this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screen settings are applied before super.onCreate, so they are in place before the base
        // Navigation setup and before the layout is set.
        AppUtils.applyScreenSettings(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_dsr_dash_board_activity);
        // Binding against the decor view fills ftrLay through the generated binding, and setFooter
        // below needs it; a layout without an ftr_lay view makes this call throw.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        // An exception from font loading, footer setup or the permission check is logged, and the
        // screen stays open with whatever was set up before it.
        try {
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], this);
            // Opens the footer on the tab the launch asked for.
            int selctdNavId = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
            FooterTransStyle footerTransStyle = new FooterTransStyle();
            footerTransStyle.setFooter(this.ftrLay, AppConstants2.FOOTER_TYPES[0], selctdNavId, this);
            // Runs after the footer is drawn, so the permission request appears over the finished
            // screen.
            this.checkAndRequestPermission();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Results for any request code reach this method; only the all-granted branch checks for code
     * 101.
     */
    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean allPermissionsGranted = grantResults.length > 0;
            // An empty grantResults, as on a cancelled request, leaves allPermissionsGranted false,
            // so it is not taken as a grant.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    // A value other than 0 (PackageManager.PERMISSION_GRANTED) marks a denial, and
                    // one denial is enough, so the loop stops there.
                    if (grantResult != 0) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }

            if (!allPermissionsGranted) {
                boolean showRationale = false;

                for (String perm : permissions) {
                    // If any permission may still show a rationale, the request is repeated at
                    // once and the method returns before the dialog can be built.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                        this.checkAndRequestPermission();
                        return;
                    }

                    // A permission that is still not held and has no rationale sets the flag for
                    // the dialog.
                    if (ContextCompat.checkSelfPermission(this, perm) != 0) {
                        showRationale = true;
                    }
                }

                // The dialog cannot be dismissed by back or by touching outside it. Its single
                // button starts an activity built from a decoded action and a URI with a decoded
                // scheme and this app's package name.
                if (showRationale) {
                    (new AlertDialog.Builder(this)).setTitle(this.getResources().getString(2131755100)).setMessage(this.getResources().getString(2131755995)).setPositiveButton(this.getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(StringDecoder.decode(-138805388861923L), Uri.fromParts(StringDecoder.decode(-139415274217955L), MerchantDashBoardActivity.this.getPackageName(), null));
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the started activity
                            // runs in its own task.
                            intent.addFlags(268435456);
                            MerchantDashBoardActivity.this.startActivity(intent);
                        }
                    }).setCancelable(false).create().show();
                }
            } else if (requestCode == 101) {
                // On a full grant for request 101 the check runs again, and it requests nothing
                // further once PermissionUtils.hasPermissions returns true.
                this.checkAndRequestPermission();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Requests a single permission, whose name comes from StringDecoder, under code 101 so the
     * result handler can match it; nothing is requested when PermissionUtils.hasPermissions
     * already returns true.
     */
    @RequiresApi(api = 23)
    public final void checkAndRequestPermission() {
        try {
            if (!PermissionUtils.hasPermissions(this)) {
                this.requestPermissions(new String[]{StringDecoder.decode(-139608547746275L)}, 101);
            }
        } catch (Exception e) {
        }

    }
}
