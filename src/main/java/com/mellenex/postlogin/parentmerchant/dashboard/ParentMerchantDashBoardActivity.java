/*
 * Hosts the parent-merchant dashboard and its footer navigation. On creation it applies screen
 * settings, sets the layout, binds ftrLay, loads fonts, builds the footer on the tab the launching
 * intent asks for, and then asks for one runtime permission if PermissionUtils reports it missing.
 * The permission callback loops back into checkAndRequestPermission while the user can still be
 * prompted. Once a permission is denied with no rationale available, it shows a non-cancelable
 * dialog whose button starts an activity for this package. Back press either logs out or returns
 * the footer to its first tab.
 */
package com.mellenex.postlogin.parentmerchant.dashboard;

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

import unnamed.AppFlags;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.DashboardNav;
import unnamed.KeyRegistry;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

public class ParentMerchantDashBoardActivity extends Navigation{
    /**
     * Footer container that DashboardNav fills. The generated binding sets it during
     * ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * re-run the check after a full grant.
     */
    public static final int EXTERNAL_CODE_PERMISSION = 101;

    public ParentMerchantDashBoardActivity() {
        // Each instance registers three fixed key values with KeyRegistry while it is constructed,
        // before any lifecycle method runs.
        KeyRegistry.register(-137628567822819L, -137641452724707L, -137637157757411L);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never finishes the activity directly: it
        // either logs out when the home tab is marked as shown, or resets the footer.
        if (AppFlags.isDashboardHome) {
            AppUtils.logout(this);
        }else {
            // Rebuilds the footer with navTypes[0] at position 0, which returns the user to the
            // first tab.
            new DashboardNav().init(ftrLay, AppConstants2.navTypes[0], 0, ParentMerchantDashBoardActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyScreenSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsr_dash_board_activity);
        // Binds against the decor view, which holds the content set just above, so ftrLay must
        // exist in that layout or the binding throws.
        ButterKnife.bind(this,getWindow().getDecorView());
        try {
            // The returned typefaces are not kept here.
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[2], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[7], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], this);

            // Opens the footer on the tab the launch asked for. Back press
            // instead resets to 0.
            int mPosition = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
            new DashboardNav().init(ftrLay, AppConstants2.navTypes[0], mPosition, ParentMerchantDashBoardActivity.this);
            // Runs only if the font loads and the footer setup did not throw, because all of them
            // share one try block.
            checkAndRequestPermission();
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // For example, results {GRANTED, DENIED} leave this false once the loop reaches the
            // second entry.
            boolean allGranted = grantResults.length > 0;
            // An empty grantResults, as when the request is interrupted, leaves allGranted false
            // and is not treated as a grant.
            if (grantResults.length > 0) {
                for (int mgrantResults : grantResults) {
                    if (mgrantResults != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            if (allGranted) {
                // Re-runs the check after a grant, which requests again only if PermissionUtils
                // still reports something missing.
                if (requestCode == EXTERNAL_CODE_PERMISSION) {
                    checkAndRequestPermission();
                }
            } else {
                // Set when a permission is still not granted and the system offers no rationale,
                // the state in which a new request would show no prompt.
                boolean somePermissionsForeverDenied = false;
                for (String permission : permissions) {
                    // The first permission that can still show a rationale triggers a fresh
                    // request and ends the handler, so the dialog below is skipped.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        checkAndRequestPermission();
                        return;
                    } else {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            somePermissionsForeverDenied = true;
                        }
                    }
                }
                // The dialog has only a positive button and cannot be canceled, so it stays up
                // until that button is pressed.
                if (somePermissionsForeverDenied) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131755995))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Builds the intent from a decoded action and a URI whose
                                    // scheme is decoded and whose specific part is this app's
                                    // package name.
                                    Intent intent = new Intent(StringDecoder.decode(-137534078542307L), Uri.fromParts(StringDecoder.decode(-137594208084451L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void checkAndRequestPermission(){
        try {
            if (!PermissionUtils.hasPermissions(ParentMerchantDashBoardActivity.this)) {
                requestPermissions(new String[]{StringDecoder.decode(-138337237426659L)}, EXTERNAL_CODE_PERMISSION);
            }
        } catch (Exception ignored) {
        }
    }
}
