/*
 * Starts the app's screens by pointing one shared static Intent at the target activity. Each
 * launch method sets FLAG_ACTIVITY_NEW_TASK, writes the extras that screen reads, and starts it
 * through activity.startActivity or ActivityLauncher.start. Since every launch reuses the same
 * Intent, a launch has to fill and start it before any other launcher touches it. A few launchers
 * also finish the caller, and launchSelfRegister hands its values over as saved preferences
 * instead of extras. The one-line methods at the end forward to these launchers under other names.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mellenex.prelogin.BlockedAppActivity;
import com.mellenex.prelogin.PreDefaultWebviewActivity;
import com.mellenex.prelogin.frgmpin.mbwall.pin.ForgotPinMainForm;
import com.mellenex.prelogin.frgmpin.mbwall.pin.ForgotPinOtpVerify;
import com.mellenex.prelogin.frgmpin.mbwall.pin.ForgotPinReSetWalletNewPin;
import com.mellenex.prelogin.frgmpin.mbwall.pin.ForgotPinSetNewPin;
import com.mellenex.prelogin.locateUs.PreLoginLocateUsMenus;
import com.mellenex.prelogin.locateUs.PreLoginLocationDetailsActivity;
import com.mellenex.prelogin.locateUs.PreLoginMapActivity;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.preDefault.ContactUsActivity;
import com.mellenex.prelogin.preDefault.PreLoginCommonWebViewActivity;
import com.mellenex.prelogin.preDefault.PreLoginMain;
import com.mellenex.prelogin.promoscreens.PromotionalScreens;
import com.mellenex.prelogin.reg.DebitCardInput;
import com.mellenex.prelogin.reg.NewRegisterSetNewTPin;
import com.mellenex.prelogin.reg.RegOptionsActivity;
import com.mellenex.prelogin.reg.RegisterOtpVerify;
import com.mellenex.prelogin.reg.SelfRegisterMenus;
import com.mellenex.prelogin.reg.SelfRegisterSuccess;
import com.mellenex.prelogin.reg.acc.SelfRegister;
import com.mellenex.prelogin.reg.liveness.FaceConfirm;
import com.mellenex.prelogin.reg.liveness.NewLiveNessActivity;
import com.mellenex.prelogin.reg.wall.NewCustomerNIDPhotoVerification;
import com.mellenex.prelogin.reg.wall.NewCustomerOnBoardForm;
import com.mellenex.prelogin.reg.wall.SelfRegisterConfirmation;
import com.mellenex.prelogin.reg.wall.WalletSelfRegister;
import com.mellenex.prelogin.reg.wall.WalletSelfRegisterMain;
import com.mellenex.prelogin.scanpay.PreScanAndPaySubForm;
import com.mellenex.prelogin.scanpay.PreScanPayConfirmation;
import com.mellenex.prelogin.scanpay.PreScanSuccess;
import com.mellenex.prelogin.socialmedia.SocialMediaWebViewActivity;

public class ScreenLauncher {

    /**
     * All launch methods share this one Intent. setClass and setFlags replace the previous target
     * and flags on every call. Each method but launchFaceConfirm clears the extras before writing
     * its own, so keys written by an earlier launch are not carried over.
     */
    public static Intent intent = new Intent();

    /**
     * Started directly with startActivity. role and verifyKey go under KEY_ROLE and
     * KEY_VERIFY_KEY. openForMatchedMode forwards its four strings here in the same order.
     */
    public static void launchNidPhotoVerification(String mobileNumber, String verifyKey, String role, String parentNumberOrAgentID, Activity activity) {
        intent.setClass(activity, NewCustomerNIDPhotoVerification.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_PARENT_NUMBER, mobileNumber);
        intent.putExtra(AppConstants2.KEY_ROLE, role);
        intent.putExtra(AppConstants2.KEY_VERIFY_KEY, verifyKey);
        intent.putExtra(AppConstants2.KEY_PARENT_NUMBER, parentNumberOrAgentID);
        activity.startActivity(intent);
    }

    /**
     * flagType is carried under KEY_PARENT_NUMBER, so DebitCardInput has to read it from that key.
     */
    public static void launchDebitCardInput(String flagType, Activity activity) {
        intent.setClass(activity, DebitCardInput.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_PARENT_NUMBER, flagType);
        activity.startActivity(intent);
    }

    /**
     * The values are stored under the keys SelfRegister reads: vID under fieldKeys[12] and the
     * shop name under storedKeys[4].
     */
    public static void launchSelfRegister(String response, String mobileNumber, String vID, String accNumber, String shopName, Activity activity) {
        // Clearing extras here leaves the Intent with none, so SelfRegister gets its data only
        // from the five preferences saved below. They are written before the start call, so they
        // exist when the screen opens.
        intent.setClass(activity, SelfRegister.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // SelfRegister reads SelfRegisterMain's reply values from the stored values, under the reply's keys.
        AppConstants2.savePreference(AppConstants.requestKeys[0], response, activity);
        AppConstants2.savePreference(AppConstants.requestKeys[4], mobileNumber, activity);
        AppConstants2.savePreference(AppConstants.fieldKeys[12], vID, activity);
        AppConstants2.savePreference(AppConstants.storedKeys[3], accNumber, activity);
        AppConstants2.savePreference(AppConstants.storedKeys[4], shopName, activity);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * Carries no extras. The cleared Intent only names SelfRegisterMenus, and openInfoScreen
     * forwards here.
     */
    public static void launchSelfRegisterMenus(Activity activity) {
        intent.setClass(activity, SelfRegisterMenus.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * Writes the same six keys as launchNewCustomerOnBoardForm, with shopName under
     * KEY_EXTRA_VALUE and address under ADDRESS_KEYS[4].
     */
    public static void launchWalletSelfRegister(String userChoice, String mobileNumber, String vID, String shopName, String address, String type, Activity activity) {
        intent.setClass(activity, WalletSelfRegister.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.PRIMARY_KEYS[4], userChoice);
        intent.putExtra(AppConstants.PRIMARY_KEYS[6], mobileNumber);
        intent.putExtra(AppConstants.ID_KEYS[0], vID);
        intent.putExtra(AppConstants.ADDRESS_KEYS[4], address);
        intent.putExtra(AppConstants2.KEY_EXTRA_VALUE, shopName);
        intent.putExtra(AppConstants2.KEY_TYPE, type);
        activity.startActivity(intent);
    }

    public static void launchWalletSelfRegisterMain(Activity activity) {
        intent.setClass(activity, WalletSelfRegisterMain.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * The three strings go under KEY_NAME, KEY_URL and KEY_WEB_TYPE. Unlike
     * launchPreLoginCommonWebView, this neither checks connectivity nor finishes the caller.
     */
    public static void launchSocialMediaWebView(String name, String url, String type, Activity activity) {
        intent.setClass(activity, SocialMediaWebViewActivity.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_NAME, name);
        intent.putExtra(AppConstants2.KEY_URL, url);
        intent.putExtra(AppConstants2.KEY_WEB_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Only the target and the flag are set, so BlockedAppActivity receives no extras.
     */
    public static void launchBlockedApp(Activity activity) {
        intent.setClass(activity, BlockedAppActivity.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * Finishes the caller after starting FaceConfirm, so back navigation from FaceConfirm does not
     * return to it. The extras are kept: the caller puts the face (EXTRA_IMAGE) on the Intent first.
     */
    public static void launchFaceConfirm(String flagField, String verifyKey, String role, String mobileNumberOrSheetLink, String previousActivity, Activity activity) {
        // setClass here does not clear extras. Keys left by whichever launch last used the Intent
        // therefore ride along to FaceConfirm, besides the image and the five values written
        // below.
        intent.setClass(activity, FaceConfirm.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_FLAG_FIELD, flagField);
        intent.putExtra(AppConstants2.KEY_ROLE, role);
        intent.putExtra(AppConstants2.KEY_VERIFY_KEY, verifyKey);
        intent.putExtra(AppConstants2.KEY_PARENT_NUMBER, mobileNumberOrSheetLink);
        intent.putExtra(AppConstants2.KEY_PREVIOUS_ACTIVITY, previousActivity);
        // finish comes after startActivity, so if starting throws, the caller stays open.
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * No extras. Every launcher that adds no extras starts through ActivityLauncher.start, as this
     * one does.
     */
    public static void launchForgotPinMainForm(Activity activity) {
        intent.setClass(activity, ForgotPinMainForm.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * The eight strings map to keys by position: desk to SECONDARY_KEYS[7], in_1_3approval to
     * PRIMARY_KEYS[0], userChoice to PRIMARY_KEYS[4], mobileNumber to KEY_EXTRA_VALUE and
     * verifyKey to KEY_VERIFY_CODE. activityName, vID and isFromSelfRegister go under their own
     * keys. launchOtpVerify forwards here in the same order.
     */
    public static void launchForgotPinOtpVerify(String desk, String in_1_3approval, String userChoice, String mobileNumber, String verifyKey, String activityName, String isFromSelfRegister, String vID, Activity activity) {
        intent.setClass(activity, ForgotPinOtpVerify.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.SECONDARY_KEYS[7], desk);
        intent.putExtra(AppConstants.PRIMARY_KEYS[0], in_1_3approval);
        intent.putExtra(AppConstants.PRIMARY_KEYS[4], userChoice);
        intent.putExtra(AppConstants2.KEY_EXTRA_VALUE, mobileNumber);
        intent.putExtra(AppConstants2.KEY_VERIFY_CODE, verifyKey);
        intent.putExtra(AppConstants2.KEY_ACTIVITY_NAME, activityName);
        intent.putExtra(AppConstants2.KEY_VID, vID);
        intent.putExtra(AppConstants2.KEY_IS_FROM_SELF_REGISTER, isFromSelfRegister);
        activity.startActivity(intent);
    }

    /**
     * account is written under both PRIMARY_KEYS[0] and KEY_ACCOUNT, so either key can be read.
     * activityName goes under KEY_EXTRA_VALUE.
     */
    public static void launchForgotPinSetNewPin(String desk, String account, String num, String activityName, Activity activity) {
        intent.setClass(activity, ForgotPinSetNewPin.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.SECONDARY_KEYS[7], desk);
        intent.putExtra(AppConstants.PRIMARY_KEYS[0], account);
        intent.putExtra(AppConstants.PRIMARY_KEYS[4], num);
        intent.putExtra(AppConstants2.KEY_ACCOUNT, account);
        intent.putExtra(AppConstants2.KEY_EXTRA_VALUE, activityName);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * Uses the same keys as launchForgotPinSetNewPin, plus vID under SECONDARY_KEYS[27].
     */
    public static void launchForgotPinReSetWalletNewPin(String desk, String account, String num, String vID, String activityName, Activity activity) {
        intent.setClass(activity, ForgotPinReSetWalletNewPin.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.SECONDARY_KEYS[7], desk);
        intent.putExtra(AppConstants.PRIMARY_KEYS[0], account);
        intent.putExtra(AppConstants.PRIMARY_KEYS[4], num);
        intent.putExtra(AppConstants.SECONDARY_KEYS[27], vID);
        intent.putExtra(AppConstants2.KEY_ACCOUNT, account);
        intent.putExtra(AppConstants2.KEY_EXTRA_VALUE, activityName);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * Targets LoginScreen with only KEY_LOGIN_MODE set, to LOGIN_MODES[1]. launch(Activity) and
     * launchLogin forward here.
     */
    public static void launchLoginScreenIfEnabled(Activity activity) {
        boolean enabled = false;
        try {
            enabled = AppUtils.getBooleanPref(AppConstants2.KEY_LOGIN_FLAG, activity);
        } catch (Exception e) {
            // treated as disabled
        }
        if (enabled) {
            intent.setClass(activity, LoginScreen.class);
        } else {
            intent.setClass(activity, LoginScreen.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Clearing comes after setClass and setFlags here but still before the mode is written, so
        // the mode survives.
        intent.replaceExtras((Bundle) null);
        intent.putExtra(AppConstants2.KEY_LOGIN_MODE, AppConstants2.LOGIN_MODES[1]);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * Uses LOGIN_MODES[0] and adds userChoice, which tells this start apart from
     * launchLoginScreenIfEnabled on the LoginScreen side.
     */
    public static void launchLoginScreen(String userChoice, Activity activity) {
        intent.setClass(activity, LoginScreen.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_LOGIN_MODE, AppConstants2.LOGIN_MODES[0]);
        intent.putExtra(AppConstants2.KEY_USER_CHOICE, userChoice);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * isFromAgCreation is the one extra beyond launchWalletSelfRegister's keys. The seven-string
     * launch forwards here in the same order.
     */
    public static void launchNewCustomerOnBoardForm(String userChoice, String mobileNumber, String vID, String shopName, String address, String type, String isFromAgCreation, Activity activity) {
        intent.setClass(activity, NewCustomerOnBoardForm.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.PRIMARY_KEYS[4], userChoice);
        intent.putExtra(AppConstants.PRIMARY_KEYS[6], mobileNumber);
        intent.putExtra(AppConstants.ID_KEYS[0], vID);
        intent.putExtra(AppConstants.ADDRESS_KEYS[4], address);
        intent.putExtra(AppConstants2.KEY_EXTRA_VALUE, shopName);
        intent.putExtra(AppConstants2.KEY_TYPE, type);
        intent.putExtra(AppConstants2.KEY_IS_FROM_AG_CREATION, isFromAgCreation);
        activity.startActivity(intent);
    }

    /**
     * userChoice goes under PRIMARY_KEYS[4] and mobileNumber under KEY_MOBILE_NUMBER.
     */
    public static void launchNewRegisterSetNewTPin(String userChoice, String mobileNumber, Activity activity) {
        intent.setClass(activity, NewRegisterSetNewTPin.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.PRIMARY_KEYS[4], userChoice);
        intent.putExtra(AppConstants2.KEY_MOBILE_NUMBER, mobileNumber);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * With no connection it shows the no-connection notice and returns before the Intent is
     * touched, so the caller stays where it is.
     */
    public static void launchPreLoginCommonWebView(String name, String url, Activity activity) {
        try {
            if (!AppUtils.isConnected(activity)) {
                AppUtils.showNoConnection(activity);
                return;
            }
            intent.setClass(activity, PreLoginCommonWebViewActivity.class).replaceExtras((Bundle) null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(AppConstants2.KEY_NAME, name);
            intent.putExtra(AppConstants2.KEY_URL, url);
            activity.startActivity(intent);
            // finish ends the caller, and finishAffinity also ends the activities below it in the
            // current task that share its affinity. Back from the web view therefore leaves that
            // group.
            activity.finish();
            activity.finishAffinity();
        } catch (Exception e) {
            // Any exception, from the connectivity check onward, is logged and swallowed. Steps
            // after the throwing one are skipped, and the caller gets no error.
            AppUtils.logException(e);
        }
    }

    /**
     * Both keys come from StringDecoder.decode, so ContactUsActivity must read the same decoded
     * keys.
     */
    public static void launchContactUs(String userName, String phoneName, Activity activity) {
        intent.setClass(activity, ContactUsActivity.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(-282721153016291L), userName);
        intent.putExtra(StringDecoder.decode(-283481362227683L), phoneName);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * type goes under TITLE and name under LOCATION_KEY. address uses a decoded key.
     */
    public static void launchPreLoginLocationDetails(String type, String name, String address, String lat, Activity activity) {
        // lat goes under LOCATIONS_CONFIG.
        intent.setClass(activity, PreLoginLocationDetailsActivity.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.TITLE, type);
        intent.putExtra(AppConstants.LOCATION_KEY, name);
        intent.putExtra(StringDecoder.decode(-288588078342627L), address);
        intent.putExtra(AppConstants.LOCATIONS_CONFIG, lat);
        ActivityLauncher.start(activity, intent);
    }

    public static void launchPreLoginLocateUsMenus(Activity activity) {
        intent.setClass(activity, PreLoginLocateUsMenus.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * No extras. open, launchNext and launchHome all forward here.
     */
    public static void launchPreLoginMain(Activity activity) {
        intent.setClass(activity, PreLoginMain.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * type goes under KEY_NAME and accName under KEY_LABEL, and initialPhoneNumber uses a decoded
     * key. Started directly rather than through ActivityLauncher.start.
     */
    public static void launchPreLoginMap(String type, String longitude, String lat, String ratingsOrQrVersion, String accNumber, String accName, String initialPhoneNumber, Activity activity) {
        intent.setClass(activity, PreLoginMapActivity.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_NAME, type);
        intent.putExtra(AppConstants2.KEY_LONGITUDE, longitude);
        intent.putExtra(AppConstants2.KEY_LATITUDE, lat);
        intent.putExtra(AppConstants2.KEY_RATINGS, ratingsOrQrVersion);
        intent.putExtra(AppConstants2.KEY_ACC_NUMBER, accNumber);
        intent.putExtra(AppConstants2.KEY_LABEL, accName);
        intent.putExtra(StringDecoder.decode(-282824232231395L), initialPhoneNumber);
        activity.startActivity(intent);
    }

    /**
     * inputDesk goes under KEY_URL and inputElevtr under KEY_NAME.
     */
    public static void launchPreDefaultWebview(String inputDesk, String inputElevtr, Activity activity) {
        intent.setClass(activity, PreDefaultWebviewActivity.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_URL, inputDesk);
        intent.putExtra(AppConstants2.KEY_NAME, inputElevtr);
        activity.startActivity(intent);

    }

    /**
     * userPhoneNumber goes under KEY_NAME, merchantPhoneNumber under KEY_EXTRA_VALUE, corelationID
     * under Constants.KEYS[14] and transactionAmount under KEY_LABEL. The two balances and
     * merchantRole go under their own keys.
     */
    public static void launchPreScanPayConfirmation(String userPhoneNumber, String merchantPhoneNumber, String corelationID, String transactionAmount, String closeBalance, String entryBalance, String merchantRole, Activity activity) {
        intent.setClass(activity, PreScanPayConfirmation.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_NAME, userPhoneNumber);
        intent.putExtra(AppConstants2.KEY_EXTRA_VALUE, merchantPhoneNumber);
        intent.putExtra(Constants.KEYS[14], corelationID);
        intent.putExtra(AppConstants2.KEY_LABEL, transactionAmount);
        intent.putExtra(AppConstants2.KEY_CLOSE_BALANCE, closeBalance);
        intent.putExtra(AppConstants2.KEY_ENTRY_BALANCE, entryBalance);
        intent.putExtra(AppConstants2.KEY_MERCHANT_ROLE, merchantRole);
        activity.startActivity(intent);
    }

    /**
     * Writes the same four keys as launchFaceConfirm, but clears extras first, omits
     * KEY_PREVIOUS_ACTIVITY and keeps the caller open. openForOtherMode forwards here.
     */
    public static void launchNewLiveNess(String flagField, String verifyKey, String role, String mobileNumberOrSheetLink, Activity activity) {
        intent.setClass(activity, NewLiveNessActivity.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_FLAG_FIELD, flagField);
        intent.putExtra(AppConstants2.KEY_ROLE, role);
        intent.putExtra(AppConstants2.KEY_VERIFY_KEY, verifyKey);
        intent.putExtra(AppConstants2.KEY_PARENT_NUMBER, mobileNumberOrSheetLink);
        activity.startActivity(intent);
    }

    /**
     * HyperLink goes under KEY_NAME, ratingsOrQrVersion under KEY_EXTRA_VALUE and accNumber under
     * KEY_LABEL. The caller is finished after the start, so back does not return to it.
     */
    public static void launchPreScanAndPaySubForm(String HyperLink, String ratingsOrQrVersion, String accNumber, Activity activity) {
        intent.setClass(activity, PreScanAndPaySubForm.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_NAME, HyperLink);
        intent.putExtra(AppConstants2.KEY_EXTRA_VALUE, ratingsOrQrVersion);
        intent.putExtra(AppConstants2.KEY_LABEL, accNumber);
        activity.startActivity(intent);
        activity.finish();

    }

    /**
     * flag is stored as a boolean extra under KEY_PROMO_FLAG, so PromotionalScreens has to read it
     * as a boolean.
     */
    public static void launchPromotionalScreens(boolean flag, Activity activity) {
        intent.setClass(activity, PromotionalScreens.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_PROMO_FLAG, flag);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * userName goes under KEY_PARENT_NUMBER and response under KEY_FLAG_FIELD.
     */
    public static void launchRegOptions(String userName, String response, Activity activity) {
        intent.setClass(activity, RegOptionsActivity.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_PARENT_NUMBER, userName);
        intent.putExtra(AppConstants2.KEY_FLAG_FIELD, response);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * The ten strings map by position to ten keys. openDetailsScreen forwards its a1 to a10 here
     * in the same order, so reordering these parameters changes which key each value lands under.
     */
    public static void launchRegisterOtpVerify(String desk, String mobileNumber, String vID, String accNumber, String shopName, String activityName, String isFromSelfRegister, String isFromTPOpin, String type, String entityID, Activity activity) {
        intent.setClass(activity, RegisterOtpVerify.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.PRIMARY_KEYS[4], mobileNumber);
        intent.putExtra(AppConstants.SECONDARY_KEYS[7], desk);
        intent.putExtra(AppConstants.ADDRESS_KEYS[4], vID);
        intent.putExtra(AppConstants2.KEY_EXTRA_VALUE, accNumber);
        intent.putExtra(AppConstants2.KEY_VERIFY_CODE, shopName);
        intent.putExtra(AppConstants2.KEY_ACTIVITY_NAME, activityName);
        intent.putExtra(AppConstants2.KEY_VID, isFromSelfRegister);
        intent.putExtra(AppConstants2.KEY_IS_FOR_TP_OPIN, isFromTPOpin);
        intent.putExtra(AppConstants2.KEY_LABEL, type);
        intent.putExtra(AppConstants2.KEY_ENTITY_ID, entityID);
        activity.startActivity(intent);
    }

    /**
     * name, desk and response go under the extras SelfRegisterSuccess reads.
     */
    public static void launchSelfRegisterSuccess(String name, String desk, String response, Activity activity) {
        intent.setClass(activity, SelfRegisterSuccess.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.EXTRA_CUSTOMER_NAME, name);
        intent.putExtra(AppConstants2.EXTRA_DETAILS, desk);
        intent.putExtra(AppConstants2.EXTRA_MESSAGE, response);
        ActivityLauncher.start(activity, intent);
    }

    /**
     * prevActivityResponse goes under resultDataKey and entityName under ENTITY_KEYS[8].
     * launchResult forwards here.
     */
    public static void launchPreScanSuccess(String mobileNumber, String prevActivityResponse, String entityName, String shopName, Activity activity) {
        intent.setClass(activity, PreScanSuccess.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_NAME, mobileNumber);
        intent.putExtra(AppConstants2.resultDataKey, prevActivityResponse);
        intent.putExtra(AppConstants2.ENTITY_KEYS[8], entityName);
        intent.putExtra(AppConstants2.KEY_LABEL, shopName);
        ActivityLauncher.start(activity, intent);

    }

    /**
     * The two flags are boolean extras under KEY_IS_FOR_TP_OPIN and KEY_ACCOUNT_MODE.
     * launchPreview forwards here in the same order.
     */
    public static void launchSelfRegisterConfirmation(String userChoice, String parentNumber, boolean is_for_tp_opin, boolean modeOfSelectedAccount, Activity activity) {
        intent.setClass(activity, SelfRegisterConfirmation.class).replaceExtras((Bundle) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants2.KEY_EXTRA_VALUE, userChoice);
        intent.putExtra(AppConstants2.KEY_PARENT_NUMBER, parentNumber);
        intent.putExtra(AppConstants2.KEY_IS_FOR_TP_OPIN, is_for_tp_opin);
        intent.putExtra(AppConstants2.KEY_ACCOUNT_MODE, modeOfSelectedAccount);
        activity.startActivity(intent);
    }

    // Names the callers use for the members above.
    public static void open(Activity a) { launchPreLoginMain(a); }
    public static void launchScreen(String name, String desk, String response, Activity a) { launchSelfRegisterSuccess(name, desk, response, a); }
    /**
     * goBack and openPreviousScreen only finish the caller. They neither touch the shared Intent
     * nor start a screen.
     */
    public static void goBack(Activity a) { a.finish(); }
    public static void openPreviousScreen(Activity a) { a.finish(); }
    public static void openDetailsScreen(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, String a9, String a10, Activity a) { launchRegisterOtpVerify(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a); }
    /**
     * Forwards to launchSelfRegister, so the five values end up in preferences, not extras.
     */
    public static void openRegisterScreen(String a1, String a2, String a3, String a4, String a5, Activity a) { launchSelfRegister(a1, a2, a3, a4, a5, a); }
    /**
     * The two launch overloads differ by arity. Seven strings go to the onboarding form, and the
     * Activity-only form goes to the login screen.
     */
    public static void launch(String a1, String a2, String a3, String a4, String a5, String a6, String a7, Activity a) { launchNewCustomerOnBoardForm(a1, a2, a3, a4, a5, a6, a7, a); }
    public static void launch(Activity a) { launchLoginScreenIfEnabled(a); }
    /**
     * openForMatchedMode and openForOtherMode take the same four strings. The matched mode goes to
     * NewCustomerNIDPhotoVerification and the other mode to NewLiveNessActivity.
     */
    public static void openForMatchedMode(String a1, String a2, String a3, String a4, Activity a) { launchNidPhotoVerification(a1, a2, a3, a4, a); }
    public static void openForOtherMode(String a1, String a2, String a3, String a4, Activity a) { launchNewLiveNess(a1, a2, a3, a4, a); }
    public static void launchResult(String a1, String a2, String a3, String a4, Activity a) { launchPreScanSuccess(a1, a2, a3, a4, a); }
    public static void launchNext(Activity a) { launchPreLoginMain(a); }
    public static void launchHome(Activity a) { launchPreLoginMain(a); }
    /**
     * Forwards to launchPreScanAndPaySubForm, which also finishes the caller.
     */
    public static void openPaymentScreen(String a1, String a2, String a3, Activity a) { launchPreScanAndPaySubForm(a1, a2, a3, a); }
    public static void launchLogin(Activity a) { launchLoginScreenIfEnabled(a); }
    public static void launchOtpVerify(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, Activity a) { launchForgotPinOtpVerify(a1, a2, a3, a4, a5, a6, a7, a8, a); }
    public static void openInfoScreen(Activity a) { launchSelfRegisterMenus(a); }
    public static void launchPreview(String a1, String a2, boolean b1, boolean b2, Activity a) { launchSelfRegisterConfirmation(a1, a2, b1, b2, a); }
}
