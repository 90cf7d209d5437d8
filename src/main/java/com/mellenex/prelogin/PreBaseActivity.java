/*
 * Base for the pre-login screens: on each resume it checks whether the device passes a phone-state
 * test, and shows a blocking dialog when it does not. checkPhoneStateAllowed picks one of two
 * AppUtils checks depending on whether READ_PHONE_STATE is granted. onResume decides when to ask
 * for the permission and when to run the check, and subclasses in this package can replace
 * showBlockedDialog.
 */
package com.mellenex.prelogin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import unnamed.AppUtils;
import unnamed.ExitDialog;

public class PreBaseActivity
        extends AppCompatActivity {

    /**
     * Holds the result of the latest check; each check resets it to false first.
     */
    public boolean phoneStateAllowed=false;

    /**
     * Kept per instance, so a newly created activity asks for the permission again.
     */
    private boolean phoneStateRequested = false;

    /**
     * With the permission, the active SIM subscriptions are checked; without it, a check that
     * needs no permission runs; any exception counts as not allowed.
     */
    boolean checkPhoneStateAllowed() {
        try {
            phoneStateAllowed = false;
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(getApplicationContext());
                @SuppressLint("MissingPermission")
                List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                phoneStateAllowed = AppUtils.checkSubscriptionList(subscriptionInfoList);

            } else {
                phoneStateAllowed = AppUtils.checkDeviceWithoutPermission();
            }
        } catch (Exception e) {
            phoneStateAllowed = false;
        }
        return phoneStateAllowed;
    }

    /**
     * Package-private so BlockedAppActivity can override it and end the app instead.
     */
    void showBlockedDialog() {
        ExitDialog bl = new ExitDialog(PreBaseActivity.this);
        bl.show();

    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            try {
                // With the permission granted, the check runs on every resume.
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    if (!checkPhoneStateAllowed())
                        showBlockedDialog();
                } else if (!phoneStateRequested) {
                    // Without the permission this asks for it once. The check runs on a later
                    // onResume, with or without the permission.
                    phoneStateRequested = true;
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 206);
                } else if (!checkPhoneStateAllowed()) {
                    // The permission was already asked for and is still missing, so the check runs
                    // through its permission-free path.
                    showBlockedDialog();
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
