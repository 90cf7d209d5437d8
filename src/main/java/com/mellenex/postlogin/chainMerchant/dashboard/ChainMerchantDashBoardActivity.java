/*
 * Runs the chain-merchant dashboard screen. onCreate inflates the layout, binds the footer
 * container through ButterKnife, loads four fonts and builds the footer from the first footer menu
 * set, using the tab position from the launching intent as the selected theme. It then checks
 * permissions and, when they are missing, requests one permission with code 101. The result
 * handler asks again while a rationale can still be shown. It shows a settings dialog when a
 * permission is denied with no rationale, and checks again after a grant with code 101.
 */
package com.mellenex.postlogin.chainMerchant.dashboard;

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

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.Navigation;

import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.FooterMenu;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

/**
 * Extends Navigation, so any lifecycle or layout behaviour beyond what is shown here comes from
 * that base class.
 */
public class ChainMerchantDashBoardActivity extends Navigation {
    /**
     * Footer container filled by FooterMenu.setup in both onCreate and onBackPressed; it stays
     * null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    public ChainMerchantDashBoardActivity() {
        // Runs at construction, before any lifecycle method, with three fixed long values whose
        // meaning is defined inside ArrayHelper.
        ArrayHelper.prepare(-162668227158499L, -162681112060387L, -162676817093091L);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this activity. It either logs out or rebuilds the footer with theme
        // index 0, not the launch's tab index used in onCreate.
        if (AppFlags.onDashboard) {
            // AppFlags.onDashboard is read at the moment of the press, so whatever code last set
            // it decides between logout and a footer rebuild.
            AppUtils.logout(this);
        } else {
            new FooterMenu().setup(ftrLay, AppConstants2.footerMenus[0], 0, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so whatever it sets on the window is in
        // place before the layout is inflated.
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_merchant_dash_board);

        // Binding has to follow setContentView, because ftr_lay only exists in the window
        // hierarchy once the layout is inflated.
        ButterKnife.bind(this, getWindow().getDecorView());
        // An exception in font loading, footer setup or the permission check is logged, the
        // remaining steps are skipped, and the activity stays open.
        try {
            // Loaded results are discarded here; the same four indexes (1, 2, 7, 6) are loaded
            // again by the home fragment, which keeps three of them.
            AppUtils.loadFont(AppConstants2.fontNames[1], this);
            AppUtils.loadFont(AppConstants2.fontNames[2], this);
            AppUtils.loadFont(AppConstants2.fontNames[7], this);
            AppUtils.loadFont(AppConstants2.fontNames[6], this);
            // The footer theme index defaults to 0 when the launching intent has no tab position
            // extra.
            int menuTheme = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
            new FooterMenu().setup(ftrLay, AppConstants2.footerMenus[0], menuTheme, this);
            requestPermissionIfNeeded();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Sends nothing when PermissionUtils.hasPermissions passes. Otherwise it asks for one decoded
     * permission name with code 101, the code onRequestPermissionsResult checks. Any exception is
     * swallowed without logging.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestPermissionIfNeeded() {
        // Only for Android M and above
        try {
            // permission check
            if (!PermissionUtils.hasPermissions(this)) {
                // request permissions

                requestPermissions(new String[]{StringDecoder.decode(-162689701994979L)}, 101);
            }
        } catch (Exception e) {
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try {
            boolean allPermissionsGranted = grantResults.length > 0;
            // An empty grantResults leaves allPermissionsGranted false, so a cancelled request
            // does not take the granted branch.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }
            // Denied path: the first permission that can still show a rationale triggers a fresh
            // request and ends the handler; every other permission that is not currently granted
            // marks the never-ask-again case.
            if (!allPermissionsGranted) {
                boolean somePermissionsForeverDenied = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        requestPermissionIfNeeded();
                        return;
                    }
                    else{
                        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                            //allowed
                        } else {
                            //set to never ask again
                            somePermissionsForeverDenied = true;

                        }
                    }
                }
                // Reached only when no permission asked for a rationale, since that case returned
                // above; the dialog is not cancelable, so it closes only through its single
                // button.
                if(somePermissionsForeverDenied){
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.av_hold_on))
                            .setMessage(getResources().getString(R.string.av_permission_settings_message))
                            .setPositiveButton(getResources().getString(R.string.av_go_to_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The intent action and the URI scheme are decoded strings;
                                    // the URI carries this app's package name as its
                                    // scheme-specific part.
                                    final Intent intent = new Intent(StringDecoder.decode(-161886543110627L));
                                    intent.setData(Uri.fromParts(StringDecoder.decode(-162496428466659L), getPackageName(), null));

                                    // FLAG_ACTIVITY_NEW_TASK makes the target activity start as a
                                    // new task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setCancelable(false);

                    final AlertDialog alert = alertDialogBuilder.create();
                    alert.show();
                }
            }else {
                // All granted: for code 101 it runs requestPermissionIfNeeded again, which sends
                // nothing once hasPermissions passes.
                if (requestCode == 101) {

                    requestPermissionIfNeeded();
                }
            }

        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
