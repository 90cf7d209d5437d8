/*
 * Shows the result screen after an airtime top-up and handles its receipt and navigation taps.
 * onCreate inflates the layout, binds views, sets fonts, makes this activity the click listener of
 * the download and share rows, and hands the detail panels, the three action rows, the two buttons
 * and the fonts to ResultDetailsBinder.showDetailedResult. A download or share tap goes through
 * handleClickAction, which stores the tapped id in clickedViewId. It then either runs the receipt
 * action at once or asks for permissions with request code 100, and onRequestPermissionsResult
 * replays the action for the stored id once every permission is granted. The main button and the
 * home row both lead to the role-based dashboard, and the system back action is ignored.
 */
package com.mellenex.postlogin.mbwall.airtime.airtimeresult;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.ResultDetailsBinder;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

public class AirtimeTopUpSuccess extends SessionManagement implements View.OnClickListener {

    @BindView(R.id.ftr_lay)
    public RelativeLayout ftrLay;
    @BindView(R.id.res_btn)
    public Button resBtn;
    @BindView(R.id.res_btn_one)
    public Button resBtnOne;
    @BindView(R.id.res_down)
    public TextView resDown;
    @BindView(R.id.res_down_lay)
    public LinearLayout resDownLay;
    @BindView(R.id.resHome)
    public TextView resHome;
    @BindView(R.id.res_home_lay)
    public LinearLayout resHomeLay;
    /**
     * Passed with ftrLay to the receipt action, both on a direct tap and when the action is
     * replayed after a permission grant.
     */
    @BindView(R.id.res_lay)
    public LinearLayout resLay;
    @BindView(R.id.res_share)
    public TextView resShare;
    @BindView(R.id.res_share_lay)
    public LinearLayout resShareLay;
    @BindView(R.id.res_details_hdr_lay)
    public ViewGroup trxDetailsHdrLay;
    @BindView(R.id.res_details_lay)
    public ViewGroup trxDetailsLay;
    @Nullable
    public Typeface boldTypeface;
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface titleTypeface;

    public AirtimeTopUpSuccess() {
        StringDecoder.decode(-177451504591331L);
    }

    /**
     * Id of the last tapped download or share row, -1 before any tap. It has to survive the
     * permission round trip, because onRequestPermissionsResult receives no view and reads the id
     * from here to know which receipt action to run.
     */
    @Nullable
    public int clickedViewId = -1;

    /**
     * Runs the receipt action for viewId when PermissionUtils reports the needed permissions held.
     * Otherwise it requests them with code 100 and returns, leaving the action to
     * onRequestPermissionsResult. Exceptions from either path are logged and swallowed, so a
     * failed tap leaves the screen unchanged.
     */
    public final void handleClickAction(int viewId) {
        try {
            this.clickedViewId = viewId;
            if (PermissionUtils.hasRequiredPermissions(this)) {
                StringSplitter.handleReceiptAction(this.clickedViewId, AppConstants2.RECEIPT_OPTIONS[2], resLay, this.ftrLay, this);
            } else {
                this.requestPermissions(PermissionUtils.getRequiredPermissions(), 100);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the download and share rows register this listener in onCreate, so the id here
            // is one of those two.
            this.clickedViewId = view.getId();
            this.handleClickAction(this.clickedViewId);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_airtime_top_up_success);
        // Must follow setContentView, because the binding looks up each view by id in the inflated
        // layout and fails if a required one is missing.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            this.boldTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            this.regularTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            this.titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            Intent intent = this.getIntent();
            StringUtils.nullToEmpty(intent.getStringExtra(AppConstants2.KEY_SERVICE));
            resHome.setTypeface(this.regularTypeface);
            resDown.setTypeface(this.regularTypeface);
            resShare.setTypeface(this.regularTypeface);

            // Download and share go through this activity's onClick, while the main button and
            // home row are wired by @OnClick through the binding class.
            resDownLay.setOnClickListener(this);
            resShareLay.setOnClickListener(this);

            // Views and fonts are handed over as arrays in a fixed order: header then body panel,
            // the home, download and share rows, the two buttons, then fonts as bold, regular,
            // title.
            ResultDetailsBinder.showDetailedResult(
                    new ViewGroup[]{trxDetailsHdrLay, trxDetailsLay},
                    new LinearLayout[]{resHomeLay, resDownLay, resShareLay},
                    resBtn,
                    resBtnOne,
                    this.getResources().getString(2131755395),
                    new Typeface[]{this.boldTypeface, this.regularTypeface, this.titleTypeface},
                    AppConstants2.FLAGS[0],
                    this
            );
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try {
            // An empty grantResults means the request was interrupted, so it counts as not
            // granted and the pending action does not run.
            boolean granted = grantResults.length > 0;
            if (grantResults.length > 0) {
                // Example: for grantResults {GRANTED, DENIED} the second entry sets granted to
                // false and breaks the loop; an all-GRANTED array keeps it true.
                for (int g : grantResults) {
                    if (g != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
            }

            if (!granted) {
                // Set only for a permission that is still not granted and for which the system no
                // longer offers a rationale.
                boolean anyDenied = false;
                for (String permission : permissions) {
                    // Leave the pending action undone while the system still allows asking again
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        // A permission that may still be asked for means the user declined once,
                        // so nothing more happens until the next tap. The settings dialog is
                        // shown only when no permission can be asked for again.
                        return;
                    }
                    // A permission the user has granted in the meantime does not count, so if
                    // every one is now held no dialog appears.
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        anyDenied = true;
                    }
                }
                // Permanently denied: offer to open the app settings
                if (anyDenied) {
                    // The dialog cannot be dismissed by back or by tapping outside it, so the user
                    // must choose a button; the negative one only closes it.
                    new AlertDialog.Builder(this)
                            .setTitle(this.getResources().getString(2131755100))
                            .setMessage(this.getResources().getString(2131756253))
                            .setPositiveButton(this.getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Builds the intent from a StringDecoder action and a URI
                                    // whose scheme comes from StringDecoder and whose
                                    // scheme-specific part is this app's package name, with no
                                    // fragment.
                                    Intent intent = new Intent(StringDecoder.decode(-176669820543459L),
                                            Uri.fromParts(StringDecoder.decode(-177554583806435L),
                                                    AirtimeTopUpSuccess.this.getPackageName(), null));
                                    intent.addFlags(268435456);
                                    AirtimeTopUpSuccess.this.startActivity(intent);
                                }
                            })
                            .setNegativeButton(this.getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else if (requestCode == 100) {
                // Replays the stored action only for code 100, the code handleClickAction sends; a
                // full grant under any other code does nothing.
                StringSplitter.handleReceiptAction(this.clickedViewId, AppConstants2.RECEIPT_OPTIONS[2], resLay, this.ftrLay, this);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @OnClick({
            R.id.res_btn,
            R.id.res_home_lay
    })
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden first. Both the main button and the home row open the
            // dashboard chosen by the user's role, and any other id does nothing. Each navigation
            // has its own catch, so a failure is logged there without reaching the outer handler.
            KeyboardUtils.hideKeyboard(this);
            int viewId = view.getId();
            if (viewId != R.id.res_btn) {
                if (viewId == R.id.res_home_lay) {
                    try {
                        ActivityNavigator.openDashboardByRole(this);
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }
                }
            } else {
                try {
                    ActivityNavigator.openDashboardByRole(this);
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * The empty body makes the system back action do nothing, so the screen is left only through
     * the main button or the home row.
     */
    @Override
    public void onBackPressed() {
    }
}
