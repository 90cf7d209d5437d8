/*
 * Runs a visa-fee payment screen where the user enters an amount and PIN, can fill the passport
 * and web-file fields from a scan or from a cropped picture, and submits a request whose reply
 * decides which message or follow-up screen appears. A tap on the passport or web-file icon
 * records the target field in isPassport, then goes through the permission check to a bottom-sheet
 * choice list. Scanned text or a picked image comes back through onActivityResult. An image is
 * shown in a crop overlay and decoded as a barcode when the user confirms the crop. Submitting
 * validates the amount and PIN, builds a JSON request and hands it to a RequestTask kept in a
 * static field. Its reply arrives in handleResponse, which dismisses that task's progress dialog
 * and so relies on startTransaction having run first.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import org.json.simple.JSONObject;
import unnamed.AmountTextWatcher;
import com.google.zxing.BinaryBitmap;
import unnamed.VisaFeeTextWatcher;
import unnamed.SpinnerItemListener;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import com.google.zxing.common.HybridBinarizer;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.MultiFormatReader;
import unnamed.BitmapLoader;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import com.google.zxing.DecodeHintType;

/**
 * Receives RequestTask replies through handleResponse. After an image is loaded, onActivityResult
 * also registers this activity on the crop view.
 */
public class IndianVisaFee extends SessionManagement implements ResponseListener, CropImageView.c, CropImageView.d {

    /**
     * Indian Visa Fee screen
     */

    public IndianVisaFee activity;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.tv_enter_mgbl_no)
    public TextView tvEnterMGBLNO;
    @BindView(R.id.tv_countr_code)
    public TextView tvEnterCoutCode;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;

    @BindView(R.id.edt_passport_no)
    public NoMenuEditText edtPassportNo;
    @BindView(R.id.edt_web_file_no)
    public NoMenuEditText edtWebFileNo;

    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;

    @BindView(R.id.lay_main)
    public RelativeLayout laymain;

    @BindView(R.id.layout_crop_image)
    public RelativeLayout layoutCropImage;

    @BindView(R.id.passport_img)
    public ImageView passportImg;

    @BindView(R.id.webfile_no_img)
    public ImageView webfileNoImg;

    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;

    /**
     * Replaced in onCreate by the product-name extra, passed through nonNullString, and shown as
     * the header title.
     */
    public String title = StringDecoder.decode(-203302912745955L);
    /**
     * showSpinnerDialog refills these on every call: choices holds the raw rows of the
     * string-array resource, and filteredChoices and otherChoices hold two columns split from
     * those rows.
     */
    public String[] choices;
    public ArrayList<String> filteredChoices, otherChoices;
    public String[] choiceKeys;
    /**
     * The first split column as an array, given to the dialog as both its labels and its values.
     */
    public String[] choiceLabels;
    public DefaultCustomBottomSheetSpinnerDialog spinnerDialog;

    public JSONObject request;
    public ConfigStore response;

    @Nullable
    public Typeface labelTypeface, editTypeface;

    /**
     * Static so the reply path can reach the running task's progress dialog. startTransaction
     * replaces it for each new request, and onDestroy clears it only while it still points at this
     * activity.
     */
    public static RequestTask sharedDialogHolder;
    /**
     * Snapshots of the trimmed field text, taken in submitForm. startTransaction sends amount and
     * handleResponse forwards pin, so both hold the values from the last submit rather than the
     * live fields.
     */
    public String amount = StringDecoder.decode(-203311502680547L), pin = StringDecoder.decode(-203320092615139L), remark = StringDecoder.decode(-203324387582435L);
    /**
     * Obtained once when the activity is constructed. startTransaction uses it to build the base
     * request for a product type.
     */
    public RequestBuilder requestProcessor = KeyedStringLookup.lookup(-203315797647843L);

    /**
     * Chooses where scanned text goes: true writes into edtPassportNo and false into edtWebFileNo.
     * The passport icon sets it from flags[0], and the web-file icon sets it from flags[1], the
     * same value as this default.
     */
    public boolean isPassport = AppConstants2.flags[1];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indian_visa_fee);

        // Fills every @BindView field and wires the click handler through
        // IndianVisaFee_ViewBinding. Every view access below depends on this running first.
        ButterKnife.bind(this, getWindow().getDecorView());

        activity = this;
        // Any failure during setup is logged, and the screen stays open with whatever styling was
        // already applied.
        try {

            String headerPlaceholder = AppConstants2.fontNames[1];
            String inputTypefacePlaceholder = AppConstants2.fontNames[2];

            String labelTypefaceIdentifier = AppConstants2.fontNames[7];
            String appTypefacePlaceholder = AppConstants2.fontNames[6];

            AppUtils.getTypeface(headerPlaceholder, activity);
            editTypeface = AppUtils.getTypeface(inputTypefacePlaceholder, activity);
            labelTypeface = AppUtils.getTypeface(labelTypefaceIdentifier, activity);

            AppUtils.getTypeface(appTypefacePlaceholder, activity);

            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, activity));
            StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.headerKey, activity));

            hdrTitle.setText(title);

            hdrTitle.setTypeface(labelTypeface);
            tvEnterMGBLNO.setTypeface(labelTypeface);
            tvEnterCoutCode.setTypeface(labelTypeface);
            tvAmt.setTypeface(labelTypeface);
            edtAmount.setTypeface(editTypeface);

            tvRemarks.setTypeface(labelTypeface);
            edtAmount.setTypeface(editTypeface);

            tvPin.setTypeface(labelTypeface);
            edtPin.setTypeface(editTypeface);

            edtRemarks.setTypeface(editTypeface);

            // The remarks row is hidden, and submitForm reads neither the remarks nor the passport
            // and web-file fields.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount}, activity
            );

            // Only the amount and PIN fields are watched together with the submit button; the
            // passport and web-file fields are not.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtPin}, btnSub, activity
            );

            btnSub.setTypeface(labelTypeface);
            btnSub.setText(getResources().getString(2131755848));

            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtPin.addTextChangedListener(new VisaFeeTextWatcher(this));
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * One handler for all seven clickable views wired by the binding class. The keyboard is hidden
     * before every tap is handled, and footer_img has no case, so a footer tap only hides the
     * keyboard. Exceptions from any branch are printed and swallowed.
     */
    @OnClick({R.id.footer_img, R.id.hdr_back, R.id.btnSub, R.id.passport_img, R.id.webfile_no_img, R.id.crop_img, R.id.crop_cancel})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(activity);
            switch (view.getId()) {

                case R.id.hdr_back:
                    try {
                        ActivityNavigator.navigateBack(this, 0);
                    } catch (Exception e) {
                    }
                    break;

                case R.id.btnSub:
                    submitForm();
                    break;

                case R.id.passport_img:
                    // The target field is set before the permission check, so the value that comes
                    // back later lands in the passport field.
                    isPassport = AppConstants2.flags[0];
                    ensureCameraPermission();
                    break;

                case R.id.webfile_no_img:
                    isPassport = AppConstants2.flags[1];
                    ensureCameraPermission();

                    break;

                case R.id.crop_img:
                    try {
                        // The overlay is hidden first, so it closes even when decoding below
                        // fails.
                        layoutCropImage.setVisibility(View.GONE);

                        Bitmap imgCroped = cropImageView.e();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        imgCroped.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        // insertImage returns null when the save fails; the decode below runs
                        // either way.
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), imgCroped, StringDecoder.decode(-203049509675491L), null);

                        // The bitmap is read again and its pixels copied row by row into one int
                        // per pixel for the ZXing luminance source. For example, a 400 × 300 crop
                        // gives 120,000 entries.
                        Bitmap bitmap = cropImageView.e();
                        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
                        //copy pixel data from the Bitmap into the 'intArray' array
                        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

                        RGBLuminanceSource source =
                                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
                        BinaryBitmap bitmap1 =
                                new BinaryBitmap(new HybridBinarizer(source));

                        Map<DecodeHintType, Object> hints =
                                new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
                        // PURE_BARCODE tells ZXing the image holds only the code with little
                        // around it, so the crop must trim the picture close to the code.
                        hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);

                        MultiFormatReader reader = new MultiFormatReader();
                        reader.setHints(hints);

                        // decodeWithState throws NotFoundException when no code is found. The
                        // catch below then prints it and neither field changes.
                        String scanned = reader.decodeWithState(bitmap1).getText();
                        // The decoded text, after a fixed prefix, replaces the content of the
                        // field chosen by isPassport.
                        if (isPassport) {
                            edtPassportNo.setText(StringDecoder.decode(-203040919740899L) + scanned);
                        } else {
                            edtWebFileNo.setText(StringDecoder.decode(-203053804642787L) + scanned);
                        }

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;

                case R.id.crop_cancel:
                    // Dismisses the overlay without decoding anything.
                    layoutCropImage.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        } catch (Exception exception) {
            exception.printStackTrace();

        }
    }

    /**
     * Validates in two passes. First validateNotBlank checks the amount alone, and true means the
     * form is rejected with nothing more done. Then validateAll checks amount and PIN against
     * names and min/max limits from Constants. A transaction with transactionCodes[0] starts only
     * when that returns true. Exceptions are swallowed silently.
     */
    public final void submitForm() {
        try {

            amount = edtAmount.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            boolean isFormInvalid = FormValidator.validateNotBlank(new String[]{amount}, activity);


            if (isFormInvalid) {
            } else {
                String[] fieldValues = {amount, pin};
                String[] fieldNames = {Constants.fieldNames[75], Constants.fieldNames[14]};
                // Element i of each array describes field i: index 0 is the amount and index 1 is
                // the PIN.
                int[] minCheckFlags = {Constants.amountLimits[0], Constants.pinLimits[0]};
                int[] maxCheckFlags = {Constants.amountLimits[1], Constants.pinLimits[1]};
                boolean[] requiredFlags = {AppConstants2.flags[1], AppConstants2.flags[1]};
                boolean[] flags = {AppConstants2.flags[1], AppConstants2.flags[1]};

                boolean isFormValid = FormValidator.validateAll(fieldValues, fieldNames, minCheckFlags, maxCheckFlags, requiredFlags, flags, activity);


                if (isFormValid) {
                    startTransaction(AppConstants.transactionCodes[0]);
                }
            }
        } catch (Exception exception) {

        }
    }

    /**
     * When PermissionUtils reports the permissions as held, the choice sheet opens at once.
     * Otherwise a request with code 209 is made, and onRequestPermissionsResult calls back into
     * this method.
     */
    public final void ensureCameraPermission() {

        try {
            if (PermissionUtils.hasPermissions(activity)) {
                showSpinnerDialog();
            } else {
                String[] permissions = PermissionUtils.getPermissions();
                int permissionCode = 209;

                requestPermissions(permissions, permissionCode);

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty result array counts as not granted
            boolean permissionGranted = grantResults.length > 0;
            // Every entry must be granted; for example, [GRANTED, DENIED] leaves the flag false.
            for (int grantResult : grantResults) permissionGranted &= grantResult == PackageManager.PERMISSION_GRANTED;

            if (!permissionGranted) {
                boolean mShowRequestPermissionRationale = false;

                boolean mCEGranted = true;
                // The rationale flag is set if any one permission may show a rationale. mCEGranted
                // stays true only if every permission is held now.
                for (String permission : permissions) {
                    mShowRequestPermissionRationale |=
                            ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    mCEGranted &= ContextCompat.checkSelfPermission(this, permission)
                            == PackageManager.PERMISSION_GRANTED;

                }
                // If a rationale may be shown, the request is made again through
                // ensureCameraPermission. If none can be shown and a permission is still missing,
                // only a message appears and no further request is made.
                if (mShowRequestPermissionRationale) {
                    ensureCameraPermission();

                } else if (!mCEGranted) {
                    AppUtils.showPermissionMessage(getResources().getString(2131755205), activity);
                }

            } else {
                switch (requestCode) {
                    case 209:
                        // After a full grant, this call finds the permissions held and opens the
                        // choice sheet.
                        ensureCameraPermission();
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception ee) {
            ee.getStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens when data is null, so a result that returns no Intent changes no field.
        if (data != null) {

            // Code 100 reads the text under the same extra key that ScannerActivity writes in
            // handleResult. It stores the text with the same prefix as the crop path.
            if (requestCode == 100) {
                String result = data.getExtras().getString(StringDecoder.decode(-203126819086819L));

                if (isPassport) {
                    edtPassportNo.setText(StringDecoder.decode(-203040919740899L) + result);
                } else {
                    edtWebFileNo.setText(StringDecoder.decode(-203053804642787L) + result);
                }
            }
            // Code 103 carries an image Uri. The overlay is shown before loading, so if
            // BitmapLoader throws IOException or returns null, the overlay stays visible with
            // nothing new placed in the crop view.
            if (requestCode == 103) {
                Uri imageUri = data.getData();
                layoutCropImage.setVisibility(View.VISIBLE);
                try {

                    imageUri = data.getData();

                    Bitmap bitmap = null;
                    try {
                        bitmap = BitmapLoader.load(getContentResolver(), imageUri);
                    } catch (IOException er) {
                        er.printStackTrace();
                    }
                    if (bitmap != null) {
                        cropImageView.l(bitmap);
                        layoutCropImage.setVisibility(View.VISIBLE);
                        cropImageView.l(bitmap);

                        cropImageView.y = this;
                        cropImageView.z = this;
                    }
                } catch (Exception ee) {
                    AppUtils.logException(ee);
                }
            }
        }
    }

    /**
     * Rebuilds the choice data from the string-array resource on every call, splitting each row by
     * the delimiter into two column lists. The selection goes to a SpinnerItemListener built with
     * this activity. Any exception is swallowed, so a failure just means no sheet appears.
     */
    public final void showSpinnerDialog() {
        try {
            choices = activity.getResources().getStringArray(2130903062);
            String delimiter = AppConstants2.delimiters[2], titleOnly = AppConstants2.columnKeys[1], bothLabelAndCode = AppConstants2.columnKeys[0];

            filteredChoices = ListParser.splitArrayColumn(choices, delimiter, titleOnly);
            otherChoices = ListParser.splitArrayColumn(choices, delimiter, bothLabelAndCode);
            choiceLabels = StringUtils.toStringArray(filteredChoices);

            String dialogTitle = getResources().getString(2131755059);

            boolean isSingleSelectionMode = AppConstants2.flags[1], isSearchable = AppConstants2.flags[1];

            spinnerDialog = new DefaultCustomBottomSheetSpinnerDialog(
                    dialogTitle,
                    choiceLabels,
                    choiceLabels,
                    isSingleSelectionMode,
                    isSearchable,
                    activity,
                    new SpinnerItemListener(activity)
            );

            spinnerDialog.show(getSupportFragmentManager(), spinnerDialog.getTag());

        } catch (Exception e) {
        }
    }

    /**
     * The request starts from requestProcessor.build for the given product type, and only the
     * amount is added. With no network, a message is shown and nothing is sent.
     */
    public final void startTransaction(String productType) {
        try {

            request = requestProcessor.build(productType, activity);
            request.put(AppConstants.requestKeys[35], amount);

            boolean isConnected = AppUtils.isNetworkAvailable(activity);

            if (isConnected) {

                // Final request dialog
                RequestTask requestDialog = sharedDialogHolder = new RequestTask();
                requestDialog.listener = this;
                requestDialog.activity = activity;

                JSONObject formData = request;
                String encryptedPayload = JSONObject.toJSONString(formData);
                requestDialog.start(encryptedPayload);
            } else {
                AppUtils.showNoNetworkMessage(activity);

            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void handleResponse(String response) {
        try {

            // If sharedDialogHolder is null here, the exception path shows a generic error.
            sharedDialogHolder.progressDialog.dismiss();
            // Null or empty text gives a generic error. A reply equal to the decoded marker gives
            // a server error. Otherwise the reply is parsed, and the first matching check below
            // decides the outcome.
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(activity);
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-203332977517027L))) {
                AppUtils.showServerError(activity);
            } else {
                this.response = new ConfigStore(response, activity);
                // When both the primary and tertiary values are empty there is nothing to show, so
                // a generic error appears.
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(activity);
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-202967905296867L))) {
                    AppUtils.showFailureMessage(this.response.getPrimaryValue(), activity);
                } else if (this.response.getPreferredValue().length() == 0 || this.response.getSecondaryValue().length() != 0) {
                    if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-202993675100643L))) {
                        AppUtils.showStatusMessage(this.response.getPrimaryValue(), activity);
                    } else {
                        AppUtils.showMessage(this.response.getPrimaryValue(), activity);
                    }
                } else if (this.response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(activity);
                } else if (!this.response.getPreferredValue().equals(StringDecoder.decode(-202860531114467L))) {
                    AppUtils.showMessage(this.response.getEffectiveValue(), activity);
                } else if (AppUtils.isEnabled(this.response.getConfigObject(AppConstants2.responseKeys[4]))) {
                    String confNumberRawData = this.response.getRawValue(AppConstants2.responseKeys[0]);
                    String msgBody = this.response.getEffectiveValue();
                    String pin = this.pin;
                    ActivityNavigator.openCashOutConfirmation(confNumberRawData, msgBody, pin, AppConstants.transactionCodes[1], activity);
                } else {
                    AppUtils.showAlert(getResources().getString(2131755352), activity);
                }
            }
        } catch (Exception ee) {
            ee.getStackTrace();
            // Any exception while handling the reply ends in a generic error.
            AppUtils.showGenericError(activity);
        }
    }

    @Override
    public void onBackPressed() {
        {
            try {
                ActivityNavigator.navigateBack(this, 0);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // The holder is cleared only when it still points at this activity, so a newer instance
        // that started its own task keeps it. Clearing also drops the static reference to this
        // destroyed activity.
        if (sharedDialogHolder != null && sharedDialogHolder.listener == this) {
            sharedDialogHolder = null;
        }
        super.onDestroy();
    }

    @Override
    public void b(CropImageView view, @Nullable Uri uri, @Nullable Exception error) {
    }

    @Override
    public void d(CropImageView view, CropImageView.b result) {
        try {
            Bitmap bitmap = result.d;

            if (bitmap == null) {

            } else {
                cropImageView.l(bitmap);
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }
}
