/*
 * Lets a signed-in user edit and submit KYC details, optionally with a document image. onCreate
 * binds views, applies fonts, attaches a watcher to each of five input fields and parses a saved
 * preference string into the form strings. Taking a photo runs checkPermissions, then a bottom
 * sheet of document types, then either the camera or a file chooser; onActivityResult turns the
 * chosen image into a Base64 JPEG kept in encodedImage. Submitting copies the five inputs into
 * strings, and submitKyc builds and sends a JSON request through RequestTask. handleResponse,
 * called back with the reply, shows an alert or opens the result screen with encodedImage; the
 * form strings, currentAction and uploadTask are the state these steps share.
 */
package com.mellenex.postlogin.mbwall.profile.updatekyc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.DocumentOptions;
import unnamed.FieldWatcher;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SpinnerSelectListener;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

/**
 * Registers itself as the listener of its own RequestTask, so handleResponse runs for each reply
 * to submitKyc.
 */
public class UpdateKyc extends SessionManagement implements ResponseListener {

    /**
     * The raw saved KYC string read in onCreate, where it is split into records; no other method
     * here reads it.
     */
    @NonNull
    public String kycData;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindViews(R.id.hdr_title)
    public TextView[] hdrTextViews;

    /**
     * Five input fields; their order here is the index order collectFormData reads, with index 0
     * going to firstFieldText through index 4 to fifthFieldText.
     */
    @BindViews({2131297218, 2131296742, 2131296759, 2131296699, 2131296666})
    public TextInputEditText[] edtFieldsList;

    @BindViews({2131297783, 2131297814, 2131297837, 2131297715, 2131297637})
    public TextInputLayout[] textInputLayoutList;

    @BindView(R.id.sel_img)
    public ImageView selImg;

    @BindView(R.id.utilitypic_card)
    public CardView utilitypicCard;

    /**
     * Holds only the submit button; btnViews[0] is the button handed to every FieldWatcher.
     */
    @BindViews(R.id.btnSub)
    public Button[] btnViews;
    @Nullable
    public String[] documentTypes;

    @Nullable
    public String[] spinnerItems;

    /**
     * Display names and codes read from the same resource entries. They are parallel by index, so
     * any removal must be applied to both, as showDocumentPicker does.
     */
    @Nullable
    public ArrayList<String> documentNameList;

    @Nullable
    public ArrayList<String> documentCodeList;
    /**
     * Kept in a field so the selection callback can dismiss the dialog that invoked it.
     */
    @Nullable
    public DefaultCustomBottomSheetSpinnerDialog bottomSheetDialog;
    @BindView(R.id.btn_take_photo)
    public Button btnTakePhoto;
    @BindView(R.id.imput_address_radio)
    public RadioButton imputAddressRadio;
    @BindView(R.id.utility_bill_radio)
    public RadioButton utilityBillRadio;
    @BindView(R.id.bank_staff_yes_radio)
    public RadioButton bankStaffYesRadio;
    @BindView(R.id.address_lay)
    public LinearLayout AddressLay;
    /**
     * Set to this in onCreate; the permission callback passes it to ActivityCompat and
     * ContextCompat.
     */
    public UpdateKyc activity;
    @NonNull
    public String selectedDocType = StringDecoder.decode(-94318117609955L);
    /**
     * Preference key whose stored value showDocumentPicker reads into selectedDocType.
     */
    @NonNull
    public String savedDocTypeKey = StringDecoder.decode(-94331002511843L);
    /**
     * Created by submitKyc for each send. handleResponse dismisses its progress dialog, so a reply
     * is only expected after submitKyc has set it.
     */
    public RequestTask uploadTask;

    /**
     * collectFormData overwrites these five form values from the inputs just before submitKyc puts
     * them, together with addressType and bankStaffAnswer, into the request.
     */
    @NonNull public String firstFieldText = StringDecoder.decode(-94326707544547L);
    @NonNull public String secondFieldText = StringDecoder.decode(-94339592446435L);
    @NonNull public String thirdFieldText = StringDecoder.decode(-94335297479139L);
    @NonNull public String fourthFieldText = StringDecoder.decode(-94348182381027L);
    @NonNull public String fifthFieldText = StringDecoder.decode(-94343887413731L);
    @NonNull public String bankStaffAnswer = StringDecoder.decode(-94494211269091L);
    @NonNull public String addressType = StringDecoder.decode(-94489916301795L);
    /**
     * Base64 JPEG of the last picked or captured image. It is set in onActivityResult, overwritten
     * by some clicks in onViewClicked, and passed to the result screen on success.
     */
    @NonNull public String encodedImage = StringDecoder.decode(-94502801203683L);


    @Nullable
    public Typeface typefaceRegular;
    @Nullable public Typeface typefaceBold;


    /**
     * Code of the document type last chosen in the bottom sheet; it is compared against
     * DocumentOptions.PICK_OPTIONS to choose camera or file chooser.
     */
    @NonNull public String selectedDocCode = StringDecoder.decode(-94498506236387L);
    @Nullable
    public String[] pickOptions;

    public JSONObject requestMap;
    public RequestBuilder requestBuilder;
    public ConfigStore response;
    /**
     * Action of the last request sent; handleResponse opens the result screen only when it equals
     * KYC_PARAMS[0].
     */
    @NonNull
    public String currentAction;
    /**
     * Creates the request builder that every submitKyc call reuses, and gives currentAction its
     * starting value before any request is sent.
     */
    public UpdateKyc() {
        StringDecoder.decode(-94511391138275L);
        StringDecoder.decode(-94507096170979L);
        requestMap = new JSONObject();
        requestBuilder = new RequestBuilder();
        currentAction = StringDecoder.decode(-94519981072867L);
        StringDecoder.decode(-94515686105571L);
    }


    /**
     * Checks the reply in a fixed order and stops at the first match: empty reply, session-expired
     * marker, no primary and no tertiary value, tertiary error marker, a preferred value without a
     * secondary value, secondary session marker, and otherwise the primary value as a plain
     * message. Any exception, including one from a null uploadTask, ends in the generic error.
     */
    @Override
    public void handleResponse(String responseData) {
        try {
            // Dismissed before any branch, so the progress dialog does not stay up after a reply,
            // whatever the outcome.
            uploadTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(responseData).isEmpty() || StringUtils.nonNullString(responseData).length() == 0) {
                AppUtils.showGenericError(UpdateKyc.this);
                return;
            }

            if (responseData.equalsIgnoreCase(StringDecoder.decode(-94047534670307L))) {
                AppUtils.showSessionExpired(UpdateKyc.this);
                return;
            }

            // Parses the reply into ConfigStore, whose primary, secondary, tertiary, preferred and
            // effective values drive the branches below.
            response = new ConfigStore(responseData, this);
            if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(UpdateKyc.this);

                return;
            }

            if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-94215038394851L))) {
                AppUtils.showErrorAlert(response.getPrimaryValue(), UpdateKyc.this);

                return;
            }
            else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                // Reached when preferred is set and secondary is empty; an empty effective value
                // leaves nothing to show, so it counts as a generic error.
                if (response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(UpdateKyc.this);
                    return;
                }
                // Any preferred value other than the success marker is shown as a message with the
                // effective text; only the success marker goes on.
                if (!response.getPreferredValue().equals(StringDecoder.decode(-94262283035107L))) {
                    AppUtils.showMessage(response.getEffectiveValue(), UpdateKyc.this);

                    return;
                }
                // Only a reply to the KYC_PARAMS[0] action, which collectFormData sends, opens the
                // result screen with the stored image and the RESULT_KEY value. A success for any
                // other action returns with no visible change.
                if (currentAction.equalsIgnoreCase(AppConstants.KYC_PARAMS[0])) {
                    ActivityNavigator.openResultScreen(encodedImage, response.getRawValue(AppConstants2.RESULT_KEY), UpdateKyc.this);
                }
                return;
            }
            else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-94240808198627L))) {
                AppUtils.showSessionAlert(response.getPrimaryValue(), UpdateKyc.this);

                return;
            }



            // Fallback for every reply not caught above: its primary value is shown as a plain
            // message.
            AppUtils.showMessage(response.getPrimaryValue(), UpdateKyc.this);

        }
        catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(UpdateKyc.this);

        }


    }



    /**
     * Opens the document picker at once when the permissions from PermissionUtils are already
     * held. Otherwise it requests them with code 1 and leaves the next step to
     * onRequestPermissionsResult. Exceptions are ignored, so a failure leaves the screen
     * unchanged.
     */
    public final void checkPermissions() {
        try {
            if (PermissionUtils.hasPermissions(UpdateKyc.this)) {
                showDocumentPicker();
            }
            else {
                requestPermissions(PermissionUtils.getPermissions(), 1);
            }

        }
        catch (Exception permissionExcep) {
        }

    }



    /**
     * Copies all five inputs, trimmed, into the form strings before submitting, so submitKyc sends
     * what is on screen at the tap rather than the values parsed in onCreate.
     */
    public final void collectFormData() {
        try {


            firstFieldText = edtFieldsList[0].getText().toString().trim();
            secondFieldText = edtFieldsList[1].getText().toString().trim();
            thirdFieldText = edtFieldsList[2].getText().toString().trim();
            fourthFieldText = edtFieldsList[3].getText().toString().trim();
            fifthFieldText = edtFieldsList[4].getText().toString().trim();
            submitKyc(AppConstants.KYC_PARAMS[0]);
        }
        catch (Exception e) {
            AppUtils.logException(e);

        }
    }

    /**
     * Request code 1 is the file chooser from openFileChooser and code 0 the camera intent from
     * the bottom sheet; each stores its image as Base64 JPEG in encodedImage. Any other code
     * passes through the switch untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // file chooser
            case 1: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // The selection image is switched before decoding, so it changes even if
                        // reading the image then fails.
                        selImg.setImageResource(2131231855);

                        Uri uri = data.getData();
                        // Loads the full image behind the returned content URI. JPEG quality 100
                        // keeps the most detail, and Base64.DEFAULT wraps the output into lines.
                        Bitmap mapImage = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        mapImage.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);

                    }
                    catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
                break;
            }

            // camera capture
            case 0: {
                // Only resultCode is checked here; if data or its extras are missing, the
                // exception is swallowed and encodedImage keeps its previous value.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        selImg.setImageResource(2131231855);

                        Bundle extras = data.getExtras();
                        // The bitmap is read from the result's extras by key and compressed at
                        // quality 85, lower than the 100 used for a chosen file.
                        Bitmap imageBitmap = (Bitmap) extras.get(StringDecoder.decode(-91208561287651L));
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);

                        ByteArrayOutputStream byteArrayOutputStreamNew = new ByteArrayOutputStream();
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStreamNew);
                        byte[] byteArrayNew = byteArrayOutputStreamNew.toByteArray();
                        encodedImage = Base64.encodeToString(byteArrayNew, Base64.DEFAULT);


                    }
                    catch (Exception e) {

                    }
                }
                break;
            }


        }
    }

    /**
     * Replaces the default back behaviour: super is not called, so the activity is not finished
     * here and the user is sent to the profile screen instead.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openMyProfile(UpdateKyc.this);
        }
        catch (Exception e) {

        }
    }

    /**
     * setContentView must come before ButterKnife.bind, because binding looks up the annotated
     * views in the window's view tree; every later step depends on those bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_kyc);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = UpdateKyc.this;
        try {

            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            typefaceRegular = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            typefaceBold = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);

            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            kycData = StringUtils.nonNullString(AppUtils.getPreference(StringDecoder.decode(-94528571007459L), UpdateKyc.this));
            final String updateKycTitle = getResources().getString(2131755279);
            hdrTextViews[0].setText(updateKycTitle);

            StringSplitter.setTextViewsTypeface(hdrTextViews, new Typeface[] {typefaceRegular, typefaceBold});
            StringSplitter.setInputLayoutsTypeface(textInputLayoutList, typefaceBold);
            StringSplitter.setEditTextsTypeface(edtFieldsList, typefaceRegular);
            InputFieldUtils.applyInputFilters(edtFieldsList, this);
            StringSplitter.setButtonsTypeface(btnViews, typefaceRegular);

            try {
                // Splits the string into records by DELIMITERS[2] and each record into parts by
                // DELIMITERS[3]. Records 0 to 3 set the second to fifth form strings unless the
                // second part equals a marker; a fifth record is read but ignored. A record with
                // no second part throws into the catch, so later records are skipped while
                // onCreate carries on.
                String[] kyc = StringSplitter.split(kycData, AppConstants2.DELIMITERS[2]);
                for (int arrIndex = 0; arrIndex < kyc.length; arrIndex++) {
                    String[] individualValue = StringSplitter.split(kyc[arrIndex], AppConstants2.DELIMITERS[3]);
                    if (arrIndex == 0 && !individualValue[1].equals(StringDecoder.decode(-94446966628835L))) {
                        secondFieldText = individualValue[1];
                    }
                    else if (arrIndex == 1 && !individualValue[1].equals(StringDecoder.decode(-94464146498019L))) {
                        thirdFieldText = individualValue[1];
                    }

                    else if (arrIndex == 2 && !individualValue[1].equals(StringDecoder.decode(-94481326367203L))) {
                        fourthFieldText = individualValue[1];
                    }
                    else if (arrIndex == 3 && !individualValue[1].equals(StringDecoder.decode(-94086189375971L))) {
                        fifthFieldText = individualValue[1];
                    }

                }

            } catch (Exception exception) {
                AppUtils.logException(exception);

            }
            // Each of the five inputs gets its own FieldWatcher, built from the same arrays and
            // the submit button, so every watcher is given the whole form.
            edtFieldsList[0].addTextChangedListener(new FieldWatcher( textInputLayoutList, edtFieldsList, btnViews[0], this));
            edtFieldsList[1].addTextChangedListener(new FieldWatcher( textInputLayoutList, edtFieldsList, btnViews[0], this));
            edtFieldsList[2].addTextChangedListener(new FieldWatcher( textInputLayoutList, edtFieldsList, btnViews[0], this));
            edtFieldsList[3].addTextChangedListener(new FieldWatcher( textInputLayoutList, edtFieldsList, btnViews[0], this));
            edtFieldsList[4].addTextChangedListener(new FieldWatcher( textInputLayoutList, edtFieldsList, btnViews[0], this));


        }
        catch (Exception e) {
            AppUtils.logException(e);

        }
    }





    /**
     * An empty resultGrants counts as not granted, so it does not take the else branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] resultGrants) {
        try {
            // grantResultFlag marks a permission that is still not held; checkExistingPermission
            // stays true only when every result is granted.
            boolean grantResultFlag = false;
            boolean checkExistingPermission = resultGrants.length > 0;
            if (resultGrants.length > 0) {
                for (int grantResult : resultGrants) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        continue;
                    }
                    checkExistingPermission = false;
                    break;
                }
            }
            // On a denial, the first permission that still warrants a rationale calls
            // checkPermissions, which asks again. Otherwise any permission still not held leads to
            // the permission dialog: after a do-not-ask-again denial,
            // shouldShowRequestPermissionRationale returns false and the permission is not held,
            // so the dialog is shown.
            if (!checkExistingPermission) {
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        checkPermissions();
                        return;

                    }
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        grantResultFlag = true;
                    }
                }
                if (grantResultFlag) {
                    AppUtils.showPermissionDialog(getResources().getString(2131755205), activity);
                }
            }
            else {
                // When all are granted, only request code 1, the one checkPermissions uses,
                // continues; checkPermissions then finds the permissions held and opens the
                // picker.
                switch (requestCode) {
                    case 1: {
                        checkPermissions();

                    }
                    return;
                }
            }

        }
        catch (Exception e) {
            e.getStackTrace();

        }

    }



    /**
     * Hides the keyboard for every click, then dispatches on the view id; the radio cases only
     * record a choice, which submitKyc later sends.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case 2131296391:
                    addressType = StringDecoder.decode(-94030354801123L);
                    break;
                case R.id.bank_staff_yes_radio:
                    bankStaffAnswer = StringDecoder.decode(-94013174931939L);
                    break;
                case R.id.btnSub:
                    collectFormData();
                    break;
                case R.id.btn_take_photo:
                    // Replaces the previous image value before the permission check starts a new
                    // pick.
                    encodedImage = StringDecoder.decode(-94034649768419L);
                    checkPermissions();
                    break;
                case 2131296630:
                    bankStaffAnswer = StringDecoder.decode(-94129139048931L);
                    break;
                case 2131296631:
                    bankStaffAnswer = StringDecoder.decode(-94111959179747L);
                    break;
                case R.id.hdr_back:
                    ActivityNavigator.openMyProfile(UpdateKyc.this);
                    break;
                // The two address radios toggle between the typed address layout and the utility
                // bill photo card, and each overwrites encodedImage when the mode changes.
                case R.id.imput_address_radio:
                    encodedImage = StringDecoder.decode(-94103369245155L);
                    AddressLay.setVisibility(View.VISIBLE);
                    utilitypicCard.setVisibility(View.GONE);
                    break;
                case R.id.utility_bill_radio:
                    encodedImage = StringDecoder.decode(-94116254147043L);
                    AddressLay.setVisibility(View.GONE);
                    utilitypicCard.setVisibility(View.VISIBLE);
                    break;
            }
        }
        catch (Exception e) {

        }


    }




    /**
     * Starts a content-picking intent with a MIME type and an extra list of three types through a
     * system chooser. It uses request code 1, which onActivityResult handles as a file pick;
     * failures are only logged.
     */
    public final void openFileChooser() {
        try {
            Intent intent = new Intent(StringDecoder.decode(-90439762141667L));
            intent.addCategory(StringDecoder.decode(-90585791029731L));
            String[] extraMime = {StringDecoder.decode(-90169179202019L), StringDecoder.decode(-90212128874979L), StringDecoder.decode(-90392517501411L)};
            intent.setType(StringDecoder.decode(-90310913122787L));
            intent.putExtra(StringDecoder.decode(-90328092991971L), extraMime);
            startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(-91015287759331L)), 1);

        }
        catch (Exception e) {
            AppUtils.logException(e);

        }


    }
    /**
     * Reads a string-array resource and splits each entry by DELIMITERS[2], taking column
     * FIELD_INDEXES[1] as the display name and FIELD_INDEXES[0] as the code.
     */
    public final void showDocumentPicker() {
        try {
            selectedDocType = StringUtils.nonNullString(AppUtils.getSavedValue(savedDocTypeKey, this));
            documentTypes = getResources().getStringArray(2130903099);

            documentNameList = ListParser.parseColumn(documentTypes, AppConstants2.DELIMITERS[2] , AppConstants2.FIELD_INDEXES[1]);
            documentCodeList = ListParser.parseColumn(documentTypes, AppConstants2.DELIMITERS[2], AppConstants2.FIELD_INDEXES[0]);
            // With no saved document type, the entry at index 2 is removed from both lists so they
            // stay aligned. This needs at least three entries; with fewer, the exception is
            // swallowed and no sheet is shown.
            if (selectedDocType.length() != 0) {

            }
            else {
                documentNameList.remove(2);
                documentCodeList.remove(2);
            }
            spinnerItems = StringUtils.toStringArray(documentNameList);

            // The same array fills both item lists of the dialog, and the callback maps the chosen
            // position back to a code through documentCodeList.
            bottomSheetDialog = new DefaultCustomBottomSheetSpinnerDialog(getResources().getString(2131755059) , spinnerItems, spinnerItems, AppConstants2.DIALOG_FLAGS[1], AppConstants2.DIALOG_FLAGS[1], UpdateKyc.this, new SpinnerSelectListener() {
                @Override
                public void onItemSelected(int position) {
                    StringUtils.nonNullString(documentNameList.get(position));
                    selectedDocCode = StringUtils.nonNullString(documentCodeList.get(position));
                    String selDocPathCode = selectedDocCode;
                    try {
                        pickOptions = DocumentOptions.PICK_OPTIONS;
                        // pickOptions[0] starts the camera intent with request code 0,
                        // pickOptions[1] opens the file chooser, and any other code starts
                        // nothing.
                        if (selDocPathCode.equalsIgnoreCase(pickOptions[0])) {
                            try {
                                Intent takePhoto = new Intent(StringDecoder.decode(-94266578002403L));
                                startActivityForResult(takePhoto, 0);
                            }
                            catch (Exception e) {
                            }
                        }
                        if (selDocPathCode.equalsIgnoreCase(pickOptions[1])) {
                            openFileChooser();
                        }
                        selDocPathCode.equalsIgnoreCase(pickOptions[2]);
                    }
                    catch (Exception e) {

                    }
                    // The sheet is dismissed after any selection, including when starting the
                    // intent failed.
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());

        }
        catch (Exception e) {

        }

    }

    /**
     * Stores action in currentAction before sending, so handleResponse can tell which request it
     * is answering. It then builds the base request from requestBuilder and adds the form strings
     * under KYC_PARAMS 1 to 7.
     */
    public void submitKyc(String action) {
        try {
            currentAction = action;
            requestMap = requestBuilder.build(action, UpdateKyc.this);
            requestMap.put(AppConstants.KYC_PARAMS[1], firstFieldText);
            requestMap.put(AppConstants.KYC_PARAMS[2], secondFieldText);
            requestMap.put(AppConstants.KYC_PARAMS[3], thirdFieldText);
            requestMap.put(AppConstants.KYC_PARAMS[4], fourthFieldText);

            requestMap.put(AppConstants.KYC_PARAMS[5], addressType);
            requestMap.put(AppConstants.KYC_PARAMS[6], bankStaffAnswer);
            requestMap.put(AppConstants.KYC_PARAMS[7], fifthFieldText);

            // Without a network nothing is sent and uploadTask is not replaced; with one, a new
            // RequestTask reports its reply to handleResponse on this activity.
            if (AppUtils.isNetworkAvailable(UpdateKyc.this)) {
                uploadTask = new RequestTask();
                uploadTask.listener = this;
                uploadTask.context = this;
                uploadTask.sendRequest(JSONObject.toJSONString(requestMap));
            }
            else {
                AppUtils.showNoNetwork(UpdateKyc.this);
            }


        }
        catch (Exception e) {

        }
    }


}
