/*
 * Runs a scan-and-pay screen that takes a payment code from a live QR reader once camera
 * permission is held, from an image picked in the gallery, or as a merchant number typed or picked
 * from contacts. A camera code goes through handleScannedCode to handleQrData, which parses it as
 * JSON and opens the pay sub-form only when a payee id and a payee name are present. The shared
 * flag AppFlags.scanInProgress admits one camera read at a time. A typed number is validated in
 * onSubmitClicked and sent by startPayment as a RequestTask. Its reply returns through
 * onResultDecoded, which routes it by its status fields to a message, an alert, the payee screen
 * or the same sub-form.
 */
package com.mellenex.prelogin.scanpay;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.utils.NoMenuEditText;

import java.util.Hashtable;

import com.google.zxing.BinaryBitmap;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.NotFoundException;
import unnamed.ScreenLauncher;
import unnamed.AppConstants;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.MobileNumberWatcher2;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.YuvCropSource;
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

/**
 * Implements the reader's read callback (onQRCodeRead) and the request's reply callback
 * (onResultDecoded); startPayment registers this activity as the response listener.
 */
public class PrelgScanPay extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener, ResponseListener {

    /**
     * Container that initScanner inflates the reader layout into; its position and height also set
     * the scan line's animation range.
     */
    @BindView(R.id.qr_decoder_view)
    public ViewGroup layoutQRTop;
    /**
     * Found in the inflated reader layout rather than bound by ButterKnife, so it stays null until
     * initScanner runs.
     */
    public LinearLayout scanLine;

    /**
     * Created on the first layout pass after initScanner and set to repeat indefinitely.
     */
    public ObjectAnimator scanAnimator;

    @BindView(R.id.overlap_text)
    public TextView overlapText;

    @BindView(R.id.tv_merchant)
    public TextView tvMerchant;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.edt_merchant_no)
    public NoMenuEditText edtMerchantNo;

    @BindView(R.id.btn_sub)
    public Button btnSub;

    @BindView(R.id.onOffFlash)
    public ImageView onOffFlash;

    @BindView(R.id.scan_gallary)
    public ImageView scanGrallay;

    @BindView(R.id.tvTourch)
    public TextView tvTourch;

    @BindView(R.id.tvGalery)
    public TextView tvGalery;

    /**
     * Flipped only by toggleTorch, and only while a reader exists; onPause calls toggleTorch while
     * it is true.
     */
    public Boolean torchOn = false;
    /**
     * Wrapper over the latest server reply, rebuilt on each reply that is neither empty nor the
     * invalid-code marker.
     */
    public ConfigStore qrData;


    /**
     * Latest code text, taken either from handleQrData or from a raw value of a server reply; it
     * is what the sub-form receives.
     */
    public String scannedCode;

    /**
     * Latest request task. onResultDecoded dismisses its progress dialog, so it must be set before
     * a reply arrives.
     */
    public RequestTask dialogHolder;

    public PrelgScanPay activity;

    public Typeface boldFont,regularFont;

    /**
     * Trimmed text of the merchant field, set in onSubmitClicked and sent by startPayment for scan
     * types other than the first.
     */
    public String merchantNo;

    /**
     * Null until initScanner creates it; onResume, onPause, onRestart and toggleTorch each check
     * it before use.
     */
    public QRCodeReaderView qrReaderView;

    /**
     * Top-level JSON object of the latest code; payeeFields below holds the nested object read
     * from one of its keys.
     */
    public JSONObject parsedFields;

    public JSONObject payeeFields;

    public String payeeName;

    public String payeeId;

    /**
     * Replaced in onCreate with a localized title, which is both shown in the header and passed to
     * the sub-form.
     */
    public String titleText;

    public JSONObject requestParams;

    public RequestBuilder requestBuilder;
    public JSONArray sessionData;

    /**
     * Action type of the latest startPayment call. onResultDecoded branches on it, so each reply
     * is read against the last request sent.
     */
    public String scanType;

    public JSONObject fieldMap;

    public PrelgScanPay() {
        // Some decoded values are not kept in any field
        StringDecoder.decode(-295425666277859L);
        StringDecoder.decode(-295438551179747L);
        StringDecoder.decode(-295434256212451L);
        StringDecoder.decode(-295447141114339L);
        // Field defaults come from decoded constants. The JSON holders start empty, so reads
        // before any scan get empty objects rather than null.
        scannedCode = StringDecoder.decode(-295442846147043L);
        merchantNo = StringDecoder.decode(-295455731048931L);
        parsedFields = new JSONObject();
        payeeFields = new JSONObject();
        sessionData = new JSONArray();
        payeeName = StringDecoder.decode(-295451436081635L);
        StringDecoder.decode(-295464320983523L);
        StringDecoder.decode(-295460026016227L);
        StringDecoder.decode(-295472910918115L);
        StringDecoder.decode(-295468615950819L);
        StringDecoder.decode(-295481500852707L);
        StringDecoder.decode(-295477205885411L);
        payeeId = StringDecoder.decode(-295490090787299L);
        StringDecoder.decode(-295485795820003L);
        titleText = StringDecoder.decode(-295361241768419L);
        requestParams = new JSONObject();
        new JsonLexer(null);
        requestBuilder = new RequestBuilder();
        scanType = StringDecoder.decode(-295356946801123L);
        StringDecoder.decode(-295369831703011L);
        fieldMap = new JSONObject();
        new JSONObject();
    }

    /**
     * Order matters here. ButterKnife.bind must precede any use of the bound views, fonts are
     * loaded before they are applied, and checkCameraPermission runs after binding so the reader
     * can be inflated into layoutQRTop.
     */
    @Override
    public void onCreate(final Bundle savedInststanceState) {


        super.onCreate(savedInststanceState);

        AppUtils.configureWindow(this);

        setContentView(R.layout.activity_scan_pay);
        // Binds against the decor view, so the @BindView fields and the @OnClick handler resolve
        // across the whole window.
        ButterKnife.bind(this, getWindow().getDecorView());

        activity = this;

        boldFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1],this);
        regularFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2],this);


        AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7],this);
        titleText = AppUtils.getLocalizedString(AppConstants2.TITLE_KEY,this);

        hdrTitle.setText(titleText);
        hdrTitle.setTypeface(boldFont);
        overlapText.setTypeface(regularFont);
        tvMerchant.setTypeface(regularFont);
        edtMerchantNo.setTypeface(regularFont);
        tvTourch.setTypeface(regularFont);
        tvGalery.setTypeface(regularFont);

        InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtMerchantNo},this);
        btnSub.setTypeface(boldFont);
        btnSub.setText(getResources().getString(R.string.proceed));

        checkCameraPermission();

        // Sets the submit button's enabled state from a flag constant; the watcher added next then
        // reacts to each edit of the merchant number.
        InputFieldUtils.setButtonEnabled(btnSub,AppConstants2.ENABLED_FLAGS[1],activity);
        edtMerchantNo.addTextChangedListener(new MobileNumberWatcher2(this));

    }


    @Override
    public void onRestart() {
        // The scanner is set up once; once it exists, a restart only allows a new read.
        try {
            if (qrReaderView == null) {
                // If the reader was never created, for example because permission was denied, the
                // check runs again and creates the reader once permission is held.
                checkCameraPermission();
            } else {
                AppFlags.scanInProgress = false;
            }
            super.onRestart();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // These reader calls, and the matching ones in onPause, are skipped until initScanner
            // has created the reader; exceptions are only logged.
            if(qrReaderView!=null) {
                qrReaderView.g.e();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        if(qrReaderView!=null) {
            qrReaderView.g.f();
        }

        // When a reader exists, toggleTorch resets torchOn to false, so the torch state does not
        // carry over a pause.
        if (torchOn) {
            toggleTorch();
        }
    }

    @Override
    public void onQRCodeRead(String codeText, PointF[] points) {
        try {

            // The flag admits only the first read; initScanner, onRestart and a code that
            // handleQrData rejects clear it, so later reads are ignored until then.
            if(!AppFlags.scanInProgress){

                AppFlags.scanInProgress = true;

                handleScannedCode(codeText);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
            // handleScannedCode catches its own exceptions, so this path is reached only by
            // failures outside it; scanInProgress stays set either way.
            AppUtils.showDialog(StringDecoder.decode(-296757106139619L), AppUtils.ERROR_DIALOG, getResources().getString(R.string.validation), this);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Clears scanInProgress first so the new reader's first read is accepted. It then inflates the
     * reader layout, keeps references to the reader and scan line, configures the reader and
     * schedules the scan-line animation for the first layout pass. An exception is only logged and
     * can leave qrReaderView set but not fully configured.
     */
    public final void initScanner(){
        try {
            AppFlags.scanInProgress = false;
            // With attachToRoot true, inflate returns layoutQRTop itself, so the lookups below
            // search the whole container.
            View contentView = getLayoutInflater().inflate(R.layout.qrcam_decoder_content, layoutQRTop, true);
            qrReaderView = (QRCodeReaderView) contentView.findViewById(R.id.qr_decoder_view);
            scanLine = (LinearLayout) contentView.findViewById(R.id.scan_line);
            qrReaderView.g.e();
            qrReaderView.c = this;
            qrReaderView.h = true;
            qrReaderView.b(2000L);

            qrReaderView.d(true);
            // Position and height are not known until layout has run, so the animation range is
            // computed once layoutQRTop has been measured.
            layoutQRTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Remove the listener to avoid multiple calls

                    layoutQRTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);



                    // For example, with getY() 300 and height 900, startY is 100 and endY is 900 -
                    // 150 + 100 = 850, so the line sweeps 750 pixels each way.
                    float startY = (layoutQRTop.getY()-200);
                    float endY = layoutQRTop.getHeight() - 150 + startY;

                    scanAnimator = ObjectAnimator.ofFloat(
                            scanLine,
                            StringDecoder.decode(-295240982684131L), startY, endY);
                    scanAnimator.setRepeatMode(ValueAnimator.REVERSE); // moves back up after each pass
                    scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    scanAnimator.setDuration(1500); // controls speed (smaller = faster)
                    scanAnimator.start();
                }
            });

            qrReaderView.c();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Either creates the reader at once or asks for camera permission with request code 210, which
     * onRequestPermissionsResult uses to call back here.
     */
    public final void checkCameraPermission() {
        try {
            if (PermissionUtils.hasCameraPermission(this)) {
                initScanner();
            } else {
                // Permission not granted, request the permission
                requestPermissions(PermissionUtils.cameraPermissions(), 210);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    public final void handleScannedCode(String qrCodeData) {
        try {
            if (StringUtils.nonNullString(qrCodeData).length() != 0) {
                handleQrData(qrCodeData);
            }
            else {
                // An empty code shows the dialog but leaves scanInProgress set, so camera reads
                // stay ignored until onRestart or initScanner clear it.
                AppUtils.showDialog(StringDecoder.decode(-296533767840227L), AppUtils.ERROR_DIALOG, getResources().getString(R.string.validation),this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showDialog(StringDecoder.decode(-296465048363491L), AppUtils.ERROR_DIALOG, getResources().getString(R.string.validation),this);
        }

    }

    /**
     * Decodes a code from a bitmap with ZXing and passes it to handleScannedCode only when its
     * text starts with a set prefix. It returns the decoded text, or the decoded default when no
     * code is found. This path neither checks nor sets scanInProgress.
     */
    public String decodeQrFromBitmap(Bitmap bitmap) {
        String qrString = StringDecoder.decode(-296379149017571L);
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Holds width * height ints at once; a 4000 x 3000 image needs 12,000,000 ints (48
            // MB). onActivityResult catches OutOfMemoryError around this call.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            YuvCropSource source = new YuvCropSource(width, height, pixels);
            BinaryBitmap binaryImage = new BinaryBitmap(new HybridBinarizer(source));
            Hashtable hashTable = new Hashtable();
            // TRY_HARDER makes ZXing spend more time searching a still image instead of failing
            // fast.
            hashTable.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            // MultiFormatReader tries every barcode format it supports, not only QR.
            Reader decoder = new MultiFormatReader();
            Result result = null;
            try {
                result = decoder.decode(binaryImage, hashTable);

            } catch (NotFoundException e) {
                AppUtils.logException(e);
            } catch (ChecksumException e) {
                AppUtils.logException(e);
            } catch (FormatException e) {
                AppUtils.logException(e);
            }
            if (result != null) {
                qrString = result.getText();

                if (qrString.startsWith(StringDecoder.decode(-296529472872931L))) {
                    handleScannedCode(qrString);

                }

            }
        }catch (Exception e){
            AppUtils.logException(e);

        }
        return qrString;
    }

    /**
     * The code proceeds only when payeeId, from the nested object, and payeeName are both
     * non-empty; either missing shows the same dialog. An exception is only logged. Either way
     * scanInProgress is cleared, so the next code read is handled.
     */
    public void handleQrData(String qrData){
        try{

            scannedCode = qrData;

            parsedFields = JsonParser2.parse(qrData);
            // The nested payee object is read from one key of the top-level result and then parsed
            // again on its own.
            payeeFields = JsonParser2.parse(StringUtils.toStringOrEmpty(parsedFields.get(StringDecoder.decode(-292822916096483L))));


            StringUtils.toStringOrEmpty(parsedFields.get(StringDecoder.decode(-292844390932963L)));
            StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[7]));
            StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[8]));
            StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[9]));
            payeeName = StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[10]));
            StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[11]));

            StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[15]));

            payeeId = StringUtils.toStringOrEmpty(payeeFields.get(JsonParser2.SUB_KEYS[3]));

            StringUtils.toStringOrEmpty(fieldMap.get(JsonParser2.KEYS[6]));
            if(!payeeId.isEmpty()) {
                if(!payeeName.isEmpty()) {
                    // On success scanInProgress stays set, so the reader ignores codes until
                    // onRestart clears it on return to this activity.
                    ScreenLauncher.launchPreScanAndPaySubForm(titleText, scannedCode, AppConstants.ACTION_TYPES[0], this);
                }else{
                    AppFlags.scanInProgress = false;
                    AppUtils.showDialog(StringDecoder.decode(-292848685900259L), AppUtils.ERROR_DIALOG, getResources().getString(R.string.validation), this);
                }
            }else{
                AppFlags.scanInProgress = false;
                AppUtils.showDialog(StringDecoder.decode(-292848685900259L), AppUtils.ERROR_DIALOG, getResources().getString(R.string.validation), this);
            }
        }catch (Exception e){ AppFlags.scanInProgress = false; AppUtils.logException(e);}
    }

    /**
     * Request code for the gallery pick. Contacts use 7 and permission requests use 210 and 100,
     * so each result handler can tell them apart.
     */
    private static final int PICK_IMAGE = 9;
    @OnClick({R.id.scan_gallary, R.id.onOffFlash, R.id.back, R.id.btn_sub, R.id.imgSelContatcs})
    public void onViewClicked(View view) {
        try {

            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {

                case R.id.scan_gallary: {

                    // Opens a picker over external images; the result comes back to
                    // onActivityResult under PICK_IMAGE.
                    Intent intent = new Intent(StringDecoder.decode(-295365536735715L), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, PICK_IMAGE);

                    break;
                }

                case R.id.onOffFlash: {

                    toggleTorch();

                    break;
                }
                case R.id.back: {
                  try {
                      // Same action as onBackPressed.
                      ScreenLauncher.launchLoginScreenIfEnabled(this);
                  }catch (Exception e){
                      AppUtils.logException(e);
                  }
                    break;
                }
                case R.id.btnSub:

                    onSubmitClicked();

                    break;

                case R.id.imgSelContatcs:

                    try{
                        // Without contacts permission this only requests it (code 100).
                        // onRequestPermissionsResult takes no further action for code 100, so the
                        // user has to tap again.
                        if (PermissionUtils.hasContactsPermission(this)) {
                            Intent intent = new Intent(StringDecoder.decode(-292904520475107L), ContactsContract.Contacts.CONTENT_URI);
                            startActivityForResult(intent, 7);
                        }else{   requestPermissions(new String[]{StringDecoder.decode(-292599577797091L)},100);}
                    }catch (Exception e){}

                    break;

            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }
    /**
     * Flips torchOn only when the device reports the feature named by the decoded string and a
     * reader exists. Without the feature, a toast shows and the state is unchanged.
     */
    public void toggleTorch() {
        try {

            if (!torchOn) {

                if (getPackageManager().hasSystemFeature(StringDecoder.decode(-295898112680419L))) {

                    // With no reader yet, nothing changes and torchOn keeps its value.
                    if (qrReaderView!=null) {
                        qrReaderView.d(true);
                        torchOn = true;

                    }

                } else {
                    Toast.makeText(getBaseContext(), StringDecoder.decode(-296026961699299L), Toast.LENGTH_SHORT).show();

                }

            } else if (torchOn) {
                if (getPackageManager().hasSystemFeature(StringDecoder.decode(-296671206793699L))) {

                    if (qrReaderView!=null) {
                        qrReaderView.d(false);
                        torchOn = false;

                    }

                } else {
                    Toast.makeText(getBaseContext(), StringDecoder.decode(-296800055812579L), Toast.LENGTH_SHORT).show();

                }

            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * A blank number stops at checkBlank. Otherwise the one field is checked against a pattern and
     * a length range from Constants, and only a valid number triggers startPayment.
     */
    public final void onSubmitClicked() {
        try {

            merchantNo = edtMerchantNo.getText().toString().trim();
            if (!(FormValidator.checkBlank(merchantNo, this))) {

                // These arrays are parallel, so index i of each describes the same field; all of
                // them must have the same length, here one.
                String[] values = {merchantNo};

                String[] patterns = {Constants.PATTERNS[6]};

                int[] minLengths = {Constants.LENGTH_RANGES[0]};
                int[] maxLengths = {Constants.LENGTH_RANGES[1]};

                boolean[] enabledFlags = {AppConstants2.ENABLED_FLAGS[1]};
                boolean[] mandatoryFlags = {AppConstants2.ENABLED_FLAGS[1]};

                boolean isValid = FormValidator.validateAll(values, patterns, minLengths, maxLengths, enabledFlags, mandatoryFlags, this);

                if (isValid) {
                    startPayment(AppConstants.ACTION_TYPES[2],AppConstants.FLOW_TYPES[3]);
                }

            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Stores actionType in scanType before the request is sent, so onResultDecoded can branch on
     * the type of the request it answers.
     */
    public void startPayment( String actionType, String flowType){
        try {

            scanType = actionType;

            requestParams = requestBuilder.build(scanType, this);

            // For the first scan type, the request carries a fixed label value; for any other
            // type, it carries the typed merchant number.
            if (scanType.equals(AppConstants.SCAN_TYPES[0])) {
                requestParams.put(AppConstants.LABELS[30], AppConstants.SCAN_TYPES[6]);
            }else{
                requestParams.put(StringDecoder.decode(-296177285554659L), merchantNo);

            }

            // When offline, no task is created and dialogHolder keeps its previous value.
            if (AppUtils.isNetworkAvailable(this)) {
                dialogHolder = new RequestTask();
                dialogHolder.activity = this;
                dialogHolder.responseListener = this;
                // The parameters go as JSON text, and the reply comes to onResultDecoded because
                // this activity is the task's response listener.
                dialogHolder.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }


        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * An empty reply shows an error, and a reply equal to a decoded marker shows the invalid-code
     * notice. Otherwise the ConfigStore values decide. A matching status shows serviceCode as a
     * message. A code type with no secondary value and a non-empty response message either
     * proceeds, for one code type, or alerts that message. A matching secondary value opens the
     * payee screen with serviceCode, and anything else alerts serviceCode.
     */
    @Override
    public void onResultDecoded(String _response) {
        try {

            // Dismissed first, so the progress dialog closes on every path unless this call itself
            // throws.
            dialogHolder.progressDialog.dismiss();

            if (StringUtils.nonNullString(_response).isEmpty() || StringUtils.nonNullString(_response).length() == 0) {
                AppUtils.showErrorDialog(activity);
            }else if(_response.equalsIgnoreCase(StringDecoder.decode(-296095681176035L))){
                AppUtils.showInvalidCode(activity);
            }else {

                qrData = new ConfigStore(_response, this);


                String serviceCode = qrData.getPrimaryValue();
                String resStatus = qrData.getTertiaryValue();
                String resMsg = qrData.getSecondaryValue();
                String codeType = qrData.getPreferredValue();


                // Needs at least one of serviceCode and resStatus to be non-empty; with both
                // empty, the reply counts as an error.
                if (StringUtils.nonNullString(serviceCode).length() != 0 || StringUtils.nonNullString(resStatus).length() != 0) {

                    if(resStatus.equalsIgnoreCase(StringDecoder.decode(-296280364769763L))){

                        AppUtils.showMessage(serviceCode,this);

                    }else  if (codeType.length() != 0 && resMsg.length() == 0) {

                        if(qrData.getResponseMessage().length() != 0) {

                            if (codeType.equals(StringDecoder.decode(-296310429540835L))) {
                                // For the first scan type, the session data is stored in a static
                                // of GlobalClass. Any other type re-reads a code from the reply
                                // and checks it the way handleQrData does.
                                if(scanType.equals(AppConstants.SCAN_TYPES[0])) {
                                    try {
                                        sessionData = AppUtils.getSessionData(activity);
                                        new GlobalClass();
                                        GlobalClass.responseData = sessionData;
                                    } catch (Exception e) {}
                                }else{

                                    // Repeats handleQrData's extraction on the code the server
                                    // returned, but a rejection here shows a dialog without
                                    // touching scanInProgress.
                                    scannedCode = qrData.getRawValue(StringDecoder.decode(-296194465423843L));
                                    parsedFields = JsonParser2.parse(scannedCode);
                                    payeeFields = JsonParser2.parse(StringUtils.toStringOrEmpty(parsedFields.get(StringDecoder.decode(-296215940260323L))));

                                    StringUtils.toStringOrEmpty(parsedFields.get(StringDecoder.decode(-296237415096803L)));
                                    StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[7]));
                                    StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[8]));
                                    StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[9]));
                                    payeeName = StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[10]));
                                    StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[11]));
                                    StringUtils.toStringOrEmpty(parsedFields.get(JsonParser2.KEYS[15]));
                                    payeeId = StringUtils.toStringOrEmpty(payeeFields.get(JsonParser2.SUB_KEYS[3]));
                                    StringUtils.toStringOrEmpty(fieldMap.get(JsonParser2.KEYS[6]));

                                    if (!payeeId.isEmpty() && !payeeName.isEmpty()) {
                                        ScreenLauncher.launchPreScanAndPaySubForm(titleText, scannedCode, AppConstants.ACTION_TYPES[0], this);
                                    } else {
                                        AppUtils.showDialog(StringDecoder.decode(-296241710064099L), AppUtils.ERROR_DIALOG, getResources().getString(R.string.validation), this);
                                    }

                                }
                            }else{
                                AppUtils.showAlert(qrData.getResponseMessage(), this);
                            }
                        }else {
                            AppUtils.showErrorDialog(activity);
                        }
                    } else  if(resMsg.equalsIgnoreCase(StringDecoder.decode(-296306134573539L))){

                            AppUtils.openPayeeScreen(serviceCode,this);

                    } else{
                        AppUtils.showAlert(serviceCode,this);
                    }
                } else {
                    AppUtils.showErrorDialog(activity);
                }

            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showErrorDialog(activity);
        }
    }

   @Override
    public void onBackPressed() {
        try {
            ScreenLauncher.launchLoginScreenIfEnabled(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picked contact (code 7) fills the merchant number. Otherwise only successful gallery
        // picks with data are handled here; cancels and other codes stop after super.
        if (requestCode == 7) AppUtils.handleContactResult(resultCode, data, edtMerchantNo, Constants.PATTERNS[6], this);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            try {
                Uri imageUri = data.getData();
                String[] filePathColumn = {StringDecoder.decode(-296413508755939L)};
                // The cursor is closed in finally; if the query returns null, the getColumnIndex
                // call throws and the outer catch shows the error dialog.
                Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                try {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
                Bitmap bitmap = null;
                // If the image cannot be opened or decoded, the exception is only logged and
                // bitmap stays null, so no decode is tried.
                try {
                    ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(imageUri, StringDecoder.decode(-296370559082979L));
                    bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                    parcelFileDescriptor.close();
                }catch (Exception e){AppUtils.logException(e);}
                if (bitmap != null) {
                    // A decode failure inside decodeQrFromBitmap is only logged there, but an
                    // OutOfMemoryError reaches the outer catch, which shows the error dialog.
                    decodeQrFromBitmap(bitmap);
                }
            }catch (Exception | OutOfMemoryError e){
                AppUtils.showDialog(StringDecoder.decode(-296439278559715L), AppUtils.ERROR_DIALOG, getResources().getString(R.string.validation),this);
                AppUtils.logException(e);
            }
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // An empty grantResults, as from an interrupted request, leaves this false, so code 210
            // does not re-run checkCameraPermission and ask again.
            boolean allPermissionsGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }

            if (!allPermissionsGranted) {
                // At least one permission denied
                for (String permission : permissions) {
                    // After a camera denial, a permission that still warrants a rationale triggers
                    // an immediate new request; once no rationale is due, nothing further happens.
                    if (requestCode == 210 && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        checkCameraPermission();
                        return;
                    }
                    ContextCompat.checkSelfPermission(this, permission);
                }

            } else if (requestCode == 210) {
                // When every permission for the camera request is granted, the check now passes
                // and initScanner runs.
                checkCameraPermission();
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }



}
