/*
 * Android screen that shows a customer's identity data, prefilled from stored JSON, and submits it
 * for self registration together with optional profile and ID document photos. onCreate binds the
 * views and calls initViews, which wires the pickers, sends a first request for the profession
 * list and fills the fields from the stored JSON. Every server call goes through submitAction,
 * which records the action in currentAction (and, for location lists, the level in locationLevel)
 * and sends the parameters with a RequestTask. onResponse reads those two fields back to choose a
 * location dialog, a post code fill or an error message. Photos go from onViewClicked, which sets
 * pendingImageType, through the permission check and a camera or gallery chooser to
 * onActivityResult. A final submit either opens the confirmation screen or first uploads the new
 * profile photo.
 */
package com.mellenex.postlogin.age.customerReg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ApiConfig;
import unnamed.AutocompleteSelectListener;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.AnimationStarter2;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.MultipartRequest;
import unnamed.PermissionUtils;
import unnamed.QuadStringDecoder;
import unnamed.RequestBuilder;
import unnamed.RequestQueue;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.SourceAccountHelper;
import unnamed.SpinnerSelectListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.Tabs;
import unnamed.TripleStringDecoder;
import unnamed.UploadErrorListener;
import unnamed.UploadResponseListener;

/**
 * Activity for the onboarding form; it implements ResponseListener so that the static RequestTask
 * started in submitAction hands its reply back to onResponse.
 */
public class CustomerOnBoardForm extends SessionManagement implements ResponseListener {

    /**
     * Set to this in onCreate before initViews runs, because the profession click listener passes
     * it to SourceAccountHelper as the host activity.
     */
    public CustomerOnBoardForm formInstance;


    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;


    /**
     * Assigned from the application context part way through initViews; submitAction requires it
     * to be non-null before it builds a full submit.
     */
    public GlobalClass globalApp; //App GlobalClass

    @NonNull
    public String idNumber;
    /**
     * Name fields start with decoded default text and are replaced by values from the stored
     * customer JSON in initViews, then by the trimmed field text in validateAndSubmit.
     */
    @NonNull
    public String firstName = StringDecoder.decode(-144732443730403L);
    @NonNull
    public String lastName = StringDecoder.decode(-144745328632291L);
    @NonNull
    public String motherName = StringDecoder.decode(-144741033664995L);
    @NonNull
    public String motherNameEn = StringDecoder.decode(-144753918566883L);
    @NonNull
    public String fatherName = StringDecoder.decode(-144749623599587L);
    @NonNull
    public String fatherNameEn = StringDecoder.decode(-144762508501475L);
    @NonNull
    public String dateOfBirth = StringDecoder.decode(-144758213534179L);

    @NonNull
    public String bloodGroup;
    @NonNull
    public String presentAddress;

    @NonNull
    public String alternateValue;
    @NonNull
    public String permanentAddress;
    /**
     * Filled from the bld_group_options resource in initViews; onViewClicked passes it to the
     * blood group picker as both labels and values.
     */
    public String[] bloodGroupOptions;
    @NonNull
    public String gender;

    /**
     * Converts a JSON array from a server reply into strings for the location dialogs; a null
     * array gives an empty array, which the callers treat as no results. Each element is turned
     * into text with toString, so the array ["A", 5] becomes {"A", "5"}. A null element throws
     * NullPointerException, and the dialog methods catch it without showing anything.
     */
    public static String[] toStringArray(JSONArray array) {
        int index = 0;
        if (array == null) {
            return new String[0];
        }
        int size = array.size();
        String[] result = new String[size];
        for (; index < size; index++) {
            result[index] = array.get(index).toString();
        }
        return result;
    }


    @NonNull
    public String postalAddress;

    @NonNull
    public String postCode;
    @NonNull
    public String division;
    @NonNull
    public String district;
    @NonNull
    public String thana;
    @NonNull
    public String subOffice;
    @NonNull
    public String email;
    @NonNull
    public String profession;
    @NonNull
    public String spouseName;
    @NonNull
    public String nomineeName;
    @NonNull
    public String nomineeRelation;

    @NonNull
    public String documentPath;
    @NonNull
    public String storedIdentity;
    @NonNull
    public String referCode;

    /**
     * One of the AppConstants.IMAGE_TYPES values, set by onViewClicked before the permission flow
     * starts; the camera and gallery handlers read it to decide whether a picture is the profile
     * photo, the back of the ID or the front.
     */
    @NonNull
    public String pendingImageType;
    /**
     * Raw customer JSON read from stored values in initViews; it is parsed there and also searched
     * with ListParser.findValue.
     */
    @NonNull
    public String customerDataJson;
    /**
     * Holds the reply to the profession list request (ACTIONS[8]) that onResponse stores. The
     * profession field re-sends that request while this is still empty.
     */
    @NonNull
    public String serverMessage;
    @NonNull
    public String extraDataJson;

    /**
     * Only assigned and shown by uploadMultipart; the RequestTask path uses the progress dialog
     * owned by requestTask instead.
     */
    public ProgressDialog progressDialog;
    @Nullable
    public String[] genderOptions;

    @Nullable
    public Typeface regularFont;


    @BindView(R.id.edt_first_name)
    public NoMenuEditText edtFirstName;
    @BindView(R.id.edt_last_name)
    public NoMenuEditText edtLastName;
    @BindView(R.id.tv_message)
    public TextView hrdIdInfo;

    @BindView(R.id.tv_mother_name)
    public TextView tvMotherName;

    @BindView(R.id.tv_mother_name_en)
    public TextView tvMotherNameEn;
    @BindView(R.id.tv_father_name)
    public TextView tvFatherName;
    @BindView(R.id.tv_father_name_en)
    public TextView tvFatherNameEn;



    @BindView(R.id.tv_present_address)
    public TextView tvPresentAddress;
    @BindView(R.id.tv_postal_address)
    public TextView tvPostalAddress;

    @BindView(R.id.tv_division)
    public TextView tvDivision;
    @BindView(R.id.tv_dist)
    public TextView tvDist;
    @BindView(R.id.tv_thana)
    public TextView tvThana;
    @BindView(R.id.tv_postCode)
    public TextView tvPostCode;
    @BindView(R.id.tv_sub_office)
    public TextView tvSubOffice;
    @BindView(R.id.tv_gender)
    public TextView tvGender;

    @BindView(R.id.tv_profession)
    public TextView tvProfession;
    @BindView(R.id.tv_spouse_name)
    public TextView tvSpouseName;
    @BindView(R.id.tv_nominee_name)
    public TextView tvNomineeName;
    @BindView(R.id.tv_nominee_relation)
    public TextView tvNomineeRelation;
    @BindView(R.id.tv_refer_cd)
    public TextView tvReferCd;


    @BindView(R.id.edt_presentAddress)
    public NoMenuEditText edtPresentAddress;
    @BindView(R.id.edt_postalAddress)
    public NoMenuEditText edtPostalAddress;

    @BindView(R.id.edt_postcode)
    public NoMenuEditText edtPostCode;

    @BindView(R.id.edt_division)
    public AppCompatAutoCompleteTextView edtDivision;
    @BindView(R.id.edt_dist)
    public AppCompatAutoCompleteTextView edtDist;
    @BindView(R.id.edt_thana)
    public AppCompatAutoCompleteTextView edtThana;

    @BindView(R.id.edt_subOffice)
    public AppCompatAutoCompleteTextView edtSubOffice;

    /**
     * Plain text twins of the four location auto-complete fields; the post code handlers and
     * applyAddress write the same value into each pair, and setupRequiredFields watches these
     * twins rather than the auto-complete fields.
     */
    @BindView(R.id.edt_division_edt)
    public NoMenuEditText edtDivisionEdt;
    @BindView(R.id.edt_dist_edt)
    public NoMenuEditText edtDistEdt;
    @BindView(R.id.edt_thana_edt)
    public NoMenuEditText edtThanaEdt;

    @BindView(R.id.edt_subOffice_edt)
    public NoMenuEditText edtSubOfficeEdt;
    @BindView(R.id.edt_gender)
    public NoMenuEditText edtGender;

    @BindView(R.id.edt_profession)
    public AppCompatAutoCompleteTextView edtProfessionSpin;
    @BindView(R.id.edt_profession_edt)
    public NoMenuEditText edtProfessionSpinEdt;
    @BindView(R.id.edt_mother_name_en)
    public NoMenuEditText edtMotherNameEn;
    @BindView(R.id.edt_father_name_en)
    public NoMenuEditText edtFathrNameEn;

    @BindView(R.id.edt_spouse_name)
    public NoMenuEditText edtSpouseName;
    @BindView(R.id.edt_nominee_name)
    public NoMenuEditText edtNomineeName;
    @BindView(R.id.edt_nominee_relation)
    public NoMenuEditText edtNomineeRelation;
    @BindView(R.id.edt_refer_cd)
    public NoMenuEditText edtReferCd;


    @BindView(R.id.edt_mother_name)
    public NoMenuEditText edtMotherName;
    @BindView(R.id.edt_fathr_name)
    public NoMenuEditText edtFathrName;


    @BindView(R.id.tv_bldGp)
    public TextView tvBldGp;
    @BindView(R.id.edt_bldGp)
    public NoMenuEditText edtBldGp;

    @BindView(R.id.tv_dob)
    public TextView tvDob;
    @BindView(R.id.edt_dob)
    public NoMenuEditText edtDob;
    @BindView(R.id.tv_IdNo)
    public TextView tvIdNo;
    @BindView(R.id.edt_id_no)
    public NoMenuEditText edtIdNo;
    @BindView(R.id.tv_first_name)
    public TextView tvFirstName;
    @BindView(R.id.tv_last_name)
    public TextView tvLastName;
    @BindView(R.id.tv_email_id)
    public TextView tvEmailId;
    @BindView(R.id.edt_emailId)
    public NoMenuEditText edtEmailId;


    @BindView(R.id.btn_sub)
    public Button btnSub;

    @BindView(R.id.nationalBackImg)
    public ImageView nationalBackImg;
    @BindView(R.id.nationalImg)
    public ImageView nationalImg;
    /**
     * Holder fields set to the document_uploaded text once a front or back ID image has been taken
     * or picked; the front holder is one of the fields handed to setupRequiredFields.
     */
    @BindView(R.id.edt_idNo_picHolder)
    public NoMenuEditText edtIdNoPic;
    @BindView(R.id.edt_idNo_picHolder_Back)
    public NoMenuEditText edtIdNoPicBack;
    @BindView(R.id.profileImg)
    public ImageView profileImg;

    @BindView(R.id.tv_prfl)
    public TextView tvprofile;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;


    @Nullable
    public String[] professionOptions;

    /**
     * Parsed address object from a post code lookup reply; applyAddress replaces it and reads the
     * four location levels from it.
     */
    public JSONObject addressData;
    @Nullable
    public String[] optionLabels;
    @Nullable
    public String[] displayNames;
    /**
     * Label and value columns split from the response_list resource; showImageSourceDialog keeps
     * them index-aligned so a selected index maps from one list to the other.
     */
    @Nullable
    public ArrayList<String> labelList;
    @Nullable
    public ArrayList<String> valueList;

    /**
     * Each location level keeps the last list shown in its dialog; toStringArray fills them and
     * they stay null until the first reply for that level.
     */
    @Nullable
    public String[] divisionOptions;
    @Nullable
    public String[] districtOptions;
    @Nullable
    public String[] thanaOptions;
    @Nullable
    public String[] subOfficeOptions;
    /**
     * Set to true only when a new profile photo is saved; submitAction uses it to choose between
     * the direct confirmation screen and the multipart upload.
     */
    public boolean imageChanged;

    public RequestBuilder requestFactory;

    /**
     * Effective value of the last reply handled for an action other than ACTIONS[8] and
     * ACTIONS[9]; for a post code lookup it is the address JSON passed to applyAddress.
     */
    @NonNull
    public String responseMessage;
    public JSONObject requestParams;
    public ConfigStore responseParser;
    /**
     * Guards the post code watcher: a lookup is sent only while this is false and the code has
     * reached full length. The watcher sets it back to BOOLEAN_VALUES[1] whenever the code is
     * incomplete.
     */
    public boolean postCodeLookupDone;
    @Nullable
    public Typeface boldFont;
    /**
     * Action of the request most recently sent. There is a single field, so a reply is handled
     * under whichever action was sent last, even if it belongs to an earlier request.
     */
    @NonNull
    public String currentAction;
    @Nullable
    public String[] resourceValue;
    @BindView(R.id.img_family_confirmation)
    public RelativeLayout imgProfession;


    /**
     * Location level sent with ACTIONS[9]; set by the location field click listeners and read
     * again in submitAction and onResponse to pick the parent values and the dialog.
     */
    @NonNull
    public String locationLevel;
    public DefaultCustomBottomSheetSpinnerDialog sheetDialog;

    /**
     * Value column entry chosen in the image source sheet; compared with Tabs.IMAGE_SOURCE_OPTIONS
     * to choose camera or gallery.
     */
    @NonNull
    public String clientSelectionValue;
    @Nullable
    public DefaultCustomBottomSheetSpinnerDialog spinnerDialog;


    /**
     * Static, so onResponse reaches the task that is currently running through the class; each
     * submitAction that sends a request replaces it.
     */
    public static RequestTask requestTask;
    /**
     * File holding the latest profile photo, written by saveAndShowImage or handleGalleryResult
     * and uploaded by uploadMultipart when imageChanged is set.
     */
    public File photoFile;

    /**
     * Fills the string fields with their decoded starting values and resets the option arrays and
     * flags. postCodeLookupDone starts from BOOLEAN_VALUES[1], the same value the post code
     * watcher restores when the code is incomplete.
     */
    public CustomerOnBoardForm() {
        StringDecoder.decode(-144771098436067L);
        bloodGroup = StringDecoder.decode(-144766803468771L);
        presentAddress = StringDecoder.decode(-144779688370659L);
        alternateValue = StringDecoder.decode(-144775393403363L);
        postalAddress = StringDecoder.decode(-144788278305251L);
        permanentAddress = StringDecoder.decode(-144783983337955L);
        postCode = StringDecoder.decode(-141086016496099L);
        division = StringDecoder.decode(-141081721528803L);
        district = StringDecoder.decode(-141094606430691L);
        thana = StringDecoder.decode(-141090311463395L);
        subOffice = StringDecoder.decode(-141103196365283L);
        gender = StringDecoder.decode(-141098901397987L);
        profession = StringDecoder.decode(-141111786299875L);
        spouseName = StringDecoder.decode(-141107491332579L);
        nomineeName = StringDecoder.decode(-141120376234467L);
        nomineeRelation = StringDecoder.decode(-141116081267171L);
        documentPath = StringDecoder.decode(-141128966169059L);
        storedIdentity = StringDecoder.decode(-141124671201763L);
        email = QuadStringDecoder.decode(-141137556103651L, -141133261136355L, -141146146038243L, -141141851070947L);
        referCode = TripleStringDecoder.decode(-141017297019363L, -141013002052067L, -141025886953955L);
        idNumber = StringDecoder.decode(-141021591986659L);
        pendingImageType = StringDecoder.decode(-141034476888547L);
        customerDataJson = StringDecoder.decode(-141030181921251L);
        extraDataJson = StringDecoder.decode(-141043066823139L);
        serverMessage = StringDecoder.decode(-141038771855843L);
        StringDecoder.decode(-141051656757731L);
        genderOptions = null;
        bloodGroupOptions = null;
        professionOptions = null;
        StringDecoder.decode(-141047361790435L);
        StringDecoder.decode(-141060246692323L);
        new JSONArray();
        new JSONArray();
        new JSONArray();
        addressData = new JSONObject();
        new JSONArray();
        responseMessage = StringDecoder.decode(-141055951725027L);
        divisionOptions = null;
        districtOptions = null;
        thanaOptions = null;
        subOfficeOptions = null;
        imageChanged = false;
        // One RequestBuilder is reused by every submitAction call to create the base parameters
        // for each action.
        requestFactory = new RequestBuilder();
        postCodeLookupDone = AppConstants2.BOOLEAN_VALUES[1];
        currentAction = StringDecoder.decode(-141068836626915L);
        locationLevel = StringDecoder.decode(-141064541659619L);
        clientSelectionValue = StringDecoder.decode(-141077426561507L);
        StringDecoder.decode(-141073131594211L);
        StringDecoder.decode(-141223455449571L);
        StringDecoder.decode(-141219160482275L);
        StringDecoder.decode(-141232045384163L);
    }


    /**
     * Entry point of the photo flow. With storage permission it goes straight to the source
     * chooser; otherwise it asks for the permissions with code 209, and onRequestPermissionsResult
     * calls this method again after a full grant, so the second pass reaches the chooser.
     */
    public final void requestImagePermission() {

        try {
            if (PermissionUtils.hasStoragePermission(CustomerOnBoardForm.this)) {
                showImageSourceDialog();
            } else {
                String[] permissions = PermissionUtils.getRequiredPermissions();
                requestPermissions(permissions, 209);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Builds a bottom sheet of image sources from the response_list resource. Each entry is split
     * at the same delimiter, column 1 giving the labels and column 0 the values, and the entry at
     * index 2 is removed from both lists so they stay aligned. With fewer than three entries the
     * remove throws and the catch below drops the dialog.
     */
    public final void showImageSourceDialog() {
        try {
            resourceValue = CustomerOnBoardForm.this.getResources().getStringArray(R.array.response_list);
            labelList = ListParser.splitArrayColumn(resourceValue, AppConstants2.DELIMITERS[2], AppConstants2.COLUMN_INDEXES[1]);
            valueList = ListParser.splitArrayColumn(resourceValue, AppConstants2.DELIMITERS[2], AppConstants2.COLUMN_INDEXES[0]);


            labelList.remove(2);
            valueList.remove(2);

            this.displayNames = StringUtils.toStringArray(labelList);
            // The same displayNames array is passed as both labels and values, so the sheet hands
            // back an index and the listener looks up the matching value in valueList.
            spinnerDialog = new DefaultCustomBottomSheetSpinnerDialog(CustomerOnBoardForm.this.getResources().getString(R.string.dialog_spinner_title_report_category), this.displayNames, this.displayNames, AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[1], CustomerOnBoardForm.this, new SpinnerSelectListener() {
                @Override
                public void onSelect(int index) {
                    StringUtils.nonNullString(CustomerOnBoardForm.this.labelList.get(index));
                    // The value column, not the label, drives the choice, so the labels can change
                    // without affecting which action runs.
                    CustomerOnBoardForm.this.clientSelectionValue = StringUtils.nonNullString(CustomerOnBoardForm.this.valueList.get(index));
                    String selection = CustomerOnBoardForm.this.clientSelectionValue;
                    try {
                        CustomerOnBoardForm.this.optionLabels = Tabs.IMAGE_SOURCE_OPTIONS;
                        // Option 0 starts a camera intent. A profile photo (IMAGE_TYPES[7]) gets
                        // three extras and any ID image gets one. Both use request code 203, which
                        // onActivityResult reads as a bitmap in the result extras.
                        if (selection.equalsIgnoreCase(CustomerOnBoardForm.this.optionLabels[0])) {
                            boolean profilePicture = CustomerOnBoardForm.this.pendingImageType.equalsIgnoreCase(AppConstants.IMAGE_TYPES[7]);
                            try {
                                if (profilePicture) {
                                    Intent intent = new Intent(StringDecoder.decode(-170845844890083L));
                                    intent.putExtra(StringDecoder.decode(-170455002866147L), 1);
                                    intent.putExtra(StringDecoder.decode(-170609621688803L), 1);
                                    intent.putExtra(StringDecoder.decode(-171468615148003L), true);
                                    CustomerOnBoardForm.this.startActivityForResult(intent, 203);
                                } else {

                                    Intent intent = new Intent(StringDecoder.decode(-170132880318947L));
                                    intent.putExtra(StringDecoder.decode(-170704110969315L), 1);
                                    CustomerOnBoardForm.this.startActivityForResult(intent, 203);
                                }
                            } catch (Exception e) {
                            }
                        }
                        // Option 1 opens the gallery chooser, whose result arrives under request
                        // code 210.
                        if (selection.equalsIgnoreCase(CustomerOnBoardForm.this.optionLabels[1])) {
                            CustomerOnBoardForm.this.pickImageFromGallery();
                        }

                    } catch (Exception e) {
                    }
                    // Runs after either branch, and after a caught exception, so the sheet closes
                    // whatever was chosen.
                    CustomerOnBoardForm.this.spinnerDialog.dismiss();

                }
            });
            // The sheet is shown with its own tag; the listener above refers to it through
            // spinnerDialog, so that field must be set before a selection is possible.
            spinnerDialog.show(CustomerOnBoardForm.this.getSupportFragmentManager(), spinnerDialog.getTag());
        } catch (Exception e) {
        }
    }

    /**
     * Sets up the whole form once views are bound. It asks for the profession list first, wires
     * the location fields as a cascade (division, district, thana, sub office), sets fonts and the
     * post code watcher, then parses the stored customer JSON into fields and views. Any exception
     * stops the rest of the setup and is only logged, leaving the later fields blank.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {

        try {
            // Profession list request; onResponse stores its reply in serverMessage for the
            // profession field below.
            submitAction(AppConstants.ACTIONS[8]);
            edtProfessionSpin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // If the first request has not answered yet, the click sends it again instead
                    // of opening an empty picker.
                    if (serverMessage.isEmpty()) {

                        submitAction(AppConstants.ACTIONS[8]);

                    } else {

                        // Profession names are collected from the stored reply under JSON_KEYS[4]
                        // and used as both labels and values of the picker.
                        professionOptions = ListParser.collectStringValues(serverMessage, AppConstants2.JSON_KEYS[4]);
                        String label = getResources().getString(R.string.permission_dialog_title);
                        SourceAccountHelper.showSourcePickerForm(label, edtProfessionSpin, professionOptions, professionOptions, AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[0], formInstance);

                    }
                }
            });
            // Each location field sets locationLevel before sending ACTIONS[9]; submitAction then
            // adds the parent levels' texts, and onResponse uses the level to open the matching
            // dialog.
            edtDivision.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    locationLevel = StringDecoder.decode(-144930012226019L);
                    submitAction(AppConstants.ACTIONS[9]);
                }
            });
            edtDist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A level's list is requested only once its parent field has text, so a
                    // district list is not asked for until a division is set. Otherwise a warning
                    // from a string resource is shown.
                    if (edtDivision.getText().toString().trim().isEmpty()) {

                        AppUtils.showWarning(getResources().getString(2131755946), CustomerOnBoardForm.this);

                    } else {

                        locationLevel = StringDecoder.decode(-144977256866275L);
                        submitAction(AppConstants.ACTIONS[9]);
                    }
                }
            });
            edtThana.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (edtDist.getText().toString().trim().isEmpty()) {

                        AppUtils.showWarning(getResources().getString(2131755945), CustomerOnBoardForm.this);
                    } else {

                        locationLevel = StringDecoder.decode(-144869882683875L);
                        submitAction(AppConstants.ACTIONS[9]);
                    }
                }
            });
            edtSubOffice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (edtThana.getText().toString().trim().isEmpty()) {

                        AppUtils.showWarning(getResources().getString(2131755947), CustomerOnBoardForm.this);
                    } else {

                        locationLevel = StringDecoder.decode(-144895652487651L);
                        submitAction(AppConstants.ACTIONS[9]);
                    }
                }
            });
            // Labels use boldFont and input fields use regularFont throughout, except the date of
            // birth field, which also gets boldFont.
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);

            hdrTitle.setText(getResources().getString(R.string.text_for_your_id_info));
            hdrTitle.setTypeface(boldFont);
            hrdIdInfo.setTypeface(regularFont);
            tvFirstName.setTypeface(boldFont);
            edtFirstName.setTypeface(regularFont);
            tvLastName.setTypeface(boldFont);
            edtLastName.setTypeface(regularFont);
            tvMotherName.setTypeface(boldFont);
            edtMotherName.setTypeface(regularFont);
            tvMotherNameEn.setTypeface(boldFont);
            edtMotherNameEn.setTypeface(regularFont);
            tvFatherName.setTypeface(boldFont);
            edtFathrName.setTypeface(regularFont);
            tvFatherNameEn.setTypeface(boldFont);
            edtFathrNameEn.setTypeface(regularFont);
            tvDob.setTypeface(boldFont);
            edtDob.setTypeface(boldFont);
            tvIdNo.setTypeface(boldFont);
            edtIdNo.setTypeface(regularFont);
            tvBldGp.setTypeface(boldFont);
            edtBldGp.setTypeface(regularFont);
            tvPresentAddress.setTypeface(boldFont);
            edtPresentAddress.setTypeface(regularFont);
            tvPostalAddress.setTypeface(boldFont);
            edtPostalAddress.setTypeface(regularFont);
            tvPostCode.setTypeface(boldFont);
            edtPostCode.setTypeface(regularFont);
            tvDivision.setTypeface(boldFont);
            edtDivision.setTypeface(regularFont);
            tvDist.setTypeface(boldFont);
            edtDist.setTypeface(regularFont);
            tvThana.setTypeface(boldFont);
            edtThana.setTypeface(regularFont);
            tvSubOffice.setTypeface(boldFont);
            edtSubOffice.setTypeface(regularFont);
            tvGender.setTypeface(boldFont);
            edtGender.setTypeface(regularFont);
            tvEmailId.setTypeface(boldFont);
            edtEmailId.setTypeface(regularFont);
            tvProfession.setTypeface(boldFont);
            edtProfessionSpin.setTypeface(regularFont);
            tvSpouseName.setTypeface(boldFont);

            edtSpouseName.setTypeface(regularFont);
            tvNomineeName.setTypeface(boldFont);
            edtNomineeName.setTypeface(regularFont);
            tvNomineeRelation.setTypeface(boldFont);
            edtNomineeRelation.setTypeface(regularFont);
            tvReferCd.setTypeface(boldFont);
            edtReferCd.setTypeface(regularFont);
            tvprofile.setTypeface(boldFont);

            globalApp = (GlobalClass) getApplicationContext();

            btnSub.setTypeface(boldFont);
            btnSub.setText(getResources().getString(R.string.button_submit));
            btnCancel.setTypeface(boldFont);
            // With no key listener and no focus, the location fields cannot be typed into; their
            // text comes only from the bottom sheet pickers, applyAddress or the post code
            // handlers.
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
            // Watches the post code as it is typed. At full length (Constants.INPUT_LENGTHS[1]) it
            // sends a lookup unless one is already marked done. At any other non-zero length it
            // resets the location fields and re-arms the lookup. An empty field changes nothing.
            edtPostCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CustomerOnBoardForm.this.postCode = editable.toString();
                    if (CustomerOnBoardForm.this.postCode.length() != 0) {
                        if (CustomerOnBoardForm.this.postCode.length() == Constants.INPUT_LENGTHS[1]) {
                            if (!CustomerOnBoardForm.this.postCodeLookupDone) {
                                CustomerOnBoardForm.this.submitAction(AppConstants.LOOKUP_ACTIONS[4]);
                            }
                        } else {
                            // Both the auto-complete fields and their plain twins are set to fixed
                            // decoded values, so a partial post code does not leave an old address
                            // showing.
                            CustomerOnBoardForm.this.edtDivision.setText(StringDecoder.decode(-145076041114083L));
                            CustomerOnBoardForm.this.edtDivisionEdt.setText(StringDecoder.decode(-145088926015971L));
                            CustomerOnBoardForm.this.edtDist.setText(StringDecoder.decode(-145084631048675L));
                            CustomerOnBoardForm.this.edtDistEdt.setText(StringDecoder.decode(-145097515950563L));
                            CustomerOnBoardForm.this.edtThana.setText(StringDecoder.decode(-145093220983267L));
                            CustomerOnBoardForm.this.edtThanaEdt.setText(StringDecoder.decode(-145106105885155L));
                            CustomerOnBoardForm.this.edtSubOffice.setText(StringDecoder.decode(-145101810917859L));
                            CustomerOnBoardForm.this.edtSubOfficeEdt.setText(StringDecoder.decode(-145114695819747L));
                            // Re-arming here lets a new lookup fire when the code reaches full
                            // length again.
                            CustomerOnBoardForm.this.postCodeLookupDone = AppConstants2.BOOLEAN_VALUES[1];
                        }
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            });

            // Identity, email and document path come from stored values; the identity and document
            // path are sent again with the full submit.
            storedIdentity = AppUtils.getStringValue(AppConstants.IDENTITY_KEYS[4], this);
            email = AppUtils.getStringValue(AppConstants.CONTACT_KEYS[12], this);
            AppUtils.getStringValue(AppConstants.PHOTO_KEYS[3], this);
            AppUtils.getStringValue(AppConstants.PHOTO_KEYS[4], this);
            documentPath = AppUtils.getStringValue(AppConstants.IDENTITY_KEYS[0], this);
            genderOptions = getResources().getStringArray(R.array.gender_options);
            bloodGroupOptions = getResources().getStringArray(R.array.bld_group_options);

            // Required field watching is set up before the fields are filled, so the watcher sees
            // the filled values as changes.
            setupRequiredFields();
            // Customer data comes from two stored JSON strings; in each, a fixed decoded substring
            // is replaced by another before parsing.
            customerDataJson = AppUtils.getValue(AppConstants2.KEY_RESULT_UID, this);
            extraDataJson = AppUtils.getValue(AppConstants2.KEY_REQUEST_SOURCE, this);

            JSONObject customerData;
            JSONObject extraData;
            String cleanedCustomerJson = customerDataJson.replace(StringDecoder.decode(-141236340351459L), StringDecoder.decode(-141244930286051L));
            AppUtils.logDebug(cleanedCustomerJson.toString(), this);
            customerData = StringUtils.parseJsonObject(cleanedCustomerJson);
            AppUtils.logDebug(customerData.toString(), this);
            extraData = StringUtils.parseJsonObject(extraDataJson.replace(StringDecoder.decode(-141253520220643L), StringDecoder.decode(-141262110155235L)));
            AppUtils.logDebug(extraData.toString(), this);

            // Missing keys become empty strings through toStringOrEmpty, so absent personal fields
            // show as empty rather than failing.
            firstName = StringUtils.toStringOrEmpty(customerData.get(StringDecoder.decode(-141270700089827L)));
            lastName = StringUtils.toStringOrEmpty(customerData.get(StringDecoder.decode(-141197685645795L)));
            dateOfBirth = StringUtils.toStringOrEmpty(customerData.get(StringDecoder.decode(-140832613425635L)));
            fatherName = StringUtils.toStringOrEmpty(customerData.get(StringDecoder.decode(-140755304014307L)));
            motherName = StringUtils.toStringOrEmpty(customerData.get(StringDecoder.decode(-140944282575331L)));
            // This value is overwritten later from the extra data JSON, so the extra data value is
            // the one shown.
            motherNameEn = StringUtils.toStringOrEmpty(customerData.get(StringDecoder.decode(-140995822182883L)));
            spouseName = StringUtils.toStringOrEmpty(customerData.get(StringDecoder.decode(-140931397673443L)));
            profession = StringUtils.toStringOrEmpty(customerData.get(StringDecoder.decode(-141670132048355L)));
            bloodGroup = StringUtils.toStringOrEmpty(customerData.get(StringDecoder.decode(-141571347800547L)));
            idNumber = StringUtils.toStringOrEmpty(customerData.get(StringDecoder.decode(-141622887408099L)));
            // The address sub-objects are read with toString and no null check; a missing key
            // throws, the outer catch logs it, and no fields are filled on screen.
            JSONObject presentAddressData = StringUtils.parseJsonObject(customerData.get(StringDecoder.decode(-141811865969123L)).toString());

            String presentFirstPiece = StringUtils.toStringOrEmpty(presentAddressData.get(StringDecoder.decode(-141743146492387L)));
            String presentSecondPiece = StringUtils.toStringOrEmpty(presentAddressData.get(StringDecoder.decode(-141399549108707L)));
            String presentThirdPiece = StringUtils.toStringOrEmpty(presentAddressData.get(StringDecoder.decode(-141326534664675L)));
            String presentFourthPiece = StringUtils.toStringOrEmpty(presentAddressData.get(StringDecoder.decode(-141429613879779L)));
            String presentFifthPiece = StringUtils.toStringOrEmpty(presentAddressData.get(StringDecoder.decode(-141489743421923L)));
            String presentSixthPiece = StringUtils.toStringOrEmpty(presentAddressData.get(StringDecoder.decode(-142138283483619L)));
            String presentSeventhPiece = StringUtils.toStringOrEmpty(presentAddressData.get(StringDecoder.decode(-142331557011939L)));
            String presentEighthPiece = StringUtils.toStringOrEmpty(presentAddressData.get(StringDecoder.decode(-142383096619491L)));
            // The ninth and tenth pieces are read in this order, but the concatenation below puts
            // the ninth before the tenth.
            String presentTenthPiece = StringUtils.toStringOrEmpty(presentAddressData.get(StringDecoder.decode(-142280017404387L)));
            String presentNinthPiece = StringUtils.toStringOrEmpty(presentAddressData.get(StringDecoder.decode(-142310082175459L)));

            JSONObject postalAddressData = StringUtils.parseJsonObject(customerData.get(StringDecoder.decode(-141945009955299L)).toString());
            String postalFirstPiece = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-141884880413155L)));
            String postalSecondPiece = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142091038843363L)));
            String postalThirdPiece = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142000844530147L)));
            String postalFourthPiece = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142791118512611L)));
            String postalFifthPiece = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142713809101283L)));
            String postalSixthPiece = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142829773218275L)));
            String postalSeventhPiece = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142456111063523L)));
            String postalEighthPiece = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142507650671075L)));
            // Division, district, post code and thana come from the postal address object, not the
            // present one, and seed the fields sent on submit.
            division = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142404571455971L)));
            district = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142451816096227L)));
            postCode = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142619319820771L)));
            thana = StringUtils.toStringOrEmpty(postalAddressData.get(StringDecoder.decode(-142533420474851L)));

            ListParser.findValue(AppConstants2.JSON_KEYS[9], customerDataJson);

/*
present address single string formation
 */
            if (!presentFirstPiece.isEmpty()) {
                // The first piece gets a decoded separator only when non-empty, so empty pieces
                // add no separator of their own.
                presentFirstPiece = presentFirstPiece + StringDecoder.decode(-142584960082403L);
            }
            // only the first non-empty of the next four pieces is kept, the later ones are replaced
            if (!presentSecondPiece.isEmpty()) {
                presentSecondPiece = presentSecondPiece + StringDecoder.decode(-174075660296675L);
                presentThirdPiece = StringDecoder.decode(-174092840165859L);
                presentFourthPiece = StringDecoder.decode(-174105725067747L);
                presentFifthPiece = StringDecoder.decode(-174101430100451L);
            } else if (!presentThirdPiece.isEmpty()) {
                presentThirdPiece = presentThirdPiece + StringDecoder.decode(-174114315002339L);
                presentFourthPiece = StringDecoder.decode(-174131494871523L);
                presentFifthPiece = StringDecoder.decode(-174127199904227L);
            } else if (!presentFourthPiece.isEmpty()) {
                presentFourthPiece = presentFourthPiece + StringDecoder.decode(-174002645852643L);
                presentFifthPiece = StringDecoder.decode(-174019825721827L);
            } else if (!presentFifthPiece.isEmpty()) {
                presentFifthPiece = presentFifthPiece + StringDecoder.decode(-174015530754531L);
            }
            // Pieces six to nine each get a separator when non-empty; the tenth is appended as it
            // is.
            if (!presentSixthPiece.isEmpty()) {

                presentSixthPiece = presentSixthPiece + StringDecoder.decode(-174204509315555L);

            }
            if (!presentSeventhPiece.isEmpty()) {

                presentSeventhPiece = presentSeventhPiece + StringDecoder.decode(-174032710623715L);

            }
            if (!presentEighthPiece.isEmpty()) {

                presentEighthPiece = presentEighthPiece + StringDecoder.decode(-174049890492899L);

            }
            if (!presentNinthPiece.isEmpty()) {

                presentNinthPiece = presentNinthPiece + StringDecoder.decode(-174221689184739L);

            }
            // Present address string, for example with piece 1 = H, piece 3 = R and piece 4 = V: H
            // gets its separator, R is the first non-empty of pieces two to five and gets its
            // separator, V is replaced by a fixed value, and the last five pieces follow.
            presentAddress =
                    presentFirstPiece +
                            presentSecondPiece +
                            presentThirdPiece +
                            presentFourthPiece +
                            presentFifthPiece +
                            presentSixthPiece +
                            presentSeventhPiece +
                            presentEighthPiece +
                            presentNinthPiece +
                            presentTenthPiece;

/*
postal address single string formation
 */


            if (!postalFirstPiece.isEmpty()) {
                // Same rule as the present address for the first piece and for pieces two to five.
                postalFirstPiece = postalFirstPiece + StringDecoder.decode(-174238869053923L);
            }
            // only the first non-empty of the next four pieces is kept, the later ones are replaced
            if (!postalSecondPiece.isEmpty()) {
                postalSecondPiece = postalSecondPiece + StringDecoder.decode(-174256048923107L);
                postalThirdPiece = StringDecoder.decode(-174135789838819L);
                postalFourthPiece = StringDecoder.decode(-174148674740707L);
                postalFifthPiece = StringDecoder.decode(-174144379773411L);
            } else if (!postalThirdPiece.isEmpty()) {
                postalThirdPiece = postalThirdPiece + StringDecoder.decode(-174157264675299L);
                postalFourthPiece = StringDecoder.decode(-174174444544483L);
                postalFifthPiece = StringDecoder.decode(-174170149577187L);
            } else if (!postalFourthPiece.isEmpty()) {
                postalFourthPiece = postalFourthPiece + StringDecoder.decode(-174183034479075L);
                postalFifthPiece = StringDecoder.decode(-174200214348259L);
            } else if (!postalFifthPiece.isEmpty()) {
                postalFifthPiece = postalFifthPiece + StringDecoder.decode(-174195919380963L);
            }
            // Here the separators are added to the seventh, eighth and sixth pieces, but the join
            // below still uses the order six, seven, eight.
            if (!postalSeventhPiece.isEmpty()) {
                postalSeventhPiece = postalSeventhPiece + StringDecoder.decode(-173800782389731L);

            }
            if (!postalEighthPiece.isEmpty()) {
                postalEighthPiece = postalEighthPiece + StringDecoder.decode(-173817962258915L);

            }
            if (!postalSixthPiece.isEmpty()) {
                postalSixthPiece = postalSixthPiece + StringDecoder.decode(-173835142128099L);

            }
            // The separator is appended to the district field itself, so district keeps it until
            // validateAndSubmit or applyAddress replace it; division is appended last with no
            // separator.
            if (!district.isEmpty()) {
                district = district + StringDecoder.decode(-173852321997283L);

            }

            postalAddress = postalFirstPiece + postalSecondPiece + postalThirdPiece + postalFourthPiece + postalFifthPiece + postalSixthPiece + postalSeventhPiece + postalEighthPiece + district + division;

            // These four values are taken from the extra data JSON, not from the customer data.
            motherNameEn = StringUtils.toStringOrEmpty(extraData.get(StringDecoder.decode(-173732062912995L)));
            fatherNameEn = StringUtils.toStringOrEmpty(extraData.get(StringDecoder.decode(-173933926375907L)));
            permanentAddress = StringUtils.toStringOrEmpty(extraData.get(StringDecoder.decode(-173981171016163L)));
            alternateValue = StringUtils.toStringOrEmpty(extraData.get(StringDecoder.decode(-173878091801059L)));
            edtFirstName.setText(firstName);
            edtLastName.setText(lastName);
            edtFathrName.setText(fatherName);
            edtMotherName.setText(motherName);
            edtMotherNameEn.setText(motherNameEn);
            edtFathrNameEn.setText(fatherNameEn);
            edtBldGp.setText(bloodGroup);
            edtPresentAddress.setText(presentAddress);
            edtPostalAddress.setText(postalAddress);
            edtProfessionSpin.setText(profession);
            edtProfessionSpinEdt.setText(profession);
            // gender is not read from the stored JSON, so the field starts with the constructor's
            // default.
            edtGender.setText(gender);
            // A decoded prefix is added before the ID number; validateAndSubmit later reads the
            // field back whole, so the submitted idNumber includes this prefix.
            edtIdNo.setText(StringDecoder.decode(-173908156572131L) + idNumber);
            edtEmailId.setText(email);
            // The stored date is reformatted from DATE_FORMATS[2] to DATE_FORMATS[0] before
            // display; validateAndSubmit submits the displayed form.
            dateOfBirth = DateUtils.reformatDate(this.dateOfBirth, AppConstants2.DATE_FORMATS[2], AppConstants2.DATE_FORMATS[0]);
            edtDob.setText(dateOfBirth);

        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * AppUtils.setupWindow runs before super.onCreate; binding has to follow setContentView, and
     * formInstance has to be set before initViews, whose listeners use both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.setupWindow(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_on_board_form);

        ButterKnife.bind(this, this.getWindow().getDecorView());
        formInstance = this;
        initViews();


    }

    /**
     * Hands the listed fields and the submit button to InputFieldUtils.watchTextFields; email,
     * spouse name, nominee relation, refer code, the back ID holder and the post code are not in
     * the list.
     */
    public void setupRequiredFields() {

        try {
            InputFieldUtils.watchTextFields(
                    new NoMenuEditText[]{
                            edtFirstName,
                            edtLastName,
                            edtMotherName,
                            edtFathrName,
                            edtDob,
                            edtIdNo,
                            edtIdNoPic,
                            edtPresentAddress,
                            edtPostalAddress,
                            edtDivisionEdt,
                            edtDistEdt,
                            edtThanaEdt,
                            edtSubOfficeEdt,
                            edtGender,
                            edtProfessionSpinEdt,
                            edtNomineeName,
                            edtMotherNameEn,
                            edtFathrNameEn
                    }, btnSub, this);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Uploads the new profile photo as a multipart request to uri. customerJsonValue and
     * documentValue are not sent in this request; they go to UploadResponseListener, which
     * receives them for use after the reply. Called from submitAction with the document field list
     * and the request parameters as these two values.
     */
    public void uploadMultipart(String customerJsonValue, String documentValue, File file, String identityValue, String uri) {

        try {
            // Shows a progress dialog with a custom layout and a transparent background; its frame
            // animation is started through post so it runs after the image view is attached.
            this.progressDialog = ProgressDialog.show(this, StringDecoder.decode(-167281022034403L), StringDecoder.decode(-167293906936291L));
            this.progressDialog.setContentView(R.layout.custom_progress_dialog);
            this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ImageView progressImage = (ImageView) this.progressDialog.findViewById(R.id.progress_image);
            AnimationDrawable frameAnimation = (AnimationDrawable) progressImage.getDrawable();
            progressImage.post(new AnimationStarter2(this, frameAnimation));

            MultipartRequest.MultipartBuilder multipartBuilder = new MultipartRequest.MultipartBuilder(uri);
            // One file part and two text parts go into the body; both text parts carry
            // identityValue under different field names.
            multipartBuilder.addFile(AppConstants.MULTIPART_FIELDS[0], file, StringDecoder.decode(-167289611968995L));
            multipartBuilder.addText(AppConstants.MULTIPART_FIELDS[1], identityValue, StringDecoder.decode(-168032641311203L));
            multipartBuilder.addText(AppConstants.MULTIPART_FIELDS[2], identityValue, StringDecoder.decode(-168084180918755L));
            multipartBuilder.mimeType = StringDecoder.decode(-167998281572835L);
            multipartBuilder.tag = StringDecoder.decode(-168178670199267L);
            // Mode 3 and two retries are passed to MultipartRequest, and the request is queued on
            // the shared RequestQueue instance.
            multipartBuilder.mode = 3;
            MultipartRequest multipartRequest = new MultipartRequest(multipartBuilder);
            multipartRequest.errorListener = new UploadErrorListener(this);
            UploadResponseListener responseListener = new UploadResponseListener(this, customerJsonValue, documentValue);
            multipartRequest.retries = 2;
            multipartRequest.responseListener = responseListener;

            RequestQueue.getInstance().add(multipartRequest);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Routes picture results by request code. 203 is the camera, whose bitmap comes in the result
     * extras; 210 is the gallery chooser. A cancelled result does nothing, and a missing intent on
     * 203 throws inside the try and is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 203: {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        Bitmap capturedImage = (Bitmap) data.getExtras().get(StringDecoder.decode(-167177942819299L));
                        this.saveAndShowImage(capturedImage);
                    }
                } catch (Exception e) {
                }
                break;
            }
            case 210: {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        this.handleGalleryResult(data);
                    } catch (Exception e) {
                    }
                }
                break;
            }
        }

    }

    /**
     * Opens a document picker filtered to three image MIME types and wrapped in a chooser; the
     * result returns under request code 210.
     */
    public final void pickImageFromGallery() {
        try {
            Intent intent = new Intent(StringDecoder.decode(-171082068091363L));
            intent.addCategory(StringDecoder.decode(-171228096979427L));
            String[] mimeTypes = new String[]{StringDecoder.decode(-167512950268387L), StringDecoder.decode(-167418460987875L), StringDecoder.decode(-167461410660835L)};
            intent.setType(StringDecoder.decode(-167654684189155L));
            intent.putExtra(StringDecoder.decode(-167671864058339L), mimeTypes);
            startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(-167259547197923L)), 210);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Shows a gallery image in the view chosen by pendingImageType. A null intent does nothing.
     * For the profile photo the image is set from the URI, read back as a bitmap and written as a
     * JPEG at quality 100 to app storage. The back and front ID images are also set in their
     * views, reloaded with Glide, and mark their holder field as uploaded.
     */
    public final void handleGalleryResult(Intent data) {
        if (data != null) {

            try {
                Uri imageUri = data.getData();

                if (pendingImageType.equalsIgnoreCase(AppConstants.IMAGE_TYPES[7])) {

                    this.profileImg.setImageURI(imageUri);
                    // The cast assumes setImageURI produced a BitmapDrawable; any other drawable
                    // throws ClassCastException, which the outer catch logs.
                    Bitmap profileBitmap = ((BitmapDrawable) profileImg.getDrawable()).getBitmap();
                    File filesDir = this.getFilesDir();
                    File profileFile = new File(filesDir, this.getResources().getString(R.string.contact_picture_name) + StringDecoder.decode(-167345446543843L));
                    try {
                        OutputStream fileStream = new FileOutputStream(profileFile);
                        profileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
                        fileStream.flush();
                        fileStream.close();
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }
                    // photoFile and imageChanged are set even if writing the file failed, because
                    // the inner catch only logs.
                    this.photoFile = profileFile;
                    imageChanged = true;

                } else if (pendingImageType.equalsIgnoreCase(AppConstants.IMAGE_TYPES[3])) {
                    this.nationalBackImg.setImageURI(imageUri);
                    Bitmap imageBitmap = ((BitmapDrawable) this.nationalBackImg.getDrawable()).getBitmap();
                    ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteOutput);
                    byte[] byteArray = byteOutput.toByteArray();
                    Base64.encodeToString(byteArray, 0);
                    Glide.with(this).load(imageUri).into(this.nationalBackImg);
                    // The back ID holder text is set here, but only the front holder is among the
                    // fields watched by setupRequiredFields.
                    edtIdNoPicBack.setText(getResources().getString(R.string.document_uploaded));

                } else {
                    this.nationalImg.setImageURI(imageUri);
                    Bitmap imageBitmap = ((BitmapDrawable) this.nationalImg.getDrawable()).getBitmap();
                    ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteOutput);
                    byte[] byteArray = byteOutput.toByteArray();
                    Base64.encodeToString(byteArray, 0);
                    Glide.with(this).load(imageUri).into(this.nationalImg);
                    edtIdNoPic.setText(getResources().getString(R.string.document_uploaded));

                }


            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }


    }


    /**
     * Saves a camera bitmap and shows it in the view chosen by pendingImageType. It first
     * compresses the bitmap as JPEG at quality 100 in memory. If the result is too large it scales
     * the bitmap down and calls itself again with the smaller bitmap.
     */
    public final void saveAndShowImage(Bitmap bitmap) {

        try {
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteOutput);
            // Integer division in kilobytes: anything below 1025 × 1024 = 1,049,600 bytes passes,
            // so a 1,049,599-byte JPEG is saved unscaled.
            if (byteOutput.toByteArray().length / 1024 <= 1024L) {
                byte[] byteArray = byteOutput.toByteArray();
                // Every image type is written to the same fixed file name in app storage, but only
                // a profile photo is kept as photoFile for upload.
                File filesDir = this.getFilesDir();
                File docFile = new File(filesDir, StringDecoder.decode(-167371216347619L));
                try {
                    OutputStream fileStream = new FileOutputStream(docFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
                    fileStream.flush();
                    fileStream.close();
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
                if (pendingImageType.equalsIgnoreCase(AppConstants.IMAGE_TYPES[7])) {
                    this.photoFile = docFile;
                    imageChanged = true;
                    this.profileImg.setImageBitmap(bitmap);

                } else if (pendingImageType.equalsIgnoreCase(AppConstants.IMAGE_TYPES[3])) {
                    this.nationalBackImg.setImageBitmap(bitmap);
                    Base64.encodeToString(byteArray, 0);
                    edtIdNoPicBack.setText(getResources().getString(R.string.document_uploaded));

                } else {
                    this.nationalImg.setImageBitmap(bitmap);
                    Base64.encodeToString(byteArray, 0);
                    edtIdNoPic.setText(getResources().getString(R.string.document_uploaded));
                }
            } else {
                // larger than 1 MB: scale the longer side down to 500 px and try again
                int outWidth = 500;
                int outHeight;
                // The longer side becomes 500 px and the other keeps the ratio. For 4000 × 3000
                // the ratio is 1.333, giving 500 × 375. For 3000 × 4000 the ratio is 0.75, giving
                // 375 × 500; a square gives 500 × 500.
                float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
                if (aspectRatio > 1.0F) {
                    outHeight = (int) (500 / aspectRatio);
                } else {
                    outHeight = 500;
                    outWidth = (int) (500 * aspectRatio);
                }
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
                this.saveAndShowImage(resizedBitmap);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Builds and sends the request for an action. Parameters come from RequestBuilder and are then
     * extended per action: post code, division or district for ACTIONS[4] to [6], none for
     * ACTIONS[8], and the parent location texts for ACTIONS[9]. Any other action gets the full
     * customer record. Whether a RequestTask is then started depends on skipRequest and on network
     * availability; exceptions are swallowed.
     */
    public final void submitAction(String action) {

        try {

            boolean skipRequest;
            skipRequest = AppConstants2.BOOLEAN_VALUES[1];
            // Value from a fixed preferences file and key, with a decoded default, read for every
            // action but used only in the full submit.
            String orgValue = StringUtils.nonNullString(getSharedPreferences(AppConstants2.PREFS_NAME, 0).getString(AppConstants2.PREFS_KEY, StringDecoder.decode(-173903861604835L)));
            // Must be recorded before the request goes out, because onResponse reads currentAction
            // to decide how to treat the reply.
            this.currentAction = action;
            this.requestParams = requestFactory.createParams(action, CustomerOnBoardForm.this);
            if (this.currentAction.equals(AppConstants.ACTIONS[4])) {

                requestParams.put(StringDecoder.decode(-173916746506723L), this.postCode);
            } else if (this.currentAction.equals(AppConstants.ACTIONS[5])) {
                requestParams.put(StringDecoder.decode(-174642595979747L), this.division);
            } else if (this.currentAction.equals(AppConstants.ACTIONS[6])) {
                requestParams.put(StringDecoder.decode(-174552401666531L), this.district);
            } else if (this.currentAction.equals(AppConstants.ACTIONS[8])) {

            } else if (this.currentAction.equals(AppConstants.ACTIONS[9])) {
                // The requested level is always sent; each deeper level adds its parents' texts,
                // for example a thana request sends the division and district texts.
                requestParams.put(StringDecoder.decode(-174582466437603L), this.locationLevel);
                if (this.locationLevel.equals(StringDecoder.decode(-144977256866275L))) {

                    requestParams.put(StringDecoder.decode(-174780034933219L), edtDivision.getText().toString().trim());
                }
                if (this.locationLevel.equals(StringDecoder.decode(-144869882683875L))) {

                    requestParams.put(StringDecoder.decode(-174715610423779L), edtDivision.getText().toString().trim());
                    requestParams.put(StringDecoder.decode(-174745675194851L), edtDist.getText().toString().trim());
                }
                if (this.locationLevel.equals(StringDecoder.decode(-144895652487651L))) {

                    requestParams.put(StringDecoder.decode(-174286113694179L), edtDivision.getText().toString().trim());
                    requestParams.put(StringDecoder.decode(-174316178465251L), edtDist.getText().toString().trim());
                    requestParams.put(StringDecoder.decode(-174500862058979L), edtThana.getText().toString().trim());
                }
                // This level sends all four location texts, including the sub office; none of the
                // click listeners shown sets it.
                if (this.locationLevel.equals(StringDecoder.decode(-174526631862755L))) {
                    requestParams.put(StringDecoder.decode(-174427847614947L), edtDivision.getText().toString().trim());
                    requestParams.put(StringDecoder.decode(-174475092255203L), edtDist.getText().toString().trim());
                    requestParams.put(StringDecoder.decode(-175192351793635L), edtThana.getText().toString().trim());
                    requestParams.put(StringDecoder.decode(-175218121597411L), edtSubOffice.getText().toString().trim());
                }
            } else {
                // Full submit branch: skipRequest is set from BOOLEAN_VALUES[0] here and from
                // BOOLEAN_VALUES[1] for every other action.
                skipRequest = AppConstants2.BOOLEAN_VALUES[0];

                // Throws NullPointerException when initViews stopped before assigning globalApp;
                // the outer catch swallows it and nothing is submitted.
                Objects.requireNonNull(globalApp);

                // Stored identity, document path, client key and account key go first, followed by
                // the values collected by validateAndSubmit.
                requestParams.put(AppConstants.IDENTITY_KEYS[4], this.storedIdentity);
                requestParams.put(AppConstants.IDENTITY_KEYS[0], this.documentPath);
                requestParams.put(AppConstants.CLIENT_KEYS[0], AppUtils.getStringValue(AppConstants.CLIENT_KEYS[0], this));
                requestParams.put(AppConstants.ACCOUNT_KEYS[4], AppUtils.getStringValue(AppConstants.ACCOUNT_KEYS[4], this));

                requestParams.put(StringDecoder.decode(-175123632316899L), this.firstName);
                requestParams.put(StringDecoder.decode(-175304020943331L), this.lastName);
                requestParams.put(StringDecoder.decode(-175351265583587L), motherName);
                requestParams.put(StringDecoder.decode(-175265366237667L), motherNameEn);
                requestParams.put(StringDecoder.decode(-174913178919395L), fatherName);
                requestParams.put(StringDecoder.decode(-174827279573475L), fatherNameEn);
                requestParams.put(StringDecoder.decode(-174887409115619L), dateOfBirth);
                requestParams.put(StringDecoder.decode(-175042027938275L), idNumber);
                requestParams.put(StringDecoder.decode(-175072092709347L), bloodGroup);
                requestParams.put(StringDecoder.decode(-174990488330723L), presentAddress);
                requestParams.put(StringDecoder.decode(-175733517672931L), alternateValue);
                requestParams.put(StringDecoder.decode(-175677683098083L), postalAddress);
                requestParams.put(StringDecoder.decode(-175879546560995L), permanentAddress);
                requestParams.put(StringDecoder.decode(-175832301920739L), postCode);
                requestParams.put(StringDecoder.decode(-175458639765987L), division);
                requestParams.put(StringDecoder.decode(-175505884406243L), district);
                requestParams.put(StringDecoder.decode(-175398510223843L), thana);
                requestParams.put(StringDecoder.decode(-175424280027619L), gender);
                requestParams.put(StringDecoder.decode(-175600373686755L), email);
                requestParams.put(StringDecoder.decode(-175626143490531L), profession);
                requestParams.put(StringDecoder.decode(-175527359242723L), spouseName);
                requestParams.put(StringDecoder.decode(-171872342073827L), nomineeName);
                requestParams.put(StringDecoder.decode(-171923881681379L), nomineeRelation);
                requestParams.put(StringDecoder.decode(-171850867237347L), referCode);
                // Four fixed decoded key and value pairs and the stored preference value end the
                // parameter set.
                requestParams.put(StringDecoder.decode(-172035550831075L), StringDecoder.decode(-171958241419747L));
                requestParams.put(StringDecoder.decode(-171962536387043L), StringDecoder.decode(-171601759134179L));
                requestParams.put(StringDecoder.decode(-171623233970659L), StringDecoder.decode(-171537334624739L));
                requestParams.put(StringDecoder.decode(-171541629592035L), StringDecoder.decode(-171575989330403L));
                requestParams.put(StringDecoder.decode(-171739198087651L), orgValue);
                requestParams.put(StringDecoder.decode(-171773557826019L), StringDecoder.decode(-171709133316579L));

                // A second, display form of the data: each entry is a decoded label prefix
                // followed by the value. It includes the sub office, which the request parameters
                // omit, and leaves out permanentAddress and alternateValue.
                JSONArray documentFields = new JSONArray();
                documentFields.add(StringDecoder.decode(-171717723251171L) + firstName);
                documentFields.add(StringDecoder.decode(-172452162658787L) + lastName);
                documentFields.add(StringDecoder.decode(-172366263312867L) + motherName);
                documentFields.add(StringDecoder.decode(-172572421743075L) + motherNameEn);
                documentFields.add(StringDecoder.decode(-172546651939299L) + fatherName);
                documentFields.add(StringDecoder.decode(-172078500504035L) + fatherNameEn);
                documentFields.add(StringDecoder.decode(-172323313639907L) + dateOfBirth);
                documentFields.add(StringDecoder.decode(-172254594163171L) + idNumber);
                documentFields.add(StringDecoder.decode(-173006213439971L) + gender);
                documentFields.add(StringDecoder.decode(-172898839257571L) + bloodGroup);
                documentFields.add(StringDecoder.decode(-172958968799715L) + presentAddress);
                documentFields.add(StringDecoder.decode(-173036278211043L) + postalAddress);
                documentFields.add(StringDecoder.decode(-172709860696547L) + postCode);
                documentFields.add(StringDecoder.decode(-172632551285219L) + division);
                documentFields.add(StringDecoder.decode(-172688385860067L) + district);
                documentFields.add(StringDecoder.decode(-172864479519203L) + thana);
                // subOffice is set only by applyAddress or the constructor default;
                // validateAndSubmit does not read it back from its field.
                documentFields.add(StringDecoder.decode(-172761400304099L) + subOffice);
                documentFields.add(StringDecoder.decode(-172812939911651L) + email);
                documentFields.add(StringDecoder.decode(-173568854155747L) + profession);
                documentFields.add(StringDecoder.decode(-173495839711715L) + spouseName);
                documentFields.add(StringDecoder.decode(-173693408207331L) + nomineeName);
                documentFields.add(StringDecoder.decode(-173611803828707L) + nomineeRelation);
                documentFields.add(StringDecoder.decode(-173302566183395L) + referCode);

                // Without a new profile photo, both JSON strings go straight to the confirmation
                // screen. With one, the photo is uploaded first to the base URL plus a fixed path.
                if (!this.imageChanged) {

                    ScreenLauncher.launchSelfRegisterConfirmation(documentFields.toString(), requestParams.toString(), AppConstants2.BOOLEAN_VALUES[1], imageChanged, CustomerOnBoardForm.this);

                } else {
                    uploadMultipart(documentFields.toString(), requestParams.toString(), this.photoFile, this.storedIdentity, ApiConfig.getBaseUrl() + StringDecoder.decode(-169626074178019L));
                }

            }

            if (!skipRequest) {
                if (AppUtils.isNetworkAvailable(this)) {
                    // Each send replaces the static task, attaches this activity and registers it
                    // as listener, then executes with the parameters serialized as JSON.
                    requestTask = new RequestTask();
                    requestTask.attach(CustomerOnBoardForm.this);
                    requestTask.setListener(this);
                    requestTask.execute(this.requestParams.toString());

                } else {
                    AppUtils.showNoNetworkMessage(this);
                }


            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Delegates to the normal back handling, logging any exception instead of letting it crash the
     * screen.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


    /**
     * Handles the RequestTask reply. It rejects empty replies and one fixed login-error reply,
     * then parses the rest with ConfigStore and checks its values in order. A message reply is
     * shown, a reply with no preferred or no effective value is an error, and only the success
     * code is dispatched by currentAction. Parse failures show the default error.
     */
    @Override
    public void
    onResponse(String response) {
        try {
            String lookupValue;


            // Dismissed first, so the progress dialog closes on every path, including errors.
            requestTask.progressDialog.dismiss();
            String response1 = StringUtils.nonNullString(response);
            if (!response1.isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-169454275486179L))) {
                    AppUtils.showLoginError(CustomerOnBoardForm.this);
                } else {
                    this.responseParser = new ConfigStore(response, this);

                    // A reply with neither a primary nor a tertiary value is treated as unusable.
                    if (StringUtils.nonNullString(this.responseParser.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.responseParser.getTertiaryValue()).length() == 0) {

                        AppUtils.showDefaultError(this);
                        return;
                    }
                    // A specific tertiary value marks an informational reply: the primary value is
                    // shown as a message and nothing else is updated.
                    if (this.responseParser.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-169364081172963L))) {
                        AppUtils.showMessage(this.responseParser.getPrimaryValue(), this);
                    } else {
                        if (this.responseParser.getPreferredValue().length() == 0) {

                            AppUtils.showServerError(this.responseParser.getPrimaryValue(), this);
                            return;
                        }
                        if (this.responseParser.getEffectiveValue().length() == 0) {

                            AppUtils.showDefaultError(this);
                            return;
                        }
                        // Only a preferred value equal to the decoded success code is dispatched;
                        // any other value shows the effective value as a server error.
                        if (this.responseParser.getPreferredValue().equals(StringDecoder.decode(-169389850976739L))) {
                            if (this.currentAction.equals(AppConstants.ACTIONS[8])) {

                                // Keeps the profession list reply for the profession field's click
                                // listener.
                                this.serverMessage = this.responseParser.getEffectiveValue();

                            } else if (this.currentAction.equals(AppConstants.ACTIONS[9])) {


                                // The level recorded when the list was requested picks the dialog,
                                // and each dialog takes the array stored under RESULT_KEY.
                                if (this.locationLevel.equals(StringDecoder.decode(-144930012226019L))) {
                                    this.showDivisionDialog(this.responseParser.getConfigObject(AppConstants2.RESULT_KEY));

                                } else if (this.locationLevel.equals(StringDecoder.decode(-144977256866275L))) {
                                    this.showDistrictDialog(this.responseParser.getConfigObject(AppConstants2.RESULT_KEY));
                                } else if (this.locationLevel.equals(StringDecoder.decode(-144869882683875L))) {
                                    this.showThanaDialog(this.responseParser.getConfigObject(AppConstants2.RESULT_KEY));
                                } else if (this.locationLevel.equals(StringDecoder.decode(-144895652487651L))) {
                                    this.showSubOfficeDialog(this.responseParser.getConfigObject(AppConstants2.RESULT_KEY));
                                } else if (this.locationLevel.equals(StringDecoder.decode(-170227369599459L))) {
                                    // This level takes the raw result as the post code and marks
                                    // the lookup with BOOLEAN_VALUES[0]; setting the field text
                                    // fires the post code watcher again, which checks that flag.
                                    this.postCodeLookupDone = AppConstants2.BOOLEAN_VALUES[0];
                                    lookupValue = this.responseParser.getRawValue(AppConstants2.RESULT_KEY);
                                    this.postCode = lookupValue;
                                    this.edtPostCode.setText(lookupValue);
                                }

                            } else {
                                this.responseParser.getConfigObject(AppConstants2.PRE_DATA_KEY);
                                this.responseParser.getConfigObject(AppConstants2.POST_DATA_KEY);
                                this.responseParser.getConfigObject(AppConstants2.UTILITY_DATA_KEY);
                                // Replies to actions other than ACTIONS[8] and ACTIONS[9] keep
                                // their effective value for the post code and submit handling
                                // below.
                                this.responseMessage = this.responseParser.getEffectiveValue();

                                // A post code lookup reply first resets all four location pairs,
                                // then applyAddress fills them from the reply.
                                if (this.currentAction.equals(AppConstants.ACTIONS[4])) {
                                    this.edtDivision.setText(StringDecoder.decode(-170283204174307L));
                                    this.edtDivisionEdt.setText(StringDecoder.decode(-170278909207011L));

                                    this.edtDist.setText(StringDecoder.decode(-170154355155427L));
                                    this.edtDistEdt.setText(StringDecoder.decode(-170150060188131L));

                                    this.edtThana.setText(StringDecoder.decode(-170162945090019L));
                                    this.edtThanaEdt.setText(StringDecoder.decode(-170158650122723L));

                                    this.edtSubOffice.setText(StringDecoder.decode(-170171535024611L));
                                    this.edtSubOfficeEdt.setText(StringDecoder.decode(-170167240057315L));
                                    this.applyAddress(this.responseMessage);
                                } else if (!this.currentAction.equals(AppConstants.ACTIONS[5]) && !this.currentAction.equals(AppConstants.ACTIONS[6])) {

                                    // Any other action, apart from division and district lookups,
                                    // has its effective value shown in a failure dialog with the
                                    // default title; division and district replies only update
                                    // responseMessage.
                                    AppUtils.showFailureDialog(this.responseParser.getEffectiveValue(), AppUtils.DEFAULT_TITLE, this);
                                    return;
                                }
                            }

                        } else {

                            AppUtils.showServerError(this.responseParser.getEffectiveValue(), this);

                            return;
                        }
                    }
                }
            } else {
                AppUtils.showDefaultError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showDefaultError(this);
        }
    }

    /**
     * Shows the division list bound to the division field, using the same array as labels and
     * values; an empty list shows a no-results warning. The three dialogs that follow work the
     * same way for the other levels, each with its own title and empty-list message.
     */
    public void showDivisionDialog(JSONArray concernedValue) {
        try {
            this.divisionOptions = toStringArray(concernedValue);
            if (this.divisionOptions.length != 0) {
                String title = this.getResources().getString(R.string.text_for_dialoglist_header_division);
                this.showSpinnerDialog(title, CustomerOnBoardForm.this.edtDivision, CustomerOnBoardForm.this.divisionOptions, CustomerOnBoardForm.this.divisionOptions, AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[1], CustomerOnBoardForm.this);
            } else {
                String message = this.getResources().getString(R.string.message_for_no_search_results);
                AppUtils.showWarning(message, CustomerOnBoardForm.this);
            }

        } catch (Exception e) {

        }
    }

    public void showSubOfficeDialog(JSONArray concernedValue) {
        try {
            this.subOfficeOptions = toStringArray(concernedValue);
            if (this.subOfficeOptions.length != 0) {
                String title = this.getResources().getString(R.string.text_for_dialoglist_header_post_office);
                this.showSpinnerDialog(title, CustomerOnBoardForm.this.edtSubOffice, CustomerOnBoardForm.this.subOfficeOptions, CustomerOnBoardForm.this.subOfficeOptions, AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[1], CustomerOnBoardForm.this);
            } else {
                String message = this.getResources().getString(2131756256);
                AppUtils.showWarning(message, CustomerOnBoardForm.this);
            }

        } catch (Exception e) {

        }
    }

    public void showDistrictDialog(JSONArray concernedValue) {
        try {
            this.districtOptions = toStringArray(concernedValue);
            if (this.districtOptions.length != 0) {
                String title = this.getResources().getString(R.string.text_for_dialoglist_header_district);
                this.showSpinnerDialog(title, CustomerOnBoardForm.this.edtDist, CustomerOnBoardForm.this.districtOptions, CustomerOnBoardForm.this.districtOptions, AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[1], CustomerOnBoardForm.this);
            } else {
                String message = this.getResources().getString(2131755391);
                AppUtils.showWarning(message, CustomerOnBoardForm.this);
            }

        } catch (Exception e) {

        }
    }

    public void showThanaDialog(JSONArray concernedValue) {
        try {
            this.thanaOptions = toStringArray(concernedValue);
            if (this.thanaOptions.length != 0) {
                String title = this.getResources().getString(R.string.text_for_dialoglist_header_thana);
                this.showSpinnerDialog(title, CustomerOnBoardForm.this.edtThana, CustomerOnBoardForm.this.thanaOptions, CustomerOnBoardForm.this.thanaOptions, AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[1], CustomerOnBoardForm.this);
            } else {
                String message = this.getResources().getString(2131756289);
                AppUtils.showWarning(message, CustomerOnBoardForm.this);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Fills the location fields from a post code lookup reply. It parses the JSON and reads
     * division, district, thana and sub office under JSON_KEYS[0] to [3]. Each value goes into
     * both the auto-complete field and its plain twin. If any level is empty, or the reply is
     * empty, an invalid-address warning is shown, but the values that were found stay in place.
     */
    public void applyAddress(String serverData) {

        try {

            if (serverData.length() != 0) {

                this.addressData = StringUtils.parseJsonObject(serverData);
                this.division = StringUtils.toStringOrEmpty(this.addressData.get(AppConstants2.JSON_KEYS[0]));
                this.district = StringUtils.toStringOrEmpty(this.addressData.get(AppConstants2.JSON_KEYS[1]));
                this.thana = StringUtils.toStringOrEmpty(this.addressData.get(AppConstants2.JSON_KEYS[2]));
                this.subOffice = StringUtils.toStringOrEmpty(this.addressData.get(AppConstants2.JSON_KEYS[3]));
                this.edtDist.setText(this.district);
                this.edtDistEdt.setText(this.district);
                this.edtThana.setText(this.thana);
                this.edtThanaEdt.setText(this.thana);
                this.edtDivision.setText(this.division);
                this.edtDivisionEdt.setText(this.division);
                this.edtSubOffice.setText(this.subOffice);
                this.edtSubOfficeEdt.setText(this.subOffice);


                if (this.division.length() == 0 || this.district.length() == 0 || this.thana.length() == 0 || this.subOffice.length() == 0) {
                    AppUtils.showWarning(this.getResources().getString(R.string.message_for_invalid_address_found), this);
                }

            } else {
                AppUtils.showWarning(this.getResources().getString(R.string.message_for_invalid_address_found), this);
            }


        } catch (Exception e) {
        }
    }

    /**
     * Opens a bottom sheet picker for a location field; nothing opens for an empty list. The
     * AutocompleteSelectListener receives the target field and the items so the chosen entry can
     * be written back. The activity is cast to FragmentActivity to get its fragment manager, and a
     * failed cast is logged.
     */
    public void showSpinnerDialog(String title, AppCompatAutoCompleteTextView connectedObject, String[] listItems, String[] itemValues, boolean firstFlag, boolean secondFlag, Activity activity) {

        try {
            if (listItems.length != 0) {
                sheetDialog = new DefaultCustomBottomSheetSpinnerDialog(title, listItems, itemValues,
                        firstFlag, secondFlag, activity, new AutocompleteSelectListener(this, connectedObject, listItems));
                sheetDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), this.sheetDialog.getTag());
            }

        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


    /**
     * Finishes the permission request that requestImagePermission started. A grant result of 0 is
     * PackageManager.PERMISSION_GRANTED, so any other value means denied. On a full grant for code
     * 209 it goes back into requestImagePermission; otherwise it shows the no-permission message
     * when a permission is still denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // An empty grantResults array, which happens when the request was interrupted, leaves
            // allGranted false, so the permission is not requested again.
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != 0) {
                    allGranted = false;
                    break;
                }
            }

            if (!allGranted) {
                boolean stillDenied = false;
                for (String permission : permissions) {
                    // A permission that still qualifies for a rationale counts as denied, so the
                    // no-permission message is shown.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(CustomerOnBoardForm.this, permission)) {
                        stillDenied = true;
                        break;
                    }

                    if (ContextCompat.checkSelfPermission(CustomerOnBoardForm.this, permission) != 0) {
                        stillDenied = true;
                    }
                }

                if (stillDenied) {
                    String message = this.getResources().getString(R.string.message_for_no_permission);
                    AppUtils.showInfo(message, CustomerOnBoardForm.this);
                }
            } else if (requestCode == 209) {
                this.requestImagePermission();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    /**
     * Click handler for the submit, cancel, picker, image and back views. It hides the keyboard
     * first. The three image views set pendingImageType before starting the permission flow, so
     * the later camera or gallery result goes to the right view.
     */
    @OnClick(
            {R.id.btnSub, R.id.btn_cancel, R.id.edtBldGp, R.id.edtGender, R.id.profileImg, R.id.nationalImg, R.id.nationalBackImg,
                    R.id.hdr_back})
    public void onViewClicked(View view) {

        try {
            KeyboardUtils.hideKeyboard(CustomerOnBoardForm.this);
            String title;

            switch (view.getId()) {
                case R.id.btnSub:
                    // Submit goes through validateAndSubmit with ACTIONS[7], which submitAction
                    // treats as the full customer record.
                    this.validateAndSubmit(AppConstants.ACTIONS[7]);
                    return;
                case R.id.hdr_back:
                    try {
                        super.onBackPressed();
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }
                    return;
                case R.id.edtGender:
                    title = this.getResources().getString(R.string.text_for_clientTypeName);
                    // The gender and blood group pickers use arrays loaded in initViews as labels
                    // and values; they stay null if initViews failed before loading them.
                    SourceAccountHelper.showSourcePicker(title, edtGender, genderOptions, genderOptions, AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[0], CustomerOnBoardForm.this);

                    return;
                case R.id.nationalBackImg:
                    pendingImageType = AppConstants.IMAGE_TYPES[3];
                    this.requestImagePermission();
                    return;

                case R.id.nationalImg:

                    pendingImageType = AppConstants.IMAGE_TYPES[1];
                    this.requestImagePermission();
                    return;
                case R.id.profileImg:
                    pendingImageType = AppConstants.IMAGE_TYPES[7];
                    this.requestImagePermission();
                    return;
                case R.id.edtBldGp:
                    title = this.getResources().getString(R.string.text_for_clientTypeSelection);
                    SourceAccountHelper.showSourcePicker(title, edtBldGp, this.bloodGroupOptions, this.bloodGroupOptions, AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[1], AppConstants2.BOOLEAN_VALUES[0], CustomerOnBoardForm.this);

                    return;
                default:
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the current field texts, trimmed, into the data fields and then checks the input for
     * the request type. A full submit checks only the email against Constants.PATTERNS[70] and the
     * length limits; post code, division and district requests check that their single value
     * passes FormValidator.checkBlank. A failed check shows a warning and sends nothing.
     */
    public final void validateAndSubmit(String requestType) {
        try {


            String message;
            firstName = edtFirstName.getText().toString().trim();
            lastName = edtLastName.getText().toString().trim();

            motherName = edtMotherName.getText().toString().trim();
            motherNameEn = edtMotherNameEn.getText().toString().trim();
            fatherName = edtFathrName.getText().toString().trim();
            dateOfBirth = edtDob.getText().toString().trim();
            idNumber = edtIdNo.getText().toString().trim();
            bloodGroup = edtBldGp.getText().toString().trim();
            presentAddress = edtPresentAddress.getText().toString().trim();
            postalAddress = edtPostalAddress.getText().toString().trim();
            postCode = edtPostCode.getText().toString().trim();
            // The location fields overwrite division, district and thana, which replaces the
            // separator-suffixed district set in initViews; the sub office is not read here.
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
            fatherNameEn = edtFathrNameEn.getText().toString().trim();
            motherNameEn = edtMotherNameEn.getText().toString().trim();

            if (requestType.equalsIgnoreCase(AppConstants.ACTIONS[7])) {

                String[] values = new String[]{email};
                String[] patternSets = new String[]{Constants.PATTERNS[70]};
                int[] minLengths = new int[]{Constants.LENGTH_LIMITS[0]};
                int[] maxLengths = new int[]{Constants.LENGTH_LIMITS[1]};
                // The required and allow-blank flags for the email both come from
                // BOOLEAN_VALUES[0], so email presence follows that constant.
                boolean[] requiredFlags = new boolean[]{AppConstants2.BOOLEAN_VALUES[0]};
                boolean[] allowBlankFlags = new boolean[]{AppConstants2.BOOLEAN_VALUES[0]};

                if (FormValidator.validateAll(values, patternSets, minLengths, maxLengths, requiredFlags, allowBlankFlags, CustomerOnBoardForm.this)) {
                    this.submitAction(requestType);
                }

            } else {

                // These three request types are checked independently, so a type matching none of
                // them, apart from ACTIONS[7], does nothing.
                if (requestType.equalsIgnoreCase(AppConstants.ACTIONS[4])) {


                    if (FormValidator.checkBlank(this.postCode, CustomerOnBoardForm.this)) {
                        this.submitAction(requestType);
                    } else {
                        message = this.getResources().getString(R.string.message_for_required_postcode);
                        AppUtils.showWarning(message, CustomerOnBoardForm.this);
                    }
                }

                if (requestType.equalsIgnoreCase(AppConstants.ACTIONS[5])) {


                    if (FormValidator.checkBlank(this.division, CustomerOnBoardForm.this)) {
                        this.submitAction(requestType);
                    } else {
                        message = this.getResources().getString(2131756114);
                        AppUtils.showWarning(message, CustomerOnBoardForm.this);
                    }
                }
                if (requestType.equalsIgnoreCase(AppConstants.ACTIONS[6])) {

                    if (FormValidator.checkBlank(this.district, CustomerOnBoardForm.this)) {
                        this.submitAction(requestType);
                    } else {
                        message = this.getResources().getString(2131756112);
                        AppUtils.showWarning(message, CustomerOnBoardForm.this);
                    }
                }
            }


        } catch (Exception e) {

        }
    }


}
