/*
 * An activity that reads a payment code in two ways: live from the camera through
 * QRCodeReaderView, or from a gallery image decoded with ZXing. It also accepts a merchant number
 * that is typed in or taken from a picked contact. Scanned text goes through handleScanResult and
 * processQrPayload, which open the payment screen once both an account number and an amount are
 * found. A typed number is validated and sent by startPayment as a RequestTask, whose reply
 * arrives in onResponse. The static AppFlags.scanHandled flag keeps one camera read from being
 * handled twice, and permission grants loop back through onRequestPermissionsResult to resume the
 * step that asked for them.
 */
package com.mellenex.prelogin.scanpay;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.SubscriptionManager;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.utils.NoMenuEditText;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

import com.google.zxing.BinaryBitmap;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.NotFoundException;
import unnamed.ScreenLauncher;
import unnamed.MerchantTextWatcher;
import unnamed.ScanPayItemBinder;
import unnamed.ScanPayOptionListener;
import unnamed.AppConstants;
import unnamed.ValidationConstants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.Constants;
import unnamed.JsonLexer;
import unnamed.YuvCropSource;
import com.google.zxing.Result;
import com.google.zxing.ReaderException;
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
 * Serves as the listener for two kinds of result: scanner reads, registered in startScanner, and
 * RequestTask replies, registered in startPayment.
 */
public class PreScanAndPay extends AppCompatActivity implements ResponseListener, QRCodeReaderView.OnQRCodeReadListener {

    /**
     * ButterKnife.bind in onCreate fills these view fields, so each is null until that call.
     */
    @BindView(R.id.scanLayout)
    public RelativeLayout scannerLayout;
    @BindView(R.id.mScannerView)
    public QRCodeReaderView mScannerView;

    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.onOffFlash)
    public ImageView onOffFlash;
    @BindView(R.id.overlapText)
    public TextView overlapText;
    @BindView(R.id.tvMerchant)
    public TextView tvMerchant;
    @BindView(R.id.edtMerchantNo)
    public NoMenuEditText edtMerchantNo;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.layoutTop)
    public ViewGroup layoutTop;

    @BindView(R.id.tv_tourch)
    public TextView tvTourch;

    @BindView(R.id.tv_galery)
    public TextView tvGalery;
    @BindView(R.id.scan_grallay)
    public ImageView scanGrallay;
    @BindView(R.id.scanner_bar)
    public LinearLayout scannerBar;
    @BindView(R.id.lastTransList)
    public RecyclerView lastTransList;

    @BindView(R.id.lasttrans)
    public TextView lasttrans;

    /**
     * Loaded in onCreate and applied to the header, labels, input field and button.
     */
    @Nullable
    public Typeface buttonFont,regularFont,titleFont;
    /**
     * The moving scan line. startScanner cancels and drops any earlier animator before scheduling
     * a new one, so repeated starts do not leave two animations running.
     */
    @Nullable
    public ObjectAnimator scanLineAnimator;



    /**
     * qrPayload holds the last scanned or server-supplied payload handed to the payment screen.
     * titleText is replaced in onCreate by the configured title. merchantNo holds the trimmed
     * field text that submitMerchantNo reads and startPayment sends.
     */
    @NonNull
    public String qrPayload = StringDecoder.decode(-293355492041187L), titleText = StringDecoder.decode(-293359787008483L), accountNo, merchantNo = StringDecoder.decode(-293505815896547L);




    /**
     * Records whether flashOn last succeeded. onPause reads it to call flashOff, and the flash
     * button reads it to choose which way to toggle.
     */
    @Nullable
    public Boolean flashOn = false;




    /**
     * Transaction array shown by loadTransactions, taken from the server reply.
     */
    public JSONArray transactions;


    /**
     * Set to this in onCreate and passed as the context for loadTransactions and setButtonEnabled.
     * It is null before onCreate runs.
     */
    public PreScanAndPay activityRef;


    /**
     * A new RequestTask is created for each request in startPayment. onResponse dismisses its
     * progress dialog first, so a reply depends on startPayment having set it.
     */
    public RequestTask loader;
    public JSONObject paramMap;
    public RequestBuilder paramBuilder;


    /**
     * Form name of the latest request. startPayment sets it, and onResponse compares it with
     * FORM_TYPES[0] to choose between showing the transaction list and opening the payment screen.
     */
    @NonNull
    public String payType;
    /**
     * Parsed view of the last reply. onResponse builds it, and loadTransactions reads it
     * afterwards.
     */
    public ConfigStore merchantInfo;






    /**
     * Top-level and nested maps of the last parsed payload. The account number comes from the
     * first map and the amount from the second.
     */
    @Nullable
    public JSONObject responseMap, parsedMap;


    /**
     * Stored data loaded by loadTransactions and also published through the static
     * GlobalClass.responseData.
     */
    public JSONArray globalTransactions;
    @NonNull
    public String amountText;

    @Nullable
    public JSONObject extrasMap;
    /**
     * fillMerchantNumber reloads the three country prefixes from resources on every call, and
     * handleContactPick reloads defaultPrefix. normalizedMerchant holds the number after prefix
     * rewriting.
     */
    @NonNull
    public String prefixA,prefixB, prefixC,defaultPrefix, normalizedMerchant;
    /**
     * Result of the last hasActiveSubscription check. It stays false until that method finds an
     * active subscription.
     */
    public boolean hasSim;

    /**
     * Gives each field its starting value. payType keeps its decoded default until startPayment
     * assigns the requested form name.
     */
    public PreScanAndPay() {
        new ArrayList<>();
        this.transactions = new JSONArray();
        this.paramMap = new JSONObject();
        new JsonLexer(null);
        this.paramBuilder = new RequestBuilder();




        this.payType = StringDecoder.decode(-293501520929251L);
        StringDecoder.decode(-293514405831139L);
        this.responseMap = new JSONObject();
        this.parsedMap = new JSONObject();
        this.globalTransactions = new JSONArray();
        this.accountNo = StringDecoder.decode(-293510110863843L);
        StringDecoder.decode(-293522995765731L);
        StringDecoder.decode(-293518700798435L);
        StringDecoder.decode(-293531585700323L);
        StringDecoder.decode(-293527290733027L);
        StringDecoder.decode(-293540175634915L);
        StringDecoder.decode(-293535880667619L);
        this.amountText = StringDecoder.decode(-293548765569507L);
        StringDecoder.decode(-293544470602211L);
        StringDecoder.decode(-293557355504099L);
        this.extrasMap = new JSONObject();
        this.prefixA = StringDecoder.decode(-293553060536803L);
        this.prefixB = StringDecoder.decode(-293565945438691L);
        this.prefixC = StringDecoder.decode(-293561650471395L);
        this.defaultPrefix = StringDecoder.decode(-293437096419811L);
        this.normalizedMerchant = StringDecoder.decode(-293432801452515L);
        this.hasSim = false;
    }

    /**
     * Reads every phone number stored for the picked contact, whose id is the last segment of the
     * returned URI. With two or more numbers it shows a chooser dialog, and ScanPayOptionListener
     * handles the choice. Otherwise it normalizes one value and passes it to fillMerchantNumber.
     * With zero numbers, that value is the decoded starting value of aaa rather than a contact
     * number. Exceptions are logged and never shown.
     */
    public void handleContactPick(Intent intent, String mobileNumber, Activity activity) {
        int columnIndex;
        Uri contctData;
        String lastSegment, aaa = StringDecoder.decode(-294549492949475L);
        String mContactResponse, normalizedInput, normalizedValue;
        Cursor cursorPhone = null;
        List<String> mobileNumbersList = new ArrayList<>();
        try{
            // Reloaded on every pick, so the prefix comparison further down follows the current
            // resources.
            defaultPrefix = activity.getResources().getString(R.string.default_country_prefix);
            try {
                contctData = intent.getData();
                lastSegment = contctData.getLastPathSegment();
                // lastSegment is passed as the single selection argument for the decoded where
                // clause, not joined into the clause text.
                cursorPhone = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null, StringDecoder.decode(-294562377851363L), new String[]{lastSegment}, null);
                columnIndex = cursorPhone.getColumnIndex(StringDecoder.decode(-294197305631203L));
                // moveToFirst returns false on an empty cursor, so no row is read and the list
                // stays empty. Each pass stores the column value and advances until isAfterLast,
                // so aaa ends up holding the last number read.
                if (cursorPhone.moveToFirst()) {
                    while (cursorPhone.isAfterLast() == false) {
                        aaa = cursorPhone.getString(columnIndex);
                        mobileNumbersList.add(aaa);
                        cursorPhone.moveToNext();
                    }
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            } finally {
                // Runs whether or not the query threw. The cursor is closed, and the dialog or
                // single-number path still runs with whatever numbers were collected before a
                // failure.
                if (cursorPhone != null) {
                    cursorPhone.close();
                }
                // Populate a Dialog if there is more than 1 on the list, else just put the single value on mobile Field

                CharSequence[] items = (CharSequence[]) mobileNumbersList.toArray(new String[mobileNumbersList.size()]);

                // The dialog is built in every case but shown only when more than one number was
                // found.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getResources().getString(R.string.select_contact));
                builder.setItems(items, new ScanPayOptionListener(this, items, mobileNumber, activity));
                AlertDialog mobileNumberDialog = builder.create();

                if (mobileNumbersList.size() > 1)
                    mobileNumberDialog.show();
                else {
                    mContactResponse = aaa;
                    // replace matches its target literally, while the three replaceAll calls that
                    // follow read their first argument as a regular expression. Each step works on
                    // the previous step's output, so the order of the four replacements matters.
                    normalizedInput = mContactResponse.replace(StringDecoder.decode(-294223075434979L), StringDecoder.decode(-294231665369571L));
                    normalizedValue = normalizedInput.replaceAll(StringDecoder.decode(-294244550271459L), StringDecoder.decode(-294248845238755L));
                    normalizedValue = normalizedValue.replaceAll(StringDecoder.decode(-294124291187171L), StringDecoder.decode(-294171535827427L));
                    normalizedValue = normalizedValue.replaceAll(StringDecoder.decode(-294184420729315L), StringDecoder.decode(-294330449617379L));

                    // The decoded leading text is rewritten once. replaceFirst also matches as a
                    // regular expression and changes only the first match.
                    if (normalizedValue.startsWith(StringDecoder.decode(-294326154650083L))) {
                        normalizedValue = normalizedValue.replaceFirst(StringDecoder.decode(-294347629486563L), StringDecoder.decode(-294351924453859L));
                    }

                    if (!normalizedValue.startsWith(StringDecoder.decode(-294360514388451L)) && normalizedValue.startsWith(defaultPrefix)) {
                        // replaceFirst reads defaultPrefix as a regular expression and changes
                        // only its first occurrence, here the leading one.
                        normalizedValue = normalizedValue.replaceFirst(defaultPrefix, StringDecoder.decode(-294369104323043L));
                    }

                    // The picked number is written to edtMerchantNo only if fillMerchantNumber's
                    // validation passes.
                    fillMerchantNumber(normalizedValue, mobileNumber, defaultPrefix, activity);
                }
                Objects.requireNonNull(aaa);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }









    /**
     * Acts only when the decoded system feature is present and the scanner view is bound; it then
     * calls the view and clears flashOn. Without the feature it shows the flashwrn warning and
     * resets the icon, and flashOn keeps its value.
     */
    public void flashOff() {
        try {
            if (getPackageManager().hasSystemFeature(StringDecoder.decode(-294016917004771L))) {
                if (mScannerView != null) {
                    mScannerView.d(false);
                    flashOn = false;

                    onOffFlash.setImageResource(R.drawable.flash_on);
                }

            } else {

                AppUtils.showWarning(getResources().getString(R.string.flashwrn), PreScanAndPay.this);
                onOffFlash.setImageResource(R.drawable.flash_on);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Mirrors flashOff. With the feature and the view present it sets flashOn and shows the
     * flash_off icon, so the icon names the action the next tap performs.
     */
    public void flashOn() {
        try {
            if (getPackageManager().hasSystemFeature(StringDecoder.decode(-293888067985891L))) {
                if (mScannerView != null) {
                    mScannerView.d(true);
                    flashOn = true;

                    onOffFlash.setImageResource(R.drawable.flash_off);
                }
            } else {
                AppUtils.showWarning(getResources().getString(R.string.flashwrn), PreScanAndPay.this);
                onOffFlash.setImageResource(R.drawable.flash_off);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Handles a RequestTask reply through a fixed order of checks. An empty reply or an exception
     * gives the generic error, and the decoded special reply goes to handleSpecialResponse.
     * Otherwise a ConfigStore is built, and its values choose among an alert, an info message, an
     * error or the success path. On success, payType decides whether to show the transaction list
     * or to parse the returned payload and open the payment screen.
     */
    @Override
    public void onResponse(String packedResponse) {
        try {
            // Dismissed before anything else, so the dialog closes on every reply, including
            // replies that end in an error. If loader was never set, the call throws and the catch
            // shows the generic error.
            loader.progressDialog.dismiss();
            if (!StringUtils.orEmpty(packedResponse).isEmpty() && StringUtils.orEmpty(packedResponse).length() != 0) {
                // equalsIgnoreCase, so the special reply matches in any letter case.
                if (packedResponse.equalsIgnoreCase(StringDecoder.decode(-293596010209763L))) {
                    AppUtils.handleSpecialResponse(PreScanAndPay.this);
                }
                else {
                    merchantInfo = new ConfigStore(packedResponse, PreScanAndPay.this);
                    // Empty primary and tertiary values mean the reply carries nothing to show, so
                    // the generic error is used.
                    if (StringUtils.orEmpty(merchantInfo.getPrimaryValue()).length()==0 && StringUtils.orEmpty(merchantInfo.getTertiaryValue()).length()==0)
                        AppUtils.showGenericError(PreScanAndPay.this);
                    else {
                        // A tertiary value matching the decoded code, in any case, shows the
                        // primary value as an alert and stops.
                        if (merchantInfo.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-293780693803491L))) {
                            AppUtils.showAlertMessage(merchantInfo.getPrimaryValue(),PreScanAndPay.this);
                        }
                        else if (merchantInfo.getPreferredValue().length()!=0 && merchantInfo.getSecondaryValue().length()==0) {
                            // With a preferred value and no secondary value, an empty effective
                            // value is a generic error. Otherwise the preferred value must equal
                            // the decoded code checked next, or the effective value is shown as
                            // the error text.
                            if (merchantInfo.getEffectiveValue().length() == 0)
                                AppUtils.showGenericError(PreScanAndPay.this);
                            else {


                                if (merchantInfo.getPreferredValue().equals(StringDecoder.decode(-293810758574563L))) {

                                    // FORM_TYPES[0] requests get the transaction list. Any other
                                    // form type expects a payment payload in the reply.
                                    if (payType.equals(AppConstants.FORM_TYPES[0])){
                                        loadTransactions();
                                    }
                                    else {

                                        // Parses the same way as processQrPayload, but on the
                                        // payload taken from the reply, and it leaves
                                        // AppFlags.scanHandled untouched.
                                        qrPayload = merchantInfo.getRawValue(StringDecoder.decode(-293832233411043L));

                                        responseMap = JsonParser2.parse(qrPayload);


                                        parsedMap = JsonParser2.parse(StringUtils.asString(responseMap.get(StringDecoder.decode(-293716269294051L))));
                                        StringUtils.asString(responseMap.get(StringDecoder.decode(-293737744130531L)));
                                        StringUtils.asString(responseMap.get(JsonParser2.TAGS[7]));
                                        StringUtils.asString(responseMap.get(JsonParser2.TAGS[8]));
                                        StringUtils.asString(responseMap.get(JsonParser2.TAGS[9]));
                                        accountNo = StringUtils.asString(responseMap.get(JsonParser2.TAGS[10]));
                                        StringUtils.asString(responseMap.get(JsonParser2.TAGS[11]));
                                        StringUtils.asString(responseMap.get(JsonParser2.TAGS[15]));
                                        amountText = StringUtils.asString(parsedMap.get(JsonParser2.SUB_TAGS[3]));
                                        StringUtils.asString(extrasMap.get(JsonParser2.TAGS[6]));
                                        // If either value is missing, the payload cannot start a
                                        // payment, so wrong_qr is shown instead.
                                        if (amountText.isEmpty() || accountNo.isEmpty()) {


                                            AppUtils.showErrorMessage(getResources().getString(R.string.wrong_qr), PreScanAndPay.this);

                                        } else {
                                            ScreenLauncher.openPaymentScreen(titleText, qrPayload, AppConstants.SCAN_PAY_KEYS[0],this);
                                        }

                                    }

                                }
                                else {
                                    AppUtils.showErrorMessage(merchantInfo.getEffectiveValue(), PreScanAndPay.this);
                                }
                            }
                        }
                        else if (merchantInfo.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-293806463607267L))) {
                            // A secondary value matching the decoded code is informational and
                            // shows the primary value; any other secondary value shows it as an
                            // error.
                            AppUtils.showInfoMessage(merchantInfo.getPrimaryValue(),PreScanAndPay.this);
                        }
                        else {
                            AppUtils.showErrorMessage(merchantInfo.getPrimaryValue(),PreScanAndPay.this);
                        }

                    }
                }
            } else {
                AppUtils.showGenericError(PreScanAndPay.this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(PreScanAndPay.this);
        }
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        try {
            // The reader can report the same code more than once while it stays in view, so the
            // flag is set before handling and only the first read is processed. Only startScanner
            // and a rejected code clear it again.
            if (!AppFlags.scanHandled) {
                AppFlags.scanHandled = true;
                handleScanResult(text);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showErrorMessage(getResources().getString(R.string.wrong_qr), PreScanAndPay.this);
        }
    }


    /**
     * Clears the scan flag so the next read is handled, and sets a 2000 ms autofocus interval on
     * the scanner view. It then rebuilds the scan-line animation once layout is done. Exceptions
     * are logged, and the animation is then not rescheduled.
     */
    public void startScanner() {
        try {
            AppFlags.scanHandled = false;
            mScannerView.g.e();

            mScannerView.setAutofocusInterval(2000L);
            mScannerView.c = this;
            mScannerView.h = true;
            mScannerView.c();
            if (this.scanLineAnimator != null) {
                this.scanLineAnimator.cancel();
            }
            this.scanLineAnimator = null;
            // The limits depend on the layout's measured position and height, which are valid only
            // after a layout pass. That is why the work waits for a global layout callback.
            scannerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so that later layout passes do not create another animator.
                    // The body runs once per startScanner call.
                    PreScanAndPay.this.scannerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // The line travels from 210 px above the layout's top down to its height minus
                    // 80 px below that point. Example: y = 500 and height = 900 give topLimit 290
                    // and bottomLimit 900 - 80 + 290 = 1110.
                    float topLimit = PreScanAndPay.this.scannerLayout.getY() - 210.0f;
                    float bottomLimit = PreScanAndPay.this.scannerLayout.getHeight() - 80 + topLimit;
                    PreScanAndPay preScanAndPay = PreScanAndPay.this;
                    preScanAndPay.scanLineAnimator = ObjectAnimator.ofFloat(preScanAndPay.scannerBar, StringDecoder.decode(-292612462698979L), new float[]{topLimit, bottomLimit});
                    // Repeat mode 2 is REVERSE and count -1 is INFINITE, so the line sweeps down
                    // and back without end, taking 1100 ms each way.
                    PreScanAndPay.this.scanLineAnimator.setRepeatMode(2);
                    PreScanAndPay.this.scanLineAnimator.setRepeatCount(-1);
                    PreScanAndPay.this.scanLineAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    PreScanAndPay.this.scanLineAnimator.setDuration(1100L);
                    PreScanAndPay.this.scanLineAnimator.start();
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Requests the contacts permission under code 101 only when PermissionUtils reports it
     * missing. A grant for 101 falls to the default case and does nothing more. Any failure here
     * is dropped without logging.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestRuntimePermission() {
        try {
            if (!PermissionUtils.hasContactPermission(PreScanAndPay.this)) {
                requestPermissions(new String[]{StringDecoder.decode(-293742039097827L)}, 101);
            }
        }
        catch (Exception error) {
            // permission error, ignore
        }
    }

    /**
     * When the scanner permissions are held, it starts the scanner, asks for the contacts
     * permission and hides the lasttrans label. Otherwise it requests the scanner permissions
     * under code 1, and a grant for that code calls this method again.
     */
    public final void ensurePermissions() {
        try {
            if (PermissionUtils.hasScannerPermissions(PreScanAndPay.this)) {
                startScanner();
                requestRuntimePermission();
                lasttrans.setVisibility(View.GONE);
            } else {
                requestPermissions(PermissionUtils.getScannerPermissions(), 1);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Routes picker results by request code. Code 7 is the contact picker started by pickContact,
     * and code 9 is the gallery picker started by pickImageFromGallery. Other codes are ignored
     * after the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 7) {
            if (requestCode == 9) {
                try {
                    if (requestCode == 9) {
                        // -1 is RESULT_OK, so a cancelled pick or an empty intent does nothing.
                        if (resultCode == -1 && data != null) {
                            Uri imageUri = data.getData();
                            String[] projection = {StringDecoder.decode(-293445686354403L)};
                            // A null cursor throws into the outer catch, which logs it and shows
                            // wrong_qr.
                            Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
                            try {
                                cursor.moveToFirst();
                                cursor.getString(cursor.getColumnIndex(projection[0]));
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }

                            Bitmap bitmap = null;
                            // Decodes the full image through a file descriptor opened in the
                            // decoded mode. A failure to open or decode is logged and leaves
                            // bitmap null.
                            try {
                                ParcelFileDescriptor parcelFileDescriptor =
                                        getContentResolver().openFileDescriptor(imageUri, StringDecoder.decode(-293471456158179L));
                                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                                parcelFileDescriptor.close();
                            } catch (Exception e) {
                                AppUtils.logException(e);
                            }

                            // A null bitmap returns quietly, with no message to the user.
                            if (bitmap == null) return;

                            decodeQrFromBitmap(bitmap);
                        }
                    }

                } catch (Exception | OutOfMemoryError e) {
                    // OutOfMemoryError is caught as well. A large image decoded at full size and
                    // then copied into an int array can exhaust memory, and the user then sees
                    // wrong_qr.
                    AppUtils.logException(e);
                    AppUtils.showErrorMessage(getResources().getString(R.string.wrong_qr), PreScanAndPay.this);
                }

            }
        } else {
            try {
                // Only a completed pick is handled. A cancelled pick returns without any message.
                if (resultCode == -1 && data != null) {
                    handleContactPick(data, ValidationConstants.FIELD_NAMES[6],PreScanAndPay.this);
                }

            } catch (Exception e) {

                AppUtils.logException(e);
                AppUtils.showErrorMessage(getResources().getString(R.string.wrong_qr), PreScanAndPay.this);
            }

        }
    }

    /**
     * Navigation is left to ScreenLauncher.goBack. super is not called, so the default finish does
     * not run here.
     */
    @Override
    public void onBackPressed() {
        try {
            ScreenLauncher.goBack(PreScanAndPay.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so these window settings are in place
        // before any content exists.
        AppUtils.applyWindowSettings(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prescan_pay);




            activityRef = this;


        // Bound after setContentView so that the annotated fields find their views; every view use
        // below depends on this.
        ButterKnife.bind(this, getWindow().getDecorView());


        // A failure at any step below is logged, and the remaining steps are skipped, which leaves
        // the screen only partly set up.
        try {
            buttonFont = AppUtils.getTypeface(Constants.FONTS[1], PreScanAndPay.this);
            regularFont = AppUtils.getTypeface(Constants.FONTS[2], PreScanAndPay.this);
            titleFont = AppUtils.getTypeface(Constants.FONTS[7], PreScanAndPay.this);
            AppUtils.getTypeface(Constants.FONTS[6], PreScanAndPay.this);




            // Replaces the constructor's default title. The same titleText is later passed to the
            // payment screen.
            titleText = AppUtils.getStringValue(Constants.SCAN_PAY_TITLE, PreScanAndPay.this);
            hdrTitle.setTypeface(titleFont);
            hdrTitle.setText(titleText);

            overlapText.setTypeface(regularFont);
            tvMerchant.setTypeface(regularFont);
            edtMerchantNo.setTypeface(regularFont);
            tvTourch.setTypeface(regularFont);

            tvGalery.setTypeface(regularFont);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtMerchantNo}, PreScanAndPay.this);

            btnSub.setTypeface(buttonFont);
            btnSub.setText(getResources().getString(R.string.btn_Submit));




            // Scanning begins at creation. ensurePermissions runs on later restarts to start it
            // again once permissions are held.
            startScanner();
            InputFieldUtils.setButtonEnabled(btnSub, Constants.FLAGS[1], activityRef);
            edtMerchantNo.addTextChangedListener(new MerchantTextWatcher(PreScanAndPay.this));


            // Taps on rows of the transaction list are routed to ScanPayItemBinder.
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(PreScanAndPay.this, new ScanPayItemBinder(this)));




        } catch (Exception e) {
            AppUtils.logException(e);
        }


    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            if (mScannerView != null) {
                mScannerView.g.f();
            }
            // Calls flashOff when flashOn is set, which clears the flag and resets the icon before
            // the screen leaves the foreground.
            if (flashOn) {
                flashOff();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * A grant reroutes to the step that asked for it. Code 1 reruns ensurePermissions, code 2
     * repeats the scanner check inline, and code 100 reopens pickContact. Codes 101, 206 and any
     * other code stop there.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        try {
            // Example: {0, 0} keeps allGranted true, while {0, -1} sets it false at the second
            // entry and the loop stops.
            boolean allGranted = grantResults.length > 0;
            // A grant value of 0 is PERMISSION_GRANTED. An empty grantResults array, as when the
            // request is interrupted, leaves allGranted false and does not run the grant branch.
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != 0) {
                        allGranted = false;
                        break;
                    }
                }
            }
            if (allGranted) {
                switch (requestCode) {

                    case 1:
                        ensurePermissions();
                        return;
                    case 2:
                        try {
                            if (PermissionUtils.hasScannerPermissions(PreScanAndPay.this)) {
                                startScanner();
                                requestRuntimePermission();
                                lasttrans.setVisibility(View.GONE);
                            } else {
                                requestPermissions(PermissionUtils.getScannerPermissions(), 2);

                            }
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                        return;
                    case 100:
                        pickContact();
                        return;
                    default:
                        return;
                }
            }
            // Denial path, walking the permissions in order. If any permission may still show a
            // rationale, ensurePermissions asks again and the method returns at once. Otherwise
            // any permission still not granted, as after the user chose not to be asked again,
            // leads to the fmpitb message.
            String[] strArr = permissions;
            int length = strArr.length;
            boolean anyDenied = false;
            int i = 0;
            while (i < length) {
                String perm = strArr[i];
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                    ensurePermissions();
                    return;
                }
                if (ContextCompat.checkSelfPermission(this, perm) != 0) {
                    anyDenied = true;
                }
                i++;
            }
            if (anyDenied) {
                AppUtils.showPermissionMessage(getResources().getString(R.string.fmpitb), PreScanAndPay.this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Rechecks permissions before super.onRestart on every return from the background, so the
     * scanner restarts once permissions are held.
     */
    @Override
    public void onRestart() {
        try {
            ensurePermissions();
            super.onRestart();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * enforceSimPresence runs on every resume, so the subscription check repeats each time the
     * screen comes back.
     */
    @Override
    public void onResume() {

        super.onResume();
        try {
            if (mScannerView != null) {
                mScannerView.g.e();
            }
            enforceSimPresence();


        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Hides the keyboard before any action. The gallery button requests its permissions under code
     * 1, so a grant goes through ensurePermissions instead of opening the gallery.
     */
    @OnClick({R.id.btnSub, R.id.hdrBack, R.id.layoutTop, R.id.onOffFlash, R.id.scan_grallay})
    public void onViewClicked(View view) {

        try {
            KeyboardUtils.hideKeyboard(PreScanAndPay.this);
            switch (view.getId()) {
                case R.id.btnSub:


                    submitMerchantNo();


                    break;
                case R.id.hdrBack:
                    try {

                        ScreenLauncher.goBack(PreScanAndPay.this);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                case R.id.layoutTop:
                    pickContact();
                    break;
                case R.id.onOffFlash:


                    // flashOn chooses the direction: when set the flash is turned off, otherwise
                    // it is turned on.
                    if (flashOn) {
                        flashOff();


                    } else {
                        flashOn();

                    }
                    break;

                case R.id.scan_grallay:
                    try {
                        if (PermissionUtils.hasGalleryPermission(PreScanAndPay.this)) {
                            pickImageFromGallery();
                        } else {
                            requestPermissions(PermissionUtils.getGalleryPermissions(), 1);

                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                default:
                    break;


            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Rewrites a leading country prefix into a decoded replacement and validates the result as a
     * mobile number within MOBILE_LIMITS. On success it writes the number to edtMerchantNo behind
     * a decoded leading part. selectedNumber serves only as the field description passed to the
     * validator.
     */
    public void fillMerchantNumber(@NonNull String normalizedMerchantValue, @NonNull String selectedNumber, @NonNull String baseCountryPrefix, Activity activity) {
        boolean multiplePrefixes;
        try {

            this.prefixA = activity.getResources().getString(R.string.country_prefix_1);
            this.prefixB = activity.getResources().getString(R.string.country_prefix_2);
            this.prefixC = activity.getResources().getString(R.string.country_prefix_3);
            StringDecoder.decode(-290701202252259L);
            String strMsg = activity.getResources().getString(R.string.subscriber_number_not_valid);
            if (normalizedMerchantValue.startsWith(this.prefixA)) {
                multiplePrefixes = normalizedMerchantValue.startsWith(this.prefixB);
            }
            // Starts as the input, so a value with none of the prefixes is validated unchanged.
            normalizedMerchant = normalizedMerchantValue;

            if (normalizedMerchantValue.startsWith(prefixA)) {
                // Only the leading prefix is replaced.
                normalizedMerchant = StringDecoder.decode(-290714087154147L) + normalizedMerchantValue.substring(prefixA.length());
            }
            // Each check tests the original value, not the rewritten one, so when several prefixes
            // match, the later check wins. A value starting with both prefixA and prefixB ends up
            // rewritten by the prefixB branch, and prefixC outranks both.
            if (normalizedMerchantValue.startsWith(prefixB)) {
                normalizedMerchant = StringDecoder.decode(-290722677088739L) + normalizedMerchantValue.substring(prefixB.length());
            }
            if (normalizedMerchantValue.startsWith(prefixC)) {
                normalizedMerchant = StringDecoder.decode(-290731267023331L) + normalizedMerchantValue.substring(prefixC.length());
            }


            boolean isMandatory = Constants.FLAGS[1];
            String[] arrayValidate = new String[]{normalizedMerchant};
            String[] textFieldDescription_All = new String[]{selectedNumber};


            int[] textFieldLimitMin = new int[]{ValidationConstants.MOBILE_LIMITS[0]};
            int[] textFieldLimitMax = new int[]{ValidationConstants.MOBILE_LIMITS[1]};
            boolean[] isMobileField = new boolean[]{Constants.FLAGS[1]};
            boolean[] isMandatoryList = new boolean[]{isMandatory};


            // If validation fails, the field is left unchanged.
            if (FormValidator.validateFields(arrayValidate, textFieldDescription_All, textFieldLimitMin, textFieldLimitMax, isMobileField, isMandatoryList, activity)) {
                edtMerchantNo.setText(StringDecoder.decode(-290748446892515L) + normalizedMerchant);
            }

        } catch (Exception e) {
            AppUtils.logException(e);

        }
    }

    /**
     * Starts the contact picker with request code 7 when the permission is held. Otherwise it
     * requests the permission under code 100, and a grant for that code calls this method again.
     * Exceptions are dropped without logging.
     */
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactPermission(PreScanAndPay.this)) {

                Intent contactPickerIntent = new Intent(StringDecoder.decode(-293080614134243L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-293205168185827L)}, 100);
            }
        } catch (Exception e) {

        }


    }

    /**
     * Opens the gallery with request code 9, and onActivityResult decodes the chosen image as a QR
     * code.
     */
    public void pickImageFromGallery() {
        try {
            Intent intent = new Intent(StringDecoder.decode(-294442118767075L), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 9);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Needs merchantInfo, which onResponse sets before calling this. It fills a one-column list
     * with the reply's transaction array, serialized to a JSON string for TransactionAdapter2, and
     * stores the saved data in the static GlobalClass.responseData. Exceptions are dropped without
     * logging.
     */
    public void loadTransactions() {
        try {

            globalTransactions = AppUtils.loadStoredData(activityRef);

            new ArrayList<>();

            transactions = merchantInfo.getConfigObject(Constants.CONFIG_KEYS[9]);

            TransactionAdapter2 adpater = new TransactionAdapter2(JSONArray.toJSONString(transactions), R.drawable.ic_scan_pay, this);
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            lastTransList.setAdapter(adpater);

            new GlobalClass();
            GlobalClass.responseData = globalTransactions;

        } catch (Exception e) {
        }
    }

    /**
     * Copies the bitmap's pixels into an int array, binarizes them with HybridBinarizer and asks
     * MultiFormatReader to decode them with the TRY_HARDER hint. Decoded text that starts with the
     * decoded prefix goes to handleScanResult, and any other text is only returned. When nothing
     * is found, the initial decoded string is returned.
     */
    public String decodeQrFromBitmap(Bitmap bitmap) {
        String resultText;
        String contentString = StringDecoder.decode(-293480046092771L);

        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, so a 1000 x 800 image needs 800,000 ints, about 3.2 MB.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            YuvCropSource source = new YuvCropSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Reader decorder = new MultiFormatReader();
            Result qrResult = null;
            try {
                // NotFoundException, ChecksumException and any other ReaderException are each
                // logged and leave qrResult null.
                qrResult = decorder.decode(binaryBitmap, hints);
            } catch (NotFoundException e) {
                AppUtils.logException(e);
            } catch (ChecksumException e) {
                AppUtils.logException(e);
            } catch (ReaderException e) {
                AppUtils.logException(e);
            }
            if (qrResult != null ) {
                contentString = qrResult.getText();
                if (!contentString.startsWith(StringDecoder.decode(-293475751125475L))) {
                    resultText = contentString;
                } else {
                    // This path neither checks nor sets AppFlags.scanHandled, so a gallery image
                    // is handled even while the flag is set.
                    handleScanResult(contentString);
                    resultText = contentString;
                }
            } else {
                return contentString;
            }
        } catch (Exception e2) {
            AppUtils.logException(e2);
            resultText = contentString;
        }
        return resultText;
    }


    /**
     * When the decoded permission is granted, it checks SubscriptionManager's active subscription
     * list through AppUtils.hasActiveSim. Otherwise it falls back to AppUtils.checkSimPresence.
     * Any exception counts as no subscription, and the result is also kept in hasSim.
     */
    public boolean hasActiveSubscription() {
        try {
            this.hasSim = false;
            if (checkSelfPermission(StringDecoder.decode(-291190828524003L)) == PackageManager.PERMISSION_GRANTED) {
                this.hasSim = AppUtils.hasActiveSim(SubscriptionManager.from(getApplicationContext()).getActiveSubscriptionInfoList());
            } else {
                this.hasSim = AppUtils.checkSimPresence();
            }
        } catch (Exception e) {
            this.hasSim = false;
        }
        return this.hasSim;
    }

    /**
     * Parses a scanned payload, taking the account number from the top-level map and the amount
     * from a nested map. The payment screen opens only when both are non-empty. Parse failures are
     * caught here, logged and shown as wrong_qr. Each rejection clears the scan flag.
     */
    public void processQrPayload(String rawValue) {
        try {
            // Stored before parsing, so qrPayload holds the payload even when it is rejected.
            qrPayload = rawValue;
            JSONObject responseParams = JsonParser2.parse(rawValue);
            responseMap = responseParams;
            JSONObject requestParams = JsonParser2.parse(StringUtils.asString(responseParams.get(StringDecoder.decode(-293497225961955L))));
            this.parsedMap = requestParams;

            StringUtils.asString(responseMap.get(StringDecoder.decode(-293089204068835L)));
            StringUtils.asString(responseMap.get(JsonParser2.TAGS[7]));
            StringUtils.asString(responseMap.get(JsonParser2.TAGS[8]));
            StringUtils.asString(responseMap.get(JsonParser2.TAGS[9]));
            accountNo = StringUtils.asString(responseMap.get(JsonParser2.TAGS[10]));

            StringUtils.asString(responseMap.get(JsonParser2.TAGS[11]));

            StringUtils.asString(responseMap.get(JsonParser2.TAGS[15]));
            amountText = StringUtils.asString(parsedMap.get(JsonParser2.SUB_TAGS[3]));
            StringUtils.asString(extrasMap.get(JsonParser2.TAGS[6]));
            if (amountText.isEmpty() || accountNo.isEmpty()) {



                AppFlags.scanHandled = false;
                AppUtils.showErrorMessage(getResources().getString(R.string.wrong_qr), PreScanAndPay.this);
            } else {
                ScreenLauncher.openPaymentScreen(titleText,qrPayload,AppConstants.SCAN_PAY_KEYS[0], PreScanAndPay.this);
            }
        } catch (Exception e2) {
            AppUtils.logException(e2);
            AppFlags.scanHandled = false;
            AppUtils.showErrorMessage(getResources().getString(R.string.wrong_qr), PreScanAndPay.this);
        }
    }

    /**
     * When its permission is held and no active subscription is found, this shows the exit message
     * and, once it is acknowledged, ends every activity and the process. When the permission is
     * missing, it requests it under code 206. A grant for 206 does nothing more, so the check runs
     * again on the next resume.
     */
    public void enforceSimPresence() {
        try {
            if (checkSelfPermission(StringDecoder.decode(-290744151925219L)) == PackageManager.PERMISSION_GRANTED) {
                if (!hasActiveSubscription()) {
                    // Not cancelable, so the OK button is the only way to close the dialog.
                    new AlertDialog.Builder(this)
                            .setMessage(getResources().getString(R.string.splsrt8))
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The activities are finished first, then the process is
                                    // killed, and System.exit(0) follows as a second way to end
                                    // it.
                                    finishAffinity();
                                    finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(0);
                                }
                            })
                            .setCancelable(false)
                            .create().show();
                }
                return;
            }
            requestPermissions(new String[]{StringDecoder.decode(-290486453887459L)}, 206);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Null or empty text is rejected with wrong_qr before any parsing. Other text goes to
     * processQrPayload, which handles its own failures.
     */
    public final void handleScanResult(String rawValue) {
        try {
            if (StringUtils.orEmpty(rawValue).length() == 0) {
                AppUtils.showErrorMessage(getResources().getString(R.string.wrong_qr), PreScanAndPay.this);
            } else {
                processQrPayload(rawValue);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showErrorMessage(getResources().getString(R.string.wrong_qr), PreScanAndPay.this);
        }
    }

    /**
     * Reads and trims the field, then validates the number against MERCHANT_LIMITS with the mobile
     * flag set. On success it sends a SCAN_PAY_KEYS[2] request, and the trimmed text stays in
     * merchantNo for startPayment to add.
     */
    public final void submitMerchantNo() {
        try {


            merchantNo = edtMerchantNo.getText().toString().trim();

            // Continues only when FormValidator.checkEmpty returns false.
            if (!FormValidator.checkEmpty(merchantNo, PreScanAndPay.this)) {


                boolean isMandatory = Constants.FLAGS[1];


                String[] arrayValidate = new String[]{merchantNo};



                String[] textFieldDescription_All = new String[]{ValidationConstants.FIELD_NAMES[6]};








                int[] textFieldLimitMin = new int[]{ValidationConstants.MERCHANT_LIMITS[0]};
                int[] textFieldLimitMax = new int[]{ValidationConstants.MERCHANT_LIMITS[1]};
                boolean[] isMobileField = new boolean[]{Constants.FLAGS[1]};


                boolean[] isMandatoryList = new boolean[]{isMandatory};


                if (FormValidator.validateFields(arrayValidate, textFieldDescription_All, textFieldLimitMin, textFieldLimitMax, isMobileField, isMandatoryList, PreScanAndPay.this)) {


                    startPayment(AppConstants.SCAN_PAY_KEYS[2],AppConstants.FIELD_KEYS[3]);
                }


            }
        } catch (Exception e) {

            AppUtils.logException(e);
        }
    }

    /**
     * Builds the request parameters from formName and then adds one field. FORM_TYPES[0] requests
     * get FORM_TYPES[6] under PARAM_KEYS[30], and any other form gets merchantNo under
     * SCAN_PAY_KEYS[3]. With a network, a new RequestTask posts the JSON with this activity as
     * both context and listener, so the reply reaches onResponse. Without one, only the no-network
     * message is shown and loader keeps its old value.
     */
    public void startPayment(String formName, String fieldKey) {


        try {
            // Set before sending, since onResponse reads payType to choose its success path.
            payType = formName;
            paramMap = paramBuilder.build(formName, PreScanAndPay.this);

            if (payType.equals(AppConstants.FORM_TYPES[0])) {

                paramMap.put(AppConstants.PARAM_KEYS[30],AppConstants.FORM_TYPES[6]);

            } else {
                paramMap.put(AppConstants.SCAN_PAY_KEYS[3], merchantNo);
            }
            if(AppUtils.isNetworkAvailable(PreScanAndPay.this)) {
                loader = new RequestTask();
                loader.context = this;
                loader.listener = this;
                loader.execute(JSONObject.toJSONString(paramMap));
            }
            else {
                AppUtils.showNoNetworkMessage(PreScanAndPay.this);
            }


        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

}
