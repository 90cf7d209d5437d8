/*
 * Runs the account-opening form: it prefills personal details from a JSON string in the launching
 * intent, looks up address parts from the server, attaches profile and ID images, and passes the
 * finished form on to a confirmation screen or an upload. The submit button leads to
 * validateAndSubmit, which checks only the fields that matter for the given action and then calls
 * submitForm. submitForm stores the action in pendingAction and either sends a lookup through
 * RequestTask, whose reply comes back to onResponse, or finishes the full form. onResponse reads
 * pendingAction and selectedLevel to decide whether to fill address fields or open a bottom-sheet
 * picker, so both must be set before the request goes out. Images take a separate path: a click
 * sets imageType, the permission check opens the source picker, and saveBitmap or
 * handleImageResult routes the returned image by imageType.
 */
package com.mellenex.prelogin.reg.wall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.utils.NoMenuEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AnimationStarter4;
import unnamed.ApiConfig;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.AutoCompleteItemListener;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.FilePathResolver;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.MultiPartDecoder;
import unnamed.MultipartRequest;
import unnamed.PermissionUtils;
import unnamed.PostCodeWatcher;
import unnamed.ProgressHandler;
import unnamed.RegisterClickListener;
import unnamed.RequestBuilder;
import unnamed.RequestQueue;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.SourceAccountHelper;
import unnamed.SpinnerClickListener;
import unnamed.SpinnerItemListener;
import unnamed.SpinnerSelectListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SubOfficeClickListener;
import unnamed.Tabs;
import unnamed.ThanaClickListener;
import unnamed.TriPartDecoder;
import unnamed.UploadResponseListener;
import unnamed.WalletRegisterClickListener;

/**
 * Implements ResponseListener so that each RequestTask started in submitForm can hand its reply to
 * onResponse. ButterKnife binds the views in onCreate, so no view field may be touched before that
 * bind. The fields are public, so listener objects built with this activity can reach them.
 */
public class WalletSelfRegister extends PreBaseActivity implements ResponseListener {
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hrdIdInfo)
    public TextView hrdIdInfo;
    /**
     * Each tv label is paired with the input after it; onCreate gives the labels labelFont and
     * most inputs valueFont.
     */
    @BindView(R.id.tvFirstName)
    public TextView tvFirstName;
    @BindView(R.id.edtFirstName)
    public NoMenuEditText edtFirstName;
    @BindView(R.id.tvLastName)
    public TextView tvLastName;
    @BindView(R.id.edtLastName)
    public NoMenuEditText edtLastName;
    @BindView(R.id.tvMotherName)
    public TextView tvMotherName;
    @BindView(R.id.edtMotherName)
    public NoMenuEditText edtMotherName;
    @BindView(R.id.tvFatherName)
    public TextView tvFatherName;
    @BindView(R.id.edtFathrName)
    public NoMenuEditText edtFathrName;
    @BindView(R.id.tvDob)
    public TextView tvDob;
    @BindView(R.id.edtDob)
    public NoMenuEditText edtDob;
    @BindView(R.id.tvIdNo)
    public TextView tvIdNo;
    @BindView(R.id.edtIdNo)
    public NoMenuEditText edtIdNo;
    /**
     * Holds no typed value: handleImageResult and saveBitmap write the image_attached text here
     * once a front ID image is chosen, and edtIdNoPicBack plays the same part for the back image.
     */
    @BindView(R.id.edtIdNoPic)
    public NoMenuEditText edtIdNoPic;
    @BindView(R.id.nationalImg)
    public ImageView nationalImg;
    @BindView(R.id.edtIdNoPicBack)
    public NoMenuEditText edtIdNoPicBack;
    @BindView(R.id.nationalBackImg)
    public ImageView nationalBackImg;
    @BindView(R.id.tvBldGp)
    public TextView tvBldGp;
    @BindView(R.id.edtBldGp)
    public NoMenuEditText edtBldGp;
    @BindView(R.id.tvPresentAddress)
    public TextView tvPresentAddress;
    @BindView(R.id.edtPresentAddress)
    public NoMenuEditText edtPresentAddress;
    @BindView(R.id.tvPostalAddress)
    public TextView tvPostalAddress;
    @BindView(R.id.edtPostalAddress)
    public NoMenuEditText edtPostalAddress;
    @BindView(R.id.tvPostCode)
    public TextView tvPostCode;
    @BindView(R.id.edtPostCode)
    public NoMenuEditText edtPostCode;
    @BindView(R.id.tvDivision)
    public TextView tvDivision;
    /**
     * Division, district, thana and sub-office each come as an auto-complete field, which onCreate
     * makes click-only and a picker fills, plus an Edt twin. fillAddressFields writes both, and
     * watchFields watches the division, district and thana twins rather than the auto-complete
     * fields.
     */
    @BindView(R.id.edtDivision)
    public AppCompatAutoCompleteTextView edtDivision;
    @BindView(R.id.edtDivisionEdt)
    public NoMenuEditText edtDivisionEdt;
    @BindView(R.id.tvDist)
    public TextView tvDist;
    @BindView(R.id.edtDist)
    public AppCompatAutoCompleteTextView edtDist;
    @BindView(R.id.edtDistEdt)
    public NoMenuEditText edtDistEdt;
    @BindView(R.id.tvThana)
    public TextView tvThana;
    @BindView(R.id.edtThana)
    public AppCompatAutoCompleteTextView edtThana;
    @BindView(R.id.edtThanaEdt)
    public NoMenuEditText edtThanaEdt;
    @BindView(R.id.tvGender)
    public TextView tvGender;
    @BindView(R.id.edtGender)
    public NoMenuEditText edtGender;
    @BindView(R.id.tvEmailId)
    public TextView tvEmailId;
    @BindView(R.id.edtEmailId)
    public NoMenuEditText edtEmailId;
    @BindView(R.id.tvProfession)
    public TextView tvProfession;
    /**
     * edtProfessionSpin holds the profession that validateAndSubmit reads; autoComProfessionSpin
     * is the picker, and onCreate hands both to AutoCompleteItemListener.
     */
    @BindView(R.id.edtProfessionSpin)
    public NoMenuEditText edtProfessionSpin;
    @BindView(R.id.autoComProfessionSpin)
    public AppCompatAutoCompleteTextView autoComProfessionSpin;
    @BindView(R.id.tvSpouseName)
    public TextView tvSpouseName;
    @BindView(R.id.edtSpouseName)
    public NoMenuEditText edtSpouseName;
    @BindView(R.id.tvNomineeName)
    public TextView tvNomineeName;
    @BindView(R.id.edtNomineeName)
    public NoMenuEditText edtNomineeName;
    @BindView(R.id.tvNomineeRelation)
    public TextView tvNomineeRelation;
    @BindView(R.id.edtNomineeRelation)
    public NoMenuEditText edtNomineeRelation;
    @BindView(R.id.tvSubOffice)
    public TextView tvSubOffice;
    @BindView(R.id.edtSubOffice)
    public AppCompatAutoCompleteTextView edtSubOffice;
    @BindView(R.id.edtSubOfficeEdt)
    public NoMenuEditText edtSubOfficeEdt;
    @BindView(R.id.tvReferCd)
    public TextView tvReferCd;
    @BindView(R.id.edtReferCd)
    public NoMenuEditText edtReferCd;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.profileImg)
    public ImageView profileImg;
    @BindView(R.id.tvprofile)
    public TextView tvprofile;
    /**
     * Both are loaded once in onCreate and applied there to every bound label, input and button.
     */
    @Nullable
    public Typeface valueFont;
    @Nullable
    public Typeface labelFont;
    /**
     * Static, so onResponse reaches the task of the latest lookup through the class rather than
     * the instance. onResponse dismisses this task's progressDialog before reading the reply, so
     * it must be set before any reply arrives.
     */
    public static RequestTask requestTask;
    /**
     * resourceStrings, displayList, valueList and displayItems back the image-source picker in
     * showCategoryDialog; displayList and valueList are parallel, so entry i of one matches entry
     * i of the other.
     */
    @Nullable
    public String[] resourceStrings;
    @Nullable
    public String[] displayItems;
    /**
     * Filled from Tabs.tabKeys inside the picker callback; index 0 leads to the intents that
     * return a Bitmap extra under request code 203, and index 1 leads to pickImage.
     */
    @Nullable
    public String[] imageSourceKeys;
    /**
     * genderOptions and bloodGroups are read from string arrays in onCreate and passed to the
     * selection dialogs in onViewClicked.
     */
    @Nullable
    public String[] genderOptions;
    /**
     * Collected from the intent's JSON in onCreate; an empty array leaves the profession picker
     * without listeners.
     */
    @Nullable
    public String[] professionOptions;
    public String[] bloodGroups;
    @Nullable
    public ArrayList<String> displayList;
    @Nullable
    public ArrayList<String> valueList;
    /**
     * Rebuilt by requestBuilder on each submitForm call; its JSON text is what RequestTask sends,
     * or what the confirmation screen and the upload receive.
     */
    public JSONObject params;
    /**
     * Shown by uploadForm while the multipart upload runs.
     */
    public ProgressDialog progressDialog;
    /**
     * One dialog reference shared by the image-source picker and every address picker. Opening a
     * new picker replaces it, and the image-source callback dismisses whichever dialog it holds at
     * that moment.
     */
    @Nullable
    public DefaultCustomBottomSheetSpinnerDialog spinnerDialog;
    /**
     * globalClass is the application context, cast in onCreate; configStore is rebuilt from each
     * lookup reply in onResponse and read by its branches.
     */
    public GlobalClass globalClass;
    public ConfigStore configStore;
    /**
     * These start with decoded defaults and are overwritten twice: onCreate fills them from the
     * intent's JSON, and validateAndSubmit replaces them with the trimmed form text before each
     * submit.
     */
    @NonNull
    public String firstName = StringDecoder.decode(-404646684615139L), fullName = StringDecoder.decode(-404659569517027L), motherName = StringDecoder.decode(-404655274549731L), fatherName = StringDecoder.decode(-404668159451619L), dateOfBirth = StringDecoder.decode(-404663864484323L);
    /**
     * Form values mirrored from the inputs; userId and sessionId come from saved settings in
     * onCreate and go into the full-form params.
     */
    @NonNull
    public String bloodGroup, presentAddress, postalAddress, postCode, division, district, thana, subOffice, gender, profession, spouseName, nomineeName, nomineeRelation, userId, sessionId, email, referCode, idNumber;
    /**
     * imageType is set by onViewClicked before the picker opens and read again when the image
     * returns, to pick the target view. pendingAction and selectedLevel tell onResponse how to use
     * a lookup reply. effectiveValue keeps the last successful reply's value for
     * fillAddressFields.
     */
    @NonNull
    public String imageType, selectedLevel, language, effectiveValue, pendingAction, selectedValue;
    /**
     * Picker contents, each rebuilt from the latest reply just before its dialog opens.
     */
    @Nullable
    public String[] divisionItems, districtItems, thanaItems, subOfficeItems;
    /**
     * postCodeChanged starts as flags[1] and becomes flags[0] when a level reply writes the post
     * code. hasNewImage turns true only when a profile image is stored, and it steers submitForm
     * away from the confirmation screen and into uploadForm.
     */
    public boolean postCodeChanged, hasNewImage;
    /**
     * imageUri holds the Uri of the last capture saved by saveBitmap and stays null until then;
     * outputStream is the stream opened to it in the MediaStore branch.
     */
    public OutputStream outputStream;
    public Uri imageUri;
    /**
     * Stored from the dataKeyC and dataKeyD arrays of a successful reply. showDistrictDialog reads
     * district names out of divisions and showThanaDialog reads thana names out of thanas, so both
     * depend on an earlier reply.
     */
    public JSONArray divisions, thanas;
    /**
     * The profile image file that uploadForm sends; handleImageResult and saveBitmap set it for
     * the profile image type only.
     */
    public File profileFile;
    /**
     * saveBitmap assigns tempFile and imageFile the same File, one per capture.
     */
    @Nullable
    public File tempFile;
    @Nullable
    public File imageFile;
    /**
     * The last address object parsed by fillAddressFields.
     */
    public JSONObject parsedObject;

    /**
     * One builder serves every submitForm call and supplies the base params for the given action.
     */
    public RequestBuilder requestBuilder;

    /**
     * Gives each string field a starting value from the decoder before onCreate runs, and creates
     * the empty arrays and object that onResponse and fillAddressFields later replace.
     */
    public WalletSelfRegister() {
        StringDecoder.decode(-404676749386211L);
        bloodGroup = StringDecoder.decode(-404672454418915L);
        presentAddress = StringDecoder.decode(-404685339320803L);
        postalAddress = StringDecoder.decode(-404681044353507L);
        postCode = StringDecoder.decode(-404831368208867L);
        division = StringDecoder.decode(-404827073241571L);
        district = StringDecoder.decode(-404839958143459L);
        thana = StringDecoder.decode(-404835663176163L);
        subOffice = StringDecoder.decode(-404848548078051L);
        gender = StringDecoder.decode(-404844253110755L);
        profession = StringDecoder.decode(-404857138012643L);
        spouseName = StringDecoder.decode(-404852843045347L);
        nomineeName = StringDecoder.decode(-404865727947235L);
        nomineeRelation = StringDecoder.decode(-404861432979939L);
        // Starting false means a submit with no new profile picture goes to the confirmation
        // screen rather than to the upload.
        hasNewImage = false;
        userId = StringDecoder.decode(-404874317881827L);
        sessionId = StringDecoder.decode(-404870022914531L);
        email = MultiPartDecoder.decode(-404882907816419L, -404878612849123L, -404891497751011L, -404887202783715L);
        referCode = TriPartDecoder.decode(-404762648732131L, -404758353764835L, -404771238666723L);
        idNumber = StringDecoder.decode(-404766943699427L);
        imageType = StringDecoder.decode(-404779828601315L);
        selectedLevel = StringDecoder.decode(-404775533634019L);
        language = StringDecoder.decode(-404788418535907L);
        StringDecoder.decode(-404784123568611L);
        genderOptions = null;
        professionOptions = null;
        StringDecoder.decode(-404797008470499L);
        StringDecoder.decode(-404792713503203L);
        bloodGroups = null;
        new JSONArray();
        divisions = new JSONArray();
        thanas = new JSONArray();
        parsedObject = new JSONObject();
        // The same flag value that submitForm uses as the starting state of assigned; onResponse
        // later sets it to flags[0].
        postCodeChanged = AppConstants2.flags[1];
        divisionItems = null;
        districtItems = null;
        thanaItems = null;
        subOfficeItems = null;
        effectiveValue = StringDecoder.decode(-404805598405091L);
        imageUri = null;
        requestBuilder = new RequestBuilder();
        pendingAction = StringDecoder.decode(-404801303437795L);
        selectedValue = StringDecoder.decode(-404814188339683L);
        StringDecoder.decode(-404809893372387L);
        StringDecoder.decode(-404822778274275L);
        StringDecoder.decode(-404818483306979L);
        StringDecoder.decode(-405518562976227L);
    }

    /**
     * Turns each element into its toString text, so a mixed array such as ["A", 5] yields {"A",
     * "5"}. A null array yields an empty array, which makes each calling dialog method show its
     * "none available" warning instead of failing. A null element would throw on toString and end
     * in the caller's catch.
     */
    public static String[] toStringArray(JSONArray array) {
        if (array == null) return new String[0];

        String[] out = new String[array.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = array.get(i).toString();
        }
        return out;
    }
    /**
     * Routes results by request code. 203 comes from the source picker's capture intents and
     * carries the Bitmap under a decoded extra key; 210 comes from pickImage with a content Uri.
     * Results that are not RESULT_OK, and any other code, change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 203) {
                if (resultCode == RESULT_OK) {
                    // A result with no extras throws here; the catch below swallows it, so the
                    // form keeps its old image.
                    Bitmap thumbnail = (Bitmap) data.getExtras().get(StringDecoder.decode(-298445028286947L));
                    saveBitmap(thumbnail);
                }
            } else if (requestCode == 210 && resultCode == RESULT_OK) {
                handleImageResult(data);
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Handles a gallery pick. imageTypes[7] goes to the profile picture, imageTypes[3] to the ID
     * back, and any other value (including imageTypes[1] from the front-ID click) to the ID front.
     * A null data does nothing, and any failure is logged and leaves the fields as they were.
     */
    public final void handleImageResult(Intent data) {
        if (data != null) {
            try {
                Uri selectedImageUri = data.getData();

                if (imageType.equalsIgnoreCase(AppConstants.imageTypes[7])) {
                    // The bitmap is read back from the ImageView, so the cast below needs
                    // setImageURI to have produced a BitmapDrawable; any other drawable throws and
                    // is logged by the outer catch.
                    profileImg.setImageURI(selectedImageUri);
                    Bitmap myBitmap = ((BitmapDrawable) profileImg.getDrawable()).getBitmap();

                    // The file name in the app's files directory is the same each time, so a new
                    // profile pick overwrites the previous file rather than adding one.
                    File file = new File(getFilesDir(), StringDecoder.decode(-298045596328419L));
                    try {
                        OutputStream stream = new FileOutputStream(file);
                        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                    } catch (Exception ex) {
                        AppUtils.logException(ex);
                    }
                    profileFile = file;
                    hasNewImage = true;
                }
                else if (imageType.equalsIgnoreCase(AppConstants.imageTypes[3])) {
                    nationalBackImg.setImageURI(selectedImageUri);
                    Bitmap bm = ((BitmapDrawable) nationalBackImg.getDrawable()).getBitmap();

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] byteArray = baos.toByteArray();
                    Base64.encodeToString(byteArray, Base64.DEFAULT);

                    // Glide loads the picked Uri into the same view, replacing the drawable set
                    // just above.
                    Glide.get(this).getRequestManagerRetriever().get(this).load(selectedImageUri).into(nationalBackImg);

                    // The attached text marks the ID back as done; edtIdNoPicBack is not among the
                    // fields that watchFields watches.
                    edtIdNoPicBack.setText(getResources().getString(R.string.image_attached));
                }
                else {
                    nationalImg.setImageURI(selectedImageUri);
                    Bitmap bm = ((BitmapDrawable) nationalImg.getDrawable()).getBitmap();

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] byteArray = baos.toByteArray();
                    Base64.encodeToString(byteArray, Base64.DEFAULT);

                    Glide.get(this).getRequestManagerRetriever().get(this).load(selectedImageUri).into(nationalImg);

                    edtIdNoPic.setText(getResources().getString(R.string.image_attached));
                }
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }
    }
    /**
     * Copies every input into its field, trimmed, before any check, so submitForm always works on
     * the current form. The submit action (actions[7]) validates only the email through
     * FormValidator. The post code, division and district lookups (actions[4] to [6]) only require
     * their one key value to pass checkBlank and warn otherwise. Any other action does nothing,
     * and an exception ends the method with no message.
     */
    public final void validateAndSubmit(String action) {
        try {
            firstName = edtFirstName.getText().toString().trim();
            motherName = edtMotherName.getText().toString().trim();
            fatherName = edtFathrName.getText().toString().trim();
            dateOfBirth = edtDob.getText().toString().trim();
            idNumber = edtIdNo.getText().toString().trim();
            bloodGroup = edtBldGp.getText().toString().trim();

            presentAddress = edtPresentAddress.getText().toString().trim();
            postalAddress = edtPostalAddress.getText().toString().trim();
            postCode = edtPostCode.getText().toString().trim();
            division = edtDivision.getText().toString().trim();
            district = edtDist.getText().toString().trim();
            thana = edtThana.getText().toString().trim();

            gender = edtGender.getText().toString().trim();
            email = edtEmailId.getText().toString().trim();
            profession = edtProfessionSpin.getText().toString().trim();
            spouseName = edtSpouseName.getText().toString().trim();
            nomineeName = edtNomineeName.getText().toString().trim();
            nomineeRelation = edtNomineeRelation.getText().toString().trim();
            referCode = edtReferCd.getText().toString().trim();

            // The validator takes parallel arrays with one slot per field; here there is a single
            // slot for the email, named by fieldNames[70] and bounded by ranges[0] and ranges[1].
            if (action.equalsIgnoreCase(AppConstants.actions[7])) {
                String[] valueArray = new String[]{email};
                String[] nameArray = new String[]{Constants.fieldNames[70]};

                int[] minLength = new int[]{
                        Constants.ranges[0]
                };
                int[] maxLength = new int[]{
                        Constants.ranges[1]
                };
                boolean[] errorArray = new boolean[]{AppConstants2.flags[0]};
                boolean[] emptyArray = new boolean[]{AppConstants2.flags[0]};

                // Only a true result leads on to submitForm; there is no branch for a failed check
                // here.
                Boolean success = FormValidator.validateAll(
                        valueArray, nameArray, minLength, maxLength,
                        errorArray, emptyArray, this);

                if (success) {
                    submitForm(action);
                }
            } else {
                // A value that fails checkBlank gets the matching warning and sends no request.
                if (action.equalsIgnoreCase(AppConstants.actions[4])) {
                    Boolean success = FormValidator.checkBlank(postCode, this);
                    if (success) {
                        submitForm(action);
                    } else {
                        AppUtils.showWarning(getResources().getString(R.string.post_code_empty), this);
                    }
                }

                if (action.equalsIgnoreCase(AppConstants.actions[5])) {
                    Boolean success = FormValidator.checkBlank(division, this);
                    if (success) {
                        submitForm(action);
                    } else {
                        AppUtils.showWarning(getResources().getString(R.string.division_empty), this);
                    }
                }

                if (action.equalsIgnoreCase(AppConstants.actions[6])) {
                    Boolean success = FormValidator.checkBlank(district, this);
                    if (success) {
                        submitForm(action);
                    } else {
                        AppUtils.showWarning(getResources().getString(R.string.district_empty), this);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Builds the image-source picker from the document string array: each entry is split by column
     * into a shown text and a value, kept in parallel lists. The entry at index 2 is dropped from
     * both lists together, so positions still match when the callback looks up the value of the
     * tapped row.
     */
    public final void showCategoryDialog() {
        try {
            resourceStrings = getResources().getStringArray(R.array.document);


            displayList = ListParser.splitArrayColumn(
                    resourceStrings,
                    AppConstants2.spinnerColumns[2],
                    AppConstants2.spinnerOptions[1]
            );

            valueList = ListParser.splitArrayColumn(
                    resourceStrings,
                    AppConstants2.spinnerColumns[2],
                    AppConstants2.spinnerOptions[0]
            );

            // Removing from both lists keeps them aligned; an array with fewer than three entries
            // throws here, and the catch means no picker appears.
            displayList.remove(2);
            valueList.remove(2);

            displayItems = StringUtils.toStringArray(displayList);

            spinnerDialog = new DefaultCustomBottomSheetSpinnerDialog(
                    getResources().getString(R.string.select),
                    displayItems,
                    displayItems, AppConstants2.flags[1], AppConstants2.flags[1],
                    WalletSelfRegister.this,
                    new SpinnerSelectListener() {
                        @Override
                        public void onItemSelected(int position) {
                            StringUtils.nonNullString(displayList.get(position));
                            WalletSelfRegister.this.selectedValue = StringUtils.nonNullString(valueList.get(position));
                            String selected = WalletSelfRegister.this.selectedValue;

                            try {
                                // imageSourceKeys is assigned inside this condition, so the second
                                // check below depends on this one having run first in the same
                                // callback.
                                if (selected.equalsIgnoreCase((imageSourceKeys = Tabs.tabKeys)[0])) {
                                    // The profile image gets one capture intent with three extras,
                                    // and ID images get another with one extra. Both use request
                                    // code 203, so onActivityResult sends either result to
                                    // saveBitmap.
                                    if (imageType.equalsIgnoreCase(AppConstants.imageTypes[7])) {
                                        try {

                                            Intent intent = new Intent(StringDecoder.decode(-297165128032739L));
                                            intent.putExtra(StringDecoder.decode(-297306861953507L), 1);
                                            intent.putExtra(StringDecoder.decode(-296911724962275L), 1);
                                            intent.putExtra(StringDecoder.decode(-297770718421475L), true);
                                            startActivityForResult(intent, 203);
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        try {
                                            Intent cameraIntent = new Intent(StringDecoder.decode(-406403326239203L));
                                            cameraIntent.putExtra(StringDecoder.decode(-406407621206499L), 1);
                                            startActivityForResult(cameraIntent, 203);
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                if (selected.equalsIgnoreCase(imageSourceKeys[1])) {
                                    // Open the gallery
                                    pickImage();
                                }
                            } catch (Exception e) {
                            }
                            // Runs after either branch, including when starting the activity
                            // failed, because the inner catches absorb those errors.
                            spinnerDialog.dismiss();
                        }
                    }
            );

            spinnerDialog.show(getSupportFragmentManager(), spinnerDialog.getTag());
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the request for action, storing pendingAction first so that onResponse can tell what
     * the reply answers. Post code, division, district and level lookups add their key values to
     * params. Every other action is treated as the full form, whose data go to the confirmation
     * screen or the upload. assigned starts as flags[1] and is set true after the full-form
     * branch, so only the lookup branches can reach the RequestTask at the end.
     */
    public final void submitForm(String action) {
        try {
            pendingAction = action;

            params = requestBuilder.build(action, this);
            boolean assigned = AppConstants2.flags[1];

            if (pendingAction.equals(AppConstants.actions[4])) {
                params.put(AppConstants.paramKeys[0], postCode);
            } else if (pendingAction.equals(AppConstants.actions[5])) {
                params.put(AppConstants.paramKeys[1], division);
            } else if (pendingAction.equals(AppConstants.actions[6])) {
                params.put(AppConstants.paramKeys[2], district);
            } else if (pendingAction.equals(AppConstants.actions[9])) {
                // selectedLevel is both sent and compared with parameter key names, and each level
                // adds the ancestors above it, read live from the fields. For example, a level
                // equal to paramKeys[5] adds paramKeys[1], [2] and [4] from edtDivision, edtDist
                // and edtThana; paramKeys[0] adds those three plus paramKeys[5] from edtSubOffice.
                params.put(AppConstants.paramKeys[3], selectedLevel);

                if (selectedLevel.equals(AppConstants.paramKeys[2])) {
                    params.put(AppConstants.paramKeys[1], edtDivision.getText().toString().trim());
                }
                if (selectedLevel.equals(AppConstants.paramKeys[4])) {
                    params.put(AppConstants.paramKeys[1], edtDivision.getText().toString().trim());
                    params.put(AppConstants.paramKeys[2], edtDist.getText().toString().trim());
                }
                if (selectedLevel.equals(AppConstants.paramKeys[5])) {
                    params.put(AppConstants.paramKeys[1], edtDivision.getText().toString().trim());
                    params.put(AppConstants.paramKeys[2], edtDist.getText().toString().trim());
                    params.put(AppConstants.paramKeys[4], edtThana.getText().toString().trim());
                }
                if (selectedLevel.equals(AppConstants.paramKeys[0])) {
                    params.put(AppConstants.paramKeys[1], edtDivision.getText().toString().trim());
                    params.put(AppConstants.paramKeys[2], edtDist.getText().toString().trim());
                    params.put(AppConstants.paramKeys[4], edtThana.getText().toString().trim());
                    params.put(AppConstants.paramKeys[5], edtSubOffice.getText().toString().trim());
                }
            } else {
                // The session and user ids kept from onCreate go in together with the extraKeys[0]
                // and miscKeys[4] settings, which are read fresh at submit time.
                params.put(AppConstants.prefKeys[4], sessionId);
                params.put(AppConstants.prefKeys[0], userId);
                params.put(AppConstants.extraKeys[0], AppUtils.getSetting(AppConstants.extraKeys[0], this));
                params.put(AppConstants.miscKeys[4], AppUtils.getSetting(AppConstants.miscKeys[4], this));

                // The first and last names are sent as they stand in the form.
                params.put(AppConstants.paramKeys[7], firstName);
                params.put(AppConstants.paramKeys[8], edtLastName.getText().toString().trim());
                params.put(AppConstants.paramKeys[9], motherName);
                params.put(AppConstants.paramKeys[11], fatherName);
                params.put(AppConstants.paramKeys[13], dateOfBirth);
                params.put(AppConstants.paramKeys[14], idNumber);
                params.put(AppConstants.paramKeys[15], bloodGroup);
                params.put(AppConstants.paramKeys[16], presentAddress);
                params.put(AppConstants.paramKeys[18], postalAddress);
                params.put(AppConstants.paramKeys[20], postCode);
                params.put(AppConstants.paramKeys[21], division);
                params.put(AppConstants.paramKeys[22], district);
                params.put(AppConstants.paramKeys[23], thana);
                params.put(AppConstants.paramKeys[24], subOffice);
                params.put(AppConstants.paramKeys[25], gender);
                params.put(AppConstants.paramKeys[26], email);
                params.put(AppConstants.paramKeys[27], profession);
                params.put(AppConstants.paramKeys[28], spouseName);
                params.put(AppConstants.paramKeys[29], nomineeName);
                params.put(AppConstants.paramKeys[30], nomineeRelation);
                params.put(AppConstants.paramKeys[31], referCode);
                // These four decoded values complete the params and do not depend on the form.
                params.put(AppConstants.paramKeys[32], StringDecoder.decode(-405514268008931L));
                params.put(AppConstants.paramKeys[33], StringDecoder.decode(-405535742845411L));
                params.put(AppConstants.paramKeys[34], StringDecoder.decode(-405540037812707L));
                params.put(AppConstants.paramKeys[35], StringDecoder.decode(-405561512649187L));

                // Summary lines, each made of a label, a decoded separator and the value. This
                // array travels as JSON text to the confirmation screen, or to
                // UploadResponseListener, alongside params.
                JSONArray jsonArray = new JSONArray();
                jsonArray.add(AppConstants.fieldLabels[23] + StringDecoder.decode(-405570102583779L) + firstName);
                jsonArray.add(AppConstants.fieldLabels[2] + StringDecoder.decode(-405574397551075L) + motherName);
                jsonArray.add(AppConstants.fieldLabels[4] + StringDecoder.decode(-405458433434083L) + fatherName);
                jsonArray.add(AppConstants.fieldLabels[6] + StringDecoder.decode(-405462728401379L) + dateOfBirth);
                jsonArray.add(AppConstants.fieldLabels[7] + StringDecoder.decode(-405484203237859L) + idNumber);
                jsonArray.add(AppConstants.fieldLabels[8] + StringDecoder.decode(-405488498205155L) + gender);
                jsonArray.add(AppConstants.fieldLabels[9] + StringDecoder.decode(-405509973041635L) + bloodGroup);
                jsonArray.add(AppConstants.fieldLabels[10] + StringDecoder.decode(-405651706962403L) + presentAddress);
                jsonArray.add(AppConstants.fieldLabels[11] + StringDecoder.decode(-405673181798883L) + postalAddress);
                jsonArray.add(AppConstants.fieldLabels[12] + StringDecoder.decode(-405677476766179L) + postCode);
                jsonArray.add(AppConstants.fieldLabels[13] + StringDecoder.decode(-405698951602659L) + division);
                jsonArray.add(AppConstants.fieldLabels[14] + StringDecoder.decode(-405703246569955L) + district);
                jsonArray.add(AppConstants.fieldLabels[15] + StringDecoder.decode(-405587282452963L) + thana);
                jsonArray.add(AppConstants.fieldLabels[16] + StringDecoder.decode(-405591577420259L) + subOffice);
                jsonArray.add(AppConstants.fieldLabels[17] + StringDecoder.decode(-405613052256739L) + email);
                jsonArray.add(AppConstants.fieldLabels[18] + StringDecoder.decode(-405617347224035L) + profession);
                jsonArray.add(AppConstants.fieldLabels[19] + StringDecoder.decode(-405638822060515L) + spouseName);
                jsonArray.add(AppConstants.fieldLabels[20] + StringDecoder.decode(-405643117027811L) + nomineeName);
                jsonArray.add(AppConstants.fieldLabels[21] + StringDecoder.decode(-405252275003875L) + nomineeRelation);
                jsonArray.add(AppConstants.fieldLabels[22] + StringDecoder.decode(-405256569971171L) + referCode);

                // Without a new profile image the data go straight to the confirmation screen with
                // hasNewImage false; with one, uploadForm sends profileFile first and passes the
                // summary and params on.
                if (!hasNewImage) {
                    ScreenLauncher.launchSelfRegisterConfirmation(
                            jsonArray.toString(),
                            params.toString(),
                            AppConstants2.flags[0],
                            hasNewImage,
                            this
                    );
                } else {
                    uploadForm(
                            jsonArray.toString(),
                            params.toString(),
                            profileFile,
                            sessionId,
                            ApiConfig.getBaseUrl() + StringDecoder.decode(-406068318790115L)
                    );
                }
                assigned = true;
            }

            // The lookup request runs only when online; otherwise the offline dialog is shown and
            // nothing is sent. The task's listener is this activity, so the reply lands in
            // onResponse.
            if (!assigned) {
                if (AppUtils.isOnline(this)) {
                    requestTask = new RequestTask();
                    requestTask.attachActivity(this);
                    requestTask.setListener(this);
                    requestTask.execute(params.toString());
                } else {
                    AppUtils.showOfflineDialog(this);
                }
            }
        } catch (Exception e) {
            // Any exception while building params ends here with nothing shown to the user.
            e.getStackTrace();
        }
    }

    /**
     * Starts the profile-image upload. url1 and url2 carry the summary array and params as JSON
     * text, not addresses; they are not sent in the request but handed to UploadResponseListener,
     * which also receives this activity. The body is the file part plus two copies of sessionId,
     * and the request goes to the shared RequestQueue with retryCount set to 3.
     */
    public void uploadForm(String url1, String url2, File file, String sessionId, String url) {
        try {
            progressDialog = ProgressDialog.show(
                    this, StringDecoder.decode(-299046323708387L),
                    StringDecoder.decode(-299042028741091L));
            // The custom layout replaces the default dialog content, and the window background is
            // made transparent, so the layout's own look shows instead of the default dialog
            // frame.
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            ImageView progressBar = (ImageView) progressDialog.findViewById(R.id.progress_image);
            AnimationDrawable frameAnimation =
                    (AnimationDrawable) progressBar.getDrawable();
            // The frame animation is started from a posted runnable, after the dialog view is
            // attached, rather than directly here.
            progressBar.post(new AnimationStarter4(this, frameAnimation));

            MultipartRequest.MultipartBuilder requestBuilder =
                    new MultipartRequest.MultipartBuilder<>(url);

            requestBuilder.addFile(
                    AppConstants.uploadKeys[0],
                    file,
                    StringDecoder.decode(-299054913642979L));
            requestBuilder.addPart(
                    AppConstants.uploadKeys[1],
                    sessionId,
                    StringDecoder.decode(-298956129395171L));
            requestBuilder.addPart(
                    AppConstants.uploadKeys[2],
                    sessionId,
                    StringDecoder.decode(-298595352142307L));

            requestBuilder.contentType = StringDecoder.decode(-298646891749859L);
            requestBuilder.boundary = StringDecoder.decode(-298552402469347L);
            requestBuilder.retryCount = 3;

            MultipartRequest multipartRequest =
                    new MultipartRequest<>(requestBuilder);

            multipartRequest.progressHandler = new ProgressHandler(this);
            multipartRequest.responseListener =
                    new UploadResponseListener(this, url1, url2);

            multipartRequest.requestMethod = 2;

            RequestQueue.getInstance().add(multipartRequest);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * Handles lookup replies from RequestTask. An empty reply gives a generic error, and one
     * decoded reply value sends the user home. Otherwise ConfigStore parses the reply, and its
     * status values pick an outcome: a message, an error, or, on the decoded success value, use of
     * the data according to pendingAction and, for level lookups, selectedLevel. Any exception,
     * including a null requestTask, ends in the generic error.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Dismissed before parsing, so the lookup's progress dialog closes whatever the reply
            // holds.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                if (response.equalsIgnoreCase(StringDecoder.decode(-406171398005219L))) {
                    AppUtils.navigateHome(this);
                } else {
                    configStore = new ConfigStore(response, this);
                    // A reply with neither a primary nor a tertiary value is treated as
                    // unreadable.
                    if (StringUtils.nonNullString(configStore.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(configStore.getTertiaryValue()).length() == 0) {
                       AppUtils.showGenericError(this);
                    } else {
                        // A tertiary value equal to one decoded code shows the primary text as a
                        // plain message and stops there.
                        if(configStore.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-405789145915875L))){
                            AppUtils.showMessage(configStore.getPrimaryValue(),this);
                        }else {
                            // An empty preferred value shows the primary text as an error; a
                            // present preferred value with an empty effective value gives the
                            // generic error.
                            if (configStore.getPreferredValue().length() == 0) {
                                AppUtils.showErrorMessage(configStore.getPrimaryValue(), this);
                            } else if(configStore.getEffectiveValue().length()==0){
                                AppUtils.showGenericError(this);
                            }
                            else {
                                // On success, divisions and thanas are stored before any dialog
                                // opens, because showDistrictDialog and showThanaDialog read these
                                // fields rather than taking arguments.
                                if (configStore.getPreferredValue().equals(StringDecoder.decode(-405814915719651L))) {
                                    configStore.getConfigObject(AppConstants2.dataKeyA);
                                    divisions = configStore.getConfigObject(AppConstants2.dataKeyC);
                                    thanas = configStore.getConfigObject(AppConstants2.dataKeyD);
                                    effectiveValue = configStore.getEffectiveValue();
                                    // A post code lookup fills the address fields at once;
                                    // division and district lookups open the picker for the next
                                    // level down.
                                    if (pendingAction.equals(AppConstants.actions[4])) {
                                        fillAddressFields(effectiveValue);
                                    } else if (pendingAction.equals(AppConstants.actions[5])) {
                                        showDistrictDialog();
                                    } else if (pendingAction.equals(AppConstants.actions[6])) {
                                        showThanaDialog();
                                    } else if (pendingAction.equals(AppConstants.actions[9])) {
                                        if(selectedLevel.equals(StringDecoder.decode(-405836390556131L))) {
                                            showDivisionDialog(configStore.getConfigObject(AppConstants2.dataKeyB));
                                        }
                                        else if(selectedLevel.equals(StringDecoder.decode(-405729016373731L))) {
                                            showDistrictDialogFromArray(configStore
                                                    .getConfigObject(AppConstants2.dataKeyB));
                                        }
                                        else if(selectedLevel.equals(StringDecoder.decode(-405776261013987L))) {
                                            showThanaDialogFromArray(configStore
                                                    .getConfigObject(AppConstants2.dataKeyB));
                                        }
                                        else if(selectedLevel.equals(StringDecoder.decode(-405939469771235L))) {
                                            showSubOfficeDialog(configStore.getConfigObject(AppConstants2.dataKeyB));
                                        }
                                        else if(selectedLevel.equals(StringDecoder.decode(-405982419444195L))){
                                            // Set before setText, so it already holds flags[0]
                                            // when the PostCodeWatcher added in onCreate fires for
                                            // this change.
                                            postCodeChanged = AppConstants2.flags[0];
                                            postCode=configStore.getRawValue(AppConstants2.dataKeyB);
                                            edtPostCode.setText(postCode);
                                        }

                                    }
                                    else {
                                        // A successful reply for any other pending action is shown
                                        // as an error, with a default text as fallback.
                                        AppUtils.showErrorWithDefault(configStore.getEffectiveValue(), AppUtils.defaultMessage, this);
                                    }
                                } else {
                                    // Any other preferred value shows the effective value as an
                                    // error.
                                    AppUtils.showErrorMessage(configStore.getEffectiveValue(), this);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * If the permissions are held, the image-source picker opens at once. Otherwise they are
     * requested with code 209, and onRequestPermissionsResult calls this method again once all are
     * granted.
     */
    public final void checkPermissionsThenShow() {
        try {
            if (PermissionUtils.hasPermissions(this)) showCategoryDialog();
            else requestPermissions(PermissionUtils.getPermissions(), 209);
        } catch (Exception e) {
        }
    }
    /**
     * Exceptions from the default back handling are logged instead of propagating.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        }catch (Exception e) {
            AppUtils.logException(e);
        }
    }



    /**
     * Sets up the window before super.onCreate, then inflates and binds the views. After that it
     * styles them, loads saved settings and the intent's JSON, prefills the form and attaches the
     * pickers' listeners. Everything after the bind sits in one try, so a failing step skips the
     * rest of the setup and is only logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            AppUtils.loadFont(AppConstants2.fontKeys[1], this);
            valueFont = AppUtils.loadFont(AppConstants2.fontKeys[2], this);
            labelFont = AppUtils.loadFont(AppConstants2.fontKeys[7], this);
            AppUtils.loadFont(AppConstants2.fontKeys[6], this);

            String headerText = getResources().getString(R.string.account_opening);
            hdrTitle.setText(headerText);
            hdrTitle.setTypeface(labelFont);
            hrdIdInfo.setTypeface(valueFont);

            tvFirstName.setTypeface(labelFont);
            edtFirstName.setTypeface(valueFont);
            tvLastName.setTypeface(labelFont);
            edtLastName.setTypeface(valueFont);
            tvMotherName.setTypeface(labelFont);
            edtMotherName.setTypeface(valueFont);
            tvFatherName.setTypeface(labelFont);
            edtFathrName.setTypeface(valueFont);
            tvDob.setTypeface(labelFont);
            edtDob.setTypeface(labelFont);
            tvIdNo.setTypeface(labelFont);
            edtIdNo.setTypeface(valueFont);
            tvBldGp.setTypeface(labelFont);
            edtBldGp.setTypeface(valueFont);
            tvPresentAddress.setTypeface(labelFont);
            edtPresentAddress.setTypeface(valueFont);
            tvPostalAddress.setTypeface(labelFont);
            edtPostalAddress.setTypeface(valueFont);
            tvPostCode.setTypeface(labelFont);
            edtPostCode.setTypeface(valueFont);
            tvDivision.setTypeface(labelFont);
            edtDivision.setTypeface(valueFont);
            tvDist.setTypeface(labelFont);
            edtDist.setTypeface(valueFont);
            tvThana.setTypeface(labelFont);
            edtThana.setTypeface(valueFont);
            tvGender.setTypeface(labelFont);
            edtGender.setTypeface(valueFont);
            tvEmailId.setTypeface(labelFont);
            edtEmailId.setTypeface(valueFont);
            tvProfession.setTypeface(labelFont);
            edtProfessionSpin.setTypeface(valueFont);
            tvSpouseName.setTypeface(labelFont);
            edtSpouseName.setTypeface(valueFont);
            tvNomineeName.setTypeface(labelFont);
            edtNomineeName.setTypeface(valueFont);
            tvNomineeRelation.setTypeface(labelFont);
            edtNomineeRelation.setTypeface(valueFont);
            tvSubOffice.setTypeface(labelFont);
            edtSubOffice.setTypeface(valueFont);
            tvReferCd.setTypeface(labelFont);
            edtReferCd.setTypeface(valueFont);

            tvprofile.setTypeface(labelFont);
            autoComProfessionSpin.setTypeface(labelFont);
            globalClass = (GlobalClass) getApplicationContext();
            btnSub.setTypeface(labelFont);
            btnSub.setText(getResources().getString(R.string.submit));
            btnCancel.setTypeface(labelFont);
            // The ViewBinding sets no listener on btnCancel.
            btnCancel.setOnClickListener(this::onViewClicked);

            // The four address auto-complete fields lose their key listener and their focus, so
            // they cannot be typed into and only react to clicks; their text comes from the
            // pickers and fillAddressFields.
            edtDivision.setKeyListener(null);
            edtDivision.setThreshold(1);
            edtDivision.setFocusable(false);
            edtDivision.setFocusableInTouchMode(false);

            edtDist.setKeyListener(null);
            edtDist.setThreshold(1);
            edtDist.setFocusable(false);
            edtDist.setFocusableInTouchMode(false);

            edtThana.setKeyListener(null);
            edtThana.setThreshold(1);
            edtThana.setFocusable(false);
            edtThana.setFocusableInTouchMode(false);

            edtSubOffice.setKeyListener(null);
            edtSubOffice.setThreshold(1);
            edtSubOffice.setFocusable(false);
            edtSubOffice.setFocusableInTouchMode(false);

            // sessionId and userId are kept for the full-form params; the email read here is
            // replaced further down by the value from the intent's JSON.
            this.sessionId = AppUtils.getSetting(AppConstants.prefKeys[4], this);
            this.email = AppUtils.getSetting(AppConstants.settingKeys[12], this);
            AppUtils.getSetting(AppConstants.localeKeys[3], this);
            AppUtils.getSetting(AppConstants.localeKeys[4], this);
            this.userId = AppUtils.getSetting(AppConstants.prefKeys[0], this);

            genderOptions = getResources().getStringArray(R.array.genderSelect);
            bloodGroups = getResources().getStringArray(R.array.bloodGroup);

            edtPostCode.addTextChangedListener(new PostCodeWatcher(this));

            // Runs before the prefill below, so the watchers are already in place when the watched
            // fields receive their text.
            watchFields();

            // The customer's details the card check returned (DebitCardInput hands them on as the
            // type) prefill the form and give the profession list.
            this.language = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_TYPE));
            // Profession choices are the listKeys[4] values under listKeyMain in the intent's
            // JSON; firstName and fullName below both come from listKeys[10].
            professionOptions = ListParser.collectStringValues(
                    ListParser.getValueIfKeyExists(AppConstants2.listKeyMain, language), AppConstants2.listKeys[4]);
            firstName = ListParser.getValueIfKeyExists(AppConstants2.listKeys[10], language);
            fullName = ListParser.getValueIfKeyExists(AppConstants2.listKeys[10], language);
            fatherName = ListParser.getValueIfKeyExists(AppConstants2.listKeys[5], language);
            motherName = ListParser.getValueIfKeyExists(AppConstants2.listKeys[6], language);
            dateOfBirth = ListParser.getValueIfKeyExists(AppConstants2.listKeys[8], language);
            ListParser.getValueIfKeyExists(AppConstants2.listKeys[9], language);
            bloodGroup = ListParser.getValueIfKeyExists(AppConstants2.listKeys[11], language);
            presentAddress = ListParser.getValueIfKeyExists(AppConstants2.listKeys[14], language);
            postalAddress = ListParser.getValueIfKeyExists(AppConstants2.listKeys[15], language);
            gender = ListParser.getValueIfKeyExists(AppConstants2.listKeys[12], language);
            idNumber = ListParser.getValueIfKeyExists(AppConstants2.listKeys[13], language);
            email = ListParser.getValueIfKeyExists(AppConstants2.listKeys[17], language);
            // Only these ten inputs are prefilled; last name, post code, the address parts,
            // spouse, nominee and refer code are left as the layout has them.
            edtFirstName.setText(firstName);
            edtFathrName.setText(fatherName);
            edtMotherName.setText(motherName);
            edtDob.setText(dateOfBirth);
            edtBldGp.setText(bloodGroup);
            edtPresentAddress.setText(presentAddress);
            edtPostalAddress.setText(postalAddress);
            edtGender.setText(gender);
            edtIdNo.setText(idNumber);
            edtEmailId.setText(email);

            // Profession picker: the field opens the option list and copies the picked item
            try {
                if (professionOptions.length != 0) {
                    autoComProfessionSpin.setOnClickListener(new SpinnerClickListener(
                            this, professionOptions, professionOptions, AppConstants2.flags[1], autoComProfessionSpin));
                    autoComProfessionSpin.setOnItemClickListener(new AutoCompleteItemListener(
                            AppConstants2.flags[0], edtProfessionSpin, autoComProfessionSpin));
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }

            // Each address field gets its own listener object built with this activity, because
            // these fields take no typing.
            edtDivision.setOnClickListener(new RegisterClickListener(this));
            edtDist.setOnClickListener(new WalletRegisterClickListener(this));
            edtThana.setOnClickListener(new ThanaClickListener(this));
            edtSubOffice.setOnClickListener(new SubOfficeClickListener(this));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Handles the answer to the image permission request. When not all are granted, a permission
     * that still warrants a rationale makes the method ask again through checkPermissionsThenShow
     * and return. Otherwise, any permission still denied, as after a refusal with no rationale to
     * show, gives the permission_declined info. When all are granted with code 209, the picker
     * opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty grantResults, as after a cancelled request, leaves allGranted false, so it
            // does not count as granted.
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (!allGranted) {
                boolean permissionsDenied = false;
                // The loop stops at the first permission with a rationale, so later permissions in
                // the array are not checked in that case.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        checkPermissionsThenShow();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionsDenied = true;
                    }
                }
                if (permissionsDenied)
                    AppUtils.showInfo(getResources().getString(R.string.permission_declined), this);
            } else if (requestCode == 209) {
                checkPermissionsThenShow();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Hides the keyboard first, then dispatches by view id. Image clicks set imageType before the
     * permission check, because the image that comes back later is routed by that value. btnSub
     * starts the full submit, and the blood group and gender fields open selection dialogs that
     * are given the tapped field.
     */
    @OnClick({R.id.hdrBack, R.id.profileImg, R.id.nationalImg, R.id.nationalBackImg, R.id.btnCancel, R.id.btnSub, R.id.edtBldGp, R.id.edtGender})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                // Cancel falls through to the back case, so both close the screen the same way.
                case R.id.btnCancel:
                case R.id.hdr_back:
                    try {
                        super.onBackPressed();
                    }catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;

                case R.id.profileImg:
                    // imageTypes[7] routes the result to the profile picture, [1] to the ID front
                    // and [3] to the ID back.
                    imageType = AppConstants.imageTypes[7];
                    checkPermissionsThenShow();
                    break;
                case R.id.nationalImg:
                    imageType = AppConstants.imageTypes[1];
                    checkPermissionsThenShow();

                    break;
                case R.id.nationalBackImg:
                    imageType = AppConstants.imageTypes[3];
                    checkPermissionsThenShow();

                    break;
                case R.id.btnSub:
                    // actions[7] makes validateAndSubmit check only the email before submitForm
                    // builds the full form.
                    validateAndSubmit(AppConstants.actions[7]);

                    break;
                case R.id.edtBldGp:
                    SourceAccountHelper.showSelectionDialog(
                            getResources().getString(R.string.blood_group),
                            edtBldGp,
                            bloodGroups,
                            bloodGroups,
                            AppConstants2.flags[1],
                            AppConstants2.flags[1],
                            AppConstants2.flags[0],
                            this
                    );
                    break;

                case R.id.edtGender:
                    SourceAccountHelper.showSelectionDialog(
                            getResources().getString(R.string.gender),
                            edtGender,
                            genderOptions,
                            genderOptions,
                            AppConstants2.flags[1],
                            AppConstants2.flags[1],
                            AppConstants2.flags[0],
                            this
                    );
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Hands thirteen inputs to InputFieldUtils together with btnSub. The address entries are the
     * Edt twins that fillAddressFields writes, and fields such as last name, blood group, email,
     * spouse, nominee relation, refer code and sub office are not among them. Any failure here is
     * ignored.
     */
    public void watchFields(){
        try{
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{
                            edtFirstName,
                            edtMotherName,
                            edtFathrName,
                            edtDob,
                            edtIdNo,
                            edtPresentAddress,
                            edtPostalAddress,
                            edtDivisionEdt,
                            edtDistEdt,
                            edtThanaEdt,
                            edtGender,
                            edtProfessionSpin,
                            edtNomineeName
                    },
                    btnSub,
                    this
            );
        }catch(Exception e){

        }
    }

    /**
     * Shared by all address pickers. An empty list opens nothing; otherwise the single
     * spinnerDialog field is replaced, and a SpinnerItemListener receives the target field and the
     * list. The activity must be a FragmentActivity for the cast below; any other type throws and
     * is logged.
     */
    public void showSpinnerDialog(String title, AppCompatAutoCompleteTextView originalSpinner, String[] data, String[] data2, boolean multiSelection, boolean searchable, Activity activity) {
        try {
            if (data.length != 0) {
                spinnerDialog = new DefaultCustomBottomSheetSpinnerDialog(
                        title,
                        data,
                        data2,
                        multiSelection,
                        searchable,
                        activity,
                        new SpinnerItemListener(this, originalSpinner, data)
                );
                spinnerDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), spinnerDialog.getTag());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * Opens the division picker from a reply list; the title comes from a numeric string resource
     * id, and an empty or null list shows the no-division warning instead.
     */
    public void showDivisionDialog(JSONArray divisionArray) {
        try {
            divisionItems = toStringArray(divisionArray);
            if ((divisionItems.length != 0)) {
                showSpinnerDialog(
                        getResources().getString(2131756113),
                        edtDivision,
                        divisionItems,
                        divisionItems,
                        AppConstants2.flags[1],
                        AppConstants2.flags[1],
                        this
                );
            } else {
                AppUtils.showWarning(getResources().getString(R.string.nodivision_available), this);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Reads district names from the divisions array stored by onResponse: the array is serialized
     * to JSON text, and the listKeys[1] value of each element is collected. It relies on a
     * successful reply having set divisions first.
     */
    public void showDistrictDialog() {
        try {
            districtItems = ListParser.collectStringValues(JSONArray.toJSONString(divisions), AppConstants2.listKeys[1]);
            if ((districtItems.length != 0)) {
                showSpinnerDialog(
                        getResources().getString(2131756111),
                        edtDist,
                        districtItems,
                        districtItems,
                        AppConstants2.flags[1],
                        AppConstants2.flags[1],
                        this
                );
            } else {
                AppUtils.showWarning(getResources().getString(R.string.nodistrict_available), this);
            }
        } catch (Exception ignored) {

        }
    }
    /**
     * The same picker as showDistrictDialog, but fed directly from a level reply's list, with each
     * element turned into text by toStringArray.
     */
    public void showDistrictDialogFromArray(JSONArray districtArray) {
        try {
            districtItems = toStringArray(districtArray);
            if (districtItems.length != 0) {
                showSpinnerDialog(
                        getResources().getString(2131756111),
                        edtDist,
                        districtItems,
                        districtItems,
                        AppConstants2.flags[1],
                        AppConstants2.flags[1],
                        this
                );
            } else {
                AppUtils.showWarning(getResources().getString(R.string.nodistrict_available), this);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills the division, district, thana and sub-office fields from the reply's JSON object.
     * Missing keys become empty strings, and each value goes into both the auto-complete field and
     * its Edt twin. For example, an object with only listKeys[0] and listKeys[1] sets division and
     * district, empties thana and sub office, and shows the no_district warning. An empty reply
     * writes nothing and also warns.
     */
    public void fillAddressFields(String effectiveValue) {
        try {
            if (effectiveValue.length() != 0) {
                parsedObject = StringUtils.parseJsonObject(effectiveValue);

                division = StringUtils.toStringOrEmpty(parsedObject.get(AppConstants2.listKeys[0]));
                district = StringUtils.toStringOrEmpty(parsedObject.get(AppConstants2.listKeys[1]));
                thana = StringUtils.toStringOrEmpty(parsedObject.get(AppConstants2.listKeys[2]));
                subOffice = StringUtils.toStringOrEmpty(parsedObject.get(AppConstants2.listKeys[3]));

                edtDist.setText(district);
                edtDistEdt.setText(district);
                edtThana.setText(thana);
                edtThanaEdt.setText(thana);
                edtDivision.setText(division);
                edtDivisionEdt.setText(division);
                edtSubOffice.setText(subOffice);
                edtSubOfficeEdt.setText(subOffice);

                // Sub office is not part of this check, so an empty sub office alone gives no
                // warning.
                if (division.length() == 0 || district.length() == 0 || thana.length() == 0) {
                    AppUtils.showWarning(getResources().getString(R.string.no_district), this);
                }
            } else {
                AppUtils.showWarning(getResources().getString(R.string.no_district), this);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Sub-office picker fed from a level reply's list; an empty list gives the no_suboffice
     * warning.
     */
    public void showSubOfficeDialog(JSONArray subOfficeArray) {
        try {
            subOfficeItems = toStringArray(subOfficeArray);
            if ((subOfficeItems.length != 0)) {
                showSpinnerDialog(
                        getResources().getString(2131756170),
                        edtSubOffice,
                        subOfficeItems,
                        subOfficeItems,
                        AppConstants2.flags[1],
                        AppConstants2.flags[1],
                        this
                );
            } else {
                AppUtils.showWarning(getResources().getString(R.string.no_suboffice), this);
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Thana names are the listKeys[2] values of the thanas array stored by onResponse, so, like
     * showDistrictDialog, it relies on an earlier successful reply.
     */
    public void showThanaDialog() {
        try {
            thanaItems = ListParser.collectStringValues(JSONArray.toJSONString(thanas), AppConstants2.listKeys[2]);
            if ((thanaItems.length != 0)) {
                showSpinnerDialog(
                        getResources().getString(2131756173),
                        edtThana,
                        thanaItems,
                        thanaItems,
                        AppConstants2.flags[1],
                        AppConstants2.flags[1],
                        this
                );
            } else {
                AppUtils.showWarning(getResources().getString(R.string.no_thana), this);
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Level-reply version of the thana picker, which takes the list as given.
     */
    public void showThanaDialogFromArray(JSONArray thanaArray) {
        try {
            thanaItems = toStringArray(thanaArray);
            if (thanaItems.length != 0) {
                showSpinnerDialog(
                        getResources().getString(2131756173),
                        edtThana,
                        thanaItems,
                        thanaItems,
                        AppConstants2.flags[1],
                        AppConstants2.flags[1],
                        this
                );
            } else {
                AppUtils.showWarning(getResources().getString(R.string.no_thana), this);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens a chooser for a pick limited to three MIME types, under request code 210, whose result
     * handleImageResult processes.
     */
    public final void pickImage() {
        try {
            Intent intent = new Intent(StringDecoder.decode(-297933927178723L));
            intent.addCategory(StringDecoder.decode(-297530200252899L));
            String[] mimeTypes = {StringDecoder.decode(-297680524108259L), StringDecoder.decode(-297586034827747L),
                    StringDecoder.decode(-298316179268067L)};
            intent.setType(StringDecoder.decode(-298354833973731L));
            intent.putExtra(StringDecoder.decode(-298372013842915L), mimeTypes);
            startActivityForResult(
                    Intent.createChooser(intent,
                            StringDecoder.decode(-298509452796387L)),
                    210);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * Stores a captured image and shows it in the view chosen by imageType. The bitmap is
     * compressed as JPEG at quality 100. If the byte count divided by 1024 with integer division
     * is at most 1024, the image is saved; otherwise it is scaled down and the method calls itself
     * with the smaller bitmap. Any exception is swallowed, leaving the form unchanged.
     */
    public final void saveBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // Integer division lets up to 1,049,599 bytes pass: 1,049,599 / 1024 is 1024, while
            // 1,049,600 / 1024 is 1025 and leads to scaling.
            if (((stream.toByteArray().length) / 1024) <= 1024L) {
                byte[] byteArray = stream.toByteArray();
                // From Build.VERSION_CODES.Q on, the image goes through MediaStore into DCIM with
                // the current date in its name. Below that, it is written as a file under external
                // storage with a fixed name, so each capture there replaces the previous one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = getContentResolver();
                    ContentValues contentValues = new ContentValues();

                    contentValues.put(StringDecoder.decode(-297972581884387L), StringDecoder.decode(-298032711426531L) + DateUtils.getCurrentDate() + StringDecoder.decode(-298183035281891L));
                    contentValues.put(StringDecoder.decode(-298213100052963L), StringDecoder.decode(-298118610772451L));
                    contentValues.put(StringDecoder.decode(-298157265478115L), Environment.DIRECTORY_DCIM + StringDecoder.decode(-298904589787619L));
                    imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // The file path resolved from the inserted Uri becomes profileFile for profile
                    // images, so uploadForm sends this MediaStore entry.
                    imageFile = tempFile = new File(FilePathResolver.resolvePath(this, imageUri));
                    outputStream = resolver.openOutputStream(imageUri);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                }
                else {
                    File folder = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(-298822985408995L));
                    folder.mkdirs();
                    imageFile = tempFile = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(-299003374035427L));
                    FileOutputStream fo = new FileOutputStream(tempFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                    fo.close();
                    imageUri = Uri.fromFile(tempFile);

                }
                // Routing matches handleImageResult: only the profile type sets profileFile and
                // hasNewImage.
                if (imageType.equalsIgnoreCase(AppConstants.imageTypes[7])) {
                    profileFile = imageFile;
                    hasNewImage = true;
                    profileImg.setImageBitmap(bitmap);
                }
                else if (imageType.equalsIgnoreCase(AppConstants.imageTypes[3])) {
                    nationalBackImg.setImageBitmap(bitmap);
                    Base64.encodeToString(byteArray, Base64.DEFAULT);
                    edtIdNoPicBack.setText(getResources().getString(R.string.image_attached));
                }
                else {
                    nationalImg.setImageBitmap(bitmap);
                    Base64.encodeToString(byteArray, Base64.DEFAULT);
                    edtIdNoPic.setText(getResources().getString(R.string.image_attached));
                }
            } else {
                // Scale the longer side down to 500 px, keeping the aspect ratio
                int finalWidth = 500;
                // Example: 4000×3000 gives a ratio of 1.33, so 500×375; 3000×4000 gives 0.75, so
                // 375×500. A square image takes the else branch and becomes 500×500.
                float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                int finalHeight;
                if (ratio > 1.0F) {
                    finalHeight = (int) (500 / ratio);
                } else {
                    finalHeight = 500;
                    finalWidth = (int) (500 * ratio);
                }
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
                // The scaled bitmap goes through the whole method again, size check included.
                saveBitmap(scaledBitmap);
            }
        } catch (Exception ignored) {
        }
    }

}
