/*
 * Launches the app's screens from one static Intent. Each open* method sets the target Activity
 * class on that Intent, resets its flags to FLAG_ACTIVITY_NEW_TASK, writes the caller's strings
 * under keys from AppConstants2, AppConstants or Constants, and starts it either with
 * startActivity or through ActivityLauncher.start. The Intent is shared and extras are only added
 * or overwritten, never cleared, so a screen can receive keys written by an earlier launch. The
 * PIN-carrying confirmation launches start a copy and then strip Constants.KEYS[14], and
 * openCameraCapture swaps in a fresh Intent. Dashboard launches set AppFlags.dashboardFlag, pass a
 * tab index and finish the caller; openDashboardByRole picks one of them from the stored role, and
 * the one-line methods at the end forward to these launchers.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.mellenex.postlogin.mbwall.bpay.generic.DynamicBillerEnquiryConfirmForm;
import com.mellenex.postlogin.chainMerchant.ft.CTransactionSuccess;
import android.os.Build;

import com.mellenex.postlogin.age.addmoney.AgAddMoneyMenus;
import com.mellenex.postlogin.age.agdefault.BalanceConvert;
import com.mellenex.postlogin.age.cards.AgCardsConfirmation;
import com.mellenex.postlogin.age.cards.AgCreditcardForm;
import com.mellenex.postlogin.age.cashin.CashInAgent;
import com.mellenex.postlogin.age.cashout.CashOutAg;
import com.mellenex.postlogin.age.customerReg.CustRegisterOtpVerify;
import com.mellenex.postlogin.age.customerReg.CustomerOnBoardForm;
import com.mellenex.postlogin.age.customerReg.CustomerRegMain;
import com.mellenex.postlogin.age.customerReg.FaceAgeConfirm;
import com.mellenex.postlogin.age.customerReg.NewCustomerPhotoVerification;
import com.mellenex.postlogin.age.customerReg.livenessagentreg.AgCameraCaptureActivity;
import com.mellenex.postlogin.age.customerReg.livenessagentreg.AgLiveNessActivity;
import com.mellenex.postlogin.age.customerReg.livenessagentreg.CameraRecordActivityAg;
import com.mellenex.postlogin.age.dashboard.AgDashBoardActivity;
import com.mellenex.postlogin.chainMerchant.dashboard.ChainMerchantDashBoardActivity;
import com.mellenex.postlogin.chainMerchant.ft.CTransactionCancel;
import com.mellenex.postlogin.chainMerchant.ft.CTransactionSearch;
import com.mellenex.postlogin.distributor.addMoney.DisAddMoneyMenus;
import com.mellenex.postlogin.distributor.dashboard.DisDashBoardActivity;
import com.mellenex.postlogin.distributor.ft.CommisionConvert;
import com.mellenex.postlogin.distributor.ft.FourceRefund;
import com.mellenex.postlogin.distributor.ft.FttoAgent;
import com.mellenex.postlogin.distributor.ft.FttoDSR;
import com.mellenex.postlogin.distributor.ft.OwnAccountTransferDistri;
import com.mellenex.postlogin.distributor.ft.WithDrawFromBranch;
import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardActivity;
import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoAgent;
import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoDistributor;
import com.mellenex.postlogin.dsr.defaultDsr.DSRFttob2bMerchant;
import com.mellenex.postlogin.mainMerchant.dashboard.MainMerchantDashBoardActivity;
import com.mellenex.postlogin.maindistributor.dasboard.MainDisDashBoardActivity;
import com.mellenex.postlogin.maindistributor.ft.FttoDistributor;
import com.mellenex.postlogin.mbwall.addMoney.AddMoneyMenus;
import com.mellenex.postlogin.mbwall.addMoney.AddMoneyOwn;
import com.mellenex.postlogin.mbwall.addMoney.cards.AddMoneyCardPayments;
import com.mellenex.postlogin.mbwall.addMoney.cards.AddMoneyForm;
import com.mellenex.postlogin.mbwall.addMoney.internetbanking.AddmonyInternet;
import com.mellenex.postlogin.mbwall.addacc.acc.AddCBSAccountMain;
import com.mellenex.postlogin.mbwall.addacc.acc.AddCardOTPVerify;
import com.mellenex.postlogin.mbwall.airtime.AirtimeTopUpForm;
import com.mellenex.postlogin.mbwall.airtime.airtimeresult.AirtimeTopUpSuccess;
import com.mellenex.postlogin.mbwall.airtime.confirm.AirtimeTopUpPinConfirm;
import com.mellenex.postlogin.mbwall.bpay.BillPayFormConfirmation;
import com.mellenex.postlogin.mbwall.bpay.BillPaySubMenus;
import com.mellenex.postlogin.mbwall.bpay.BillersForm;
import com.mellenex.postlogin.mbwall.bpay.generic.BillerBusinessMenus;
import com.mellenex.postlogin.mbwall.bpay.generic.BillerCompanyMenus;
import com.mellenex.postlogin.mbwall.bpay.generic.DynamicBillerEnquiryForm;
import com.mellenex.postlogin.mbwall.bpay.generic.DynamicBillerForm;
import com.mellenex.postlogin.mbwall.bpay.generic.LankaBanglaCreditcardForm;
import com.mellenex.postlogin.mbwall.cards.CardsConfirmation;
import com.mellenex.postlogin.mbwall.cards.CreditcardForm;
import com.mellenex.postlogin.mbwall.cards.CreditcardFormOtherBank;
import com.mellenex.postlogin.mbwall.cout.CashOutConfirmation;
import com.mellenex.postlogin.mbwall.cout.branch.CashOutViaBranch;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.postlogin.mbwall.ft.TransferMenus;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantBankMenus;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyBankSelAccount;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyOtherBank;
import com.mellenex.postlogin.mbwall.ft.online.OnlineFtMenus;
import com.mellenex.postlogin.mbwall.ft.otherbank.OtherBankMenus;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyBankSelAccount;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyOtherBank;
import com.mellenex.postlogin.mbwall.ft.trf.onceoff.samebank.SameBankOnceOffTransfer;
import com.mellenex.postlogin.mbwall.ft.trf.onceoff.wall.WalletAccountOnceOffTransfer;
import com.mellenex.postlogin.mbwall.ft.trf.ownft.OwnAccountTransfer;
import com.mellenex.postlogin.mbwall.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.postlogin.mbwall.ft.trfconfim.FundsTransferOnceOffConfirmation;
import com.mellenex.postlogin.mbwall.ft.trfres.FTOnceOffSuccess;
import com.mellenex.postlogin.mbwall.ft.trfres.FTOnceOffUnSuccess;
import com.mellenex.postlogin.mbwall.ft.trfres.FTSuccess;
import com.mellenex.postlogin.mbwall.ft.trfres.FTUnSuccess;
import com.mellenex.postlogin.mbwall.insurance.InsuranceMenus;
import com.mellenex.postlogin.mbwall.locateUs.PosLoginLocationDetailsActivity;
import com.mellenex.postlogin.mbwall.locateUs.PosLoginMapActivity;
import com.mellenex.postlogin.mbwall.myacc.fullstmt.FullStatement;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mbwall.pdefault.DefaultMoreMenus;
import com.mellenex.postlogin.mbwall.pdefault.DefaultSetSecurityQuestions;
import com.mellenex.postlogin.mbwall.pdefault.DefaultSourceAccountSelection;
import com.mellenex.postlogin.mbwall.pdefault.DefaultWebviewActivity;
import com.mellenex.postlogin.mbwall.pdefault.FAQ;
import com.mellenex.postlogin.mbwall.pdefault.LoginOTPVerify;
import com.mellenex.postlogin.mbwall.pdefault.NotificationListActivity;
import com.mellenex.postlogin.mbwall.pdefault.PosLoginContactUs;
import com.mellenex.postlogin.mbwall.pdefault.QRCodeGeneration;
import com.mellenex.postlogin.mbwall.pdefault.UpdateEmail;
import com.mellenex.postlogin.mbwall.pdefault.chMpin.ChangeMPinNew;
import com.mellenex.postlogin.mbwall.pdefault.chMpin.DefaultChangeMPinNew;
import com.mellenex.postlogin.mbwall.pdefault.chTpin.DefaultChangeTPinNew;
import com.mellenex.postlogin.mbwall.pdefault.frgtpin.ForgotTPinPasswordVerify;
import com.mellenex.postlogin.mbwall.pdefault.imei.RegisterNewDeviceOtpVerify;
import com.mellenex.postlogin.mbwall.pdefault.informationUpdate.CustomerOnBoardFormUpdate;
import com.mellenex.postlogin.mbwall.profile.MyProfileActivity;
import com.mellenex.postlogin.mbwall.profile.cusservlimits.MyLimitsActivity;
import com.mellenex.postlogin.mbwall.profile.updatekyc.ProfileInformation;
import com.mellenex.postlogin.mbwall.profile.updatekyc.UpdateDocuments;
import com.mellenex.postlogin.mbwall.scanpay.ScanAndPayPinConfirm;
import com.mellenex.postlogin.mbwall.scanpay.ScanAndPaySubForm;
import com.mellenex.postlogin.mbwall.scanpay.ScanAndPaySubFormRecentTrans;
import com.mellenex.postlogin.mbwall.scanpay.ScanPay;
import com.mellenex.postlogin.mbwall.scanpay.scanpayresult.ScanAndPaySuccess;
import com.mellenex.postlogin.mbwall.scanpay.scanpayresult.ScanAndPayUnSuccess;
import com.mellenex.postlogin.mbwall.servicerequest.ServQueryActivity;
import com.mellenex.postlogin.mbwall.servicerequest.ServiceRequest;
import com.mellenex.postlogin.mbwall.settings.SettingMenus;
import com.mellenex.postlogin.mbwall.settings.SettingsSuccess;
import com.mellenex.postlogin.mbwall.settings.confirm.SettingsOtpVerify;
import com.mellenex.postlogin.mbwall.tranhis.TransactionHistoryDetails;
import com.mellenex.postlogin.mbwall.updateKyc.UpdateCustomerNIDPhotoVerification;
import com.mellenex.postlogin.mbwall.updateKyc.UpdateCustomerNIDVerification;
import com.mellenex.postlogin.mbwall.updateKyc.UpdateFaceConfirm;
import com.mellenex.postlogin.mbwall.updateKyc.liveness.UpdateLiveNessActivity;
import com.mellenex.postlogin.merchant.dashboard.MerchantDashBoardActivity;
import com.mellenex.postlogin.merchant.defaultp.MerFttoMainMer;
import com.mellenex.postlogin.parentmerchant.dashboard.ParentMerchantDashBoardActivity;
import com.mellenex.postlogin.parentmerchant.ft.transactionSearch.PTransactionCancel;
import com.mellenex.postlogin.parentmerchant.ft.transactionSearch.PTransactionSearch;
import com.mellenex.postlogin.parentmerchant.ft.transactionSearch.PTransactionSuccess;
import com.mellenex.postlogin.personalMerchant.dashboard.PersonalMerchantDashBoardActivity;
import com.mellenex.postlogin.personalMerchant.ft.ToPersonaltoMer;
import com.mellenex.postlogin.retailmerchant.dashboard.RetailMerchantDashBoardActivity;
import com.mellenex.postlogin.retailmerchant.ft.CashOutMerchant;
import com.mellenex.postlogin.retailmerchant.ft.FttoRetailMerchnt;
import com.mellenex.postlogin.retailmerchant.ft.GenerateQrDynamic;
import com.mellenex.postlogin.retailmerchant.ft.MobileRecharge;
import com.mellenex.postlogin.retailmerchant.ft.ScanAndPay;
import com.mellenex.postlogin.retailmerchant.transactionSearch.TransactionCancel;
import com.mellenex.postlogin.retailmerchant.transactionSearch.TransactionSearch;
import com.mellenex.postlogin.retailmerchant.transactionSearch.TransactionSuccess;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardActivity;
import com.mellenex.postlogin.subDistributor.ft.FttoSuperDistributor;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Every member is static and there is no per-caller state, so all screens that call in here read
 * and write the same launchIntent object.
 */
public class ActivityNavigator {
    // Shared intent reused by every launch; extras from earlier launches stay on it
    // (all but the transaction PIN under Constants.KEYS[14], taken off once its screen is started)
    public static Intent launchIntent = new Intent();

    static {
        // Reading FLAGS[1] runs when this class is first used, so AppConstants2 is initialised
        // before any launcher method runs. If that array had fewer than two elements, class
        // initialisation would fail here.
        boolean isLogFound = AppConstants2.FLAGS[1];
    }


    /**
     * Agent cash-in entry. The product name and id go under the standard product keys and the
     * launch goes through ActivityLauncher.start. The calling screen is not finished, so back
     * returns to it.
     */
    public static void openCashIn(String productName, String productId, Activity instance) {
        launchIntent.setClass(instance, CashInAgent.class);
        // setFlags replaces the whole flag set rather than adding to it, so any flag left by an
        // earlier launch of the shared Intent is cleared and only NEW_TASK remains.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // putExtra overwrites the value left under this key by an earlier launch. Keys this method
        // does not write keep whatever an earlier launch stored.
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(instance, launchIntent);
    }

    /**
     * The extras go under different keys than the parameter names suggest: isFavMerchant under
     * KEY_PRODUCT_NAME, zip under KEY_EXTRA_INFO and vtmUniqueId under a decoded key. The map
     * screen has to read those keys.
     */
    public static void openPosLoginMap(String isFavMerchant, String screenTitle, String latitude, String longitude, String address, String zip, String vtmUniqueId, Activity mInstance) {
        launchIntent.setClass(mInstance, PosLoginMapActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, isFavMerchant);
        launchIntent.putExtra(AppConstants2.KEY_SCREEN_TITLE, screenTitle);
        launchIntent.putExtra(AppConstants2.KEY_MAP_LATITUDE, latitude);
        launchIntent.putExtra(AppConstants2.KEY_MAP_LONGITUDE, longitude);
        launchIntent.putExtra(AppConstants2.KEY_ADDRESS, address);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, zip);
        // The key is rebuilt by StringDecoder.decode on every call. The receiving screen must read
        // with the same decoded key, or it will see null for this value.
        launchIntent.putExtra(StringDecoder.decode(-282931606413795L), vtmUniqueId);
        // Started directly with startActivity rather than ActivityLauncher.start, as the other
        // location launches are.
        mInstance.startActivity(launchIntent);
    }

    /**
     * Wallet once-off transfer. It is started directly, unlike the agent and distributor product
     * launches that go through ActivityLauncher.start.
     */
    public static void openWalletOnceOffTransfer(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, WalletAccountOnceOffTransfer.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Branch cash-out. It writes the same two product keys as openCashIn, so a screen can swap
     * between these launchers without changing how it reads the product.
     */
    public static void openCashOutViaBranch(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, CashOutViaBranch.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * OTP step after login. primaryName goes under KEY_DATA and tpin under KEY_CUSTOMER_ID,
     * together with the device id and the coordinates.
     */
    public static void openLoginOtpVerify(String deviceId, String primaryName, String tpin, String strLat, String strLong, Activity mInstance) {
        launchIntent.setClass(mInstance, LoginOTPVerify.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_DEVICE_ID, deviceId);
        launchIntent.putExtra(AppConstants2.KEY_DATA, primaryName);
        launchIntent.putExtra(AppConstants2.KEY_CUSTOMER_ID, tpin);
        launchIntent.putExtra(AppConstants2.KEY_LATITUDE, strLat);
        launchIntent.putExtra(AppConstants2.KEY_LONGITUDE, strLong);
        mInstance.startActivity(launchIntent);
        // Finishing after startActivity takes the calling login screen off the back stack, so back
        // from the OTP screen does not return to it.
        mInstance.finish();
    }

    /**
     * Same-bank once-off transfer. Its product keys match openWalletOnceOffTransfer, and both are
     * started directly.
     */
    public static void openSameBankOnceOffTransfer(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, SameBankOnceOffTransfer.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Agent cash-out. It writes only the two product keys, so other keys on the shared Intent
     * still hold values from earlier launches.
     */
    public static void openCashOutAgent(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, CashOutAg.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * One of the per-role dashboard launches. Each one sets the dashboard flag, points the shared
     * Intent at the dashboard class, passes the tab index, starts it and finishes the caller.
     */
    public static void openMainMerchantDashboard(Activity instance, int position) {
        // The flag is assigned before startActivity, so the value is already in place when the new
        // screen starts running.
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, MainMerchantDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The tab index travels as an int extra. openDashboardByRole always passes 0, and
        // openAccountsTab reopens a dashboard with 3 through its own Intent instead.
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        // Finishing the caller leaves the dashboard as the visible screen with the caller gone
        // from the back stack.
        instance.finish();
    }

    /**
     * Distributor withdrawal from a branch. The product name and id are launched through
     * ActivityLauncher.start.
     */
    public static void openWithdrawFromBranch(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, WithDrawFromBranch.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Cash-out confirmation. The product id goes under KEY_DATA, the PIN under Constants.KEYS[14]
     * and the otp under KEY_EXTRA_INFO.
     */
    public static void openCashOutConfirmation(String productName, String productId, String pin, String otp, Activity mInstance) {
        launchIntent.setClass(mInstance, CashOutConfirmation.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(Constants.KEYS[14], pin);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, otp);
        // new Intent(launchIntent) copies the component, flags and extras. The started screen gets
        // the PIN in its own copy, which keeps it when the next line edits the shared object.
        mInstance.startActivity(new Intent(launchIntent));
        // Only the shared Intent loses the PIN. Later launches from it no longer carry
        // Constants.KEYS[14], while the other three values written above stay on it.
        launchIntent.removeExtra(Constants.KEYS[14]);
    }

    /**
     * Main-distributor dashboard. The steps are the same as openMainMerchantDashboard; only the
     * target class differs.
     */
    public static void openMainDistributorDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, MainDisDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * Cash-out result. SuccessInfo goes under KEY_RESULT_DATA, Amount under RESULT_KEYS[8] and
     * productId under KEY_EXTRA_INFO, the same layout the airtime and transfer result launches
     * use.
     */
    public static void openCashOutSuccess(String productName, String SuccessInfo, String Amount, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, CashOutSuccess.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_DATA, SuccessInfo);
        launchIntent.putExtra(AppConstants2.RESULT_KEYS[8], Amount);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Merchant dashboard. openDashboardByRole picks it when the stored role equals ROLE_MERCHANT.
     */
    public static void openMerchantDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, MerchantDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * Compares result case-insensitively with STATUS_VALUES[1], then with STATUS_VALUES[2].
     * Neither branch changes any state here.
     */
    public static void validateInput(String result) {
        try {
            if (result.equalsIgnoreCase(AppConstants.STATUS_VALUES[1])) {
            } else if (result.equalsIgnoreCase(AppConstants.STATUS_VALUES[2])) {
            }
        } catch (Exception e) {
            // A null result throws NullPointerException from equalsIgnoreCase, and a short
            // STATUS_VALUES array throws an index error. Both land here and are logged, not
            // rethrown, so callers such as openScreen(String) never see them.
            AppUtils.logException(e);
        }
    }

    /**
     * Merchant-to-main-merchant transfer. The product name and id are launched through
     * ActivityLauncher.start.
     */
    public static void openMerchantToMainMerchantTransfer(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, MerFttoMainMer.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Card payment confirmation. It uses the same copy-then-remove handling of Constants.KEYS[14]
     * as openCashOutConfirmation, so the PIN reaches only this one screen.
     */
    public static void openCardsConfirmation(String productName, String productId, String pin, String otp, Activity mInstance) {
        launchIntent.setClass(mInstance, CardsConfirmation.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(Constants.KEYS[14], pin);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, otp);
        // The copy carries the PIN; the next line then removes it from the shared Intent only.
        mInstance.startActivity(new Intent(launchIntent));
        launchIntent.removeExtra(Constants.KEYS[14]);
    }

    // Relaunches whatever the shared intent currently points at
    public static void launchCurrentIntentWithFlags(Activity instance) {
        // Only the flags are reset. The component and every extra are whatever the last launcher
        // call left, so this must follow a call that set the class. After openCameraCapture it
        // relaunches the camera Intent.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(instance, launchIntent);
    }

    /**
     * Retail-merchant cash-out. The one-line open(name, id, a) alias also forwards here.
     */
    public static void openCashOutMerchant(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, CashOutMerchant.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * No extras are written, so the profile screen receives every key that earlier launches left
     * on the shared Intent. openProfile and openMoreActions both land here.
     */
    public static void openMyProfile(Activity mInstance) {
        launchIntent.setClass(mInstance, MyProfileActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * MPIN change screen launched with no new extras, through ActivityLauncher.start.
     */
    public static void openChangeMPin(Activity mInstance) {
        launchIntent.setClass(mInstance, ChangeMPinNew.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * KYC profile screen. isFirstTime and isReSubmission go under named keys, and isCbsAccount
     * goes under a key produced by StringDecoder.
     */
    public static void openProfileInformation(String isFirstTime, String isReSubmission, String isCbsAccount, Activity mInstance) {
        launchIntent.setClass(mInstance, ProfileInformation.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_FIRST_TIME, isFirstTime);
        launchIntent.putExtra(AppConstants2.KEY_RESUBMISSION, isReSubmission);
        launchIntent.putExtra(StringDecoder.decode(-282549354324451L), isCbsAccount);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Chain-merchant dashboard. The pattern is the same as the other role dashboards: set flag,
     * set tab, start, finish the caller.
     */
    public static void openChainMerchantDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, ChainMerchantDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * First onboarding form. Seven strings go under keys from AppConstants and AppConstants2;
     * isFromOnBoardForm goes under KEY_DATA. The caller stays on the back stack. The seven-string
     * openNextScreen forwards here.
     */
    public static void openCustomerOnBoardForm(String isFaceUpdate, String actionPhoto, String actionAccept, String isFromOnBoardForm, String isLoginInProgress, String resultUId, String requestSource, Activity mInstance) {
        launchIntent.setClass(mInstance, CustomerOnBoardForm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants.ONBOARD_KEYS[4], isFaceUpdate);
        launchIntent.putExtra(AppConstants.ONBOARD_KEYS[6], actionPhoto);
        launchIntent.putExtra(AppConstants.ACCEPT_KEYS[0], actionAccept);
        launchIntent.putExtra(AppConstants.LOGIN_KEYS[4], isLoginInProgress);
        launchIntent.putExtra(AppConstants2.KEY_DATA, isFromOnBoardForm);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_UID, resultUId);
        launchIntent.putExtra(AppConstants2.KEY_REQUEST_SOURCE, requestSource);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Commission conversion. It writes only the two product keys and launches through
     * ActivityLauncher.start.
     */
    public static void openCommissionConvert(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, CommisionConvert.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Writes exactly the same seven keys as openCustomerOnBoardForm but targets the update form.
     * The seven-string navigate overload forwards here.
     */
    public static void openCustomerOnBoardFormUpdate(String isFaceUpdate, String actionPhoto, String actionAccept, String isFromOnBoardForm, String isLoginInProgress, String resultUId, String requestSource, Activity mInstance) {
        launchIntent.setClass(mInstance, CustomerOnBoardFormUpdate.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants.ONBOARD_KEYS[4], isFaceUpdate);
        launchIntent.putExtra(AppConstants.ONBOARD_KEYS[6], actionPhoto);
        launchIntent.putExtra(AppConstants.ACCEPT_KEYS[0], actionAccept);
        launchIntent.putExtra(AppConstants.LOGIN_KEYS[4], isLoginInProgress);
        launchIntent.putExtra(AppConstants2.KEY_DATA, isFromOnBoardForm);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_UID, resultUId);
        launchIntent.putExtra(AppConstants2.KEY_REQUEST_SOURCE, requestSource);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Credit-card form. isFirstTime goes under KEY_DATA. Setting the flags after the extras makes
     * no difference, since everything is applied before startActivity.
     */
    public static void openCreditcardForm(Activity mInstance, String isFirstTime, String mCustomerId, String extras) {
        launchIntent.setClass(mInstance, CreditcardForm.class);
        launchIntent.putExtra(AppConstants2.KEY_DATA, isFirstTime);
        launchIntent.putExtra(AppConstants2.KEY_CUSTOMER_ID, mCustomerId);
        launchIntent.putExtra(AppConstants2.KEY_EXTRAS, extras);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Photo check in agent-side registration. isFaceUpdate goes under KEY_ACTION_NEXT and
     * resultUId under KEY_DETAIL; the same four keys serve the NID photo and liveness launches.
     */
    public static void openNewCustomerPhotoVerification(String isFaceUpdate, String actionPhoto, String actionAccept, String resultUId, Activity mInstance) {
        launchIntent.setClass(mInstance, NewCustomerPhotoVerification.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_NEXT, isFaceUpdate);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_ACCEPT, actionAccept);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_PHOTO, actionPhoto);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, resultUId);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Same three keys as openCreditcardForm, aimed at the other-bank card form.
     */
    public static void openCreditcardFormOtherBank(Activity mInstance, String isFirstTime, String mCustomerId, String extras) {
        launchIntent.setClass(mInstance, CreditcardFormOtherBank.class);
        launchIntent.putExtra(AppConstants2.KEY_DATA, isFirstTime);
        launchIntent.putExtra(AppConstants2.KEY_CUSTOMER_ID, mCustomerId);
        launchIntent.putExtra(AppConstants2.KEY_EXTRAS, extras);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Notification list. isFirstTime goes under KEY_DATA and the launch goes through
     * ActivityLauncher.start.
     */
    public static void openNotificationList(String isFirstTime, Activity mInstance) {
        launchIntent.setClass(mInstance, NotificationListActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_DATA, isFirstTime);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Chain-merchant cancel screen. It is launched with the standard product keys.
     */
    public static void openChainTransactionCancel(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, CTransactionCancel.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Online transfer menu. productId goes under KEY_DATA rather than KEY_PRODUCT_ID, so
     * KEY_PRODUCT_ID keeps any value from an earlier launch.
     */
    public static void openOnlineFtMenus(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, OnlineFtMenus.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Chain-merchant transaction search. The product name and id are launched through
     * ActivityLauncher.start.
     */
    public static void openChainTransactionSearch(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, CTransactionSearch.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * More-menu screen, launched with no new extras.
     */
    public static void openDefaultMoreMenus(Activity mInstance) {
        launchIntent.setClass(mInstance, DefaultMoreMenus.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    // Relaunches whatever the shared intent currently points at
    public static void launchCurrentIntent(Activity instance) {
        // Same two steps as launchCurrentIntentWithFlags, so the two methods behave identically
        // and both rely on a class already set on the shared Intent.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(instance, launchIntent);
    }

    /**
     * Parent-merchant dashboard. openDashboardByRole picks it for ROLE_PARENT_MERCHANT.
     */
    public static void openParentMerchantDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, ParentMerchantDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * Limits screen. Whatever string is passed goes under KEY_LIMITS; openList and openTariffs
     * pass JSON text built from their own arguments.
     */
    public static void openMyLimits(String isFirstTime, Activity mInstance) {
        launchIntent.setClass(mInstance, MyLimitsActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_LIMITS, isFirstTime);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Personal-to-merchant transfer, started directly. openAlternateScreen forwards here with its
     * two strings swapped.
     */
    public static void openPersonalToMerchantTransfer(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, ToPersonaltoMer.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Registration OTP step with ten strings. Note that ONBOARD_KEYS[4] holds pNumber here,
     * isFaceUpdate in the onboarding forms and mpin in openRegisterNewDeviceOtpVerify, so its
     * meaning depends on the last launch that wrote it.
     */
    public static void openCustRegisterOtpVerify(String tpin, String pNumber, String mpin, String publicKey, String encryptedString, String strLat, String strLong, String strInfoKey, String extras1, String extras2, Activity mInstance) {
        launchIntent.setClass(mInstance, CustRegisterOtpVerify.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants.ONBOARD_KEYS[4], pNumber);
        launchIntent.putExtra(AppConstants.DEVICE_KEYS[7], tpin);
        launchIntent.putExtra(AppConstants.LOGIN_KEYS[4], mpin);
        launchIntent.putExtra(AppConstants2.KEY_DATA, publicKey);
        launchIntent.putExtra(AppConstants2.KEY_CUSTOMER_ID, encryptedString);
        launchIntent.putExtra(AppConstants2.KEY_LATITUDE, strLat);
        launchIntent.putExtra(AppConstants2.KEY_LONGITUDE, strLong);
        launchIntent.putExtra(AppConstants2.KEY_INFO_KEY, strInfoKey);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, extras1);
        launchIntent.putExtra(AppConstants2.KEY_ADDITIONAL_INFO, extras2);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Contact-us screen. Both values go under keys built by StringDecoder at call time.
     */
    public static void openContactUs(String strFromUs, String isContactUsPage, Activity mInstance) {
        launchIntent.setClass(mInstance, PosLoginContactUs.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(StringDecoder.decode(-282064023020003L), strFromUs);
        launchIntent.putExtra(StringDecoder.decode(-282257296548323L), isContactUsPage);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Uses its own fresh Intent, which shadows the static field, so none of the shared extras or
     * flags travel with it and the shared Intent is left untouched.
     */
    public static void openSourceAccountSelectionForResult(Activity mInstance) {
        Intent launchIntent = new Intent();
        // Built against the application context rather than the Activity; only the component is
        // taken from it.
        launchIntent.setClass(mInstance.getApplicationContext(), DefaultSourceAccountSelection.class);
        // Request code 200 comes back to the caller's onActivityResult. No NEW_TASK flag is set,
        // because Android cancels a result request at once when that flag is used.
        mInstance.startActivityForResult(launchIntent, 200);
    }

    /**
     * Parent-merchant cancel screen. The product keys are launched through ActivityLauncher.start.
     */
    public static void openParentTransactionCancel(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, PTransactionCancel.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Default MPIN change. oldPin goes under KEY_OLD_PIN and pNumber under KEY_PHONE_NUMBER.
     * openMobileNumberStep forwards here.
     */
    public static void openDefaultChangeMPin(String oldPin, String pNumber, Activity mInstance) {
        launchIntent.setClass(mInstance, DefaultChangeMPinNew.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_OLD_PIN, oldPin);
        launchIntent.putExtra(AppConstants2.KEY_PHONE_NUMBER, pNumber);
        mInstance.startActivity(launchIntent);
        // The caller is finished after the launch, so back from the new PIN screen skips it.
        mInstance.finish();
    }

    /**
     * Parent-merchant transaction search, with the standard product keys.
     */
    public static void openParentTransactionSearch(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, PTransactionSearch.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Default TPIN change. Only the phone number is written; openCorrStep forwards here.
     */
    public static void openDefaultChangeTPin(String ownNumber, Activity mInstance) {
        launchIntent.setClass(mInstance, DefaultChangeTPinNew.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PHONE_NUMBER, ownNumber);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Parent-merchant success screen. SuccessInfo goes under KEY_RESULT_DATA.
     */
    public static void openParentTransactionSuccess(String productName, String SuccessInfo, Activity mInstance) {
        launchIntent.setClass(mInstance, PTransactionSuccess.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_DATA, SuccessInfo);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Security-question setup with no new extras. openUserNameStep forwards here.
     */
    public static void openSetSecurityQuestions(Activity mInstance) {
        launchIntent.setClass(mInstance, DefaultSetSecurityQuestions.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * QR generation. The string goes under KEY_DATA; openSelfService, openBalanceDetails and
     * openQrResult all forward here with their one string.
     */
    public static void openQrCodeGeneration(String isFirstTime, Activity mInstance) {
        launchIntent.setClass(mInstance, QRCodeGeneration.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_DATA, isFirstTime);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * In-app web view. isFirstTime goes under KEY_PAGE_CONTENT and the URL string under
     * KEY_PRODUCT_NAME.
     */
    public static void openWebview(String isFirstTime, String strUrl, Activity mInstance) {
        launchIntent.setClass(mInstance, DefaultWebviewActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PAGE_CONTENT, isFirstTime);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, strUrl);
        mInstance.startActivity(launchIntent);
    }

    /**
     * New-device OTP step. imei goes under DEVICE_KEYS[7], id under ONBOARD_KEYS[0] and
     * requestSource under KEY_AUTH_DATA. The eight-string openNextScreen forwards here.
     */
    public static void openRegisterNewDeviceOtpVerify(String imei, String id, String mpin, String publicKey, String encryptedString, String lat, String lon, String requestSource, Activity mInstance) {
        launchIntent.setClass(mInstance, RegisterNewDeviceOtpVerify.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants.DEVICE_KEYS[7], imei);
        launchIntent.putExtra(AppConstants.ONBOARD_KEYS[0], id);
        launchIntent.putExtra(AppConstants.ONBOARD_KEYS[4], mpin);
        launchIntent.putExtra(AppConstants2.KEY_DATA, publicKey);
        launchIntent.putExtra(AppConstants2.KEY_CUSTOMER_ID, encryptedString);
        launchIntent.putExtra(AppConstants2.KEY_LATITUDE, lat);
        launchIntent.putExtra(AppConstants2.KEY_LONGITUDE, lon);
        launchIntent.putExtra(AppConstants2.KEY_AUTH_DATA, requestSource);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Distributor-to-agent transfer. The product name and id are launched through
     * ActivityLauncher.start.
     */
    public static void openFundTransferToAgent(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, FttoAgent.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Scan-and-pay confirmation. It writes six values, makes no copy and removes nothing
     * afterwards, so all six remain on the shared Intent for later launches.
     */
    public static void openScanAndPayPinConfirm(String productName, String productId, String pin, String otp, String ext, String requestSource, Activity mInstance) {
        launchIntent.setClass(mInstance, ScanAndPayPinConfirm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_LATITUDE, pin);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(AppConstants2.KEY_LONGITUDE, otp);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, ext);
        launchIntent.putExtra(AppConstants2.KEY_ADDITIONAL_INFO, requestSource);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Distributor-to-DSR transfer, with the standard product keys.
     */
    public static void openFundTransferToDsr(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, FttoDSR.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Scan screen. Only the product name is written before the launch through
     * ActivityLauncher.start.
     */
    public static void openScanPay(String productName, Activity mInstance) {
        launchIntent.setClass(mInstance, ScanPay.class);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Distributor dashboard. openDashboardByRole picks it for ROLE_DISTRIBUTOR.
     */
    public static void openDistributorDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, DisDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * Picks the scan-and-pay result class from isSucess. For example, isSucess false starts
     * ScanAndPayUnSuccess. Both result classes receive the same four keys.
     */
    public static void openScanAndPayResult(String SuccessInfo, String Amount, String request_id, String productId, boolean isSucess, Activity mInstance) {
        if (isSucess) {
            launchIntent.setClass(mInstance, ScanAndPaySuccess.class);
        } else {
            launchIntent.setClass(mInstance, ScanAndPayUnSuccess.class);
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // SuccessInfo goes under KEY_PRODUCT_NAME, Amount under KEY_RESULT_DATA, request_id under
        // RESULT_KEYS[8] and productId under KEY_EXTRA_INFO.
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, SuccessInfo);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_DATA, Amount);
        launchIntent.putExtra(AppConstants2.RESULT_KEYS[8], request_id);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Retail-merchant mobile recharge, with the standard product keys.
     */
    public static void openMobileRecharge(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, MobileRecharge.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Main-distributor-to-distributor transfer, launched through ActivityLauncher.start.
     */
    public static void openFundTransferToDistributor(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, FttoDistributor.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Scan-and-pay detail form. productId goes under KEY_DATA and otp under KEY_EXTRA_INFO.
     * openPaymentDetails forwards here.
     */
    public static void openScanAndPaySubForm(String productName, String productId, String otp, Activity mInstance) {
        launchIntent.setClass(mInstance, ScanAndPaySubForm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, otp);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Personal-merchant dashboard, the last branch checked by openDashboardByRole.
     */
    public static void openPersonalMerchantDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, PersonalMerchantDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * DSR dashboard. The pattern is the same as the other role dashboards.
     */
    public static void openDsrDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, DsrDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * Scan-and-pay form opened from a recent transaction. mCustomerId goes under KEY_CUSTOMER_ID;
     * openPaymentScreen passes an empty string for it.
     */
    public static void openScanAndPaySubFormRecentTrans(String productName, String productId, String mCustomerId, String otp, Activity mInstance) {
        launchIntent.setClass(mInstance, ScanAndPaySubFormRecentTrans.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(AppConstants2.KEY_CUSTOMER_ID, mCustomerId);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, otp);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Retail-merchant dashboard, chosen for ROLE_RETAIL_MERCHANT.
     */
    public static void openRetailMerchantDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, RetailMerchantDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * DSR-to-agent transfer, with the standard product keys.
     */
    public static void openDsrFundTransferToAgent(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, DSRFttoAgent.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Service query screen. MaxDate goes under KEY_DATA and MinDate under KEY_MIN_DATE, next to
     * the two product keys.
     */
    public static void openServiceQuery(String productName, String productId, String MaxDate, String MinDate, Activity mInstance) {
        launchIntent.setClass(mInstance, ServQueryActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        launchIntent.putExtra(AppConstants2.KEY_DATA, MaxDate);
        launchIntent.putExtra(AppConstants2.KEY_MIN_DATE, MinDate);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Transfer to a retail merchant. productId goes under KEY_DATA and ext under KEY_EXTRA_INFO,
     * and the launch is direct.
     */
    public static void openFundTransferToRetailMerchant(String productName, String productId, String ext, Activity mInstance) {
        launchIntent.setClass(mInstance, FttoRetailMerchnt.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, ext);
        mInstance.startActivity(launchIntent);
    }

    /**
     * DSR-to-B2B-merchant transfer, launched through ActivityLauncher.start.
     */
    public static void openDsrFundTransferToB2bMerchant(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, DSRFttob2bMerchant.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Service request screen. productId goes under KEY_DATA; openServiceScreen forwards here.
     */
    public static void openServiceRequest(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, ServiceRequest.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        mInstance.startActivity(launchIntent);

    }

    /**
     * Retail-merchant scan-and-pay. It targets ScanAndPay, a different class from the ScanPay
     * screen that openScanPay starts.
     */
    public static void openRetailScanAndPay(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, ScanAndPay.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * DSR-to-distributor transfer, with the standard product keys.
     */
    public static void openDsrFundTransferToDistributor(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, DSRFttoDistributor.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Settings menu, launched with no new extras.
     */
    public static void openSettingMenus(Activity mInstance) {
        launchIntent.setClass(mInstance, SettingMenus.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Face confirmation in the KYC update flow. The four action keys are written plus lastAccNum
     * under KEY_LAST_ACCOUNT_NUMBER.
     */
    public static void openUpdateFaceConfirm(String actionNext, String actionPhoto, String actionAccept, String resultUId, String lastAccNum, Activity mInstance) {
        launchIntent.setClass(mInstance, UpdateFaceConfirm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_NEXT, actionNext);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_ACCEPT, actionAccept);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_PHOTO, actionPhoto);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, resultUId);
        launchIntent.putExtra(AppConstants2.KEY_LAST_ACCOUNT_NUMBER, lastAccNum);
        mInstance.startActivity(launchIntent);
        // The caller is finished, so back from the confirmation does not return to the capture
        // step.
        mInstance.finish();
    }

    /**
     * Face and age confirmation in registration. It uses the same action keys as
     * openUpdateFaceConfirm, with ext under a decoded key, and also finishes the caller.
     */
    public static void openFaceAgeConfirm(String actionNext, String actionPhoto, String actionAccept, String resultUId, String ext, Activity mInstance) {
        launchIntent.setClass(mInstance, FaceAgeConfirm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_NEXT, actionNext);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_ACCEPT, actionAccept);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_PHOTO, actionPhoto);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, resultUId);
        launchIntent.putExtra(StringDecoder.decode(-282884361773539L), ext);
        mInstance.startActivity(launchIntent);
        mInstance.finish();
    }

    /**
     * Settings OTP step with eight strings. pin goes under KEY_CUSTOMER_ID and password under
     * KEY_AUTH_DATA. The openDetailsScreen, showResultScreen and showSuccessDetails aliases all
     * forward here.
     */
    public static void openSettingsOtpVerify(String productName, String productId, String pin, String latitude, String longitude, String password, String dob, String fn, Activity mInstance) {
        launchIntent.setClass(mInstance, SettingsOtpVerify.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(AppConstants2.KEY_CUSTOMER_ID, pin);
        launchIntent.putExtra(AppConstants2.KEY_LATITUDE, latitude);
        launchIntent.putExtra(AppConstants2.KEY_LONGITUDE, longitude);
        launchIntent.putExtra(AppConstants2.KEY_AUTH_DATA, password);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, dob);
        launchIntent.putExtra(AppConstants2.KEY_ADDITIONAL_INFO, fn);
        mInstance.startActivity(launchIntent);
    }

    /**
     * OTP step when adding a card. privateKey goes under KEY_DATA and the two card strings under
     * KEY_OWN_CARD and KEY_EXTERNAL_CARD.
     */
    public static void openAddCardOtpVerify(String strOwnCard, String strExternalCard, String privateKey, String publicKey, String encryptedText, String securityCode, Activity mInstance) {
        launchIntent.setClass(mInstance, AddCardOTPVerify.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_DATA, privateKey);
        launchIntent.putExtra(AppConstants2.KEY_OWN_CARD, strOwnCard);
        launchIntent.putExtra(AppConstants2.KEY_EXTERNAL_CARD, strExternalCard);
        launchIntent.putExtra(AppConstants2.KEY_CUSTOMER_ID, publicKey);
        launchIntent.putExtra(AppConstants2.KEY_LATITUDE, encryptedText);
        launchIntent.putExtra(AppConstants2.KEY_LONGITUDE, securityCode);
        mInstance.startActivity(launchIntent);
    }

    /**
     * FAQ page. The string goes under KEY_PAGE_CONTENT, the same key openWebview uses.
     */
    public static void openFaq(String isFirstTime, Activity mInstance) {
        launchIntent.setClass(mInstance, FAQ.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PAGE_CONTENT, isFirstTime);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Settings success screen. confirmData goes under KEY_RESULT_DATA and SettingUpdated under
     * KEY_EXTRA_INFO.
     */
    public static void openSettingsSuccess(String confirmData, String SettingUpdated, Activity mInstance) {
        launchIntent.setClass(mInstance, SettingsSuccess.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_DATA, confirmData);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, SettingUpdated);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Add core-banking account screen, with no new extras. openLinkAccount forwards here.
     */
    public static void openAddCbsAccount(Activity mInstance) {
        launchIntent.setClass(mInstance, AddCBSAccountMain.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Distributor forced refund, with the standard product keys.
     */
    public static void openForceRefund(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, FourceRefund.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Sub-distributor dashboard, chosen for ROLE_SUB_DISTRIBUTOR.
     */
    public static void openSubDistributorDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, SubDisDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * Distributor add-money menu, launched with no new extras.
     */
    public static void openDisAddMoneyMenus(Activity mInstance) {
        launchIntent.setClass(mInstance, DisAddMoneyMenus.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Forgot-TPIN verification, launched with no new extras.
     */
    public static void openForgotTPinVerify(Activity mInstance) {
        launchIntent.setClass(mInstance, ForgotTPinPasswordVerify.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Other-bank transfer menu. ext goes under KEY_DATA; openTransfer and openDefaultScreen
     * forward their data and ref here.
     */
    public static void openOtherBankMenus(Activity mInstance, String ext, String productName) {
        launchIntent.setClass(mInstance, OtherBankMenus.class);
        launchIntent.putExtra(AppConstants2.KEY_DATA, ext);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Add money from own account. ext goes under KEY_TRANSFER_EXTRAS, the same key
     * openOwnAccountTransfer uses.
     */
    public static void openAddMoneyOwn(String productName, String productId, String ext, Activity mInstance) {
        launchIntent.setClass(mInstance, AddMoneyOwn.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        launchIntent.putExtra(AppConstants2.KEY_TRANSFER_EXTRAS, ext);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Transfer PIN confirmation. isOnceOff true starts FundsTransferOnceOffConfirmation and false
     * starts FundsTransferConfirmation. Either way the PIN reaches only that screen, through the
     * copy and remove below.
     */
    public static void openFundsTransferConfirmation(String productName, String productId, String pin, String extInfo, boolean isOnceOff, Activity mInstance) {
        if (isOnceOff) {
            launchIntent.setClass(mInstance, FundsTransferOnceOffConfirmation.class);
        } else {
            launchIntent.setClass(mInstance, FundsTransferConfirmation.class);
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(Constants.KEYS[14], pin);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, extInfo);
        // The copy keeps Constants.KEYS[14]; the shared Intent drops it on the next line.
        mInstance.startActivity(new Intent(launchIntent));
        launchIntent.removeExtra(Constants.KEYS[14]);
    }

    /**
     * Any-other-bank transfer form. mCustomerId goes under KEY_DATA and ext under KEY_EXTRAS.
     */
    public static void openToAnyOtherBank(Activity mInstance, String mCustomerId, String ext) {
        launchIntent.setClass(mInstance, ToAnyOtherBank.class);
        launchIntent.putExtra(AppConstants2.KEY_DATA, mCustomerId);
        launchIntent.putExtra(AppConstants2.KEY_EXTRAS, ext);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Wallet add-money menu. openAddMoney and openNotifications both forward here.
     */
    public static void openAddMoneyMenus(Activity mInstance) {
        launchIntent.setClass(mInstance, AddMoneyMenus.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Same class choice as openFundsTransferConfirmation, but no pin extra is written here. The
     * target sees no Constants.KEYS[14] entry, since the launches that write one take it off the
     * shared intent again.
     */
    public static void openFundsTransferConfirmationSimple(String productName, String productId, String Otp, boolean isOnceOff, Activity mInstance) {
        if (isOnceOff) {
            launchIntent.setClass(mInstance, FundsTransferOnceOffConfirmation.class);
        } else {
            launchIntent.setClass(mInstance, FundsTransferConfirmation.class);
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, Otp);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Selected-account step for any-bank transfers. Parameter detailN goes under
     * OTHER_BANK_ACCOUNT_KEYS[N] for N from 0 to 8, so that array needs at least nine entries.
     */
    public static void openToAnyBankSelAccount(Activity mInstance, String detail0, String detail1, String detail2, String detail3, String detail4, String detail5, String detail6, String detail7, String detail8) {
        launchIntent.setClass(mInstance, ToAnyBankSelAccount.class);
        launchIntent.putExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[0], detail0);
        launchIntent.putExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[1], detail1);
        launchIntent.putExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[2], detail2);
        launchIntent.putExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[3], detail3);
        launchIntent.putExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[4], detail4);
        launchIntent.putExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[5], detail5);
        launchIntent.putExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[6], detail6);
        launchIntent.putExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[7], detail7);
        launchIntent.putExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[8], detail8);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Add-money form. extras goes under a decoded key.
     */
    public static void openAddMoneyForm(Activity mInstance, String productName, String extras) {
        launchIntent.setClass(mInstance, AddMoneyForm.class);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(StringDecoder.decode(-282965966152163L), extras);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
        // The caller is finished after the launch, so back from the form skips it.
        mInstance.finish();
    }

    /**
     * Picks one of four result classes. For example, isOnceOff true with isSucess false gives
     * FTOnceOffUnSuccess, and isOnceOff false with isSucess true gives FTSuccess. openReceipt
     * forwards here.
     */
    public static void openFundTransferResult(String productName, String ResultData, String Amount, String productId, boolean isSucess, boolean isOnceOff, Activity mInstance) {
        if (isOnceOff) {
            if (isSucess) {
                launchIntent.setClass(mInstance, FTOnceOffSuccess.class);
            } else {
                launchIntent.setClass(mInstance, FTOnceOffUnSuccess.class);
            }
        } else {
            if (isSucess) {
                launchIntent.setClass(mInstance, FTSuccess.class);
            } else {
                launchIntent.setClass(mInstance, FTUnSuccess.class);
            }
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same four keys reach every outcome, so each result screen reads name, result data,
        // amount and product id identically.
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_DATA, ResultData);
        launchIntent.putExtra(AppConstants2.RESULT_KEYS[8], Amount);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Instant transfer to another bank. It uses the same two keys as openToAnyOtherBank.
     */
    public static void openInstantToAnyOtherBank(Activity mInstance, String mCustomerId, String ext) {
        launchIntent.setClass(mInstance, InstantToAnyOtherBank.class);
        launchIntent.putExtra(AppConstants2.KEY_DATA, mCustomerId);
        launchIntent.putExtra(AppConstants2.KEY_EXTRAS, ext);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Card payment for adding money. mCustomerId goes under KEY_DATA.
     */
    public static void openAddMoneyCardPayments(Activity mInstance, String productName, String mCustomerId) {
        launchIntent.setClass(mInstance, AddMoneyCardPayments.class);
        launchIntent.putExtra(AppConstants2.KEY_DATA, mCustomerId);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Transfer to a super distributor, with the standard product keys.
     */
    public static void openFundTransferToSuperDistributor(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, FttoSuperDistributor.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Instant-transfer account step. The six values go under INSTANT_BANK_ACCOUNT_KEYS[0] to [5]
     * in parameter order, from mobileNo to extInfo.
     */
    public static void openInstantToAnyBankSelAccount(Activity mInstance, String mobileNo, String amount, String accountNo, String bankName, String accountName, String extInfo) {
        launchIntent.setClass(mInstance, InstantToAnyBankSelAccount.class);
        launchIntent.putExtra(AppConstants2.INSTANT_BANK_ACCOUNT_KEYS[0], mobileNo);
        launchIntent.putExtra(AppConstants2.INSTANT_BANK_ACCOUNT_KEYS[1], amount);
        launchIntent.putExtra(AppConstants2.INSTANT_BANK_ACCOUNT_KEYS[2], accountNo);
        launchIntent.putExtra(AppConstants2.INSTANT_BANK_ACCOUNT_KEYS[3], bankName);
        launchIntent.putExtra(AppConstants2.INSTANT_BANK_ACCOUNT_KEYS[4], accountName);
        launchIntent.putExtra(AppConstants2.INSTANT_BANK_ACCOUNT_KEYS[5], extInfo);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Internet-banking add money. extras goes under KEY_DATA and the launch is direct.
     */
    public static void openAddMoneyInternet(Activity mInstance, String productName, String extras) {
        launchIntent.setClass(mInstance, AddmonyInternet.class);
        launchIntent.putExtra(AppConstants2.KEY_DATA, extras);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Full statement. productName goes under KEY_STATEMENT_TITLE and the statement JSON text under
     * KEY_STATEMENT_JSON.
     */
    public static void openFullStatement(String productName, String Json, String bankMsg, String usedAmount, Activity mInstance) {
        launchIntent.setClass(mInstance, FullStatement.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_BANK_MESSAGE, bankMsg);
        launchIntent.putExtra(AppConstants2.KEY_STATEMENT_TITLE, productName);
        launchIntent.putExtra(AppConstants2.KEY_STATEMENT_JSON, Json);
        launchIntent.putExtra(AppConstants2.KEY_USED_AMOUNT, usedAmount);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Instant-transfer bank menu. openDirectTransfer forwards its data and ref here unchanged.
     */
    public static void openInstantBankMenus(Activity mInstance, String mCustomerId, String mProductName) {
        launchIntent.setClass(mInstance, InstantBankMenus.class);
        launchIntent.putExtra(AppConstants2.KEY_DATA, mCustomerId);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, mProductName);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Agent card confirmation. The PIN handling is the same as the other KEYS[14] launches: start
     * a copy, then remove the key.
     */
    public static void openAgentCardsConfirmation(String productName, String productId, String pin, String otp, Activity mInstance) {
        launchIntent.setClass(mInstance, AgCardsConfirmation.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(Constants.KEYS[14], pin);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, otp);
        mInstance.startActivity(new Intent(launchIntent));
        launchIntent.removeExtra(Constants.KEYS[14]);
    }

    /**
     * Enquiry form for a dynamic biller. productId goes under KEY_BILLER_ID, bundle under
     * KEY_OWN_CARD and fromMobileRecharge under a decoded key.
     */
    public static void openDynamicBillerEnquiryForm(String title, String productId, String imageUrl, String displayNote, String bundle, String fromMobileRecharge, Activity mInstance) {
        launchIntent.setClass(mInstance, DynamicBillerEnquiryForm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, title);
        launchIntent.putExtra(AppConstants2.KEY_BILLER_ID, productId);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, displayNote);
        launchIntent.putExtra(AppConstants2.KEY_IMAGE_URL, imageUrl);
        launchIntent.putExtra(AppConstants2.KEY_OWN_CARD, bundle);
        launchIntent.putExtra(StringDecoder.decode(-282613778833891L), fromMobileRecharge);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Retail-merchant cancel screen, launched through ActivityLauncher.start.
     */
    public static void openTransactionCancel(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, TransactionCancel.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);

        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Agent credit-card form. It matches openCreditcardForm except that extras go under a decoded
     * key instead of KEY_EXTRAS.
     */
    public static void openAgentCreditcardForm(Activity mInstance, String isFirstTime, String mCustomerId, String extras) {
        launchIntent.setClass(mInstance, AgCreditcardForm.class);
        launchIntent.putExtra(AppConstants2.KEY_DATA, isFirstTime);
        launchIntent.putExtra(AppConstants2.KEY_CUSTOMER_ID, mCustomerId);
        launchIntent.putExtra(StringDecoder.decode(-282695383212515L), extras);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Dynamic biller form. The keys are the same as the enquiry form, minus the bundle and
     * recharge values.
     */
    public static void openDynamicBillerForm(String title, String productId, String imageUrl, String displayNote, Activity mInstance) {
        launchIntent.setClass(mInstance, DynamicBillerForm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, title);
        launchIntent.putExtra(AppConstants2.KEY_BILLER_ID, productId);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, displayNote);
        launchIntent.putExtra(AppConstants2.KEY_IMAGE_URL, imageUrl);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Retail-merchant transaction search, with the standard product keys.
     */
    public static void openTransactionSearch(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, TransactionSearch.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Registration main screen, started directly with no new extras.
     */
    public static void openCustomerRegMain(Activity mInstance) {
        launchIntent.setClass(mInstance, CustomerRegMain.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Biller business menu. bf goes under KEY_BILLER_FIELDS, limit under KEY_DETAIL and mTitle
     * under KEY_MENU_TITLE.
     */
    public static void openBillerBusinessMenus(String productName, String mTitle, String bf, String limit, Activity mInstance) {
        launchIntent.setClass(mInstance, BillerBusinessMenus.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_BILLER_FIELDS, bf);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, limit);
        launchIntent.putExtra(AppConstants2.KEY_MENU_TITLE, mTitle);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Retail-merchant success screen. It writes the same two keys that showResult writes for the
     * chain-merchant version.
     */
    public static void openTransactionSuccess(String productName, String ResultData, Activity mInstance) {
        launchIntent.setClass(mInstance, TransactionSuccess.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_DATA, ResultData);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Agent dashboard, chosen for ROLE_AGENT.
     */
    public static void openAgentDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, AgDashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * Biller company menu. It uses the business menu's keys, with imagePath under KEY_DETAIL.
     */
    public static void openBillerCompanyMenus(String productName, String mTitle, String bf, String imagePath, Activity mInstance) {
        launchIntent.setClass(mInstance, BillerCompanyMenus.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_BILLER_FIELDS, bf);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, imagePath);
        launchIntent.putExtra(AppConstants2.KEY_MENU_TITLE, mTitle);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Transfer menu, launched with no new extras.
     */
    public static void openTransferMenus(Activity mInstance) {
        launchIntent.setClass(mInstance, TransferMenus.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Agent add-money menu, launched with no new extras.
     */
    public static void openAgentAddMoneyMenus(Activity mInstance) {
        launchIntent.setClass(mInstance, AgAddMoneyMenus.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Dynamic QR generation, launched with no new extras.
     */
    public static void openGenerateQrDynamic(Activity mInstance) {
        launchIntent.setClass(mInstance, GenerateQrDynamic.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Transaction detail. transactionAmount goes under KEY_RESULT_DATA, DateTime under
     * KEY_EXTRA_INFO and pName under RESULT_KEYS[8].
     */
    public static void openTransactionHistoryDetails(String transactionAmount, String pName, String DateTime, Activity mInstance) {
        launchIntent.setClass(mInstance, TransactionHistoryDetails.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_DATA, transactionAmount);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, DateTime);
        launchIntent.putExtra(AppConstants2.RESULT_KEYS[8], pName);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Airtime PIN confirmation. The PIN under Constants.KEYS[14] is copied and then removed, while
     * KEY_BUNDLE_NAME and the other keys stay on the shared Intent.
     */
    public static void openAirtimeTopUpPinConfirm(String productName, String productId, String pin, String otp, String bundleName, Activity mInstance) {
        launchIntent.setClass(mInstance, AirtimeTopUpPinConfirm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(Constants.KEYS[14], pin);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, otp);
        launchIntent.putExtra(AppConstants2.KEY_BUNDLE_NAME, bundleName);
        mInstance.startActivity(new Intent(launchIntent));
        launchIntent.removeExtra(Constants.KEYS[14]);
    }

    /**
     * Customer dashboard, the first role checked by openDashboardByRole.
     */
    public static void openDashboard(Activity instance, int position) {
        AppFlags.dashboardFlag = AppConstants2.FLAGS[0];
        launchIntent.setClass(instance, DashBoardActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_TAB_POSITION, position);
        instance.startActivity(launchIntent);
        instance.finish();
    }

    /**
     * NID photo check in the KYC update. It uses the same four action keys as
     * openNewCustomerPhotoVerification.
     */
    public static void openUpdateNidPhotoVerification(String isFaceUpdate, String actionPhoto, String actionAccept, String resultUId, Activity mInstance) {
        launchIntent.setClass(mInstance, UpdateCustomerNIDPhotoVerification.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_NEXT, isFaceUpdate);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_ACCEPT, actionAccept);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_PHOTO, actionPhoto);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, resultUId);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Airtime top-up form. isJsonPresent travels as a boolean extra and the balance string under
     * KEY_DATA. openFlowScreen forwards here.
     */
    public static void openAirtimeTopUpForm(boolean isJsonPresent, String balance, Activity mContext) {
        launchIntent.setClass(mContext, AirtimeTopUpForm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Stored as a boolean, so the receiving screen has to read this key with a boolean getter.
        launchIntent.putExtra(AppConstants2.KEY_JSON_PRESENT, isJsonPresent);
        launchIntent.putExtra(AppConstants2.KEY_DATA, balance);
        ActivityLauncher.start(mContext, launchIntent);
    }

    public static void openDashboardByRole(Activity instance) {
        // The role string comes from stored preferences. It is compared case-sensitively with
        // equals, so a role stored with different letter case matches no branch.
        String role = AppUtils.getPreference(AppConstants2.PREF_USER_ROLE, instance);
        // Checked in a fixed order and the first match wins. For example, a role equal to ROLE_DSR
        // opens the DSR dashboard on tab 0. If no role matches, nothing launches and the caller
        // stays open.
        if (role.equals(AppConstants2.ROLE_CUSTOMER)) {
            openDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_AGENT)) {
            openAgentDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_DISTRIBUTOR)) {
            openDistributorDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_MAIN_DISTRIBUTOR)) {
            openMainDistributorDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_SUB_DISTRIBUTOR)) {
            openSubDistributorDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_DSR)) {
            openDsrDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_MERCHANT)) {
            openMerchantDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_MAIN_MERCHANT)) {
            openMainMerchantDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_CHAIN_MERCHANT)) {
            openChainMerchantDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_PARENT_MERCHANT)) {
            openParentMerchantDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_RETAIL_MERCHANT)) {
            openRetailMerchantDashboard(instance, 0);
        } else if (role.equals(AppConstants2.ROLE_PERSONAL_MERCHANT)) {
            openPersonalMerchantDashboard(instance, 0);
        }
    }

    /**
     * NID verification in the KYC update. Only KEY_ACTION_NEXT and KEY_DETAIL are written.
     */
    public static void openUpdateNidVerification(String isFaceUpdate, String resultUId, Activity mInstance) {
        launchIntent.setClass(mInstance, UpdateCustomerNIDVerification.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_NEXT, isFaceUpdate);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, resultUId);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Airtime result. It uses the same key layout as openCashOutSuccess: result data, amount under
     * RESULT_KEYS[8], product id under KEY_EXTRA_INFO.
     */
    public static void openAirtimeTopUpSuccess(String productName, String SuccessInfo, String Amount, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, AirtimeTopUpSuccess.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_DATA, SuccessInfo);
        launchIntent.putExtra(AppConstants2.RESULT_KEYS[8], Amount);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, productId);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Insurance menu. extras goes under KEY_DATA and productName under KEY_PRODUCT_NAME.
     */
    public static void openInsuranceMenus(String productName, Activity mInstance, String extras) {
        launchIntent.setClass(mInstance, InsuranceMenus.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_DATA, extras);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Document update. mCustomerId goes under KEY_CUSTOMER_REF and isFaceUpdate under
     * KEY_FACE_UPDATE. The two-string openResultScreen forwards here.
     */
    public static void openUpdateDocuments(String mCustomerId, String isFaceUpdate, Activity mInstance) {
        launchIntent.setClass(mInstance, UpdateDocuments.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_CUSTOMER_REF, mCustomerId);
        launchIntent.putExtra(AppConstants2.KEY_FACE_UPDATE, isFaceUpdate);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Bill-payment confirmation. The PIN goes under KEY_PIN and the shared Intent itself is
     * started, so the KEYS[14] copy-and-remove step does not apply here.
     */
    public static void openBillPayFormConfirmation(String productName, String productId, String pin, String MobileNumberRegistered, String prodId_key, String otp, Activity mInstance) {
        launchIntent.setClass(mInstance, BillPayFormConfirmation.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_DATA, productId);
        launchIntent.putExtra(AppConstants2.KEY_PIN, pin);
        launchIntent.putExtra(AppConstants2.KEY_REGISTERED_MOBILE, MobileNumberRegistered);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_KEY, prodId_key);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, otp);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Card bill form. isTabJsonPresent goes under KEY_PRODUCT_NAME, title under KEY_PRODUCT_ID,
     * mCustomerId under CARD_FORM_KEYS[0], prodName_Key under KEY_IMAGE_URL and prodName under
     * KEY_PRODUCT_LABEL.
     */
    public static void openLankaBanglaCreditcardForm(String isTabJsonPresent, String title, String mCustomerId, String prodName_Key, String extras, String prodName, Activity mInstance) {
        launchIntent.setClass(mInstance, LankaBanglaCreditcardForm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, isTabJsonPresent);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, title);
        launchIntent.putExtra(AppConstants2.CARD_FORM_KEYS[0], mCustomerId);
        launchIntent.putExtra(AppConstants2.KEY_IMAGE_URL, prodName_Key);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, extras);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_LABEL, prodName);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Email update screen, launched with no new extras.
     */
    public static void openUpdateEmail(Activity mInstance) {
        launchIntent.setClass(mInstance, UpdateEmail.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(mInstance, launchIntent);
    }

    /**
     * Agent balance conversion, with the standard product keys.
     */
    public static void openBalanceConvert(String productName, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, BalanceConvert.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        ActivityLauncher.start(mInstance, launchIntent);

    }

    /**
     * Agent liveness check. The three action values are written, with requestSource under
     * KEY_DETAIL.
     */
    public static void openAgentLivenessCheck(String extNext, String extPhoto, String extAccept, String requestSource, Activity mInstance) {
        launchIntent.setClass(mInstance, AgLiveNessActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_NEXT, extNext);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_ACCEPT, extAccept);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_PHOTO, extPhoto);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, requestSource);
        mInstance.startActivity(launchIntent);

    }

    /**
     * Liveness check for the KYC update. It uses the same keys as the agent version but a
     * different target class.
     */
    public static void openUpdateLivenessCheck(String extNext, String extPhoto, String extAccept, String requestSource, Activity mInstance) {
        launchIntent.setClass(mInstance, UpdateLiveNessActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_NEXT, extNext);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_ACCEPT, extAccept);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_PHOTO, extPhoto);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, requestSource);
        mInstance.startActivity(launchIntent);

    }

    /**
     * Biller form. currentType goes under KEY_DATA, formatLabel under KEY_FORMAT_LABEL and keyStr
     * under KEY_BILLER_KEY. The Context overload forwards here.
     */
    public static void openBillersForm(String currentType, String title, String formatLabel, String keyStr, Activity mInstance) {
        launchIntent.setClass(mInstance, BillersForm.class);
        launchIntent.putExtra(AppConstants2.KEY_DATA, currentType);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, title);
        launchIntent.putExtra(AppConstants2.KEY_FORMAT_LABEL, formatLabel);
        launchIntent.putExtra(AppConstants2.KEY_BILLER_KEY, keyStr);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Camera capture in agent registration. Unlike every other launcher, this one builds a new
     * Intent rather than reusing the shared one. openLivenessCheck forwards here.
     */
    public static void openCameraCapture(String extNext, String extPhoto, String extAccept, String idValue, String extText, String idLabel, Activity mInstance) {
        // Chooses the capture screen by device manufacturer and API level
        if (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(-283073340334563L)) ||
                Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(-283103405105635L)) ||
                Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(-282987440988643L)) || Build.VERSION.SDK_INT == 33) {
            // This check is reached only inside the outer branch. For example, a device with
            // SDK_INT 33 whose maker matches none of the names gets CameraRecordActivityAg. A
            // maker matching only this name, on another API level, falls to the outer else and
            // gets AgCameraCaptureActivity.
            if (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(-283021800727011L))) {
                // Rebinding launchIntent drops every extra left by earlier launches, and all later
                // launches build on this new object. The intent and sharedIntent fields still
                // refer to the previous object.
                launchIntent = new Intent(mInstance, AgCameraCaptureActivity.class);
            } else {
                launchIntent = new Intent(mInstance, CameraRecordActivityAg.class);
            }
        } else {
            launchIntent = new Intent(mInstance, AgCameraCaptureActivity.class);
        }

        // Flags and extras are written after the class choice, so all three capture targets
        // receive the same six values.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_NEXT, extNext);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_ACCEPT, extAccept);
        launchIntent.putExtra(AppConstants2.KEY_ACTION_PHOTO, extPhoto);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, idValue);
        // Two values go under keys built by StringDecoder; the capture screens must decode the
        // same keys to read them.
        launchIntent.putExtra(StringDecoder.decode(-283051865498083L), extText);
        launchIntent.putExtra(StringDecoder.decode(-282661023474147L), idLabel);
        mInstance.startActivity(launchIntent);

    }

    /**
     * Own-account transfer. ext goes under KEY_TRANSFER_EXTRAS. openAccountSelection and
     * openWithList forward their account list here.
     */
    public static void openOwnAccountTransfer(String productName, String productId, String ext, Activity mInstance) {
        launchIntent.setClass(mInstance, OwnAccountTransfer.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        launchIntent.putExtra(AppConstants2.KEY_TRANSFER_EXTRAS, ext);
        mInstance.startActivity(launchIntent);
    }


    /**
     * isFirstTime goes under KEY_SUB_MENUS and productId under KEY_MENU_TITLE.
     */
    public static void openBillPaySubMenus(String isFirstTime, String productId, Activity mInstance) {
        launchIntent.setClass(mInstance, BillPaySubMenus.class);
        launchIntent.putExtra(AppConstants2.KEY_SUB_MENUS, isFirstTime);
        launchIntent.putExtra(AppConstants2.KEY_MENU_TITLE, productId);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Location details. The keys come from AppConstants rather than AppConstants2: the name under
     * TITLE and Caption under LOCATION_KEY. openLocationResults forwards here.
     */
    public static void openPosLoginLocationDetails(String productName, String Caption, String VtmUniqueId, String amount, Activity mInstance) {
        launchIntent.setClass(mInstance, PosLoginLocationDetailsActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants.TITLE, productName);
        launchIntent.putExtra(AppConstants.LOCATION_KEY, Caption);
        // VtmUniqueId (the places' category) is put under the decoded key LocationDetailsFragment reads.
        launchIntent.putExtra(StringDecoder.decode(-288588078342627L), VtmUniqueId);
        // amount goes under LOCATIONS_CONFIG.
        launchIntent.putExtra(AppConstants.LOCATIONS_CONFIG, amount);
        mInstance.startActivity(launchIntent);
    }

    /**
     * Distributor own-account transfer. It uses the same three keys as openOwnAccountTransfer with
     * a distributor-side class.
     */
    public static void openOwnAccountTransferDistributor(String productName, String productId, String ext, Activity mInstance) {
        launchIntent.setClass(mInstance, OwnAccountTransferDistri.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_ID, productId);
        launchIntent.putExtra(AppConstants2.KEY_TRANSFER_EXTRAS, ext);
        mInstance.startActivity(launchIntent);
    }

    // ---- names the callers use ----

    /** The shared launch intent under the names some screens use. */
    public static Intent intent = launchIntent;
    /**
     * Static fields initialise in textual order, so launchIntent already exists when these two are
     * set and all three start as one object. Only launchIntent is rebound by openCameraCapture.
     */
    public static Intent sharedIntent = launchIntent;

    /** Home from a flow: the dashboard of the logged-in role. */
    static void home(Activity a) {
        // Every home alias below comes through here, so each one ends on tab 0 of the role's
        // dashboard, whatever tab it was given.
        openDashboardByRole(a);
    }

    /**
     * A home's View accounts: its dashboard a opens again on the accounts tab (3 on every role's
     * footer), from a's own intent, so nothing another screen left on the shared intent goes with it.
     */
    static void openAccountsTab(Activity a) {
        // Copies the caller's own Intent, keeping its component and flags, and sets the tab to 3.
        // It then restarts that same screen and finishes the current one; the shared Intent is not
        // used.
        a.startActivity(new Intent(a.getIntent()).putExtra(AppConstants2.KEY_TAB_POSITION, 3));
        a.finish();
    }

    /**
     * The tab argument is ignored. This and every alias down to exitScreen go to
     * openDashboardByRole, so an unmatched role leaves the caller on screen.
     */
    public static void navigate(Activity a, int tab) { home(a); }
    public static void navigateBack(Activity a, int tab) { home(a); }
    public static void navigateHome(Activity a, int tab) { home(a); }
    public static void navigateHome(Activity a) { home(a); }
    public static void navigateTo(Activity a, int tab) { home(a); }
    public static void navigateToTab(Activity a, int tab) { home(a); }
    public static void navigatePrimary(Activity a, int tab) { home(a); }
    public static void navigateSecondary(Activity a, int tab) { home(a); }
    public static void navigateDefault(Activity a, int tab) { home(a); }
    public static void navigateFromResult(Activity a) { home(a); }
    public static void goBack(Activity a, int tab) { home(a); }
    public static void openHome(Activity a) { home(a); }
    public static void openScreen(Activity a, int tab) { home(a); }
    public static void openPrimaryHome(Activity a, int tab) { home(a); }
    public static void openSecondaryHome(Activity a, int tab) { home(a); }
    public static void openDefaultHome(Activity a, int tab) { home(a); }
    public static void openFirstHome(Activity a, int tab) { home(a); }
    public static void openSecondHome(Activity a, int tab) { home(a); }
    public static void openAlternateHome(Activity a, int tab) { home(a); }
    public static void openDashboard_billPay(Activity a, int tab) { home(a); }
    public static void openPrimaryScreen(Activity a) { home(a); }
    public static void exitScreen(Activity a, int tab) { home(a); }

    /** Back to the screen below this one. */
    public static void navigateBack(Activity a) { a.finish(); }
    /**
     * Only finishes the caller, so the screen below it in the task comes back. No Intent is built
     * and the shared one is not touched.
     */
    public static void goBack(Activity a) { a.finish(); }
    public static void openFallbackScreen(Activity a) { a.finish(); }

    /**
     * Casts the Context to Activity, so a non-Activity context throws ClassCastException before
     * any extra is written.
     */
    public static void openBillersForm(String a1, String a2, String a3, String a4, android.content.Context c) { openBillersForm(a1, a2, a3, a4, (Activity) c); }
    public static void openProfile(Activity a) { openMyProfile(a); }
    public static void openMoreActions(Activity a) { openMyProfile(a); }
    public static void openAddMoney(Activity a) { openAddMoneyMenus(a); }
    /**
     * Like openServices, openDisMenus and openAccounts, this reopens the caller's screen on tab 3
     * through openAccountsTab.
     */
    public static void openAllServices(Activity a) { openAccountsTab(a); }
    public static void openServices(Activity a) { openAccountsTab(a); }
    public static void openDisMenus(Activity a) { openAccountsTab(a); }
    public static void openAccounts(Activity a) { openAccountsTab(a); }
    public static void openNotifications(Activity a) { openAddMoneyMenus(a); }
    public static void openLinkAccount(Activity a) { openAddCbsAccount(a); }
    /**
     * The three QR-style aliases pass their one string through to KEY_DATA on the QR generation
     * screen.
     */
    public static void openSelfService(String data, Activity a) { openQrCodeGeneration(data, a); }
    public static void openBalanceDetails(String data, Activity a) { openQrCodeGeneration(data, a); }
    public static void openQrResult(String data, Activity a) { openQrCodeGeneration(data, a); }
    public static void openServiceScreen(String name, String id, Activity a) { openServiceRequest(name, id, a); }
    /**
     * name and id become the product name and id of the retail-merchant cash-out screen.
     */
    public static void open(String name, String id, Activity a) { openCashOutMerchant(name, id, a); }
    /**
     * name lands under KEY_DATA, the slot openAirtimeTopUpForm uses for the balance.
     */
    public static void openFlowScreen(boolean flow, String name, Activity a) { openAirtimeTopUpForm(flow, name, a); }
    /**
     * The arguments map in order to name, caption, category and config: type, name, address and
     * lat.
     */
    public static void openLocationResults(String type, String name, String address, String lat, Activity a) { openPosLoginLocationDetails(type, name, address, lat, a); }

    // transfers: the PIN confirmation of the request just validated, then its result
    public static void openConfirmation(String name, String data, String pin, String type, Activity a) { openFundsTransferConfirmation(name, data, pin, type, false, a); }
    /**
     * Forwards onceOff unchanged, so true picks the once-off confirmation. The four-string
     * overloads fix it to false. type goes under KEY_EXTRA_INFO in every case.
     */
    public static void openConfirmation(String name, String data, String pin, String type, boolean onceOff, Activity a) { openFundsTransferConfirmation(name, data, pin, type, onceOff, a); }
    public static void openConfirmationScreen(String name, String data, String pin, String type, boolean onceOff, Activity a) { openFundsTransferConfirmation(name, data, pin, type, onceOff, a); }
    public static void openVerification(String name, String data, String pin, String type, boolean onceOff, Activity a) { openFundsTransferConfirmation(name, data, pin, type, onceOff, a); }
    public static void openTransferConfirmation(String name, String data, String pin, String type, boolean onceOff, Activity a) { openFundsTransferConfirmation(name, data, pin, type, onceOff, a); }
    public static void openTransferConfirmation(String name, String data, String pin, String type, Activity a) { openFundsTransferConfirmation(name, data, pin, type, false, a); }
    /**
     * Like openResultScreen and openTransactionResult, this starts a confirmation screen with the
     * PIN. None of them starts a result screen.
     */
    public static void openResult(String name, String data, String pin, String type, Activity a) { openFundsTransferConfirmation(name, data, pin, type, false, a); }
    public static void openResultScreen(String name, String data, String pin, String type, Activity a) { openFundsTransferConfirmation(name, data, pin, type, false, a); }
    public static void openTransactionResult(String name, String data, String pin, String type, Activity a) { openFundsTransferConfirmation(name, data, pin, type, false, a); }
    /**
     * The only result alias here. success and onceOff pick one of the four result classes in
     * openFundTransferResult.
     */
    public static void openReceipt(String name, String data, String amount, String id, boolean success, boolean onceOff, Activity a) { openFundTransferResult(name, data, amount, id, success, onceOff, a); }
    /**
     * Its seven parameters map in order to the six instant-account keys; a is the Activity.
     */
    public static void openTransferConfirmation(Activity a, String mobile, String amount, String account, String bank, String name, String info) { openInstantToAnyBankSelAccount(a, mobile, amount, account, bank, name, info); }
    public static void openOtherBankTransfer(Activity a, String d0, String d1, String d2, String d3, String d4, String d5, String d6, String d7, String d8) { openToAnyBankSelAccount(a, d0, d1, d2, d3, d4, d5, d6, d7, d8); }
    /**
     * accounts goes under KEY_TRANSFER_EXTRAS on the own-account transfer.
     */
    public static void openAccountSelection(String name, String id, String accounts, Activity a) { openOwnAccountTransfer(name, id, accounts, a); }
    public static void openWithList(String name, String id, String accounts, Activity a) { openOwnAccountTransfer(name, id, accounts, a); }
    public static void openDirectTransfer(Activity a, String data, String ref) { openInstantBankMenus(a, data, ref); }
    /**
     * The order is swapped on the way through: ref becomes the product name and data the product
     * id.
     */
    public static void openAlternateScreen(Activity a, String data, String ref) { openPersonalToMerchantTransfer(ref, data, a); }
    /**
     * data goes under KEY_DATA and ref under KEY_PRODUCT_NAME, the same as openDefaultScreen.
     */
    public static void openTransfer(Activity a, String data, String ref) { openOtherBankMenus(a, data, ref); }
    public static void openDefaultScreen(Activity a, String data, String ref) { openOtherBankMenus(a, data, ref); }
    public static void openPaymentDetails(String name, String data, String info, Activity a) { openScanAndPaySubForm(name, data, info, a); }
    /**
     * Passes an empty string as the customer id, so KEY_CUSTOMER_ID is always overwritten with ""
     * by this path.
     */
    public static void openPaymentScreen(String name, String data, String info, Activity a) { openScanAndPaySubFormRecentTrans(name, data, "", info, a); }
    /**
     * This and openTopUpResult both start the airtime PIN confirmation, with the same
     * copy-and-remove of the PIN.
     */
    public static void openConfirmation(String name, String data, String pin, String mode, String bundle, Activity a) { openAirtimeTopUpPinConfirm(name, data, pin, mode, bundle, a); }
    public static void openTopUpResult(String name, String data, String pin, String mode, String bundle, Activity a) { openAirtimeTopUpPinConfirm(name, data, pin, mode, bundle, a); }
    /**
     * image goes under KEY_CUSTOMER_REF and result under KEY_FACE_UPDATE.
     */
    public static void openResultScreen(String image, String result, Activity a) { openUpdateDocuments(image, result, a); }

    // settings and registration steps that need the one-time password
    public static void openDetailsScreen(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, Activity a) { openSettingsOtpVerify(a1, a2, a3, a4, a5, a6, a7, a8, a); }
    /**
     * The same eight-string forwarding as openDetailsScreen: a1 to a8 map in order onto
     * openSettingsOtpVerify.
     */
    public static void showResultScreen(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, Activity a) { openSettingsOtpVerify(a1, a2, a3, a4, a5, a6, a7, a8, a); }
    public static void showSuccessDetails(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, Activity a) { openSettingsOtpVerify(a1, a2, a3, a4, a5, a6, a7, a8, a); }
    /**
     * The string count picks the target: eight strings go to the new-device OTP step, seven to the
     * onboarding form.
     */
    public static void openNextScreen(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, Activity a) { openRegisterNewDeviceOtpVerify(a1, a2, a3, a4, a5, a6, a7, a8, a); }
    public static void openNextScreen(String a1, String a2, String a3, String a4, String a5, String a6, String a7, Activity a) { openCustomerOnBoardForm(a1, a2, a3, a4, a5, a6, a7, a); }
    /**
     * Ten strings map positionally onto openCustRegisterOtpVerify, so a1 is the tpin and a2 the
     * phone number.
     */
    public static void openRegisterConfirmation(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, String a9, String a10, Activity a) { openCustRegisterOtpVerify(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a); }
    /**
     * Six strings map in order onto openCameraCapture, so the capture screen is chosen by device,
     * not by the caller.
     */
    public static void openLivenessCheck(String a1, String a2, String a3, String a4, String a5, String a6, Activity a) { openCameraCapture(a1, a2, a3, a4, a5, a6, a); }
    /**
     * data and action go under KEY_RESULT_DATA and KEY_EXTRA_INFO of the settings success screen,
     * as with showSuccess and the three-argument navigateTo.
     */
    public static void openMessageScreen(String data, String action, Activity a) { openSettingsSuccess(data, action, a); }
    public static void showSuccess(String data, String action, Activity a) { openSettingsSuccess(data, action, a); }
    public static void navigateTo(String data, String action, Activity a) { openSettingsSuccess(data, action, a); }

    /**
     * name becomes the amount under KEY_RESULT_DATA, data the name under RESULT_KEYS[8] and token
     * the time under KEY_EXTRA_INFO.
     */
    public static void showShareResult(String name, String data, String token, Activity a) { openTransactionHistoryDetails(name, data, token, a); }
    public static void showActionResult(String name, String data, String token, Activity a) { openTransactionHistoryDetails(name, data, token, a); }
    public static void showResultScreen(String name, String data, String token, Activity a) { openTransactionHistoryDetails(name, data, token, a); }
    /**
     * Nine strings map index for index onto OTHER_BANK_ACCOUNT_KEYS[0] to [8].
     */
    public static void openDetailScreen(Activity a, String d0, String d1, String d2, String d3, String d4, String d5, String d6, String d7, String d8) { openToAnyBankSelAccount(a, d0, d1, d2, d3, d4, d5, d6, d7, d8); }
    public static void openShortDetailScreen(Activity a, String mobile, String amount, String account, String bank, String name, String info) { openInstantToAnyBankSelAccount(a, mobile, amount, account, bank, name, info); }
    /** The profile's list holds one record: the limit lists MyLimitsActivity reads. */
    public static void openList(String limits, Activity a) { openMyLimits(String.valueOf(StringUtils.parseJsonArray(limits).get(0)), a); }
    /** The tariffs on the limits screen, in its four lists: the flat charges under Charges, the slabs under Ranges. */
    public static void openTariffs(String flat, String slab, String rate, Activity a) {
        // json-simple's JSONObject is a HashMap, so the key order in the serialised text is not
        // fixed; the reader must look values up by key.
        JSONObject tariffs = new JSONObject();
        // The flat charges are parsed from the caller's JSON text and stored as an array under the
        // first decoded key.
        tariffs.put(StringDecoder.decode(-94631650222563L), StringUtils.parseJsonArray(flat));
        // The second and third lists are always empty arrays, so they still appear as keys in the
        // output.
        tariffs.put(StringDecoder.decode(-94988132508131L), new JSONArray());
        tariffs.put(StringDecoder.decode(-95086916755939L), new JSONArray());
        // The slab list is parsed the same way as the flat list. For example, flat "[1]" and slab
        // "[]" give a four-key object whose first list is [1] and whose other three lists are
        // empty.
        tariffs.put(StringDecoder.decode(-95048262050275L), StringUtils.parseJsonArray(slab));
        // The object is serialised to JSON text and passed as the KEY_LIMITS string of the limits
        // screen.
        openMyLimits(JSONObject.toJSONString(tariffs), a);
    }
    public static void openMobileNumberStep(String name, String id, Activity a) { openDefaultChangeMPin(name, id, a); }
    public static void openCorrStep(String name, Activity a) { openDefaultChangeTPin(name, a); }
    public static void openUserNameStep(Activity a) { openSetSecurityQuestions(a); }
    /**
     * The single-string openScreen overload opens no screen; it only runs the comparison in
     * validateInput, which logs rather than throws.
     */
    public static void openScreen(String screenName) { validateInput(screenName); }
    /**
     * Seven strings map positionally onto the update form, with the same keys as the first
     * onboarding form.
     */
    public static void navigate(String a1, String a2, String a3, String a4, String a5, String a6, String a7, Activity a) { openCustomerOnBoardFormUpdate(a1, a2, a3, a4, a5, a6, a7, a); }

    /** Chain-merchant search result (same extras as the retail one). */
    public static void showResult(String productName, String resultData, Activity mInstance) {
        // Chain-merchant success screen. It is started directly, whereas the retail
        // openTransactionSuccess goes through ActivityLauncher.start.
        launchIntent.setClass(mInstance, CTransactionSuccess.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, productName);
        launchIntent.putExtra(AppConstants2.KEY_RESULT_DATA, resultData);
        mInstance.startActivity(launchIntent);
    }

    /** The bill-payment confirmation of an enquired bill. */
    public static void openBillerPaymentForm(String title, String subtitle, String payeeId, String customerId, String request, String mode, Activity mInstance) {
        // Confirmation of an enquired bill. subtitle goes under KEY_DETAIL, payeeId under
        // KEY_BILLER_ID, customerId under KEY_DATA, request under KEY_EXTRA_INFO and mode under
        // KEY_TRANSFER_EXTRAS.
        launchIntent.setClass(mInstance, DynamicBillerEnquiryConfirmForm.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, title);
        launchIntent.putExtra(AppConstants2.KEY_DETAIL, subtitle);
        launchIntent.putExtra(AppConstants2.KEY_BILLER_ID, payeeId);
        launchIntent.putExtra(AppConstants2.KEY_DATA, customerId);
        launchIntent.putExtra(AppConstants2.KEY_EXTRA_INFO, request);
        launchIntent.putExtra(AppConstants2.KEY_TRANSFER_EXTRAS, mode);
        mInstance.startActivity(launchIntent);
    }
}
