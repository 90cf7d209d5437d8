/*
 * Hosts the retail merchant dashboard: it binds the footer layout, lets MerchantDashboardMenu fill
 * it with the requested tab, and asks for the runtime permissions that PermissionUtils lists.
 * Permission results loop back into a new request while the system can still show a rationale.
 * When a permission stays denied with no rationale left, a non-cancelable dialog is shown whose
 * button starts an activity for a URI built from this app's package name. Back press either logs
 * out or returns the footer to position 0, depending on AppFlags.dashboardSelected.
 */
package com.mellenex.postlogin.retailmerchant.dashboard;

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

import unnamed.StringDecoder;
import unnamed.MerchantDashboardMenu;
import unnamed.PermissionUtils;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.ArrayHelper;

public class RetailMerchantDashBoardActivity extends Navigation {


    /**
     * Footer container that MerchantDashboardMenu fills with the tab views; bound in onCreate.
     */
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;

    public RetailMerchantDashBoardActivity() {
        // Called from the constructor, so it runs before any lifecycle method and before any view
        // exists.
        ArrayHelper.preload(-130649245966819L, -130644950999523L, -130657835901411L);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called on either branch, so back never closes the activity
        // directly; it logs out or resets the footer.
        if(AppFlags.dashboardSelected){
            AppUtils.logout(RetailMerchantDashBoardActivity.this);
        } else {
            new MerchantDashboardMenu().bindView(ftrLay, AppConstants2.MENU_TABS[0],0, this);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initScreen runs before super.onCreate, ahead of any view creation.
        AppUtils.initScreen(RetailMerchantDashBoardActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_user_dashboard);
        // Binding against the decor view finds ftrLay anywhere in the window once setContentView
        // has inflated the layout, so this call must follow setContentView.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {

             // The returned typefaces are not kept by this activity.
             AppUtils.getTypeface(AppConstants2.FONT_STYLES[1], this);
             AppUtils.getTypeface(AppConstants2.FONT_STYLES[2], this);
             AppUtils.getTypeface(AppConstants2.FONT_STYLES[7], this);
             AppUtils.getTypeface(AppConstants2.FONT_STYLES[6], this);
             // The footer opens on the tab the launch asked for.
             int navigationId = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
             // If the launching intent lacks the extra, navigationId is 0, the same position that
             // onBackPressed resets to.
             new MerchantDashboardMenu().bindView(ftrLay, AppConstants2.MENU_TABS[0],navigationId,this);

        // Inside the try, so an exception from the font or menu setup skips the permission request
        // for this creation.
        requestRequiredPermissions();


        } catch (Exception ignored) {
            // Failures are logged and swallowed; the activity stays open with whatever was set up
            // before the exception.
            AppUtils.logException(ignored);

        }
    }

    /**
     * Activity.requestPermissions needs API 23, which is why this method and
     * requestRequiredPermissions carry the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Starts true only when at least one result exists; the loop turns it false at the
            // first entry that is not granted. Example: {GRANTED, DENIED} gives false at the
            // second entry.
            boolean allPermissionsGranted = grantResults.length > 0;
            // An empty grantResults, as from an interrupted request, leaves allPermissionsGranted
            // false.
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
                // A permission that still allows a rationale can be asked again, so the request is
                // repeated at once and the method returns before any dialog.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        requestRequiredPermissions();
                        return;
                    }
                    // Reached only when no rationale is shown for this permission; if it is still
                    // not granted, the system will not prompt again and it counts as denied for
                    // good.
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        somePermissionsForeverDenied = true;
                    }
                }
                if (somePermissionsForeverDenied) {
                    // The dialog cannot be cancelled, so it closes only through its positive
                    // button; the title and button text come from numeric resource ids.
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(R.string.all_permission_lock_error))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-129867561918947L));
                                    // The URI carries this app's package name as its
                                    // scheme-specific part.
                                    Uri uri = Uri.fromParts(StringDecoder.decode(-129927691461091L), getPackageName(), null);
                                    intent.setData(uri);
                                    // FLAG_ACTIVITY_NEW_TASK starts the target activity in its own
                                    // task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else {
                // 101 is the code requestRequiredPermissions uses, so a fully granted answer
                // triggers another check; that check sends nothing once hasPermissions is true.
                if (requestCode == 101) {
                    requestRequiredPermissions();
                }
            }
        } catch (Exception ignored) {
            AppUtils.logException(ignored);

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestRequiredPermissions() {
        try {
            // Sends a request only when something is missing; any exception here is swallowed
            // without logging.
            if (!PermissionUtils.hasPermissions(this)) {
                requestPermissions(PermissionUtils.getPermissions(), 101);
            }
        } catch (Exception ignored) {
        }
    }
}
