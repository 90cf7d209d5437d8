/*
 * Receipt screen for one transaction. onCreate binds the views, sets fonts, fills the detail area
 * through ResultDetailsBinder and labels the OK button. Tapping the share area runs onClick, which
 * stores the view id in selectedId and calls shareReceipt. shareReceipt either shows the result
 * through ResultUtils.displayResult or requests permissions with code 100.
 * onRequestPermissionsResult then continues with the stored selectedId, so the id must be stored
 * before the request goes out. The device back button does nothing, while the header back and OK
 * buttons open the dashboard.
 */
package com.mellenex.postlogin.mbwall.tranhis;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.ResultDetailsBinder;
import unnamed.ResultUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * TransactionHistoryDetails Class
 */
public class TransactionHistoryDetails extends SessionManagement implements View.OnClickListener {
    // strings
    @NonNull
    public String title;

    // objects
    @Nullable
    public Typeface fontBold, fontRegular, fontTitle;
    /**
     * Holds -1 until a click. shareReceipt and the permission callback both read it, which carries
     * the clicked id across the permission dialog.
     */
    @Nullable
    public int selectedId = -1;

    // UI components
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.res_lay)
    public LinearLayout resLay;
    @BindView(R.id.res_details_lay)
    public ViewGroup resDetailsLay;
    @BindView(R.id.ftr_lay)
    public RelativeLayout ftrLay;
    @BindView(R.id.res_btn)
    public Button resBtn;
    @BindView(R.id.res_share_lay)
    public LinearLayout resShareLay;

    public TransactionHistoryDetails() {
        StringDecoder.decode(-120573252690403L);
        // Replaced by a string resource in onCreate.
        title = StringDecoder.decode(-120568957723107L);
    }

    /**
     * Overridden method to disable the device back button
     *
     */
    @Override
    public void onBackPressed() {
        // Returning without calling super keeps the receipt open; only the header back or OK
        // button leaves it.
        return;
    }

    /**
     * Overridden method to initialize activity
     * @param savedInstanceState Bundle object
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initialize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_receipt);
        // Must run before any view access below; it binds through
        // TransactionHistoryDetails_ViewBinding.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            // loading fonts
            fontBold = AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            fontRegular = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            fontTitle = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);

            StringUtils.nonNullString(AppUtils.readPreference(AppConstants2.sessionKey, this));

            title = getResources().getString(2131756322);
            hdrTitle.setTypeface(fontTitle);
            hdrTitle.setText(title);

            // The activity itself is the share area's listener, and the click is handled in
            // onClick.
            resShareLay.setOnClickListener(this);

            // binding result details & OK button
            ViewGroup[] detailGroups = {resDetailsLay};
            String okText = getResources().getString(2131755591);
            String detailsText = getResources().getString(2131756003);
            // The order is bold, regular, title; index 0, the bold font, also styles the OK
            // button.
            Typeface[] typefaces = {fontBold, fontRegular, fontTitle};
            // This inner try means that if bindDetails throws, the OK button keeps its layout font
            // and text, and the error is only logged.
            try {
                ResultDetailsBinder.bindDetails(detailGroups, typefaces, detailsText, this);
                resBtn.setTypeface(typefaces[0]);
                resBtn.setText(okText);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Method to share the result details, requesting permissions first if needed
     * @param id OnClicked resource Id
     */
    public final void shareReceipt(int id) {
        try {
            // The id is stored before the permission check so onRequestPermissionsResult can reuse
            // it.
            selectedId = id;
            // With permission, the result is shown at once with request code index 6. Without it,
            // the permissions from PermissionUtils are requested with code 100, which the callback
            // checks.
            if (PermissionUtils.hasPermission(this))
                ResultUtils.displayResult(selectedId, AppConstants2.requestCodes[6], resLay, ftrLay, this);
            else
                requestPermissions(PermissionUtils.getRequiredPermissions(), 100);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Overridden method to perform OnClick for Buttons
     * @param view View object
     */
    @Override
    public void onClick(View view) {
        try {
            // Only the share area is routed here, so its id becomes the share target.
            shareReceipt(selectedId = view.getId());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Overridden method to perform Permission operation
     * @param requestCode Permission request code
     * @param permissions Permissions array
     * @param grantResults Permission Result array
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // required permission boolean
            boolean requiredPermission = grantResults.length > 0;

            // If grantResults is empty, the flag is false, so an interrupted request does not
            // continue like a grant.
            if (grantResults.length > 0) {
                // The loop stops at the first denied result, so the flag ends true only if every
                // result is granted. For example, {GRANTED, DENIED, GRANTED} leaves false after
                // the second element.
                for (int result : grantResults) {
                    requiredPermission = (result == PackageManager.PERMISSION_GRANTED);
                    if (!requiredPermission)
                        break;
                }
            }

            if (!requiredPermission) {
                boolean permissionDenied = false;
                // If any permission can still be explained, shareReceipt runs again, re-checks,
                // and asks again if needed; the method then returns without the dialog.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        shareReceipt(selectedId);
                        return;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        // A permission still not granted, with no rationale to show, leads to the
                        // settings dialog below.
                        permissionDenied = true;
                    }
                }

                if (permissionDenied) {
                    // The dialog cannot be dismissed by back or outside taps. Its positive button
                    // opens this package's system settings page, and its negative button only
                    // closes it.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131756253))
                            .setPositiveButton(getResources().getString(2131755101),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // open device system settings
                                            Intent intent = new Intent(StringDecoder.decode(-120478763409891L),
                                                    Uri.fromParts(StringDecoder.decode(-120538892952035L),
                                                            getPackageName(), null));
                                            // Needed so the settings screen can start as its own
                                            // task.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                            // calling back system settings
                                            startActivity(intent);
                                        }
                                    }).setNegativeButton(getResources().getString(2131755208),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // do nothing
                                }
                            }).setCancelable(false).create().show();
                }
            } else {
                // When all permissions are granted, only code 100, the one shareReceipt uses,
                // shows the result; other codes are ignored.
                if (requestCode == 100)
                    ResultUtils.displayResult(selectedId, AppConstants2.requestCodes[6], resLay, ftrLay, this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * OnClick On View Details
     * @param view View object
     */
    @OnClick({R.id.hdr_back, R.id.res_btn})
    public void onViewClicked(View view) {
        // Both the back and OK cases open the dashboard. Only the back case swallows its
        // exception; a failure from OK is logged by the outer catch.
        try {
            // hide keyboard
            KeyboardUtils.hideKeyboard(this);

            // get associated view
            switch (view.getId()) {
                // case back image button click event
                case R.id.hdr_back: {
                    try {
                        // open dashboard activity
                        ActivityNavigator.openDashboard(this, 0);
                    } catch (Exception ex) {
                        // do nothing
                    }
                    break;
                }

                // case OK button click event
                case R.id.res_btn:
                    // open dashboard activity
                    ActivityNavigator.openDashboard(this, 0);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
