/*
 * Runs a pay-by-QR screen: the user can scan a merchant QR code with the camera, pick a QR image
 * from the gallery, or type a merchant number, which a phone contact can fill in. Camera reads
 * arrive in onQRCodeRead and gallery images in onActivityResult and decodeQrFromBitmap; both reach
 * handleScanResult and handleQrData, which parse the payload and open the payment details screen
 * only when a payee id and payee name are both present. Typed numbers go through
 * submitMerchantNumber to openPaymentScreen, which sends a request through a RequestTask. The
 * reply comes back in onResponse, which uses the mode field set by that request to choose between
 * filling the recent transaction list and reading a QR payload from the reply. Permission requests
 * use codes 1, 2, 100, 101 and 102, and onRequestPermissionsResult resumes the matching step only
 * after every permission is granted; 7 and 9 are the activity request codes for contact and
 * gallery picks.
 */
package com.mellenex.postlogin.mbwall.scanpay;

import android.animation.ObjectAnimator;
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
import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Hashtable;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.AppUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.ContactItemClickListener;
import com.google.zxing.DecodeHintType;
import unnamed.FormValidator;
import com.google.zxing.FormatException;
import com.google.zxing.common.HybridBinarizer;
import unnamed.InputFieldUtils;
import unnamed.JsonParser2;
import unnamed.KeyboardUtils;
import unnamed.MerchantNoWatcher;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.NotFoundException;
import unnamed.PermissionUtils;
import com.google.zxing.RGBLuminanceSource;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import com.google.zxing.Result;
import unnamed.ScanAndPayItemBinder;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;

/**
 * Implements ResponseListener so that RequestTask replies come back to onResponse, and
 * OnQRCodeReadListener so that the camera reader view calls onQRCodeRead; the ButterKnife-bound
 * view fields are null until onCreate binds them.
 */
public class ScanAndPayMain extends SessionManagement implements ResponseListener, QRCodeReaderView.OnQRCodeReadListener {

    @BindView(R.id.overlap_text)
    public TextView overlapText;
    @BindView(R.id.tvMerchant)
    public TextView tvMerchant;

    @BindView(R.id.edtMerchantNo)
    public NoMenuEditText edtMerchantNo;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @BindView(R.id.layoutTop)
    public ViewGroup layoutTop;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    /**
     * Set in onCreate and applied to the submit button.
     */
    @Nullable
    public Typeface buttonFont;
    /**
     * Set to this in onCreate; passed to InputFieldUtils.styleButton and AppUtils.loadGlobalData.
     */
    public ScanAndPayMain mainInstance;
    @Nullable
    public Typeface headerFont;
    @Nullable
    public Typeface regularFont;
    @BindView(R.id.layout_scanner)
    public RelativeLayout scannerLayout;
    @BindView(R.id.scanner_bar)
    public LinearLayout scannerBar;
    /**
     * Replaced by a new task on each openPaymentScreen call; onResponse dismisses this task's
     * progress dialog, so a reply is matched to the most recent request.
     */
    public RequestTask loadingHelper;
    @BindView(R.id.mScannerView)
    public QRCodeReaderView mScannerView;
    @BindView(R.id.onOffFlash)
    public ImageView onOffFlash;
    @BindView(R.id.tvTourch)
    public TextView tvTourch;
    /**
     * Holds at most one running sweep animation of the scanner bar; startScanner and its layout
     * listener cancel any previous one before creating another, so repeated starts never stack
     * animations.
     */
    @Nullable
    public ObjectAnimator scanLineAnimator;
    /**
     * Filled from the server reply in setupTransactionList and shown in lastTransList.
     */
    public JSONArray lastTransData;
    @BindView(R.id.lastTransList)
    public RecyclerView lastTransList;

    @BindView(R.id.scanGrallay)
    public ImageView scanGrallay;
    @BindView(R.id.tvGalery)
    public TextView tvGalery;

    @BindView(R.id.lasttrans)
    public TextView lasttrans;

    /**
     * Rebuilt from paramBuilder on every openPaymentScreen call, then given one extra entry that
     * depends on mode.
     */
    public JSONObject requestParams;
    public RequestBuilder paramBuilder;

    /**
     * Mode of the last request sent; onResponse compares it with REQUEST_MODES[0] to tell a
     * transaction-list reply from a merchant lookup reply.
     */
    @NonNull
    public String mode;
    /**
     * Read from the input field by submitMerchantNumber and sent with every request whose mode is
     * not REQUEST_MODES[0].
     */
    @NonNull
    public String merchantNo = StringDecoder.decode(-91964475531747L);
    public ConfigStore configStore;
    /**
     * Replaced in onCreate by the header label and passed on to the payment details screen.
     */
    @NonNull
    public String title = StringDecoder.decode(-91955885597155L);
    /**
     * Last QR payload handled, taken either from a scan or from a merchant lookup reply; it is the
     * text forwarded to the payment details screen.
     */
    @NonNull
    public String qrData = StringDecoder.decode(-91968770499043L);

    @Nullable
    public JSONObject parsedFields;
    /**
     * Parsed from a nested JSON string held in one field of parsedFields; the payee id is read
     * from it.
     */
    public JSONObject detailFields;
    /**
     * Must be non-empty, together with payeeName, before the payment details screen opens.
     */
    @NonNull
    public String payeeId;
    @NonNull
    public String payeeName;
    /**
     * Loaded in setupTransactionList and published to GlobalClass.notificationData.
     */
    public JSONArray globalData;

    /**
     * Sets starting values for the fields the screen reads later; the country prefix fields get
     * placeholder strings here and are overwritten from resources before processMerchantCode and
     * handleContactPick use them.
     */
    public ScanAndPayMain() {
        new ArrayList<>();
        this.lastTransData = new JSONArray();
        this.requestParams = new JSONObject();
        new JsonLexer(null);
        this.paramBuilder = new RequestBuilder();
        this.mode = StringDecoder.decode(-91977360433635L);
        StringDecoder.decode(-91973065466339L);
        this.parsedFields = new JSONObject();
        this.detailFields = new JSONObject();
        this.globalData = new JSONArray();
        this.payeeName = StringDecoder.decode(-91985950368227L);
        StringDecoder.decode(-91981655400931L);
        StringDecoder.decode(-91994540302819L);
        StringDecoder.decode(-91990245335523L);
        StringDecoder.decode(-92003130237411L);
        StringDecoder.decode(-91998835270115L);
        StringDecoder.decode(-92011720172003L);
        this.payeeId = StringDecoder.decode(-92007425204707L);
        StringDecoder.decode(-88309458362851L);
        StringDecoder.decode(-88305163395555L);
        this.fieldMap = new JSONObject();
        this.prefixOne = StringDecoder.decode(-88318048297443L);
        this.prefixTwo = StringDecoder.decode(-88313753330147L);
        this.prefixThree = StringDecoder.decode(-88326638232035L);
        this.prefixBase = StringDecoder.decode(-88322343264739L);
        this.normalizedNo = StringDecoder.decode(-88335228166627L);
    }

    /**
     * With scanner permissions held, starts the camera reader, asks for the permission behind code
     * 101, hides the last-transaction label and requests the transaction list. Without them it
     * asks with request code 1, and onRequestPermissionsResult calls this method again once all
     * are granted. It differs from setupScannerOnResume only in that request code, and onRestart
     * uses it.
     */
    public final void setupScannerWithPermission() {
        try {
            if (PermissionUtils.hasScannerPermissions(this)) {
                startScanner();
                requestCameraPermission();
                lasttrans.setVisibility(View.GONE);
                // A REQUEST_MODES[0] request is answered in onResponse by setupTransactionList,
                // which fills the recent transaction list.
                openPaymentScreen(AppConstants.REQUEST_MODES[0], StringDecoder.decode(-88708890321379L));
            } else {
                requestPermissions(PermissionUtils.getScannerPermissions(), 1);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Country prefixes, loaded from string resources each time processMerchantCode runs; a number
     * that starts with one of them has that prefix replaced.
     */
    @NonNull
    public String prefixOne;
    @NonNull
    public String prefixTwo;
    @NonNull
    public String prefixThree;
    /**
     * Merchant country prefix loaded from resources in handleContactPick and stripped from a
     * picked contact number.
     */
    @NonNull
    public String prefixBase;
    /**
     * Result of the latest processMerchantCode call; it is written into the merchant field only
     * when it passes validation.
     */
    @NonNull
    public String normalizedNo;

    /**
     * Turns a contact number into a merchant number: reloads the three country prefixes, swaps a
     * matching leading prefix for a fixed replacement, validates the result and writes it into the
     * merchant field. For example, with a three-character prefixOne and a twelve-character
     * rawCode, substring(3) keeps the last nine characters after the replacement string.
     */
    public void processMerchantCode(@NonNull String rawCode, @NonNull String errorMsgShort, @NonNull String defaultPrefix, Activity context) {
        try {
            prefixOne = context.getResources().getString(R.string.country_code1);
            prefixTwo = context.getResources().getString(R.string.country_code2);
            prefixThree = context.getResources().getString(R.string.country_code3);
            StringDecoder.decode(-90074689921507L);
            context.getResources().getString(R.string.merchantCodeInvalid);
            if (rawCode.startsWith(prefixOne)) {
                if (rawCode.startsWith(prefixTwo)) {

                }
            }

            // Starts from the raw code, so a number with none of the prefixes is validated
            // unchanged.
            normalizedNo = rawCode;
            // Each later prefix match overwrites the earlier result, and each replacement is built
            // from rawCode, not from the previous normalizedNo. Only the leading prefix is
            // replaced, matched literally.
            if (rawCode.startsWith(prefixOne))
                normalizedNo = StringDecoder.decode(-90087574823395L) + rawCode.substring(prefixOne.length());

            if (rawCode.startsWith(prefixTwo))
                normalizedNo = StringDecoder.decode(-89683847897571L) + rawCode.substring(prefixTwo.length());
            if (rawCode.startsWith(prefixThree))
                normalizedNo = StringDecoder.decode(-89692437832163L) + rawCode.substring(prefixThree.length());
            // FormValidator.validate takes parallel arrays with one entry per field: value,
            // validation type, minimum length, maximum length and two flags. The field is filled
            // only when it returns true. setText also fires the MerchantNoWatcher added in
            // onCreate.
            if (FormValidator.validate(new String[]{normalizedNo}, new String[]{errorMsgShort}, new int[]{Constants.CONTACT_LENGTHS[0]}, new int[]{Constants.CONTACT_LENGTHS[1]}, new boolean[]{AppConstants2.FLAGS[1]}, new boolean[]{AppConstants2.FLAGS[1]}, context))
                edtMerchantNo.setText(StringDecoder.decode(-89709617701347L) + normalizedNo);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Opens the system contact picker with request code 7 when contacts permission is held, and
     * onActivityResult passes the pick to handleContactPick. Otherwise it asks for the permission
     * with code 100, and onRequestPermissionsResult calls this method again after the grant.
     * Exceptions are dropped without logging.
     */
    public final void openContactPicker() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                Intent contactPickerIntent =
                        new Intent(StringDecoder.decode(-88051760325091L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 7);
            } else {
                String[] permissionRequested = {StringDecoder.decode(-88021695554019L)};
                requestPermissions(permissionRequested, 100);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Launches an image picker on external images with request code 9; onActivityResult decodes
     * the chosen image as a QR code. It is reached from the gallery button once storage permission
     * is held, or from a granted code-102 request.
     */
    public void openGallery() {
        try {
            Intent pickPhoto = new Intent(StringDecoder.decode(-89542113976803L), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickPhoto, 9);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Asks for one permission with request code 101 when PermissionUtils.hasContactsPermission
     * reports it missing. Once it is granted, onRequestPermissionsResult hides the
     * last-transaction label and sends the transaction-list request again. requestPermissions on
     * Activity needs API 23.
     */
    @RequiresApi(api = 23)
    public final void requestCameraPermission() {
        try {
            if (!PermissionUtils.hasContactsPermission(this)) {
                String[] permissionRequested = {StringDecoder.decode(-89408969990627L)};
                requestPermissions(permissionRequested, 101);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads every phone number stored for the picked contact. With more than one, it lets the user
     * choose in a dialog, whose clicks ContactItemClickListener handles. With one or none, it
     * cleans the number in place and passes it to processMerchantCode.
     */
    public void handleContactPick(Intent data, String questionCampaignCode, Activity context) {
        try {
            prefixBase = context.getResources().getString(R.string.countryCodeMerchant);
            Cursor pickedContactCursor = null;
            // Default result; with no phone rows, or a failed query, this default string is the
            // one cleaned and passed on.
            String contactMerchantCode = StringDecoder.decode(-89524934107619L);
            ArrayList<String> listMerchants = new ArrayList<>();
            try {
                Uri uri = data.getData();
                // The last path segment of the picked contact URI is the contact id, used as the
                // single selection argument of the phone-number query.
                String contactId = uri.getLastPathSegment();
                pickedContactCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, StringDecoder.decode(-89537819009507L), new String[]{contactId}, null);
                int indexMobileNo = pickedContactCursor.getColumnIndex(StringDecoder.decode(-89172746789347L));
                // Walks every row from first to past-last, so each of the contact's numbers is
                // collected in cursor order; contactMerchantCode ends holding the last one.
                if (pickedContactCursor.moveToFirst()) {
                    while (!pickedContactCursor.isAfterLast()) {
                        contactMerchantCode = pickedContactCursor.getString(indexMobileNo);
                        listMerchants.add(contactMerchantCode);
                        pickedContactCursor.moveToNext();
                    }
                }
            } catch (Exception ex) {
                AppUtils.logError(ex);
            } finally {
                if (pickedContactCursor != null) {
                    pickedContactCursor.close();
                }

                CharSequence[] contactSuggestions = listMerchants.toArray(new String[listMerchants.size()]);
                AlertDialog.Builder contactSelector = new AlertDialog.Builder(context);
                contactSelector.setTitle(context.getResources().getString(R.string.choose_merchant_code));
                contactSelector.setItems(contactSuggestions, new ContactItemClickListener(this, contactSuggestions, questionCampaignCode, context));
                AlertDialog normalItemSelectBox = contactSelector.create();
                // For example, two numbers open the chooser; one number, or none, takes the
                // cleaning path directly without a dialog.
                if (listMerchants.size() > 1) {
                    normalItemSelectBox.show();
                } else {
                    // replace matches its first argument literally, while the three replaceAll
                    // calls that follow treat theirs as regular expressions; each step works on
                    // the previous result.
                    String noSpaceMobileNo = contactMerchantCode.replace(StringDecoder.decode(-89061077639651L), StringDecoder.decode(-89069667574243L));
                    String noSpaceMobileNo1 = noSpaceMobileNo.replaceAll(StringDecoder.decode(-89082552476131L), StringDecoder.decode(-89086847443427L));
                    String noSpaceMobileNo2 = noSpaceMobileNo1.replaceAll(StringDecoder.decode(-89099732345315L), StringDecoder.decode(-89284415939043L));
                    String noSpaceMobileNo3 = noSpaceMobileNo2.replaceAll(StringDecoder.decode(-89297300840931L), StringDecoder.decode(-89305890775523L));
                    String cleanMobileNo;
                    // Only a number that starts with this string has its first match replaced;
                    // others keep the cleaned value.
                    if (noSpaceMobileNo3.startsWith(StringDecoder.decode(-89301595808227L))) {
                        cleanMobileNo = noSpaceMobileNo3.replaceFirst(StringDecoder.decode(-89323070644707L), StringDecoder.decode(-89327365612003L));
                    } else
                        cleanMobileNo = noSpaceMobileNo3;
                    String mobileNo;
                    if (cleanMobileNo.startsWith(StringDecoder.decode(-89198516593123L))) {
                        mobileNo = cleanMobileNo;
                    } else {
                        // replaceFirst treats prefixBase as a regular expression and replaces its
                        // first match wherever it falls in the number.
                        mobileNo = cleanMobileNo.replaceFirst(prefixBase, StringDecoder.decode(-89207106527715L));
                    }
                    processMerchantCode(mobileNo, questionCampaignCode, prefixBase, context);
                }
            }

        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Code 7 with RESULT_OK sends the picked contact to handleContactPick. Code 9 with RESULT_OK
     * turns the picked image into a Bitmap and scans it. The outer catch also takes
     * OutOfMemoryError, which the inner catch (Exception) blocks do not catch, so an image too
     * large to decode ends in the scan error alert.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 7) {
                if (resultCode == RESULT_OK)
                    handleContactPick(data, Constants.VALIDATION_TYPES[6], this);
            } else if (requestCode == 9) {
                if (requestCode == 9) {
                    if (resultCode == RESULT_OK) {
                        // A missing result intent ends the gallery path silently.
                        if (data == null) {
                            return;
                        }
                        Uri selectedImageUri = data.getData();
                        String[] filePath = {StringDecoder.decode(-88330933199331L)};
                        Cursor cursor = getContentResolver().query(selectedImageUri, filePath, null, null, null);
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePath[0]);
                            String selectedImagePath = cursor.getString(columnIndex);
                        } catch (Exception e) {
                            AppUtils.logError(e);
                        } finally {
                            if (cursor != null)
                                cursor.close();
                        }
                        // The image is decoded from a file descriptor opened on the content URI,
                        // and the descriptor is closed right after. An exception here, or an
                        // undecodable image, leaves bm null and the method returns with no alert.
                        Bitmap bm = null;
                        try {
                            ParcelFileDescriptor parcelFileDescriptor =
                                    getContentResolver().openFileDescriptor(selectedImageUri, StringDecoder.decode(-88356703003107L));
                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                            bm = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                            parcelFileDescriptor.close();
                        } catch (Exception e) {
                            AppUtils.logError(e);
                        }
                        if (bm == null) {
                            return;
                        }
                        decodeQrFromBitmap(bm);
                    }
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            AppUtils.logError(e);
            AppUtils.showAlert(getResources().getString(R.string.qr_scan_error), this);
        }
    }

    /**
     * Returns the decoded QR text, or the StringDecoder default when nothing is found. Only text
     * starting with a fixed prefix is passed on to handleScanResult; other decoded text is
     * returned but not acted on.
     */
    public String decodeQrFromBitmap(Bitmap selectedImage) {
        String decodedQr = StringDecoder.decode(-88365292937699L);
        try {
            /*
             * Convert bitmap to a binary bitmap. Specifically read
			 * its int array, put through LuminanceSource, then
			 * through BinaryBitmap.
			 */
            int dlen = selectedImage.getWidth();
            int wlen = selectedImage.getHeight();

            // One int per pixel: a 1080 by 1920 image gives 2,073,600 entries, about 8 MB at four
            // bytes each.
            int[] data = new int[dlen * wlen];

            // Passing the width as stride packs the rows with no padding, which is the layout
            // RGBLuminanceSource expects for a width by height array.
            selectedImage.getPixels(data, 0, dlen, 0, 0, dlen, wlen);

            RGBLuminanceSource source = new RGBLuminanceSource(dlen, wlen, data);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

            Result result = null;
            Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
            // TRY_HARDER tells the ZXing reader to spend more time looking for a code, which suits
            // a single still image more than live frames.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

            Reader detector = new MultiFormatReader();
            // Not found, checksum and format failures are only logged; result stays null, and the
            // caller gets the default string with no alert.
            try {
                result = detector.decode(bitmap, hints);
            } catch (NotFoundException e) {
                AppUtils.logError(e);
            } catch (ChecksumException e) {
                AppUtils.logError(e);
            } catch (FormatException e) {
                AppUtils.logError(e);
            }
            if (result != null) {
                decodedQr = result.getText();
                if (decodedQr.startsWith(StringDecoder.decode(-88240738886115L))) {
                    handleScanResult(decodedQr);
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return decodedQr;
    }

    /**
     * ButterKnife routes clicks on the listed ids here. The keyboard is hidden first so it does
     * not cover a dialog or the next screen.
     */
    @OnClick({R.id.btnSub, R.id.hdr_back, R.id.tvTourch, R.id.onOffFlash, R.id.tvMerchant, R.id.scanGrallay})
    public void onViewClicked(View view) {
        try {

            KeyboardUtils.hideKeyboard(this);

            switch (view.getId()) {
                case R.id.btnSub:
                    submitMerchantNumber();
                    break;
                case R.id.hdr_back:
                    try {
                        ActivityNavigator.goBack(this, 0);
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }

                    break;
                case R.id.tvMerchant:
                    openContactPicker();
                    break;
                case R.id.scanGrallay:

                    try {
                        // Without storage permission it asks with code 102, and
                        // onRequestPermissionsResult opens the gallery after the grant.
                        if (PermissionUtils.hasStoragePermission(this))
                            openGallery();
                        else
                            requestPermissions(PermissionUtils.getStoragePermissions(), 102);
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }

                    break;
                case R.id.onOffFlash:
                    // Toggles the torch based on flashOn; each turn method updates the flag and
                    // the icon itself.
                    if (flashOn)
                        turnFlashOff();
                    else
                        turnFlashOn();
                    break;

            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Checks a system feature before switching. flashOn becomes true only when the feature exists
     * and the reader view is bound, so the flag follows the torch. On a device without it, a
     * message appears and the icon stays off.
     */
    public void turnFlashOn() {
        try {
            boolean hasTourch = getPackageManager().hasSystemFeature(StringDecoder.decode(-88859214176739L));
            if (hasTourch) {
                if (mScannerView != null) {
                    mScannerView.d(true);
                    flashOn = true;
                    onOffFlash.setImageResource(R.drawable.torch_on);
                }
            } else {
                AppUtils.showMessage(getResources().getString(R.string.no_tourch), this);
                onOffFlash.setImageResource(R.drawable.torch_off);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Clears AppFlags.scanHandled so the next code read is handled, configures the reader view
     * with a 2000 ms autofocus interval and this activity as listener, and restarts the scan-line
     * sweep on the next layout pass.
     */
    public void startScanner() {
        try {
            AppFlags.scanHandled = false;
            mScannerView.g.e();
            mScannerView.setAutofocusInterval(2000L);
            mScannerView.c = this;
            mScannerView.h = true;
            mScannerView.c();
            if (scanLineAnimator != null)
                scanLineAnimator.cancel();
            this.scanLineAnimator = null;
            // The sweep range depends on the scanner layout's position and size, which are valid
            // only after layout. The listener removes itself on its first call, so it runs once
            // per startScanner.
            ViewTreeObserver vto = scannerLayout.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scannerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // For example, a layout at y = 400 with height 600 gives start 190 and end 600
                    // - 80 + 190 = 710.
                    float animationStart = scannerLayout.getY() - 210.0F;
                    float animationEnd = (scannerLayout.getHeight() - 80 + animationStart);
                    if (scanLineAnimator != null)
                        scanLineAnimator.cancel();
                    // Animates scannerBar along a float property between the two computed values.
                    scanLineAnimator = ObjectAnimator.ofFloat(scannerBar, StringDecoder.decode(-91895756055011L), animationStart, animationEnd);
                    // REVERSE with INFINITE repeats sweeps back and forth without end; at 1100 ms
                    // per pass, a full down-and-up cycle takes 2200 ms.
                    scanLineAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    scanLineAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    scanLineAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    scanLineAnimator.setDuration(1100L);
                    scanLineAnimator.start();

                }
            });
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Tracks the torch state for the toggle button and for onPause; only turnFlashOn and
     * turnFlashOff change it, and only when the reader view is bound.
     */
    @Nullable
    public Boolean flashOn = Boolean.FALSE;

    /**
     * Turns the torch off when the screen is left, so flashOn is false and the icon shows off when
     * the user returns.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            if (mScannerView != null) {
                mScannerView.g.f();
            }
            if (flashOn)
                turnFlashOff();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Mirrors turnFlashOn: flashOn is cleared only when the feature exists and the reader view is
     * bound, and the icon is set to off in both branches.
     */
    public void turnFlashOff() {
        try {
            boolean hasTourch = getPackageManager().hasSystemFeature(StringDecoder.decode(-88850624242147L));
            if (hasTourch) {
                if (mScannerView != null) {
                    mScannerView.d(false);
                    flashOn = false;
                    onOffFlash.setImageResource(R.drawable.torch_off);
                }
            } else {
                AppUtils.showMessage(getResources().getString(R.string.no_tourch), this);
                onOffFlash.setImageResource(R.drawable.torch_off);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * AppUtils.prepareWindow runs before super.onCreate so it acts before the window content is
     * built. Fonts and labels are applied inside a try, and setupScannerOnResume sits outside it,
     * so permission checks and the first request still run if view setup throws.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merchant_number);
        mainInstance = this;
        // Binding must follow setContentView; before it, every @BindView field is null and the
        // calls below would fail.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            buttonFont = AppUtils.getTypeface(AppConstants2.FONTS[1], this);
            regularFont = AppUtils.getTypeface(AppConstants2.FONTS[2], this);
            headerFont = AppUtils.getTypeface(AppConstants2.FONTS[7], this);
            AppUtils.getTypeface(AppConstants2.FONTS[6], this);
            title = AppUtils.getLabel(AppConstants2.HEADER_TITLE_KEY, this);
            hdrTitle.setTypeface(headerFont);
            hdrTitle.setText(title);
            overlapText.setTypeface(regularFont);
            tvMerchant.setTypeface(regularFont);
            edtMerchantNo.setTypeface(regularFont);
            tvTourch.setTypeface(regularFont);
            tvGalery.setTypeface(regularFont);
            // Stops context menus on the merchant field.
            InputFieldUtils.disableContextMenus(new NoMenuEditText[]{edtMerchantNo}, this);
            btnSub.setTypeface(buttonFont);
            btnSub.setText(getResources().getString(R.string.submit));
            startScanner();
            InputFieldUtils.styleButton(btnSub, AppConstants2.FLAGS[1], mainInstance);
            // Watches the merchant field; processMerchantCode's setText also triggers it.
            edtMerchantNo.addTextChangedListener(new MerchantNoWatcher(this));
            // Item touches in the recent transaction list are handled through
            // ScanAndPayItemBinder.
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ScanAndPayItemBinder(this)));

        } catch (Exception e) {
            AppUtils.logError(e);
        }
        setupScannerOnResume();
    }

    /**
     * Resumes the camera reader view when it is bound; unlike onRestart, this does not recheck
     * permissions or resend the transaction request.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mScannerView != null) {
                mScannerView.g.e();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Called by the reader view for each detected code. rawText goes to handleScanResult, which
     * turns empty text into a scan error alert.
     */
    @Override
    public void onQRCodeRead(String rawText, PointF[] points) {
        try {
            // The reader can report the same code again on later frames, so this flag lets only
            // the first read through. startScanner clears it, and so does a code that handleQrData
            // rejects, so the next code read is handled.
            if (!AppFlags.scanHandled) {
                AppFlags.scanHandled = true;
                handleScanResult(rawText);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
            AppUtils.showAlert(getResources().getString(R.string.qr_scan_error), this);
        }

    }

    /**
     * Runs when a stopped activity comes back. It repeats the permission check, scanner start and
     * transaction-list request, with request code 1 if permissions are missing.
     */
    @Override
    public void onRestart() {
        try {
            setupScannerWithPermission();
            super.onRestart();
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    /**
     * Replaces the default back handling with ActivityNavigator.goBack, the same call the header
     * back button makes.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.goBack(this, 0);
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    /**
     * Resumes the step that asked for permission, but only when every result is granted. For
     * example, results {GRANTED, DENIED} make the flag false and lead to the denial check instead
     * of any request-code branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        try {
            boolean wereAllPermissionsGranted = grantResults.length > 0;
            // An empty grantResults, which Android returns when a request is interrupted, leaves
            // the flag false and does not reach the request-code branches below.
            if (grantResults.length > 0) {
                for (int permissionGranted : grantResults) {
                    if (permissionGranted != PackageManager.PERMISSION_GRANTED) {
                        wereAllPermissionsGranted = false;
                    }
                }
            }

            if (!wereAllPermissionsGranted) {
                boolean areAnyPermissionsDenied = false;

                for (String permission : permissions) {
                    // A permission that may still be explained to the user counts as denied, so
                    // the dialog below is shown instead of asking again at once.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        areAnyPermissionsDenied = true;
                    }

                    // Also catches permissions that are denied with no rationale to show, since
                    // checkSelfPermission still reports them as not granted.
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        areAnyPermissionsDenied = true;
                    }
                }

                // The same resource message is shown whatever permission was denied.
                if (areAnyPermissionsDenied) {
                    AppUtils.showPermissionDialog(getResources().getString(R.string.location_perm), this);
                }
            } else if (requestCode == 1) {
                setupScannerWithPermission();
            } else if (requestCode == 2) {
                setupScannerOnResume();
            } else if (requestCode == 101) {
                lasttrans.setVisibility(View.GONE);
                openPaymentScreen(AppConstants.REQUEST_MODES[0], StringDecoder.decode(-89529229074915L));
            } else if (requestCode == 100) {
                openContactPicker();
            } else if (requestCode == 102) {
                openGallery();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    /**
     * Same steps as setupScannerWithPermission, but it asks for missing permissions with request
     * code 2; onCreate calls it once the views are set up.
     */
    public void setupScannerOnResume() {
        try {
            if (PermissionUtils.hasScannerPermissions(this)) {
                startScanner();
                requestCameraPermission();
                lasttrans.setVisibility(View.GONE);
                openPaymentScreen(AppConstants.REQUEST_MODES[0], StringDecoder.decode(-88700300386787L));
            } else {
                requestPermissions(PermissionUtils.getScannerPermissions(), 2);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    /**
     * Stores the raw payload in qrData, parses it as JSON, and parses one of its fields as a
     * second JSON object. The payee name comes from the outer object and the payee id from the
     * inner one. With both non-empty, the payment details screen opens with the title, the raw
     * payload and SCREEN_CODES[1].
     */
    public void handleQrData(String result) {
        try {
            qrData = result;
            parsedFields = JsonParser2.parse(result);
            detailFields = JsonParser2.parse(StringUtils.asString(parsedFields.get(StringDecoder.decode(-88245033853411L))));
            StringUtils.asString(parsedFields.get(StringDecoder.decode(-88266508689891L)));
            String recipientId = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[7]));
            String sendingamount = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[8]));
            String feeamount = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[9]));
            payeeName = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[10]));
            String purpose = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[11]));
            String cid = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[15]));
            payeeId = StringUtils.asString(detailFields.get(JsonParser2.DETAIL_KEYS[3]));
            String amount = StringUtils.asString(fieldMap.get(JsonParser2.KEYS[6]));
            if (!payeeId.isEmpty() && !payeeName.isEmpty()) {
                ActivityNavigator.openPaymentDetails(title, qrData, AppConstants.SCREEN_CODES[1], this);
            } else {
                // Clearing the flag lets the camera accept the next code after a rejected payload.
                AppFlags.scanHandled = false;
                AppUtils.showAlert(StringDecoder.decode(-88270803657187L), this);
            }
        } catch (Exception e) {
            // A payload that does not parse, or lacks the nested field, also clears the flag, but
            // the failure is only logged and no alert is shown.
            AppFlags.scanHandled = false;
            AppUtils.logError(e);
        }
    }

    /**
     * Guards handleQrData against empty scan text: text whose StringUtils.orEmpty form has length
     * zero gets the scan error alert instead of being parsed.
     */
    public final void handleScanResult(String result) {
        try {
            if (StringUtils.orEmpty(result).length() != 0) {
                handleQrData(result);
            } else {
                AppUtils.showAlert(getResources().getString(R.string.qr_scan_error), this);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
            AppUtils.showAlert(getResources().getString(R.string.qr_scan_error), this);
        }
    }

    /**
     * Reads the typed merchant number, runs FormValidator's error check, then a validation with
     * MERCHANT_LENGTHS bounds. It sends a request with mode SCREEN_CODES[3] only when both pass.
     * Unless that mode equals REQUEST_MODES[0], the request carries merchantNo and onResponse
     * reads a QR payload from the reply.
     */
    public final void submitMerchantNumber() {
        try {
            // Trimming keeps surrounding spaces out of the length check: "  12345 " becomes
            // "12345".
            merchantNo = edtMerchantNo.getText().toString().trim();
            boolean haserror = FormValidator.hasError(merchantNo, this);

            if (!haserror) {
                if (FormValidator.validate(new String[]{merchantNo}, new String[]{Constants.VALIDATION_TYPES[6]}, new int[]{Constants.MERCHANT_LENGTHS[0]}, new int[]{Constants.MERCHANT_LENGTHS[1]}, new boolean[]{AppConstants2.FLAGS[1]}, new boolean[]{AppConstants2.FLAGS[1]}, this)) {

                    openPaymentScreen(AppConstants.SCREEN_CODES[3], AppConstants.SCREEN_MESSAGES[3]);
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    /**
     * Stores the mode first so onResponse can tell which request a reply answers. It then builds
     * the request parameters and sends them as one JSON string. blankMessage is not read here.
     */
    public void openPaymentScreen(String mode, String blankMessage) {
        try {
            this.mode = mode;
            requestParams = paramBuilder.build(mode, this);
            // The transaction-list mode adds a fixed parameter, REQUEST_MODES[6] under
            // PARAM_KEYS[30]; every other mode sends the current merchantNo instead.
            if (this.mode.equals(AppConstants.REQUEST_MODES[0])) {
                requestParams.put(AppConstants.PARAM_KEYS[30], AppConstants.REQUEST_MODES[6]);
            } else {
                requestParams.put(StringDecoder.decode(-88979473261027L), merchantNo);
            }
            // When offline, no task is created and loadingHelper keeps its previous value; the
            // user only sees the offline message.
            if (AppUtils.isOnline(this)) {
                loadingHelper = new RequestTask();
                loadingHelper.listener = this;
                loadingHelper.context = this;
                loadingHelper.sendRequest(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showOfflineMessage(this);
            }

        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    @Nullable
    public JSONObject fieldMap;

    /**
     * Dismisses the progress dialog, then checks the reply in a fixed order: empty reply, a
     * special reply string, missing message and status, a special status, missing response code or
     * present error code, empty error message, and a response code other than the success value.
     * Only a reply that passes every earlier test reaches the mode-based success branch, so the
     * order of the checks decides which message the user sees.
     */
    @Override
    public void onResponse(String result) {
        try {
            loadingHelper.progressDialog.dismiss();
            if (StringUtils.orEmpty(result).isEmpty() || StringUtils.orEmpty(result).length() == 0) {
                AppUtils.showServiceError(this);
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-88622990975459L))) {
                AppUtils.showResponseNotice(this);
            } else {
                configStore = new ConfigStore(result, this);
                if (StringUtils.orEmpty(configStore.getMessage()).length() == 0 && StringUtils.orEmpty(configStore.getStatus()).length() == 0) {
                    AppUtils.showServiceError(this);
                } else if (configStore.getStatus().equalsIgnoreCase(StringDecoder.decode(-88532796662243L))) {
                    AppUtils.showStatusMessage(configStore.getMessage(), this);
                } else if (configStore.getResponseCode().length() == 0 || configStore.getErrorCode().length() != 0) {
                    // One specific error code shows a notice; any other error code shows an alert
                    // with the server message.
                    if (configStore.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-88558566466019L))) {
                        AppUtils.showNotice(configStore.getMessage(), this);
                    } else {
                        AppUtils.showAlert(configStore.getMessage(), this);
                    }
                } else if (configStore.getErrorMessage().length() == 0) {
                    AppUtils.showServiceError(this);
                } else {
                    if (!configStore.getResponseCode().equals(StringDecoder.decode(-88562861433315L))) {
                        AppUtils.showAlert(configStore.getErrorMessage(), this);
                    } else {
                        // A transaction-list reply fills the list. Any other mode treats the reply
                        // as a merchant lookup carrying a QR payload.
                        if (mode.equals(AppConstants.REQUEST_MODES[0])) {
                            setupTransactionList();
                        } else {
                            // The payload is parsed and checked the same way as in handleQrData,
                            // but a rejected payload here leaves AppFlags.scanHandled unchanged.
                            qrData = configStore.getString(StringDecoder.decode(-88721775223267L));
                            parsedFields = JsonParser2.parse(qrData);
                            detailFields = JsonParser2.parse(StringUtils.asString(parsedFields.get(StringDecoder.decode(-88743250059747L))));
                            StringUtils.asString(parsedFields.get(StringDecoder.decode(-88764724896227L)));
                            String recipientId = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[7]));
                            String sendingamount = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[8]));
                            String feeamount = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[9]));
                            payeeName = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[10]));
                            String purpose = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[11]));
                            String cid = StringUtils.asString(parsedFields.get(JsonParser2.KEYS[15]));
                            payeeId = StringUtils.asString(detailFields.get(JsonParser2.DETAIL_KEYS[3]));
                            String amount = StringUtils.asString(fieldMap.get(JsonParser2.KEYS[6]));
                            if (!payeeId.isEmpty() && !payeeName.isEmpty()) {
                                ActivityNavigator.openPaymentDetails(title, qrData, AppConstants.SCREEN_CODES[1], this);
                            } else {
                                AppUtils.showAlert(StringDecoder.decode(-88769019863523L), this);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
            AppUtils.showServiceError(this);
        }

    }

    /**
     * Loads global data, reads the transaction array from the last reply, serializes it back to
     * JSON text for TransactionAdapter2, and shows it in a single-column grid (span count 1). It
     * then publishes the global data through the static GlobalClass.notificationData field.
     * Exceptions here are dropped without logging.
     */
    public void setupTransactionList() {
        try {
            globalData = AppUtils.loadGlobalData(mainInstance);
            new ArrayList<>();
            lastTransData = configStore.getArray(AppConstants2.RESPONSE_KEYS[9]);
            TransactionAdapter2 myItemsAdapter = new TransactionAdapter2(JSONArray.toJSONString(lastTransData), 2131230934, StringDecoder.decode(-89705322734051L), this);
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            lastTransList.setAdapter(myItemsAdapter);
            new GlobalClass();
            GlobalClass.notificationData = globalData;
        } catch (Exception e) {
        }
    }
}
