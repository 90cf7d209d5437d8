/*
 * Hosts the sub-distributor dashboard. onCreate applies screen settings, sets the layout, binds
 * the footer container and loads four typefaces. It then builds the footer at the tab index from
 * the launch intent, and last asks for a permission if PermissionUtils reports it missing.
 * onRequestPermissionsResult turns a refusal into either a new request or a non-cancelable dialog
 * that leads to the app's settings, and it re-runs the check after a full grant for request code
 * 101. Back presses read the shared AppFlags.onDashboard flag to choose between logging out and
 * rebuilding the footer.
 */
package com.mellenex.postlogin.subDistributor.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.AppUtils;
import unnamed.FooterMenu;
import unnamed.PermissionUtils;
import unnamed.StringCache;
import unnamed.StringDecoder;

public class SubDisDashBoardActivity extends Navigation {
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    public SubDisDashBoardActivity() {
        StringCache.preload(-125052903580131L, -125065788482019L, -125061493514723L);
    }

    /**
     * Uses request code 101, which onRequestPermissionsResult checks after a full grant. Any
     * exception here is dropped and no request is made.
     */
    @RequiresApi(api = 23)
    public final void checkPermissions() {
        try {
            if (!PermissionUtils.hasPermissions(this)) {
                requestPermissions(new String[]{StringDecoder.decode(-124936939463139L)}, 101);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // When onDashboard is false the activity stays open and only the footer is rebuilt.
        if (AppFlags.onDashboard) {
            AppUtils.logout(this);
        } else {
            new FooterMenu().setup(ftrLay, AppConstants2.FOOTER_TYPES[0], 0, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyScreenSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsr_dash_board_activity);
        // Binding against the decor view finds ftr_lay anywhere in the window. It must follow
        // setContentView, or the required-view lookup fails.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            // The returned typefaces are discarded here. The home fragment loads the same four
            // paths and keeps three of them.
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], this);

            // The footer opens at the tab the launch asked for. Back presses reset it to
            // position 0 instead.
            int footerPosition = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
            new FooterMenu().setup(this.ftrLay, AppConstants2.FOOTER_TYPES[0], footerPosition, this);

            checkPermissions();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Any non-granted result counts as a denial, and so does an empty grantResults, as from an
     * interrupted request.
     */
    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // For {GRANTED, DENIED}, granted starts true, and the loop sets it to false at the
            // second entry and stops.
            boolean granted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int permission : grantResults) {
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
            }

            if (!granted) {
                boolean hasdeniedPermission = false;
                // The first permission whose rationale can be shown triggers a fresh request and
                // ends the handler. Only if none qualifies can a still-missing one lead to the
                // settings dialog.
                for (String str : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, str)) {
                        checkPermissions();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                        hasdeniedPermission = true;
                    }
                }

                // Permission permanently denied: offer to open the app settings screen
                if (hasdeniedPermission) {
                    // The dialog is non-cancelable and has only a positive button, so it stays on
                    // screen until the user presses that button.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131755995)).setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The Uri carries this app's package name as its scheme-specific part,
                            // and the added flag is the new-task flag.
                            Intent intent = new Intent(StringDecoder.decode(-125233292206563L), Uri.fromParts(StringDecoder.decode(-125018543841763L), getPackageName(), null));
                            intent.addFlags(268435456);
                            startActivity(intent);
                        }
                    }).setCancelable(false).create().show();
                }
            } else if (requestCode == 101) {
                // Reached only after every result was granted; a full grant under another request
                // code does nothing.
                checkPermissions();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
