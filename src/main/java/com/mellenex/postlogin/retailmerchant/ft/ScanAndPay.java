/*
 * Runs a scan-to-pay screen where a camera QR read, a QR decoded from a gallery image, or a typed
 * merchant number leads to a payment screen or a server request. Camera reads come in through
 * onQRCodeRead and gallery images through onActivityResult and decodeQrFromBitmap. Both reach
 * handleDecodedText and processQrPayload, which parse the text as JSON and open the payment screen
 * when amount and currency are present. Typed numbers go through submitMerchantNumber to
 * proceedWithPayment, which stores mode and sends params with a RequestTask, and handleScanResult
 * then branches on that stored mode. The static AppFlags.qrScanned flag gates camera reads, and
 * numeric request codes tie permission results and picker results back to the action that asked
 * for them.
 */
package com.mellenex.postlogin.retailmerchant.ft;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Hashtable;

import com.google.zxing.BinaryBitmap;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.NotFoundException;
import unnamed.MerchantNoWatcher;
import unnamed.RecentTransClickListener;
import unnamed.ContactNumberSelectListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import unnamed.AppFlags;
import unnamed.InputFieldUtils;
import com.google.zxing.ChecksumException;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import com.google.zxing.DecodeHintType;
import unnamed.JsonParser2;
import unnamed.TransactionAdapter2;

/**
 * Activity that acts as the ResponseListener for its own RequestTask requests and as the read
 * callback for the QR reader view, so both server responses and camera reads land in its methods.
 */
public class ScanAndPay extends SessionManagement implements ResponseListener, QRCodeReaderView.OnQRCodeReadListener {

    @Nullable
    public Typeface fontButton;
    @Nullable
    public Typeface fontRegular;
    @NonNull
    public String merchantNo = StringDecoder.decode(-125783048020451L);
    @Nullable
    public Boolean flashOn = false;
    public ScanAndPay activity;
    public JSONArray recentList = new JSONArray();
    public JSONObject params = new JSONObject();
    public RequestBuilder paymentParams = new RequestBuilder();
    /**
     * Set by proceedWithPayment before each request and read by handleScanResult when the response
     * arrives, so it decides whether the response fills the recent list or opens the payment
     * screen.
     */
    @NonNull
    public String mode = StringDecoder.decode(-125795932922339L);
    @Nullable
    public Typeface fontTitle;
    @Nullable
    public JSONObject responseMap = new JSONObject();
    public JSONObject detailMap = new JSONObject();
    public JSONArray recentSource = new JSONArray();
    /**
     * Filled from the parsed QR or response JSON; together with currency, it must be non-empty
     * before the payment screen is opened.
     */
    @NonNull
    public String amount = StringDecoder.decode(-125804522856931L);
    @NonNull
    public String currency = StringDecoder.decode(-125413680832995L);
    @Nullable
    public JSONObject extraMap = new JSONObject();
    /**
     * Replaced in onCreate by the product name extra; shown in the header and passed as the first
     * argument to openPaymentScreen.
     */
    @NonNull
    public String title = StringDecoder.decode(-125774458085859L);
    @NonNull
    public String labelMerchant = StringDecoder.decode(-125435155669475L);
    @NonNull
    public String labelTip = StringDecoder.decode(-125430860702179L);
    @NonNull
    public String labelCash = StringDecoder.decode(-125443745604067L);
    /**
     * Overwritten with the R.string.EnterSix text each time onContactPicked runs, and used there
     * as the leading part to replace and as the code passed to fillMerchantNumber.
     */
    @NonNull
    public String labelPrefix = StringDecoder.decode(-125439450636771L);
    /**
     * Result of fillMerchantNumber's label stripping; it is what gets validated and written into
     * edtMerchantNo.
     */
    @NonNull
    public String cleanedNo = StringDecoder.decode(-125452335538659L);

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.params)
    public ViewGroup layoutTop;
    @BindView(R.id.scannerView)
    public QRCodeReaderView mScannerView;
    @BindView(R.id.scannerBar)
    public LinearLayout scannerBar;
    /**
     * Current sweep animation of scannerBar; kept so startScanner can cancel an earlier one before
     * starting another.
     */
    @Nullable
    public ObjectAnimator scannerAnimator;
    @BindView(R.id.scannerLayout)
    public RelativeLayout scannerLayout;
    @BindView(R.id.imgFlt)
    public ImageView onOffFlash;
    @BindView(R.id.imgGallary)
    public ImageView scanGrallay;
    @BindView(R.id.tvMerchant)
    public TextView tvMerchant;
    @BindView(R.id.edtMerchantNo)
    public NoMenuEditText edtMerchantNo;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.lasttrans)
    public TextView lasttrans;
    @BindView(R.id.overlaptext)
    public TextView overlapText;
    @BindView(R.id.tvGalery)
    public TextView tvGalery;
    @BindView(R.id.tvTourch)
    public TextView tvTourch;
    @BindView(R.id.last_trans_list)
    public RecyclerView lastTransList;
    /**
     * Parsed form of the last server response; handleScanResult assigns it, and
     * loadRecentTransactions reads it afterwards.
     */
    public ConfigStore qrPayload;
    /**
     * Task of the latest request; handleScanResult dismisses its progressDialog, so a newer
     * request replaces the dialog that gets dismissed.
     */
    public RequestTask apiRequest;

    /**
     * Handles a picked contact. It collects every phone number of that contact, then either offers
     * a choice dialog or normalises the single number and passes it to fillMerchantNumber. All
     * failures are logged and nothing is shown to the user.
     */
    public void onContactPicked(final Intent data, String mobilNo, Activity activity) {
        try {
            labelPrefix = activity.getResources().getString(R.string.EnterSix);
            Cursor phones = null;
            String number = StringDecoder.decode(-127367890952675L);
            final ArrayList<String> myList = new ArrayList<>();
            AlertDialog dialog;
            try {
                // The contact id is the last path segment of the returned URI and is bound as the
                // only selection argument of the phone query.
                String id = data.getData().getLastPathSegment();
                phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, StringDecoder.decode(-127363595985379L), new String[]{id}, null);
                int phoneIdx = phones.getColumnIndex(StringDecoder.decode(-127290581541347L));
                // Walks every row, so myList ends with all numbers of the contact and number holds
                // the last one.
                if (phones.moveToFirst()) {
                    while (!phones.isAfterLast()) {
                        number = phones.getString(phoneIdx);
                        myList.add(number);
                        phones.moveToNext();
                    }
                }
            } catch (Exception e2) {
                AppUtils.logException(e2);
            } finally {
                // The dialog is built in finally, so it still runs after a failed query; with no
                // rows, myList is empty and number keeps its initial value.
                if (phones != null) phones.close();
                // The items array keeps myList's order; ContactNumberSelectListener gets the same
                // array along with the field label and the activity.
                final CharSequence[] items = myList.toArray(new String[myList.size()]);
                final AlertDialog.Builder build = new AlertDialog.Builder(activity);
                build.setTitle(activity.getResources().getString(R.string.select_number));
                build.setItems(items, new ContactNumberSelectListener(this, items, mobilNo, activity));
                dialog = build.create();
                // Only two or more numbers need a choice; with exactly one, that number is used
                // directly.
                if (myList.size() > 1) {
                    dialog.show();
                } else {
                    // a single (or no) number is normalised and filled in directly
                    number = number.replace(StringDecoder.decode(-127316351345123L), StringDecoder.decode(-127324941279715L));
                    // replaceAll treats its first argument as a regular expression, unlike the
                    // literal replace call just above.
                    number = number.replaceAll(StringDecoder.decode(-127320646312419L), StringDecoder.decode(-127479560102371L));
                    number = number.replaceAll(StringDecoder.decode(-127475265135075L), StringDecoder.decode(-127539689644515L));
                    number = number.replaceAll(StringDecoder.decode(-127535394677219L), StringDecoder.decode(-127406545658339L));
                    // The leading-part swap uses replaceFirst, so only the first match in the
                    // number changes.
                    if (number.startsWith(StringDecoder.decode(-127419430560227L))) {
                        String exo1 = StringDecoder.decode(-127423725527523L);
                        String exo2 = StringDecoder.decode(-127445200364003L);
                        number = number.replaceFirst(exo1, exo2);
                    }
                    // The resource prefix is replaced only when the number does not already begin
                    // with the other decoded start, so a number with that start keeps its prefix.
                    if (!number.startsWith(StringDecoder.decode(-127453790298595L)) && number.startsWith(labelPrefix)) {
                        String exo1 = labelPrefix;
                        String exo2 = StringDecoder.decode(-127462380233187L);
                        number = number.replaceFirst(exo1, exo2);
                    }
                    // The cleaned number goes on for label stripping and length checks; the field
                    // is written only if those checks pass.
                    fillMerchantNumber(number, mobilNo, labelPrefix, activity);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * One handler for the flash, gallery, change-contact, fab and submit views, dispatched on the
     * view id.
     */
    @OnClick({R.id.imgFlt, R.id.imgGallary, R.id.changecontact, R.id.fab, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before every action, including the ones that open another
            // screen or a picker.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submitMerchantNumber();
                    break;
                case R.id.fab:
                    try {
                        ActivityNavigator.navigateBack(this, 0);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                case R.id.changecontact:
                    pickContact();
                    break;
                case R.id.imgFlt:
                    // flashOn records the last state set, so each tap flips it; it changes only
                    // when the scanner view exists and the feature check passes.
                    if (flashOn)
                        turnOffFlash();
                    else
                        turnOnFlash();
                    break;
                case R.id.imgGallary:
                    try {
                        // Without storage permission it asks with request code 3, and a grant
                        // reaches pickGalleryImage through onRequestPermissionsResult.
                        if (PermissionUtils.hasStoragePermission(this))
                            pickGalleryImage();
                        else
                            requestPermissions(PermissionUtils.storagePermissions(), 3);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Turns the flash off through the scanner view, but only when the package manager reports the
     * checked system feature. Without that feature it shows the NoCameraFlash toast and sets the
     * off icon.
     */
    public void turnOffFlash() {

        try {
            if (getPackageManager().hasSystemFeature(StringDecoder.decode(-126105170567651L))) {
                // If the scanner view is missing, nothing changes: no toast, no icon update, and
                // flashOn keeps its value.
                if (mScannerView != null) {
                    mScannerView.d(false);
                    flashOn = false;
                    onOffFlash.setImageResource(R.drawable.iv_ic_flash_off);
                }
            } else {
                AppUtils.showToast(getResources().getString(R.string.NoCameraFlash), this);
                onOffFlash.setImageResource(R.drawable.iv_ic_flash_off);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Same conditions as turnOffFlash. On a device without the feature, the icon stays off and
     * flashOn stays false.
     */
    public void turnOnFlash() {

        try {
            if (getPackageManager().hasSystemFeature(StringDecoder.decode(-125976321548771L))) {
                if (mScannerView != null) {
                    mScannerView.d(true);
                    flashOn = true;
                    onOffFlash.setImageResource(R.drawable.iv_ic_flash_on);
                }
            } else {
                AppUtils.showToast(getResources().getString(R.string.NoCameraFlash), this);
                onOffFlash.setImageResource(R.drawable.iv_ic_flash_off);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Implements ResponseListener; proceedWithPayment registers this activity as
     * apiRequest.listener. The response is checked in this order: empty text, the session-timeout
     * marker, an unparseable ConfigStore, the status marker in the tertiary value, then the
     * success shape where the preferred value is set and the secondary value is empty, then the
     * failure marker in the secondary value.
     */
    @Override
    public void handleScanResult(String result) {

        try {
            // The progress dialog is closed before any branch; if apiRequest is null, the
            // exception is caught and the generic error is shown.
            apiRequest.progressDialog.dismiss();
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-126839609975267L))) {
                AppUtils.showSessionTimeout(this);
            } else {
                // ConfigStore wraps the raw response; the getters below choose the branch and the
                // text that is shown.
                qrPayload = new ConfigStore(result, this);
                // A response with both the primary and tertiary values empty is treated as
                // unusable.
                if (StringUtils.nonNullString(qrPayload.getPrimaryValue()).length() == 0
                        && StringUtils.nonNullString(qrPayload.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else {
                    if (qrPayload.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-126749415662051L))) {
                        AppUtils.showStatusDialog(qrPayload.getPrimaryValue(), this);
                    } else if (qrPayload.getPreferredValue().length() != 0 && qrPayload.getSecondaryValue().length() == 0) {

                        // Even in the success shape, an empty effective value ends handling with
                        // the generic error.
                        if (qrPayload.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        }
                        // Only one preferred value continues; any other is shown as an alert with
                        // the effective value.
                        if (qrPayload.getPreferredValue().equals(StringDecoder.decode(-126779480433123L))) {
                            // The scan mode (SCAN_VALUES[0]) is the mode sent on camera start, so
                            // its response fills the recent-transactions list. The merchant-number
                            // mode instead reads the QR-style JSON from the response.
                            if (mode.equals(AppConstants.SCAN_VALUES[0]))
                                loadRecentTransactions();
                            else {
                                // The same extraction as processQrPayload, except that the JSON
                                // comes from a raw value in the response instead of from scanned
                                // text.
                                responseMap = JsonParser2.parse(qrPayload.getRawValue(StringDecoder.decode(-126938394223075L)));
                                detailMap = JsonParser2.parse(StringUtils.toStringOrEmpty(responseMap.get(StringDecoder.decode(-126959869059555L))));
                                String octatet = StringUtils.toStringOrEmpty(responseMap.get(StringDecoder.decode(-126981343896035L)));
                                octatet = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[7]));
                                octatet = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[8]));
                                octatet = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[9]));
                                amount = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[10]));
                                octatet = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[11]));
                                octatet = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[15]));
                                currency = StringUtils.toStringOrEmpty(detailMap.get(JsonParser2.DETAIL_KEYS[3]));
                                octatet = StringUtils.toStringOrEmpty(extraMap.get(JsonParser2.RESPONSE_KEYS[6]));
                                octatet = StringUtils.toStringOrEmpty(detailMap.get(JsonParser2.DETAIL_KEYS[3]));
                                // The text passed on is the DETAIL_KEYS[3] value from index 6 on;
                                // for a 10-character value, it is the last 4 characters. Values
                                // shorter than 6 throw, which the outer catch turns into the
                                // generic error.
                                octatet = octatet.substring(6, octatet.length());
                                // Both currency and amount must be non-empty; otherwise a fixed
                                // alert is shown and no screen opens.
                                if (!currency.isEmpty() && !amount.isEmpty()) {
                                    ActivityNavigator.openPaymentScreen(title, octatet, AppConstants.PAY_MODES[1], this);
                                } else {
                                    AppUtils.showAlert(StringDecoder.decode(-126985638863331L), this);
                                }
                            }
                        } else
                            AppUtils.showAlert(qrPayload.getEffectiveValue(), this);
                    } else if (qrPayload.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-126775185465827L))) {
                        AppUtils.showFailureDialog(qrPayload.getPrimaryValue(), this);
                    } else AppUtils.showAlert(qrPayload.getPrimaryValue(), this);


                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Camera callback. AppFlags.qrScanned makes only the first read after startScanner, or after
     * a code processQrPayload rejects, get handled, so a code held in view is not processed
     * repeatedly.
     */
    @Override
    public void onQRCodeRead(final String text, PointF[] points) {
        try {
            if (!AppFlags.qrScanned) {
                AppFlags.qrScanned = true;
                handleDecodedText(text);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
            AppUtils.showAlert(getResources().getString(R.string.scannerFailed), this);
        }
    }

    /**
     * Re-arms scanning and restarts the sweep animation over the scanner frame. It is called from
     * onCreate, and again from both permission checks once camera access is held.
     */
    public void startScanner() {

        try {
            // Clearing the flag lets the next camera read through onQRCodeRead.
            AppFlags.qrScanned = false;
            mScannerView.g.e();
            // Autofocus is re-triggered every 2000 ms.
            mScannerView.setAutofocusInterval(2000L);
            mScannerView.c = this;
            mScannerView.h = true;
            mScannerView.c();
            // Any running sweep is stopped before a new layout listener is added, so only one
            // animator is kept per call.
            if (scannerAnimator != null) scannerAnimator.cancel();
            scannerAnimator = null;
            // Positions are read after layout, when scannerLayout's getY and getHeight have real
            // values.
            scannerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself, so it runs once per startScanner call.
                            scannerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            // startScanner can run twice at start-up, once in onCreate and once
                            // from checkCameraPermission; cancelling here stops the sweep that an
                            // earlier listener started.
                            if (scannerAnimator != null) scannerAnimator.cancel();
                            float layoutPadding = 210;
                            float minTranslationY = scannerLayout.getY() - layoutPadding;
                            float barHeightPadding = 80;
                            // The sweep starts 210 px above the layout's y and runs for its height
                            // less 80. For y = 300 and height = 800, it goes from 90 to 810.
                            float maxTranslationY = minTranslationY + (scannerLayout.getHeight() - (int) barHeightPadding);
                            scannerAnimator = ObjectAnimator.ofFloat(scannerBar, StringDecoder.decode(-125714328543715L),
                                    minTranslationY,
                                    maxTranslationY);

                            // REVERSE with INFINITE repeats makes the bar go back and forth, 1100
                            // ms each way, with easing at both ends.
                            scannerAnimator.setRepeatMode(ValueAnimator.REVERSE);
                            scannerAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            scannerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                            scannerAnimator.setDuration(1100L);
                            scannerAnimator.start();

                        }
                    }
            );
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Asks for the single permission in this array with code 101, but only when
     * PermissionUtils.hasContactsPermission is false; a grant runs case 101 in
     * onRequestPermissionsResult. SecurityException and all other exceptions are swallowed.
     */
    @RequiresApi(api = 23)
    public final void requestCameraPermission() {
        try {
            if (!PermissionUtils.hasContactsPermission(this))
                requestPermissions
                        (new String[]{StringDecoder.decode(-126547552199139L)}, 101);

        } catch (Exception ignored) {
        }
    }

    /**
     * Sets up the screen: fonts and header title, then the scanner and the input field watchers,
     * and finally the camera permission check.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, so whatever it sets is in place before the
        // base class builds the activity.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        activity = this;
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // inflated decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            fontButton = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            fontRegular = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            fontTitle = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);


            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            // The product name extra becomes title, which is used for the header and for
            // openPaymentScreen.
            title = AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this);
            hdrTitle.setTypeface(fontTitle);
            hdrTitle.setText(title);
            overlapText.setTypeface(fontRegular);
            tvMerchant.setTypeface(fontRegular);
            edtMerchantNo.setTypeface(fontRegular);
            tvTourch.setTypeface(fontRegular);
            tvGalery.setTypeface(fontRegular);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtMerchantNo}, this);
            btnSub.setTypeface(fontButton);
            btnSub.setText(getResources().getString(R.string.unify_REQTOPAY));
            // Scanning starts here whether or not camera permission is held; checkCameraPermission
            // below either starts it again or asks for access.
            startScanner();

            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], activity);
            // MerchantNoWatcher gets this activity, so it can reach edtMerchantNo and btnSub
            // through the public fields.
            edtMerchantNo.addTextChangedListener(new MerchantNoWatcher(ScanAndPay.this));

            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new RecentTransClickListener(this)));


        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        // Outside the try block, so the permission check and scan-mode request still run if part
        // of the setup above throws.
        checkCameraPermission();


    }

    /**
     * Pauses the reader and turns a lit flash off, so the flash does not stay on while the screen
     * is hidden.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            if (mScannerView != null)
                mScannerView.g.f();
            // turnOffFlash also sets flashOn to false, so the toggle starts from off when the
            // screen comes back.
            if (flashOn)
                turnOffFlash();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Back and the fab both call ActivityNavigator.navigateBack with 0.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.navigateBack(this, 0);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * On denial, any permission that still allows a rationale sends control to checkCameraAndScan
     * at once, whatever the request code. Otherwise the denied dialog is shown if any listed
     * permission is still not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String permissions[], int[] grantResults) {
        try {
            // an empty result array counts as not granted
            boolean allPermissionsGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            // The grant check above stops at the first non-granted entry, so one denial is enough
            // to take this branch.
            if (!allPermissionsGranted) {
                boolean shouldShowRequestPermissionRationale = false;
                // A permission denied with no rationale allowed, such as after "don't ask again",
                // is caught by the checkSelfPermission test below.
                for (final String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        shouldShowRequestPermissionRationale = true;
                        if (shouldShowRequestPermissionRationale == true) {
                            checkCameraAndScan();
                            return;
                        }

                    } else {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            shouldShowRequestPermissionRationale = true;
                        }
                    }
                }

                // The dialog shows only when the loop found a permission that is still denied.
                if (shouldShowRequestPermissionRationale == true)
                    AppUtils.showPermissionDenied(getResources().getString(R.string.permissiondenied), this);
            } else {

                // Request codes: 1 comes from checkCameraAndScan, 2 from checkCameraPermission,
                // 3 from the gallery button's storage request, 100 from pickContact, and 101
                // from requestCameraPermission. Code 1 continues with checkCameraAndScan.
                switch (requestCode) {

                    case 1:
                        checkCameraAndScan();
                        break;
                    case 2:
                        checkCameraPermission();
                        break;
                    case 3:
                        pickGalleryImage();
                        break;
                    case 100:
                        pickContact();
                        break;
                    case 101:
                        // The same two steps that close checkCameraAndScan: hide the
                        // last-transaction label and send the scan-mode request.
                        lasttrans.setVisibility(View.GONE);
                        proceedWithPayment(AppConstants.SCAN_VALUES[0], StringDecoder.decode(-127355006050787L));
                        break;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * On return to the activity, permission is checked and scanning restarted before
     * super.onRestart runs.
     */
    @Override
    public void onRestart() {
        try {
            checkCameraAndScan();
            super.onRestart();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Resumes the reader if the view is bound; scanning flags and the animation are left as they
     * were.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            if (mScannerView != null)
                mScannerView.g.e();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * With camera permission it restarts the scanner, asks for the code-101 permission if needed,
     * hides lasttrans and sends the scan-mode request. Without it, it asks with code 1, and a
     * grant loops back here.
     */
    public final void checkCameraAndScan() {
        try {
            if (PermissionUtils.hasCameraPermission(this)) {
                startScanner();
                requestCameraPermission();
                lasttrans.setVisibility(View.GONE);
                proceedWithPayment(AppConstants.SCAN_VALUES[0], StringDecoder.decode(-126551847166435L));
            } else {
                requestPermissions
                        (PermissionUtils.cameraPermissions(), 1);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Same steps as checkCameraAndScan, but denial asks with code 2 and the request uses another
     * decoded screen name; a grant returns here through case 2.
     */
    public void checkCameraPermission() {
        try {
            if (PermissionUtils.hasCameraPermission(this)) {
                startScanner();
                requestCameraPermission();
                lasttrans.setVisibility(View.GONE);
                proceedWithPayment(AppConstants.SCAN_VALUES[0], StringDecoder.decode(-126538962264547L));
            } else
                requestPermissions
                        (PermissionUtils.cameraPermissions(), 2);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Code 7 is the contact picker started by pickContact, and code 9 is the gallery picker
     * started by pickGalleryImage. Any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            switch (requestCode) {
                // A cancelled pick or missing data is ignored; the field label FIELD_LABELS[6] is
                // passed along for validation messages.
                case 7:
                    if (resultCode == Activity.RESULT_OK && data != null)
                        onContactPicked(data, Constants.FIELD_LABELS[6], this);
                    break;
                // The gallery result first goes through a cursor query on the picked URI, then the
                // image is decoded from a file descriptor and searched for a code.
                case 9:
                    if (requestCode == 9 && resultCode == Activity.RESULT_OK && null != data) {
                        final Uri imageUri = data.getData();
                        Bitmap imageBitmap = null;
                        try {
                            // If the query or reading its first row throws, the scannerFailed
                            // alert is shown and no decode is tried.
                            String[] filePathColumn = {StringDecoder.decode(-125448040571363L)};
                            Cursor cursor = this.getContentResolver().query(imageUri, filePathColumn, null, null, null);
                            try {
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                cursor.getString(columnIndex);
                            } finally {
                                cursor.close();
                            }
                        } catch (Exception e2) {
                            AppUtils.logException(e2);
                            AppUtils.showAlert(getResources().getString(R.string.scannerFailed), this);
                            return;
                        }
                        ParcelFileDescriptor parcelFileDescriptor;
                        try {
                            // The bitmap is read through a file descriptor opened with the decoded
                            // mode, and the descriptor is closed right after decoding.
                            parcelFileDescriptor = this.getContentResolver().openFileDescriptor(imageUri, StringDecoder.decode(-125473810375139L));
                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                            imageBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                            parcelFileDescriptor.close();
                        } catch (Exception e2) {
                            AppUtils.logException(e2);
                        }
                        // When the decode fails or yields null, the method returns without any
                        // message.
                        if (imageBitmap == null) {
                            return;
                        }
                        // The large pixel buffer inside can throw OutOfMemoryError, which the
                        // catch below handles alongside exceptions.
                        decodeQrFromBitmap(imageBitmap);
                    }
                    break;
            }
        } catch (Exception | OutOfMemoryError e) {
            AppUtils.logException(e);
            AppUtils.showAlert(getResources().getString(R.string.scannerFailed), this);
        }

    }

    /**
     * Strips a leading business, personal or alphanumeric label from the number. Each later match
     * replaces the earlier result, and only the leading label is replaced.
     * The result is written to the field only if it passes the contact length check.
     */
    public void fillMerchantNumber(@NonNull String merchantNo, @NonNull String mobilNo, @NonNull String selectedCountryCode, Activity activity) {

        try {
            labelMerchant = activity.getResources().getString(R.string.AlphaNumeriorAndNumeric);
            labelTip = activity.getResources().getString(R.string.Business);
            labelCash = activity.getResources().getString(R.string.Personal);
            String myContact = StringDecoder.decode(-123519600255459L);
            String business = activity.getResources().getString(R.string.Enterpresetip);
            if (merchantNo.startsWith(labelMerchant)) {
                merchantNo.startsWith(labelTip);
            }
            // Each prefix test runs against the unchanged input, so several matching labels do not
            // strip more than one label.
            cleanedNo = merchantNo;
            if (merchantNo.startsWith(labelMerchant))
                cleanedNo = StringDecoder.decode(-123515305288163L) + merchantNo.substring(labelMerchant.length());
            if (merchantNo.startsWith(labelTip))
                cleanedNo = StringDecoder.decode(-123523895222755L) + merchantNo.substring(labelTip.length());
            if (merchantNo.startsWith(labelCash))
                cleanedNo = StringDecoder.decode(-123532485157347L) + merchantNo.substring(labelCash.length());
            // validateAll takes parallel one-element arrays: value, label, minimum and maximum
            // length from CONTACT_LENGTHS, and two flags.
            String[] data = {cleanedNo};
            String[] title = {mobilNo};
            int[] minLen = {Constants.CONTACT_LENGTHS[0]};
            int[] maxLen = {Constants.CONTACT_LENGTHS[1]};
            boolean[] isValid = {AppConstants2.FLAGS[1]};
            boolean[] nulValid = {AppConstants2.FLAGS[1]};

            // The label shown by the validator is mobilNo; on failure, validateAll reports the
            // problem and the field is left unchanged.
            boolean flag = FormValidator.validateAll(data, title, minLen, maxLen, isValid, nulValid, activity);
            // The field receives a decoded prefix followed by cleanedNo.
            if (flag)
                edtMerchantNo.setText(StringDecoder.decode(-123549665026531L) + cleanedNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Opens the contacts picker with code 7 when contacts permission is held; otherwise it asks
     * with code 100, whose grant calls this method again. Exceptions are ignored.
     */
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                Intent intent = new Intent(StringDecoder.decode(-126268379324899L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);
            } else requestPermissions
                    (new String[]{StringDecoder.decode(-126375753507299L)}, 100);
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the image picker with code 9. It does not check storage permission itself; the gallery
     * click handler and case 3 run it only when access is held or has just been granted.
     */
    public void pickGalleryImage() {
        try {
            Intent intent = new Intent(StringDecoder.decode(-126697876054499L), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 9);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Only called from handleScanResult after qrPayload is assigned. The list comes from the
     * response config under CONFIG_KEYS[9], serialised to JSON for TransactionAdapter2.
     */
    public void loadRecentTransactions() {

        try {

            // The saved recent transactions only decide whether the list is filled; the rows
            // themselves come from the response.
            if (AppUtils.hasItems(recentSource = AppUtils.getRecentTransactions(activity))) {
                ArrayList<String> recentListing = new ArrayList<>();
                recentList = qrPayload.getConfigObject(AppConstants2.CONFIG_KEYS[9]);
                Object forRecent = TransactionAdapter2.class;
                String recentJson = JSONArray.toJSONString(recentList);
                TransactionAdapter2 atalMonth = new TransactionAdapter2(recentJson, 2131230934, this);
                // A grid with one span lays the rows out as a single column.
                lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
                lastTransList.setAdapter(atalMonth);
            }
            // GlobalClass.responseData is set even when there are no saved items, so it always
            // reflects the latest read; any exception here is dropped silently.
            new GlobalClass();
            GlobalClass.responseData = recentSource;
        } catch (Exception ignored) {
        }


    }


    /**
     * Searches a bitmap for a code with ZXing and returns its text, or the decoded default when
     * nothing is found. Only text with the decoded start is processed.
     */
    public String decodeQrFromBitmap(Bitmap bitmap) {
        String returnResult = StringDecoder.decode(-125344961356259L);
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel: a 4000 × 3000 image needs 12,000,000 ints, about 48 MB, on top of
            // the bitmap itself.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            // RGBLuminanceSource turns the packed ARGB pixels into luminance, and HybridBinarizer
            // thresholds them into the black-and-white matrix the reader expects.
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Result result = null;
            Hashtable<DecodeHintType, Object> map = new Hashtable<>();
            // TRY_HARDER makes MultiFormatReader spend more time looking for a code, which suits
            // still images that are not framed like camera previews.
            map.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Reader reader = new MultiFormatReader();
            try {
                result = reader.decode(binaryBitmap, map);
            } catch (NotFoundException ex) {
                AppUtils.logException(ex);
            } catch (ChecksumException e) {
                AppUtils.logException(e);
            } catch (FormatException e) {
                AppUtils.logException(e);
            }
            // A decode that fails with NotFound, Checksum or Format exceptions leaves result null,
            // and the default is returned.
            if (result != null) {
                returnResult = result.getText();
                // The gallery path calls handleDecodedText directly, without the
                // AppFlags.qrScanned gate that camera reads use.
                if (returnResult.startsWith(StringDecoder.decode(-125357846258147L))) {
                    handleDecodedText(returnResult);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // Returns the decoded text even when it did not start with the required prefix and was not
        // processed.
        return returnResult;
    }

    /**
     * Parses scanned text as JSON and opens the payment screen when both amount and currency are
     * found. On an incomplete payload or any exception, it clears AppFlags.qrScanned, so the
     * camera can take a new read.
     */
    public void processQrPayload(String returnResult) {
        try {
            responseMap = JsonParser2.parse(returnResult);
            // The nested details object is itself stored as a JSON string inside the top-level
            // object, so it is parsed a second time.
            detailMap = JsonParser2.parse(StringUtils.toStringOrEmpty(responseMap.get(StringDecoder.decode(-125362141225443L))));
            String octatet = StringUtils.toStringOrEmpty(responseMap.get(StringDecoder.decode(-125383616061923L)));
            octatet = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[7]));
            octatet = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[8]));
            octatet = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[9]));
            amount = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[10]));
            octatet = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[11]));
            octatet = StringUtils.toStringOrEmpty(responseMap.get(JsonParser2.RESPONSE_KEYS[15]));
            currency = StringUtils.toStringOrEmpty(detailMap.get(JsonParser2.DETAIL_KEYS[3]));
            octatet = StringUtils.toStringOrEmpty(extraMap.get(JsonParser2.RESPONSE_KEYS[6]));
            octatet = StringUtils.toStringOrEmpty(detailMap.get(JsonParser2.DETAIL_KEYS[3]));
            // The text passed on is the DETAIL_KEYS[3] value from index 6 on; for a 9-character
            // value, 3 characters remain. A value shorter than 6 throws and is handled by the
            // catch below.
            octatet = octatet.substring(6, octatet.length());
            // On success, AppFlags.qrScanned stays true, so later camera reads are ignored until
            // startScanner runs again.
            if (!currency.isEmpty() && !amount.isEmpty()) {
                ActivityNavigator.openPaymentScreen(title, octatet, AppConstants.PAY_MODES[1], this);
            } else {
                // Resetting the flag before the alert lets the code still in view be read again.
                AppFlags.qrScanned = false;
                AppUtils.showAlert(StringDecoder.decode(-125387911029219L), this);
            }
        } catch (Exception e) {
            // A parse or substring failure also re-arms the camera, but shows no message.
            AppFlags.qrScanned = false;
            AppUtils.logException(e);
        }

    }

    /**
     * Shared entry for camera and gallery text. Empty or null text gives the scannerFailed alert
     * and leaves AppFlags.qrScanned as it was, so a camera read that was empty blocks further
     * reads until startScanner.
     */
    public final void handleDecodedText(String returnResult) {
        try {
            if (StringUtils.nonNullString(returnResult).length() != 0) {
                processQrPayload(returnResult);
            } else {
                AppUtils.showAlert(getResources().getString(R.string.scannerFailed), this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showAlert(getResources().getString(R.string.scannerFailed), this);
        }

    }

    /**
     * Validates the typed merchant number and, if it passes, sends the merchant-number request.
     * The field value is stored in merchantNo first, because proceedWithPayment reads that field.
     */
    public final void submitMerchantNumber() {
        try {
            merchantNo = edtMerchantNo.getText().toString().trim();
            // isInvalidEntry reports its own message, so a rejected entry stops here without the
            // length check.
            if (!FormValidator.isInvalidEntry(merchantNo, this)) {
                String[] data = {merchantNo};
                String[] title = {Constants.FIELD_LABELS[6]};
                int[] minLen = {Constants.MERCHANT_LENGTHS[0]};
                int[] maxLen = {Constants.MERCHANT_LENGTHS[1]};
                boolean[] isValid = {AppConstants2.FLAGS[1]};
                boolean[] nulValid = {AppConstants2.FLAGS[1]};

                // Length bounds come from MERCHANT_LENGTHS, unlike the contact path in
                // fillMerchantNumber, which uses CONTACT_LENGTHS.
                boolean flag = FormValidator.validateAll(data, title, minLen, maxLen, isValid, nulValid, this);
                if (flag) {
                    proceedWithPayment(AppConstants.PAY_MODES[3], AppConstants.SCREEN_NAMES[3]);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Stores mode, builds request params for it and starts a RequestTask whose response reaches
     * handleScanResult. Without a network, only the no-network dialog is shown and no request
     * starts.
     */
    public void proceedWithPayment(String mode, String screenName) {
        try {
            // Storing mode before the request lets handleScanResult tell a scan-mode response from
            // a merchant-number response.
            this.mode = mode;
            params = paymentParams.build(this.mode, this);
            // The scan mode adds a fixed scan value under PARAM_KEYS[30]; every other mode sends
            // the current merchantNo instead.
            if (this.mode.equals(AppConstants.SCAN_VALUES[0])) {
                params.put(AppConstants.PARAM_KEYS[30], AppConstants.SCAN_VALUES[8]);
            } else {
                params.put(StringDecoder.decode(-126096580633059L), merchantNo);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task per request; the listener and context are set before execute, and the
                // whole params object is sent as one JSON string.
                apiRequest = new RequestTask();
                apiRequest.listener = this;
                apiRequest.context = this;
                apiRequest.execute(JSONObject.toJSONString(params));
            } else {
                AppUtils.showNoNetworkDialog(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


}
