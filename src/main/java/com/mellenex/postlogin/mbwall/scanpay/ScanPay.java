/*
 * An Android screen for paying by QR code. The code can come from the live camera, from a picked
 * gallery image, or from a merchant number the user types; the screen also shows a list of recent
 * transactions fetched from the server. onCreate binds the views, checks permissions, sends the
 * recent-transactions request and attaches the QR reader view. Camera reads pass through
 * onQRCodeRead, handleScannedText and processScannedCode, guarded by the static scanInProgress
 * flag. Gallery images pass through onActivityResult and decodeQrBitmap into the same
 * handleScannedText. Every server call goes through sendRequest, which records actionType;
 * onResponse later reads actionType to decide whether the reply is a transaction list or a
 * merchant payload.
 */
package com.mellenex.postlogin.mbwall.scanpay;

import android.animation.ObjectAnimator;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import com.google.zxing.Result;
import com.google.zxing.FormatException;
import unnamed.SearchTextWatcher;
import unnamed.ItemClickListener;
import unnamed.LayoutListener;
import unnamed.InputFieldUtils;
import com.google.zxing.ChecksumException;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import unnamed.JsonParser2;
import unnamed.TransactionAdapter2;

public class ScanPay extends SessionManagement implements QRCodeReaderView.OnQRCodeReadListener, ResponseListener
{
    /**
     * Static, so every instance shares it. It is set before a camera read is handled and is
     * cleared in onCreate, in onResume and when a scan fails. While it is true, further camera
     * reads are dropped.
     */
    public static boolean scanInProgress;
    /**
     * Created anew by each online sendRequest. onResponse dismisses its progress dialog first, so
     * a response is expected only after sendRequest has run; otherwise the failure is caught and a
     * default error is shown.
     */
    public RequestTask requestTask;
    /**
     * Rebuilt from every server response in onResponse. loadTransactions reads its list, so it
     * always shows the data of the most recent reply.
     */
    public ConfigStore qrParser;
    /**
     * Holds the payload text last scanned or returned by the server. It is forwarded unchanged to
     * the scan-and-pay sub-form.
     */
    @NonNull public String scannedCode;
    /**
     * Trimmed contents of the merchant-number field, filled by submitMerchantNo. Every request
     * except the recent-transactions one sends it as a parameter.
     */
    @NonNull public String merchantNo;
    @Nullable public JSONObject responseMap;
    public JSONObject detailMap;
    public JSONArray globalData;
    /**
     * Tracks whether the flash was switched on through toggleFlash. It changes only when
     * qrReaderView exists and the feature check passes, and onPause resets it through toggleFlash.
     */
    public Boolean flashOn                                                           = false;
    @Nullable public Typeface headerTypeface, bodyTypeface;
    @Nullable public ObjectAnimator flashAnimator;
    /**
     * Taken from the scanned or returned payload. Together with merchantName it must be non-empty
     * before the sub-form opens.
     */
    @NonNull public String transactionAmount;
    @NonNull public String merchantName;
    /**
     * Read from the launching intent in onCreate. It is shown as the header title and passed on to
     * the sub-form.
     */
    @NonNull public String serviceCode;
    public JSONObject requestParams;
    public RequestBuilder requestBuilder;
    /**
     * Type of the most recent request, set by sendRequest. onResponse compares it with
     * ACTION_SCAN_PAY_RECENT to choose between listing transactions and handling a merchant
     * payload.
     */
    @NonNull public String actionType;
    public QRCodeReaderView qrReaderView;
    public LinearLayout qrOverlay;
    public TransactionAdapter2 transAdapter;
    public JSONArray transactionList;
    /**
     * Self-reference set in onCreate. loadTransactions and the button styling use it as their
     * context.
     */
    public ScanPay activity;
    @BindView(R.id.imgGallary) public ImageView scanGrallay;
    @BindView(R.id.onOffFlash) public ImageView onOffFlash;
    @BindView(R.id.hdr_title) public TextView hdrTitle;
    @BindView(R.id.edt_merchant_no) public NoMenuEditText edtMerchantNo;
    @BindView(R.id.overlap_text) public TextView overlapText;
    @BindView(R.id.tv_merchant) public TextView tvMerchant;
    @BindView(R.id.tv_galery) public TextView tvGalery;
    @BindView(R.id.btnSub) public Button btnSub;
    @BindView(R.id.lasttrans) public TextView lasttrans;
    @BindView(R.id.last_trans_list) public RecyclerView lastTransList;
    @BindView(R.id.tv_tourch) public TextView tvTourch;
    @BindView(R.id.layout_qr_top) public ViewGroup layoutQRTop;
    @Nullable public JSONObject lookupMap;

    public ScanPay()
    {
        StringDecoder.decode(-120994159485411L);
        StringDecoder.decode(-120989864518115L);
        StringDecoder.decode(-121002749420003L);
        StringDecoder.decode(-120998454452707L);
        scannedCode = StringDecoder.decode(-121011339354595L);
        merchantNo = StringDecoder.decode(-121007044387299L);
        responseMap = new JSONObject();
        detailMap = new JSONObject();
        globalData = new JSONArray();
        transactionAmount = StringDecoder.decode(-121157368242659L);
        StringDecoder.decode(-121153073275363L);
        StringDecoder.decode(-121165958177251L);
        StringDecoder.decode(-121161663209955L);
        StringDecoder.decode(-121174548111843L);
        StringDecoder.decode(-121170253144547L);
        StringDecoder.decode(-121183138046435L);
        merchantName = StringDecoder.decode(-121178843079139L);
        StringDecoder.decode(-121191727981027L);
        serviceCode = StringDecoder.decode(-121187433013731L);
        requestParams = new JSONObject();
        new JsonLexer(null);
        requestBuilder = new RequestBuilder();
        actionType = StringDecoder.decode(-121200317915619L);
        StringDecoder.decode(-121196022948323L);
        new ArrayList<>();
        transactionList = new JSONArray();
        lookupMap = new JSONObject();
        new JSONObject();
    }

    @Override
    public void onResponse(final String response)
    {
        try
        {
            requestTask.progressDialog.dismiss();

            if (StringUtils.orEmpty(response).isEmpty() || StringUtils.orEmpty(response).length() == 0)
            {
                AppUtils.showDefaultError(this);
            }
            else if (response.equalsIgnoreCase(StringDecoder.decode(-121801613337059L)))
            {
                AppUtils.handleReservedResponse(this);
            }
            else
            {
                qrParser = new ConfigStore(response, this);
                if (StringUtils.orEmpty(qrParser.getMessage()).length() == 0 && StringUtils.orEmpty(qrParser.getStatus()).length() == 0)
                {
                    AppUtils.showDefaultError(this);
                }
                else if (qrParser.getStatus().equalsIgnoreCase(StringDecoder.decode(-121831678108131L)))
                {
                    AppUtils.showStatusMessage(qrParser.getMessage(), this);
                }
                else
                {
                    // A non-empty error type takes precedence even when a code is present. The
                    // error type then chooses between a typed message and a plain one.
                    if (qrParser.getCode().length() == 0 || qrParser.getErrorType().length() != 0)
                    {
                        if (qrParser.getErrorType().equalsIgnoreCase(StringDecoder.decode(-121994886865379L)))
                        {
                            AppUtils.showTypedMessage(qrParser.getMessage(), this);
                        }
                        else
                        {
                            AppUtils.showMessage(qrParser.getMessage(), this);
                        }
                    }
                    else if (qrParser.getDetail().length() == 0)
                    {
                        AppUtils.showDefaultError(this);
                    }
                    else if (qrParser.getCode().equals(StringDecoder.decode(-122016361701859L)))
                    {
                        // The same success code serves both request kinds, so actionType alone
                        // tells a recent-transactions reply from a merchant lookup.
                        if (actionType.equals(AppConstants.ACTION_SCAN_PAY_RECENT))
                        {
                            loadTransactions();
                        }
                        else
                        {
                            // A merchant lookup returns a payload in the same shape as a scanned
                            // code. It is parsed with the same steps as processScannedCode and
                            // opens the same sub-form when merchant name and amount are both
                            // present.
                            scannedCode = qrParser.getValue(StringDecoder.decode(-122020656669155L));
                            responseMap = JsonParser2.parse(scannedCode);
                            detailMap = JsonParser2.parse(StringUtils.asString(responseMap.get(StringDecoder.decode(-292822916096483L))));
                            StringUtils.asString(responseMap.get(StringDecoder.decode(-121926167388643L)));
                            StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[7]));
                            StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[8]));
                            StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[9]));
                            transactionAmount = StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[10]));
                            StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[11]));
                            StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[15]));
                            merchantName = StringUtils.asString(detailMap.get(JsonParser2.detailKeys[3]));
                            StringUtils.asString(lookupMap.get(JsonParser2.fieldKeys[6]));
                            // For example, an amount of "" blocks the sub-form even when the
                            // merchant name is set, and the generic alert is shown instead.
                            if (!merchantName.isEmpty() && !transactionAmount.isEmpty())
                            {
                                ActivityNavigator.openScanAndPaySubForm(serviceCode, scannedCode, AppConstants.formTypes[1], this);
                            }
                            else
                            {
                                AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
                            }
                        }
                    }
                    else
                    {
                        AppUtils.showMessage(qrParser.getDetail(), this);
                    }
                }
            }
        }
        catch (final Exception e)
        {
            AppUtils.logError(e);
            AppUtils.showDefaultError(this);
        }
    }

    @Override
    public void onQRCodeRead(final String text, final PointF[] points)
    {
        try
        {
            if (!ScanPay.scanInProgress)
            {
                ScanPay.scanInProgress = true;
                handleScannedText(text);
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
            AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
        }
    }

    public final void requestCameraPermission()
    {
        try
        {
            if (!PermissionUtils.hasPermissions(this))
            {
                requestPermissions(PermissionUtils.getPermissions(), 210);
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    public void loadTransactions()
    {
        try
        {
            globalData = AppUtils.getSavedList(activity);
            new ArrayList<>();
            transactionList = qrParser.getList(AppConstants2.listKeys[9]);
            transAdapter = new TransactionAdapter2(JSONArray.toJSONString(transactionList), 2131230934, StringDecoder.decode(-122974139408867L), this);
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            lastTransList.setAdapter(transAdapter);
            new GlobalClass();
            GlobalClass.responseData = globalData;
        }
        catch (Exception e)
        {
            // Rebuilds the adapter without the saved-list step, so a failure in getSavedList still
            // leaves the list shown. An exception thrown here reaches the caller's catch in
            // onResponse.
            new ArrayList<>();
            transactionList = qrParser.getList(AppConstants2.listKeys[9]);
            transAdapter = new TransactionAdapter2(JSONArray.toJSONString(transactionList), 2131230934, StringDecoder.decode(-122991319278051L), this);
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            lastTransList.setAdapter(transAdapter);
        }
    }

    /**
     * Request code 9 matches the gallery pick in onViewClicked, and -1 is RESULT_OK; code 7, the
     * contact pick, fills the merchant number. Cancelled picks and other codes do nothing.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7) AppUtils.handleContactResult(resultCode, data, edtMerchantNo, Constants.fieldNames[6], this);
        if (requestCode == 9 && resultCode == -1 && data != null)
        {
            try
            {
                Bitmap bitmap = null;
                final Uri uri = data.getData();

                // A single-column projection; the column value read below is discarded, and the
                // image bytes are read from the URI itself.
                String[] project = {StringDecoder.decode(-122531757777379L)};

                Cursor cursor =
                        this.getContentResolver().query(uri, project, null, null, null);

                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(project[0]);

                if (columnIndex >= 0)
                {
                    cursor.getString(columnIndex);
                }
                // The cursor is closed before the file descriptor is opened, so both are never
                // held at once.
                cursor.close();

                // An exception opening or decoding the image is only logged. bitmap stays null and
                // the method returns without an alert.
                try
                {
                    ParcelFileDescriptor parcelFileDescriptor =
                            getContentResolver().openFileDescriptor(uri, StringDecoder.decode(-122557527581155L));
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);

                    parcelFileDescriptor.close();
                }
                catch (Exception e)
                {
                    AppUtils.logError(e);
                }

                if (bitmap == null)
                {
                    return;
                }
                decodeQrBitmap(bitmap);
            }
            catch (Exception | OutOfMemoryError e)
            {
                AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
                AppUtils.logError(e);
            }
        }
    }

    /**
     * Decodes a QR code from a still image. Returns the decoded text, or the initial value when
     * nothing is found. Unlike onQRCodeRead, this path neither checks nor sets scanInProgress,
     * though a failed scan clears it.
     */
    public String decodeQrBitmap(Bitmap bitmap)
    {
        String decoded = StringDecoder.decode(-122566117515747L);

        try
        {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel in row order; with a stride equal to the width, a 1080 by
            // 1080 image fills 1,166,400 entries.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // RGBLuminanceSource turns the ARGB pixels into luminance, and HybridBinarizer
            // thresholds them by local blocks, which suits photos with uneven lighting.
            RGBLuminanceSource yuvSource = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap bitmapImage = new BinaryBitmap(new HybridBinarizer(yuvSource));

            Hashtable<DecodeHintType, Boolean> hints = new Hashtable<>();
            // TRY_HARDER makes the reader spend more time searching, which is affordable for a
            // single still image but not for camera frames.
            hints.put(DecodeHintType.TRY_HARDER, true);

            // No POSSIBLE_FORMATS hint is given, so MultiFormatReader tries every format it
            // supports. Non-QR barcodes can decode too, and the prefix check below filters them
            // out.
            Reader reader = new MultiFormatReader();
            Result result = null;
            try
            {
                result = reader.decode(bitmapImage, hints);
            }
            catch (NotFoundException e)
            {
                AppUtils.logError(e);
            }
            catch (ChecksumException e)
            {
                AppUtils.logError(e);
            }
            catch (FormatException e)
            {
                AppUtils.logError(e);
            }
            if (result != null)
            {
                decoded = result.getText();
                // Only text that starts with the expected prefix is handed on. Other decoded text
                // is returned, but the user sees no alert.
                if (decoded.startsWith(StringDecoder.decode(-122561822548451L)))
                {
                    handleScannedText(decoded);
                }
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }

        return decoded;
    }

    /**
     * Any non-zero entry in grantResults means denied, since PERMISSION_GRANTED is 0. An empty
     * result (a cancelled request) counts as not granted.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults)
    {
        try
        {
            boolean allGranted = grantResults.length > 0;

            for (final int granted : grantResults)
            {
                if (granted != 0)
                {
                    allGranted = false;
                    break;
                }
            }

            // On a denial, the first permission for which the system advises showing a rationale
            // triggers a new camera request, and the method stops there. If none qualifies,
            // nothing further happens.
            if (!allGranted)
            {
                for (final String permission : permissions)
                {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                    {
                        requestCameraPermission();
                        return;
                    }

                    ContextCompat.checkSelfPermission(this, permission);
                }
            }
            else if (requestCode == 210)
            {
                requestCameraPermission();
            }
            else if (requestCode == 2)
            {
                lasttrans.setVisibility(View.GONE);
                sendRequest(AppConstants.ACTION_SCAN_PAY_RECENT, StringDecoder.decode(-122871060193763L));
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    /**
     * super is not called, so back never just finishes this screen; it always opens the dashboard
     * for the user's role.
     */
    @Override public void onBackPressed()
    {
        ActivityNavigator.openDashboardByRole(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppUtils.prepareWindow(this);
        setContentView(R.layout.activity_scan_pay_2);
        // Binding must happen before any bound view is used; every view access below depends on
        // it.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        activity = this;

        headerTypeface =
                AppUtils.getTypeface(AppConstants2.fontNames[1], this);
        bodyTypeface =
                AppUtils.getTypeface(AppConstants2.fontNames[2], this);
        AppUtils.getTypeface(AppConstants2.fontNames[7], this);
        serviceCode = AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this);
        hdrTitle.setText(serviceCode);
        hdrTitle.setTypeface(headerTypeface);
        overlapText.setTypeface(bodyTypeface);
        tvMerchant.setTypeface(bodyTypeface);
        edtMerchantNo.setTypeface(bodyTypeface);
        tvTourch.setTypeface(bodyTypeface);
        tvGalery.setTypeface(bodyTypeface);

        try
        {
            // The transaction-list request is sent here when the permissions are already held.
            // Otherwise they are requested with code 2 and it is sent once they are granted.
            if (PermissionUtils.hasPermissions(this))
            {
                try
                {
                    // The contacts permission is requested under code 101 only when the main
                    // permissions are already held. Any failure in this request is swallowed.
                    if (!PermissionUtils.hasContactsPermission(this))
                    {
                        this.requestPermissions(new String[] {StringDecoder.decode(-122883945095651L)}, 101);
                    }
                }
                catch (Exception ignore)
                {

                }

                // The label is hidden before the request is sent.
                lasttrans.setVisibility(View.GONE);
                sendRequest(AppConstants.ACTION_SCAN_PAY_RECENT, StringDecoder.decode(-122871060193763L));
            }
            else
            {
                this.requestPermissions(PermissionUtils.getPermissions(), 2);
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
        InputFieldUtils.setupFields(new NoMenuEditText[] {edtMerchantNo}, this);
        btnSub.setTypeface(headerTypeface);
        btnSub.setText(getResources().getString(2131755848));
        // Cleared here so that a new instance accepts camera reads even if a previous screen left
        // the static flag set.
        ScanPay.scanInProgress = false;

        try
        {
            // Inflating with attachToRoot set to true returns layoutQRTop itself, and the lookups
            // below search within it.
            final View dd =
                    getLayoutInflater().inflate(R.layout.activity_get_number_from_qrcode_2, layoutQRTop, true);
            qrReaderView = (QRCodeReaderView) dd.findViewById(R.id.mScannerView);
            qrOverlay = (LinearLayout) dd.findViewById(R.id.scanner_bar);
            qrReaderView.g.e();
            qrReaderView.c = this;
            qrReaderView.h = true;
            qrReaderView.b(2000L);
            layoutQRTop.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
            qrReaderView.c();
        }
        catch (final Exception e)
        {
            AppUtils.logError(e);
        }
        requestCameraPermission();
        InputFieldUtils.styleButton(btnSub, AppConstants2.flags[1], activity);
        edtMerchantNo.addTextChangedListener(new SearchTextWatcher(this));
        lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickListener(this)));
    }

    @OnClick({R.id.hdr_back, R.id.onOffFlash, R.id.imgSelContatcs, R.id.btnSub, R.id.imgGallary}) public void onViewClicked(final View v)
    {
        try
        {
            // The keyboard is hidden first for every tap, before the tap is dispatched.
            KeyboardUtils.hideKeyboard(this);

            switch (v.getId())
            {
                case R.id.imgGallary:
                    final Intent intent = new Intent(StringDecoder.decode(-121208907850211L),
                                                     MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 9 is the one onActivityResult checks for a gallery pick.
                    startActivityForResult(intent, 9);
                    break;
                case R.id.hdr_back:
                    ActivityNavigator.openDashboardByRole(this);
                    break;
                case R.id.onOffFlash:
                    toggleFlash();
                    break;
                case R.id.imgSelContatcs:
                    try
                    {
                        if (!PermissionUtils.hasContactsPermission(this))
                        {
                            // Without the contacts permission this only asks for it, under code
                            // 100. The user must tap again after granting it, because code 100
                            // triggers nothing when the result arrives.
                            requestPermissions(new String[] {StringDecoder.decode(-122291239608803L)}, 100);
                        }
                        else
                        {
                            final Intent contactPickerIntent =
                                    new Intent(StringDecoder.decode(-122166685557219L), ContactsContract.Contacts.CONTENT_URI);

                            // Request code 7 makes onActivityResult write the picked contact into
                            // the merchant-number field.
                            startActivityForResult(contactPickerIntent, 7);
                        }
                    }
                    catch (Exception ignore)
                    {

                    }
                    break;
                case R.id.btnSub:
                    submitMerchantNo();
                    break;
                default:
                    break;
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    @Override public void onStart()
    {
        super.onStart();
    }

    @Override public void onResume()
    {
        super.onResume();
        // Returning from the sub-form lands here, and clearing the flag lets camera reads be
        // handled again.
        ScanPay.scanInProgress = false;

        try
        {
            if (qrReaderView != null)
            {
                qrReaderView.g.e();
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    @Override public void onPause()
    {
        super.onPause();
        if (qrReaderView != null)
        {
            qrReaderView.g.f();
        }
        // Turning the flash off on pause keeps flashOn false whenever the screen comes back.
        if (flashOn)
        {
            toggleFlash();
        }
    }

    @Override public void onRestart()
    {
        try
        {
            // The permission check runs before super.onRestart, and an exception from either call
            // is only logged.
            requestCameraPermission();
            super.onRestart();
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    public final void handleScannedText(String text)
    {
        try
        {
            // Non-empty text goes to processScannedCode, which clears the flag itself when parsing
            // fails or fields are missing. Empty text clears the flag here and shows the generic
            // alert, so the next read is accepted.
            if (StringUtils.orEmpty(text).length() != 0)
            {
                processScannedCode(text);
            }
            else
            {
                ScanPay.scanInProgress = false;
                AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
            AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
        }
    }

    public final void submitMerchantNo()
    {
        try
        {
            // The value is trimmed before validation, so input made only of spaces counts as
            // empty.
            merchantNo = edtMerchantNo.getText().toString().trim();
            if (!FormValidator.isEmptyField(merchantNo, this))
            {
                // Validation takes parallel arrays, one entry per field. Here there is a single
                // field, so every array holds just index 0: its value, field name, two limits and
                // two flags. Only input that passes sends a request.
                if (FormValidator.validate(
                        new String[] {merchantNo}, new String[] {Constants.fieldNames[6]}, new int[] {Constants.MOBILE_LIMITS[0]},
                        new int[] {Constants.MOBILE_LIMITS[1]}, new boolean[] {AppConstants2.flags[1]},
                        new boolean[] {AppConstants2.flags[1]}, this))
                {
                    sendRequest(AppConstants.searchTypes[2], AppConstants.categories[3]);
                }
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    public void sendRequest(final String type, final String informationCategory)
    {
        try
        {
            // actionType is recorded before the request is built, because onResponse reads it to
            // interpret the reply.
            actionType = type;
            requestParams = requestBuilder.build(type, this);

            // The recent-transactions request carries a request-type parameter; every other
            // request carries merchantNo instead.
            if (actionType.equals(AppConstants.ACTION_SCAN_PAY_RECENT))
            {
                requestParams.put(AppConstants.paramKeys[30], AppConstants.requestTypes[6]);
            }
            else
            {
                requestParams.put(StringDecoder.decode(-121866037846499L), merchantNo);
            }

            if (AppUtils.isOnline(this))
            {
                // context and listener are set before send, so the reply comes back to onResponse
                // on this activity.
                requestTask = new RequestTask();
                requestTask.context = this;
                requestTask.listener = this;

                requestTask.send(JSONObject.toJSONString(requestParams));
            }
            else
            {
                // When offline, no task is created and the user sees the offline notice.
                AppUtils.showOffline(this);
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    /**
     * Parses the scanned text as a payment payload and opens the sub-form when merchant name and
     * amount are both present. A parse failure is logged, with no alert.
     */
    public void processScannedCode(String scannedId)
    {
        try
        {
            scannedCode = scannedId;
            // The scanned text is parsed as the payment payload. A nested field is then turned
            // back into a string and parsed again to produce detailMap.
            responseMap = JsonParser2.parse(scannedCode);
            detailMap = JsonParser2.parse(StringUtils.asString(responseMap.get(StringDecoder.decode(-292822916096483L))));
            StringUtils.asString(responseMap.get(StringDecoder.decode(-122587592352227L)));
            StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[7]));
            StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[8]));
            StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[9]));
            transactionAmount = StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[10]));
            StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[11]));
            StringUtils.asString(responseMap.get(JsonParser2.fieldKeys[15]));
            merchantName = StringUtils.asString(detailMap.get(JsonParser2.detailKeys[3]));
            StringUtils.asString(lookupMap.get(JsonParser2.fieldKeys[6]));

            // Both fields must be non-empty. If either is missing, the flag is cleared and the
            // generic alert is shown, so the user can scan again.
            if (!merchantName.isEmpty() && !transactionAmount.isEmpty())
            {
                ActivityNavigator.openScanAndPaySubForm(serviceCode, scannedCode, AppConstants.formTypes[1], this);
            }
            else
            {
                ScanPay.scanInProgress = false;
                AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
            }
        }
        catch (Exception e)
        {
            // A parse failure clears the flag so the next camera frame can be tried; it is only
            // logged.
            ScanPay.scanInProgress = false;
            AppUtils.logError(e);
        }
    }

    public void toggleFlash()
    {
        try
        {
            if (!flashOn)
            {
                if (getPackageManager().hasSystemFeature(StringDecoder.decode(-121947642225123L)))
                {
                    if (qrReaderView != null)
                    {
                        qrReaderView.d(true);
                        flashOn = true;
                    }
                }
                else
                {
                    Toast.makeText(getBaseContext(), StringDecoder.decode(-121526735430115L), Toast.LENGTH_SHORT).show();
                }
            }
            else if (flashOn)
            {
                if (getPackageManager().hasSystemFeature(StringDecoder.decode(-121758663664099L)))
                {
                    if (qrReaderView != null)
                    {
                        qrReaderView.d(false);
                        flashOn = false;
                    }
                }
                else
                {
                    Toast.makeText(getBaseContext(), StringDecoder.decode(-122437268496867L), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }
}
