package com.mellenex.postlogin.mbwall.pdefault.informationUpdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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
import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AddressFieldSelector;
import unnamed.ApiConfig;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.DrawableStarter;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.MultipartRequest;
import unnamed.PartStringDecoder;
import unnamed.PermissionUtils;
import unnamed.PickerKeys;
import unnamed.RangeChangeListener;
import unnamed.RequestBuilder;
import unnamed.RequestQueue;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.ShortStringDecoder;
import unnamed.SourceAccountHelper;
import unnamed.SpinnerSelectListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.UploadResponseListener;

/**
 * Implements ResponseListener so that replies from RequestTask arrive in onResponse on this
 * activity.
 */
public class CustomerOnBoardFormUpdate extends SessionManagement implements ResponseListener {

    /**
     * Static so that onResponse can reach the progress dialog of the task. Each submitAction that
     * sends a request replaces it, so onResponse dismisses the dialog of the most recently created
     * task.
     */
    public static RequestTask requestTask;

    @BindView( R.id.edt_first_name )
    public NoMenuEditText edtFirstName;
    @BindView( R.id.edt_last_name )
    public NoMenuEditText edtLastName;
    @BindView( R.id.edt_mother_name )
    public NoMenuEditText edtMotherName;
    @BindView( R.id.edt_father_name )
    public NoMenuEditText edtFathrName;
    /**
     * Shows dob after initViews has reformatted it from DATE_FORMATS[2] to DATE_FORMATS[0];
     * validateAndSubmit reads it back in that displayed form.
     */
    @BindView( R.id.edt_dob )
    public NoMenuEditText edtDob;

    /**
     * Displays idNo behind a StringDecoder prefix, and validateAndSubmit reads back the whole
     * trimmed text, so that prefix text becomes part of idNo on submit.
     */
    @BindView( R.id.edt_id_no )
    public NoMenuEditText edtIdNo;

    /**
     * Set to the file-attached message once a front ID image arrives from the camera or gallery;
     * it is one of the fields watchRequiredFields hands over together with btnSub.
     */
    @BindView( R.id.edt_id_no_pic )
    public NoMenuEditText edtIdNoPic;
    /**
     * Back-of-ID counterpart of edtIdNoPic, filled when pendingAction matches PHOTO_TYPES[3];
     * unlike the front it is not in the watched list.
     */
    @BindView( R.id.edt_id_no_pic_back )
    public NoMenuEditText edtIdNoPicBack;
    @BindView( R.id.edt_blood_group )
    public NoMenuEditText edtBldGp;
    /**
     * Receives presAdrs built in initViews; the touch listener on horizontalScrol decides whether
     * the surrounding scroll view may move.
     */
    @BindView( R.id.edt_pre_adrs )
    public NoMenuEditText edtPresentAddress;
    /**
     * Holds permAdrs; initViews fills it from the permanent address block of the stored JSON.
     */
    @BindView( R.id.edt_post_adrs )
    public NoMenuEditText edtPostalAddress;

    /**
     * Each edit runs the TextWatcher from initViews, which looks up the postcode when its length
     * equals Constants.POSTCODE_LENGTHS[1] and clears the four location pairs for other non-empty
     * lengths.
     */
    @BindView( R.id.edt_post_code )
    public NoMenuEditText edtPostCode;

    /**
     * Division uses a pair of views: submitAction and the click listeners read this auto-complete
     * view, and applyPostCodeLookup writes both it and edtDivisionEdt. The plain twin is the one
     * watchRequiredFields watches. District, thana and sub office below follow the same pattern.
     */
    @BindView( R.id.edt_division_spin )
    public AppCompatAutoCompleteTextView edtDivision;
    @BindView( R.id.edt_division_spin_edt )
    public NoMenuEditText edtDivisionEdt;
    @BindView( R.id.edt_district_spin )
    public AppCompatAutoCompleteTextView edtDist;
    @BindView( R.id.edt_district_spin_edt )
    public NoMenuEditText edtDistEdt;

    @BindView( R.id.edt_thana_spin )
    public AppCompatAutoCompleteTextView edtThana;
    @BindView( R.id.edt_thana_spin_edt )
    public NoMenuEditText edtThanaEdt;
    @BindView( R.id.edt_sub_office_spin )
    public AppCompatAutoCompleteTextView edtSubOffice;

    @BindView( R.id.edt_sub_office_spin_edt )
    public NoMenuEditText edtSubOfficeEdt;
    @BindView( R.id.edt_gender )
    public NoMenuEditText edtGender;
    @BindView( R.id.edt_email_id )
    public NoMenuEditText edtEmailId;
    /**
     * initViews writes profession into both this view and edtProfessionSpinEdt; the click listener
     * on this view opens the profession picker or refetches the list.
     */
    @BindView( R.id.edt_profession_spin )
    public AppCompatAutoCompleteTextView edtProfessionSpin;
    @BindView( R.id.edt_profession_spin_edt )
    public NoMenuEditText edtProfessionSpinEdt;
    @BindView( R.id.rlProfession )
    public RelativeLayout imgProfession;
    @BindView( R.id.edt_ref_code )
    public NoMenuEditText edtReferCd;
    /**
     * Handled by onViewClicked, which calls validateAndSubmit with FORM_ACTIONS[0];
     * watchRequiredFields also receives it together with the required fields.
     */
    @BindView( R.id.btn_sub )
    public Button btnSub;
    @BindView( R.id.iv_back )
    public ImageView hdrBack;
    @BindView( R.id.tvTitle )
    public TextView hdrTitle;
    /**
     * Tapping it sets pendingAction to PHOTO_TYPES[7]. Only this photo sets capturedFile and
     * isNewImage, and those two decide between preview and upload on submit.
     */
    @BindView( R.id.profileImg )
    public ImageView profileImg;
    @BindView( R.id.edt_middle_name )
    public NoMenuEditText edtMotherNameEn;
    @BindView( R.id.edt_last2_name )
    public NoMenuEditText edtFathrNameEn;
    /**
     * Tapping it sets pendingAction to PHOTO_TYPES[1], which the image handlers route to the final
     * else branch, the ID front.
     */
    @BindView( R.id.nationalImg )
    public ImageView nationalImg;
    /**
     * Tapping it sets pendingAction to PHOTO_TYPES[3]; the image handlers then show the result
     * here and mark edtIdNoPicBack as attached.
     */
    @BindView( R.id.nationalImgBack )
    public ImageView nationalBackImg;
    @BindView( R.id.edt_spouse_name )
    public NoMenuEditText edtSpouseName;
    @BindView( R.id.edt_nominee_name )
    public NoMenuEditText edtNomineeName;
    @BindView( R.id.edt_nominee_relation )
    public NoMenuEditText edtNomineeRelation;
    @BindView( R.id.tvFirstName )
    public TextView tvFirstName;
    @BindView( R.id.tvLastName )
    public TextView tvLastName;
    @BindView( R.id.tvMotherName )
    public TextView tvMotherName;
    @BindView( R.id.tvFatherName )
    public TextView tvFatherName;
    @BindView( R.id.tvDob )
    public TextView tvDob;
    @BindView( R.id.tvIdNo )
    public TextView tvIdNo;

    /**
     * Gets PostalAddressTouchListener in initViews, so it scrolls only when permAdrs is longer
     * than 20 characters.
     */
    @BindView( R.id.permhorizontalScrol )
    public HorizontalScrollView permhorizontalScrol;

    /**
     * Gets PresentAddressTouchListener in initViews, with the same 20-character rule applied to
     * presAdrs.
     */
    @BindView( R.id.horizontalScrol )
    public HorizontalScrollView horizontalScrol;
    @BindView( R.id.tvBldGp )
    public TextView tvBldGp;
    @BindView( R.id.tvDivision )
    public TextView tvDivision;
    @BindView( R.id.tvDist )
    public TextView tvDist;
    @BindView( R.id.tvThana )
    public TextView tvThana;
    @BindView( R.id.tvSubOffice )
    public TextView tvSubOffice;
    @BindView( R.id.tvPresentAddress )
    public TextView tvPresentAddress;
    @BindView( R.id.tvPostalAddress )
    public TextView tvPostalAddress;
    @BindView( R.id.tvPostCode )
    public TextView tvPostCode;
    @BindView( R.id.tvGender )
    public TextView tvGender;
    @BindView( R.id.tvEmailId )
    public TextView tvEmailId;
    @BindView( R.id.tvProfession )
    public TextView tvProfession;
    @BindView( R.id.tvSpouseName )
    public TextView tvSpouseName;
    @BindView( R.id.tvNomineeName )
    public TextView tvNomineeName;
    @BindView( R.id.tvNomineeRelation )
    public TextView tvNomineeRelation;
    @BindView( R.id.tvReferCd )
    public TextView tvReferCd;
    @BindView( R.id.tvprofile )
    public TextView tvprofile;

    @BindView( R.id.btn_cancel )
    public Button btnCancel;
    @BindView( R.id.tvMotherNameEn )
    public TextView tvMotherNameEn;
    @BindView( R.id.tvFatherNameEn )
    public TextView tvFatherNameEn;
    @BindView( R.id.hdrIdInfo )
    public TextView hrdIdInfo;

    /**
     * Set to this in onCreate; the profession click listener passes it as the activity reference
     * from inside its anonymous class.
     */
    public CustomerOnBoardFormUpdate instance;
    /**
     * The address picker last opened by showSpinner; each call replaces it.
     */
    public DefaultCustomBottomSheetSpinnerDialog bottomSheet;
    /**
     * Profile photo file written by handleCapturedBitmap or handlePickedImage; submitAction passes
     * it to uploadForm when isNewImage is set.
     */
    public File capturedFile;
    /**
     * Upload progress dialog created in uploadForm; requests sent through RequestTask use the
     * task's own dialog, which onResponse dismisses.
     */
    public ProgressDialog progressDialog;
    /**
     * Rebuilt from requestBuilder on every submitAction call, then extended for the service code
     * and sent as its JSON string.
     */
    public JSONObject requestParams;
    public ConfigStore configStore;
    public GlobalClass globalClass;
    @Nullable
    public Typeface valueTypeface;
    @Nullable
    public Typeface labelTypeface;
    /**
     * Source dialog built in showSourceDialog; its selection listener dismisses it after acting on
     * the chosen key.
     */
    @Nullable
    public DefaultCustomBottomSheetSpinnerDialog spinnerDialog;
    /**
     * Raw entries of R.array.spinner_source_dialog. showSourceDialog splits each entry into a
     * display column and a value column, which it keeps at matching positions in displayList and
     * valueList.
     */
    @Nullable
    public String[] stringArray;
    @Nullable
    public String[] displayItems;
    /**
     * Set to PickerKeys.SOURCE_ACTIONS on each selection: a key equal to index 0 starts the
     * camera, and one equal to index 1 opens the gallery.
     */
    @Nullable
    public String[] actionKeys;
    @Nullable
    public ArrayList<String> displayList;
    @Nullable
    public ArrayList<String> valueList;

    /**
     * The personal fields start from StringDecoder values. initViews overwrites them from the
     * stored JSON, and validateAndSubmit overwrites them from the form right before submitAction
     * sends them.
     */
    @NonNull
    public String firstName = StringDecoder.decode( -74015807201763L );
    @NonNull
    public String lastName = StringDecoder.decode( -74011512234467L );
    @NonNull
    public String motherName = StringDecoder.decode( -74024397136355L );
    @NonNull
    public String mothername_en = StringDecoder.decode( -74020102169059L );
    @NonNull
    public String fatherName = StringDecoder.decode( -74032987070947L );
    @NonNull
    public String fathername_en = StringDecoder.decode( -74028692103651L );
    @NonNull
    public String dob = StringDecoder.decode( -74041577005539L );
    /**
     * Assigned in the constructor; it follows the same cycle as the fields above: stored JSON
     * first, then form text on submit.
     */
    @NonNull
    public String bloodGroup;
    @NonNull
    public String presAdrs;
    /**
     * presAdrsExtra and permAdrsExtra are filled only from the second JSON in initViews;
     * validateAndSubmit does not read them from a view, so the submit carries those stored values.
     */
    @NonNull
    public String presAdrsExtra;
    @NonNull
    public String permAdrs;
    @NonNull
    public String permAdrsExtra;
    @NonNull
    public String postCode;
    /**
     * division, district, thana and subOffice are set by initViews, applyPostCodeLookup and
     * validateAndSubmit, which skips subOffice. The lookups for SERVICE_CODES[5] and [6] send
     * division and district respectively.
     */
    @NonNull
    public String division;
    @NonNull
    public String district;
    @NonNull
    public String thana;
    @NonNull
    public String subOffice;
    @NonNull
    public String gender;
    @NonNull
    public String profession;
    @NonNull
    public String spouse;
    @NonNull
    public String nominee;
    @NonNull
    public String nomineeRel;
    /**
     * Read from preferences in initViews and added to the full submit parameters.
     */
    @NonNull
    public String clntCd;
    /**
     * Read from preferences in initViews. It goes into the full submit, and submitAction passes it
     * as the clientCode argument of uploadForm, so both text parts of the upload carry it.
     */
    @NonNull
    public String sessionKey;
    @NonNull
    public String email;
    @NonNull
    public String refferCd;
    @NonNull
    public String idNo;
    /**
     * Tells which photo the next camera or gallery result belongs to: PHOTO_TYPES[7] is the
     * profile photo, PHOTO_TYPES[3] the ID back, and anything else, as set for nationalImg, the ID
     * front.
     */
    @NonNull
    public String pendingAction;
    /**
     * Each of the four address pickers sets this to its own StringDecoder value just before
     * calling showSpinner.
     */
    public String selectFiledNameCheckAdd = "";
    /**
     * Gates the postcode lookup. afterTextChanged submits SERVICE_CODES[4] only while this is
     * false. A postcode-level reply sets it to FLAGS[0], and a postcode of any other length resets
     * it to FLAGS[1].
     */
    public boolean permMsgRes;
    /**
     * Raw JSON read with AppUtils.getValue in initViews. A fixed substring is replaced before
     * parsing, and the parsed object supplies the names and both address blocks.
     */
    @NonNull
    public String personalInfoJson;
    /**
     * Second stored JSON string; it supplies the English parent names and the two extra address
     * lines.
     */
    @NonNull
    public String addressInfoJson;
    /**
     * Cached effective value of a successful SERVICE_CODES[8] reply. While it is empty, tapping
     * the profession field requests the list again instead of opening the picker.
     */
    @NonNull
    public String professionJson;
    /**
     * Loaded from R.array.spinner_gender in initViews and passed to the picker by onViewClicked,
     * so it stays null until initViews runs.
     */
    @Nullable
    public String[] genderOptions;
    public String[] bloodGroupOptions;
    @Nullable
    public String[] professionOptions;
    /**
     * Parsed postcode lookup reply; applyPostCodeLookup reads division, district, thana and sub
     * office from LOOKUP_KEYS[0] to [3].
     */
    public JSONObject postCodeParams;
    /**
     * Holds the effective value of every successful non-profession reply; only the postcode branch
     * hands it on, to applyPostCodeLookup.
     */
    @NonNull
    public String postCodeResponse;
    /**
     * Option arrays for the four address pickers; each successful level lookup replaces its own
     * array.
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
     * Becomes true only when a profile photo is captured or picked. Submit then uploads through
     * uploadForm instead of launching the preview.
     */
    public boolean isNewImage;
    public RequestBuilder requestBuilder;
    /**
     * Code of the last request made by submitAction. onResponse branches on it, so each reply is
     * read against whichever call was made last.
     */
    @NonNull
    public String currentServiceCode;
    /**
     * Set by the address field click listeners before SERVICE_CODES[9]. submitAction uses it to
     * choose which parent values to send, and onResponse uses it to choose which picker to open.
     */
    @NonNull
    public String locationLevel;
    /**
     * Value-column key of the last source dialog choice; it is compared with
     * PickerKeys.SOURCE_ACTIONS.
     */
    @NonNull
    public String selectedKey;

    /**
     * Gives the string fields their StringDecoder starting values and leaves the option arrays
     * null. Views and preferences are only read later, in onCreate through initViews.
     */
    public CustomerOnBoardFormUpdate() {
        StringDecoder.decode( -74037282038243L );
        bloodGroup = StringDecoder.decode( -74050166940131L );
        presAdrs = StringDecoder.decode( -74045871972835L );
        presAdrsExtra = StringDecoder.decode( -74058756874723L );
        permAdrs = StringDecoder.decode( -74054461907427L );
        permAdrsExtra = StringDecoder.decode( -74067346809315L );
        postCode = StringDecoder.decode( -74063051842019L );
        division = StringDecoder.decode( -74075936743907L );
        district = StringDecoder.decode( -74071641776611L );
        thana = StringDecoder.decode( -73947087725027L );
        subOffice = StringDecoder.decode( -73942792757731L );
        gender = StringDecoder.decode( -73955677659619L );
        profession = StringDecoder.decode( -73951382692323L );
        spouse = StringDecoder.decode( -73964267594211L );
        nominee = StringDecoder.decode( -73959972626915L );
        nomineeRel = StringDecoder.decode( -73972857528803L );
        clntCd = StringDecoder.decode( -73968562561507L );
        sessionKey = StringDecoder.decode( -73981447463395L );
        email = PartStringDecoder.decode( -73977152496099L, -73990037397987L, -73985742430691L, -73998627332579L );
        refferCd = ShortStringDecoder.decode( -73994332365283L, -74007217267171L, -74002922299875L );
        idNo = StringDecoder.decode( -74153246155235L );
        pendingAction = StringDecoder.decode( -74148951187939L );
        permMsgRes = AppConstants2.FLAGS[1];
        personalInfoJson = StringDecoder.decode( -74161836089827L );
        addressInfoJson = StringDecoder.decode( -74157541122531L );
        professionJson = StringDecoder.decode( -74170426024419L );
        genderOptions = null;
        bloodGroupOptions = null;
        professionOptions = null;
        StringDecoder.decode( -74166131057123L );
        StringDecoder.decode( -74179015959011L );
        new JSONArray();
        new JSONArray();
        new JSONArray();
        postCodeParams = new JSONObject();
        new JSONArray();
        postCodeResponse = StringDecoder.decode( -74174720991715L );
        divisionOptions = null;
        districtOptions = null;
        thanaOptions = null;
        subOfficeOptions = null;
        isNewImage = false;
        requestBuilder = new RequestBuilder();
        currentServiceCode = StringDecoder.decode( -74187605893603L );
        locationLevel = StringDecoder.decode( -74183310926307L );
        selectedKey = StringDecoder.decode( -74196195828195L );
        StringDecoder.decode( -74191900860899L );
        StringDecoder.decode( -74204785762787L );
        StringDecoder.decode( -74200490795491L );
        StringDecoder.decode( -74213375697379L );
    }

    /**
     * Converts a JSON array element by element with toString; for example ["A", 5] becomes {"A",
     * "5"}. A null array gives an empty array, which the pickers treat as "not found". A null
     * element throws, because toString is called on it.
     */
    public static String[] toStringArray(JSONArray jArray) {
        if (jArray == null) {
            return new String[]{};
        }
        String[] strArray = new String[jArray.size()];
        for (int i = 0; i < strArray.length; i++) {
            strArray[i] = jArray.get( i ).toString();
        }
        return strArray;
    }

    /**
     * Builds and shows the camera-or-gallery bottom sheet from a resource array. Any failure,
     * including a too-short array, ends silently without a dialog.
     */
    public final void showSourceDialog() {
        try {
            stringArray = getResources().getStringArray( R.array.spinner_source_dialog );
            // Both lists come from the same array, split on the same delimiter and differing only
            // in the column, so entry i of displayList pairs with entry i of valueList.
            displayList = ListParser.splitArrayColumn( stringArray, AppConstants2.SPLIT_DELIMITERS[2], AppConstants2.SPLIT_COLUMNS[1] );
            valueList = ListParser.splitArrayColumn( stringArray, AppConstants2.SPLIT_DELIMITERS[2], AppConstants2.SPLIT_COLUMNS[0] );
            // The third entry is removed from both lists so they stay aligned. An array with fewer
            // than three entries throws here, and the outer catch leaves the dialog unshown.
            displayList.remove( 2 );

            valueList.remove( 2 );
            displayItems = StringUtils.toArray( displayList );
            // The displayed labels are passed as both the item and value arrays; the selection
            // listener maps a position back to valueList itself.
            spinnerDialog = new DefaultCustomBottomSheetSpinnerDialog( getResources().getString( R.string.label_select ), displayItems,
                    displayItems, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], this, new SpinnerSelectListener() {
                @Override
                public void onItemSelected(int position) {
                    StringUtils.nonNullString( displayList.get( position ) );
                    // The value key, not the label, decides the action, so the display text can
                    // differ from the key without changing the match.
                    selectedKey = StringUtils.nonNullString( valueList.get( position ) );
                    String key = selectedKey;
                    try {
                        actionKeys = PickerKeys.SOURCE_ACTIONS;
                        if (key.equalsIgnoreCase( actionKeys[0] )) {
                            // The profile photo adds three extras to its camera intent, while ID
                            // photos add one; both start under request code 203.
                            boolean isProfilePhoto = pendingAction.equalsIgnoreCase( AppConstants.PHOTO_TYPES[7] );
                            try {
                                if (isProfilePhoto) {
                                    Intent cameraIntent = new Intent( StringDecoder.decode( -71997172572643L ) );
                                    cameraIntent.putExtra( StringDecoder.decode( -71589150679523L ), 1 );
                                    cameraIntent.putExtra( StringDecoder.decode( -71606330548707L ), 1 );
                                    cameraIntent.putExtra( StringDecoder.decode( -72327885054435L ), true );
                                    // Request code 203 sends the result through onActivityResult
                                    // to handleCapturedBitmap.
                                    startActivityForResult( cameraIntent, 203 );
                                } else {
                                    Intent cameraIntent = new Intent( StringDecoder.decode( -71146769048035L ) );
                                    cameraIntent.putExtra( StringDecoder.decode( -71838258782691L ), 1 );
                                    startActivityForResult( cameraIntent, 203 );
                                }

                            } catch (Exception e) {
                            }

                        }
                        // Index 1 opens the gallery chooser, whose result comes back under request
                        // code 210.
                        if (key.equalsIgnoreCase( actionKeys[1] )) {
                            openGalleryPicker();
                        }
                    } catch (Exception e) {
                    }
                    // Reached after either branch, so the sheet closes even when starting an
                    // activity failed.
                    spinnerDialog.dismiss();
                }
            } );
            spinnerDialog.show( getSupportFragmentManager(), spinnerDialog.getTag() );
        } catch (Exception e) {
        }
    }

    /**
     * Sends a lookup or the full form, depending on the action code. Lookup codes add only the
     * keys that code needs and keep checkAction at FLAGS[1]. Any other code builds the full
     * parameter set and a label summary, then previews or uploads. A network request is made only
     * while checkAction is false.
     */
    public final void submitAction(String action) {
        try {
            // checkAction decides whether RequestTask runs. It stays FLAGS[1] for lookup codes and
            // becomes FLAGS[0] for the full submit, and the request goes out only when it is
            // false.
            boolean checkAction = AppConstants2.FLAGS[1];
            // Stored before sending because onResponse uses currentServiceCode to decide how to
            // read the reply.
            currentServiceCode = action;
            requestParams = requestBuilder.build( action, this );

            // The postcode lookup sends postCode, which the TextWatcher updates on every edit.
            if (currentServiceCode.equals( AppConstants.SERVICE_CODES[4] )) {
                requestParams.put( AppConstants.PARAM_KEYS[0], postCode );
            } else if (currentServiceCode.equals( AppConstants.SERVICE_CODES[5] )) {
                requestParams.put( AppConstants.PARAM_KEYS[1], division );
            } else if (currentServiceCode.equals( AppConstants.SERVICE_CODES[6] )) {
                requestParams.put( AppConstants.PARAM_KEYS[2], district );
            } else if (currentServiceCode.equals( AppConstants.SERVICE_CODES[9] )) {
                // For the hierarchical lookup, each level sends the parent values read from the
                // views. The district tap sends the division, the thana tap adds the district, the
                // sub-office tap adds the thana, and PARAM_KEYS[6] also adds the sub office.
                requestParams.put( AppConstants.PARAM_KEYS[3], locationLevel );
                // This is the level set by the district field's click listener, so only the
                // division is needed as its parent.
                if (locationLevel.equals( StringDecoder.decode( -73418806747619L ) )) {
                    requestParams.put( AppConstants.PARAM_KEYS[1], edtDivision.getText().toString().trim() );
                }

                // This is the level set by the thana field's click listener, so the division and
                // district are sent.
                if (locationLevel.equals( StringDecoder.decode( -73603490341347L ) )) {
                    requestParams.put( AppConstants.PARAM_KEYS[1], edtDivision.getText().toString().trim() );
                    requestParams.put( AppConstants.PARAM_KEYS[2], edtDist.getText().toString().trim() );
                }

                // This is the level set by the sub-office field's click listener, so the division,
                // district and thana are sent.
                if (locationLevel.equals( StringDecoder.decode( -73629260145123L ) )) {
                    requestParams.put( AppConstants.PARAM_KEYS[1], edtDivision.getText().toString().trim() );
                    requestParams.put( AppConstants.PARAM_KEYS[2], edtDist.getText().toString().trim() );
                    requestParams.put( AppConstants.PARAM_KEYS[4], edtThana.getText().toString().trim() );
                }

                if (locationLevel.equals( AppConstants.PARAM_KEYS[6] )) {
                    requestParams.put( AppConstants.PARAM_KEYS[1], edtDivision.getText().toString().trim() );
                    requestParams.put( AppConstants.PARAM_KEYS[2], edtDist.getText().toString().trim() );
                    requestParams.put( AppConstants.PARAM_KEYS[4], edtThana.getText().toString().trim() );
                    requestParams.put( AppConstants.PARAM_KEYS[5], edtSubOffice.getText().toString().trim() );
                }

            } else if (currentServiceCode.equals( AppConstants.SERVICE_CODES[8] )) {
                //do nothing
            } else {
                // Every code other than the lookup codes counts as the full submit. It switches
                // checkAction to FLAGS[0], so RequestTask is also run at the end.
                checkAction = AppConstants2.FLAGS[0];
                // Session, client code, device and account preferences come first; the form fields
                // follow, taken from the values validateAndSubmit just copied.
                requestParams.put( AppConstants.USER_PREF_KEYS[4], sessionKey );
                requestParams.put( AppConstants.USER_PREF_KEYS[0], clntCd );
                requestParams.put( AppConstants.DEVICE_PREF_KEYS[0], AppUtils.getPreference(
                        AppConstants.DEVICE_PREF_KEYS[0], this ) );
                requestParams.put( AppConstants.ACCOUNT_PREF_KEYS[4], AppUtils.getPreference(
                        AppConstants.ACCOUNT_PREF_KEYS[4], this ) );
                requestParams.put( AppConstants.PARAM_KEYS[7], firstName );

                requestParams.put( AppConstants.PARAM_KEYS[8], lastName );
                requestParams.put( AppConstants.PARAM_KEYS[9], motherName );
                requestParams.put( AppConstants.PARAM_KEYS[10], mothername_en );
                requestParams.put( AppConstants.PARAM_KEYS[11], fatherName );
                requestParams.put( AppConstants.PARAM_KEYS[12], fathername_en );
                requestParams.put( AppConstants.PARAM_KEYS[13], dob );
                requestParams.put( AppConstants.PARAM_KEYS[14], idNo );
                requestParams.put( AppConstants.PARAM_KEYS[15], bloodGroup );
                requestParams.put( AppConstants.PARAM_KEYS[16], presAdrs );
                requestParams.put( AppConstants.PARAM_KEYS[17], presAdrsExtra );
                requestParams.put( AppConstants.PARAM_KEYS[18], permAdrs );
                requestParams.put( AppConstants.PARAM_KEYS[19], permAdrsExtra );
                requestParams.put( AppConstants.PARAM_KEYS[20], postCode );
                requestParams.put( AppConstants.PARAM_KEYS[21], division );
                requestParams.put( AppConstants.PARAM_KEYS[22], district );
                requestParams.put( AppConstants.PARAM_KEYS[23], thana );
                requestParams.put( AppConstants.PARAM_KEYS[24], subOffice );
                requestParams.put( AppConstants.PARAM_KEYS[25], gender );
                requestParams.put( AppConstants.PARAM_KEYS[26], email );
                requestParams.put( AppConstants.PARAM_KEYS[27], profession );
                requestParams.put( AppConstants.PARAM_KEYS[28], spouse );
                requestParams.put( AppConstants.PARAM_KEYS[29], nominee );
                requestParams.put( AppConstants.PARAM_KEYS[30], nomineeRel );
                requestParams.put( AppConstants.PARAM_KEYS[31], refferCd );
                // Four further keys get fixed StringDecoder values instead of form data.
                requestParams.put( AppConstants.PARAM_KEYS[32], StringDecoder.decode( -74625692557795L ) );
                requestParams.put( AppConstants.PARAM_KEYS[33], StringDecoder.decode( -74492548571619L ) );
                requestParams.put( AppConstants.PARAM_KEYS[34], StringDecoder.decode( -74514023408099L ) );
                requestParams.put( AppConstants.PARAM_KEYS[35], StringDecoder.decode( -74518318375395L ) );

                // Readable summary with one string per field: a label, a separator and the value.
                // Its order differs from requestParams; for example, gender comes right after idNo
                // here.
                JSONArray container = new JSONArray();
                container.add( AppConstants.FIELD_LABELS[0] + StringDecoder.decode( -74526908309987L ) + firstName );
                container.add( AppConstants.FIELD_LABELS[1] + StringDecoder.decode( -74548383146467L ) + lastName );
                container.add( AppConstants.FIELD_LABELS[2] + StringDecoder.decode( -74552678113763L ) + motherName );
                container.add( AppConstants.FIELD_LABELS[3] + StringDecoder.decode( -74711591903715L ) + mothername_en );
                container.add( AppConstants.FIELD_LABELS[4] + StringDecoder.decode( -74715886871011L ) + fatherName );
                container.add( AppConstants.FIELD_LABELS[5] + StringDecoder.decode( -74737361707491L ) + fathername_en );
                container.add( AppConstants.FIELD_LABELS[6] + StringDecoder.decode( -74741656674787L ) + dob );
                container.add( AppConstants.FIELD_LABELS[7] + StringDecoder.decode( -74763131511267L ) + idNo );
                container.add( AppConstants.FIELD_LABELS[8] + StringDecoder.decode( -74629987525091L ) + gender );
                container.add( AppConstants.FIELD_LABELS[9] + StringDecoder.decode( -74651462361571L ) + bloodGroup );
                container.add( AppConstants.FIELD_LABELS[10] + StringDecoder.decode( -74655757328867L ) + presAdrs );
                container.add( AppConstants.FIELD_LABELS[11] + StringDecoder.decode( -74677232165347L ) + permAdrs );
                container.add( AppConstants.FIELD_LABELS[12] + StringDecoder.decode( -74681527132643L ) + postCode );
                container.add( AppConstants.FIELD_LABELS[13] + StringDecoder.decode( -74290685108707L ) + division );
                container.add( AppConstants.FIELD_LABELS[14] + StringDecoder.decode( -74294980076003L ) + district );
                container.add( AppConstants.FIELD_LABELS[15] + StringDecoder.decode( -74316454912483L ) + thana );
                container.add( AppConstants.FIELD_LABELS[16] + StringDecoder.decode( -74320749879779L ) + subOffice );
                container.add( AppConstants.FIELD_LABELS[17] + StringDecoder.decode( -74342224716259L ) + email );
                container.add( AppConstants.FIELD_LABELS[18] + StringDecoder.decode( -74346519683555L ) + profession );
                container.add( AppConstants.FIELD_LABELS[19] + StringDecoder.decode( -74230555566563L ) + spouse );
                container.add( AppConstants.FIELD_LABELS[20] + StringDecoder.decode( -74234850533859L ) + nominee );
                container.add( AppConstants.FIELD_LABELS[21] + StringDecoder.decode( -74256325370339L ) + nomineeRel );
                container.add( AppConstants.FIELD_LABELS[22] + StringDecoder.decode( -74260620337635L ) + refferCd );
                // Without a new profile photo, the preview screen gets the summary and the
                // parameters; with one, uploadForm sends both along with capturedFile to the base
                // URL plus a fixed path.
                if (!isNewImage) {
                    ScreenLauncher.launchPreview( container.toString(), requestParams.toString(), AppConstants2.FLAGS[1], isNewImage, this );
                } else {
                    uploadForm( container.toString(), requestParams.toString(), capturedFile, sessionKey, ApiConfig.getBaseUrl() + StringDecoder.decode( -70674322645475L ) );
                }
            }
            // Lookups and the full submit both reach here. onResponse reads the reply using the
            // currentServiceCode set above.
            if (!checkAction) {// submit
                if (AppUtils.isNetworkAvailable( this )) {
                    // A fresh task for each request replaces the static field, so onResponse
                    // dismisses this task's dialog.
                    requestTask = new RequestTask();
                    requestTask.setActivity( this );
                    requestTask.setResponseListener( this );
                    requestTask.execute( requestParams.toString() );
                } else {
                    // Without a network nothing is sent, and currentServiceCode keeps the code
                    // just set.
                    AppUtils.showNoNetwork( this );
                }
            }
        } catch (Exception e) {
            // Any exception stops the remaining steps without a message.
            e.getStackTrace();
        }

    }


    /**
     * Sends the profile image and form as a multipart upload through RequestQueue while an
     * animated progress dialog shows. The reply goes to UploadResponseListener with personalForm,
     * the label summary, and addressForm, the parameter JSON. Errors go to RangeChangeListener.
     * Exceptions while building are passed to AppUtils.handleException and nothing is queued.
     */
    public void uploadForm(String personalForm, String addressForm, final File profileImage, final String clientCode, String url) {
        try {
            progressDialog = ProgressDialog.show( this, StringDecoder.decode( -103500757688803L ),
                    StringDecoder.decode( -103513642590691L ) );
            // The custom layout replaces the dialog's default contents, and the transparent window
            // background leaves only that layout visible.
            progressDialog.setContentView( R.layout.layout_progress_dialog );
            progressDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
            ImageView pnrImageView = (ImageView) progressDialog.findViewById( R.id.pnrImageView );
            // The layout's image must hold an AnimationDrawable, or the cast throws and the upload
            // is never queued.
            AnimationDrawable pnrAnimation = (AnimationDrawable) pnrImageView.getDrawable();
            // Posting to the view defers DrawableStarter until the view's message queue runs it,
            // after the dialog has been shown.
            pnrImageView.post( new DrawableStarter( CustomerOnBoardFormUpdate.this, pnrAnimation ) );
            MultipartRequest.MultipartBuilder multipartBuilder = new MultipartRequest.MultipartBuilder<>( url );
            // The image file goes in as one part. The two text parts both carry the clientCode
            // argument under different StringDecoder names.
            multipartBuilder.addFile( StringDecoder.decode( -103509347623395L ), profileImage, StringDecoder.decode( -104260966900195L ) );
            multipartBuilder.addPart( StringDecoder.decode( -104299621605859L ), clientCode, StringDecoder.decode( -104222312194531L ) );
            multipartBuilder.addPart( StringDecoder.decode( -104411290755555L ), clientCode, StringDecoder.decode( -104428470624739L ) );
            multipartBuilder.tag = StringDecoder.decode( -104342571278819L );
            multipartBuilder.contentType = StringDecoder.decode( -103973204091363L );
            // Up to three retries and priority 2 are handed to the request; the queue decides how
            // they are applied.
            multipartBuilder.retryCount = 3;

            MultipartRequest request = new MultipartRequest<>( multipartBuilder );
            request.errorListener = new RangeChangeListener( this );
            UploadResponseListener responseListener = new UploadResponseListener( this, personalForm, addressForm );
            request.priority = 2;
            request.responseListener = responseListener;
            RequestQueue.getInstance().add( request );
        } catch (Exception e) {
            AppUtils.handleException( e );
        }


    }


    /**
     * Reads a RequestTask reply as a chain of checks: empty result, a reserved reply, missing
     * status values, a failure status, then success. On success it fills professionJson, the
     * postcode fields or the next address picker, depending on currentServiceCode and
     * locationLevel. Any exception shows the generic error.
     */
    @Override
    public void onResponse(String result) {
        try {
            // Dismissed first, so every outcome below, errors included, leaves no spinner.
            // requestTask must be the task that produced this result.
            requestTask.progressDialog.dismiss();
            // Null and empty results both count as empty, because nonNullString normalises null.
            if (StringUtils.nonNullString( result ).isEmpty() || StringUtils.nonNullString( result ).length() == 0) {
                AppUtils.showGenericError( this );
            } else {
                // One specific reply skips parsing and goes to AppUtils.handleReservedResponse.
                if (result.equalsIgnoreCase( StringDecoder.decode( -70502523953635L ) )) {
                    AppUtils.handleReservedResponse( this );
                } else {
                    // ConfigStore parses the reply; the checks below go from its status values to
                    // its payload.
                    configStore = new ConfigStore( result, this );
                    // Empty primary and tertiary values together mean nothing usable arrived.
                    if ((StringUtils.nonNullString(
                            configStore.getPrimaryValue() ).length() == 0 )
                            && (StringUtils.nonNullString(
                            configStore.getTertiaryValue() ).length() == 0 )) {
                        AppUtils.showGenericError( this );
                    } else {
                        // A tertiary value equal to this StringDecoder constant shows the primary
                        // value as a status message and stops.
                        if (configStore.getTertiaryValue().equalsIgnoreCase(
                                StringDecoder.decode( -70395149771235L ) )) {
                            AppUtils.showStatusMessage(
                                    configStore.getPrimaryValue(), this );
                        } else {

                            // An empty preferred value shows the primary value as a plain message.
                            if (configStore.getPreferredValue().length() == 0) {
                                AppUtils.showMessage( configStore.getPrimaryValue(), this );
                            } else {

                                if (configStore.getEffectiveValue().length() == 0) {
                                    AppUtils.showGenericError( this );
                                } else {
                                    // Only a preferred value equal to this constant counts as
                                    // success; any other value has its effective text shown as a
                                    // message.
                                    if (!configStore.getPreferredValue().equals( StringDecoder.decode( -70420919575011L ) )) {
                                        AppUtils.showMessage( configStore.getEffectiveValue(), this );
                                    } else {
                                        // The profession reply is cached for the profession
                                        // field's click listener and opens no picker now.
                                        if (currentServiceCode.equals( AppConstants.SERVICE_CODES[8] )) {
                                            professionJson = configStore.getEffectiveValue();
                                        } else {

                                            configStore.getConfigObject( AppConstants2.KEY_DIVISION_LIST );
                                            configStore.getConfigObject( AppConstants2.KEY_DISTRICT_LIST );
                                            configStore.getConfigObject( AppConstants2.KEY_THANA_LIST );
                                            // The effective value of every other successful reply
                                            // is kept in postCodeResponse; only the postcode
                                            // branch below reads it.
                                            postCodeResponse = configStore.getEffectiveValue();

                                            // A postcode lookup reply fills division, district,
                                            // thana and sub office in one step.
                                            if (currentServiceCode.equals( AppConstants.SERVICE_CODES[4] )) {

                                                applyPostCodeLookup( postCodeResponse );
                                            } else if (
                                                    currentServiceCode.equals( AppConstants.SERVICE_CODES[5] ))
                                            {

                                            } else if (
                                                    currentServiceCode.equals( AppConstants.SERVICE_CODES[6] )) {

                                            } else if (currentServiceCode.equals( AppConstants.SERVICE_CODES[9] )) {

                                                // Each level opens the picker for the field whose
                                                // click set it. For example, tapping the district
                                                // field sets the level checked next, which calls
                                                // showDistrictPicker with the KEY_DATA_LIST array.
                                                if (locationLevel.equals( StringDecoder.decode( -72804626424291L ) )) {
                                                    showDivisionPicker( configStore.getConfigObject(
                                                            AppConstants2.KEY_DATA_LIST ) );
                                                } else if (locationLevel.equals( StringDecoder.decode( -73418806747619L ) )) {
                                                    showDistrictPicker( configStore.getConfigObject(
                                                            AppConstants2.KEY_DATA_LIST ) );
                                                } else if (locationLevel.equals( StringDecoder.decode( -73603490341347L ) )) {
                                                    showThanaPicker( configStore.getConfigObject(
                                                            AppConstants2.KEY_DATA_LIST ) );
                                                } else if (locationLevel.equals( StringDecoder.decode( -73629260145123L ) )) {
                                                    showSubOfficePicker( configStore.getConfigObject(
                                                            AppConstants2.KEY_DATA_LIST ) );
                                                } else if (
                                                        locationLevel.equals( StringDecoder.decode( -71275618066915L ) )) {
                                                    // Set before setText, because setText runs
                                                    // afterTextChanged again, and that callback starts
                                                    // another postcode lookup only while permMsgRes is
                                                    // false.
                                                    permMsgRes = AppConstants2.FLAGS[0];
                                                    postCode = configStore.getRawValue( AppConstants2.KEY_DATA_LIST );
                                                    edtPostCode.setText( postCode );
                                                }

                                            } else {
                                                // Replies to any other code, including the full
                                                // submit, are shown as a typed message.
                                                AppUtils.showTypedMessage(
                                                        configStore.getEffectiveValue(),
                                                        AppUtils.DEFAULT_MESSAGE_TYPE, this );
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parsing or view errors anywhere above end in the generic error dialog.
            e.getStackTrace();
            AppUtils.showGenericError( this );
        }


    }

    /**
     * Exceptions from the default back handling go to AppUtils.handleException instead of ending
     * the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            AppUtils.handleException( e );
        }
    }

    /**
     * Routes header, submit, photo and two picker taps. Any exception is dropped.
     */
    @OnClick(
            {R.id.iv_back, R.id.btn_sub, R.id.profileImg, R.id.nationalImgBack,
                    R.id.nationalImg, R.id.edt_blood_group, R.id.edt_gender})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any picker or activity opens.
            KeyboardUtils.hideKeyboard( this );
            switch (view.getId()) {

                case R.id.edt_blood_group:
                    // Blood group options come from R.array.spinner_blood_group, loaded in
                    // initViews; the same array serves as both labels and values.
                    SourceAccountHelper.showEditTextPicker( getResources().getString( R.string.label_select_blood_gro ), edtBldGp, bloodGroupOptions, bloodGroupOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this );
                    break;
                case R.id.edt_gender:

                    SourceAccountHelper.showEditTextPicker( getResources().getString( R.string.label_gender ), edtGender, genderOptions, genderOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this );
                    break;

                case R.id.iv_back:
                    try {
                        // Calls the superclass directly, bypassing this class's onBackPressed
                        // override; exceptions are handled the same way.
                        super.onBackPressed();
                    } catch (Exception e) {
                        AppUtils.handleException( e );
                    }
                    break;
                case R.id.btn_sub:
                    // FORM_ACTIONS[0] makes validateAndSubmit check the email and then submit the
                    // full form.
                    validateAndSubmit( AppConstants.FORM_ACTIONS[0] );
                    break;
                case R.id.profileImg:
                    // pendingAction must be set before the permission request, because the image
                    // handler reads it later to pick the target view.
                    pendingAction = AppConstants.PHOTO_TYPES[7];
                    requestPhotoPermission();
                    break;
                case R.id.nationalImgBack:
                    pendingAction = AppConstants.PHOTO_TYPES[3];
                    requestPhotoPermission();
                    break;

                case R.id.nationalImg:
                    pendingAction = AppConstants.PHOTO_TYPES[1];
                    requestPhotoPermission();
                    break;

            }
        } catch (Exception e) {
        }
    }


    /**
     * Shows the source dialog when PermissionUtils reports the permissions as held. Otherwise it
     * asks for them with request code 209, whose fully granted result calls this method again.
     */
    public final void requestPhotoPermission() {
        try {
            if (PermissionUtils.hasPermissions( this )) {
                showSourceDialog();
            } else {
                requestPermissions( PermissionUtils.getPermissions(),
                        209 );
            }
        } catch (Exception e) {
        }

    }

    /**
     * Hands the listed fields and btnSub to InputFieldUtils. Email, spouse, nominee relation,
     * blood group, postcode, referral code and the ID back field are not in the list.
     */
    public void watchRequiredFields() {
        try {
            InputFieldUtils.watchTextFields(
                    new NoMenuEditText[]{
                            edtFirstName, edtLastName, edtMotherName,
                            edtFathrName, edtDob, edtIdNo, edtIdNoPic,
                            edtPresentAddress, edtPostalAddress,
                            edtDivisionEdt,
                            edtDistEdt, edtThanaEdt, edtSubOfficeEdt,
                            edtGender, edtProfessionSpinEdt, edtNomineeName,
                            edtMotherNameEn, edtFathrNameEn
                    } ,
                    btnSub, this );
        } catch (Exception  e) {
            AppUtils.handleException( e );
        }

    }

    /**
     * Sets up the screen: AppUtils.prepareActivity runs before super.onCreate, then the layout is
     * inflated, views are bound and the form is filled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity( this );
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_new_account_update );
        // Binding must follow setContentView, because ButterKnife finds the views in the inflated
        // decor view; every bound field is null before this.
        ButterKnife.bind( this, getWindow().getDecorView() );
        instance = this;

        // initViews touches every bound view and fires the first profession request, so it runs
        // only after binding.
        initViews();
    }

    /**
     * If any permission is denied and the system would show a rationale for one, the permission
     * alert is shown as that rationale. Otherwise an alert appears, but only when a permission
     * is still not granted. With everything granted, only request code 209 continues to the source
     * dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // an empty result counts as not granted
            boolean grantPermission = grantResults.length > 0;
            // Stops at the first permission that was not granted.
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    grantPermission = false;
                    break;
                }
            }
            if (!grantPermission) {
                boolean permDenied = false;
                // The first permission that still warrants a rationale shows the alert and
                // returns, so at most one alert appears.
                for (String perm : permissions) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale( this, perm )) {
                        AppUtils.showAlert( getResources().getString(
                                R.string.label_permission ), this );
                        return;
                    } else {
                        // Without a rationale, any permission still not held sets permDenied, and
                        // a single alert follows after the loop.
                        int status = ContextCompat.checkSelfPermission(
                                this, perm );
                        if (status != PackageManager.PERMISSION_GRANTED) {
                            permDenied = true;
                        }
                    }
                }
                if (permDenied) {
                    AppUtils.showAlert( getResources().getString(
                            R.string.label_permission ), this );
                }

            } else {
                // Calls requestPhotoPermission again, which re-checks the permissions and now
                // opens the source dialog.
                if (requestCode == 209) {
                    requestPhotoPermission();
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Builds an intent from StringDecoder values for the action, category and type, with the
     * three-string mimeTypes array as an extra. It starts the intent inside a chooser under
     * request code 210, which onActivityResult routes to handlePickedImage.
     */
    public final void openGalleryPicker() {
        try {
            Intent photoPickerIntent = new Intent( StringDecoder.decode( -72491093811683L ) );
            photoPickerIntent.addCategory( StringDecoder.decode( -72224805839331L ) );
            String[] mimeTypes = {StringDecoder.decode( -103711211086307L ), StringDecoder.decode( -103754160759267L ),
                    StringDecoder.decode( -103659671478755L )};
            photoPickerIntent.setType( StringDecoder.decode( -103835765137891L ) );
            photoPickerIntent.putExtra( StringDecoder.decode( -103852945007075L ), mimeTypes );
            startActivityForResult( Intent.createChooser( photoPickerIntent, StringDecoder.decode( -103440628146659L ) ),
                    210 );
        } catch (Exception e) {
            AppUtils.handleException( e );
        }

    }

    /**
     * Opens nothing for an empty array. Otherwise the bottom sheet lists spinnerStringArray, and
     * AddressFieldSelector receives the target field and the same array to apply the choice.
     * activity must be a FragmentActivity; every caller here passes this.
     */
    public void showSpinner(String header, AppCompatAutoCompleteTextView autoCompleteTextView, String[] spinnerStringArray, String[] spinnerIntegerArray, final boolean showSearch, final boolean showTitle, final Activity activity) {
        try {
            if (spinnerStringArray.length != 0) {
                bottomSheet = new DefaultCustomBottomSheetSpinnerDialog( header, spinnerStringArray, spinnerIntegerArray, showSearch, showTitle, activity,
                        new AddressFieldSelector( this, autoCompleteTextView, spinnerStringArray ) );
                bottomSheet.show( (( FragmentActivity ) activity).getSupportFragmentManager(), bottomSheet.getTag() );
            }
        } catch (Exception e) {
            AppUtils.handleException( e );
        }
    }

    /**
     * The options replace divisionOptions. An empty or null JSON array shows the
     * division-not-found warning instead of a picker.
     */
    public void showDivisionPicker(JSONArray jsonObject) {
        try {
            divisionOptions = toStringArray( jsonObject );
            if (divisionOptions.length != 0) {
                selectFiledNameCheckAdd = StringDecoder.decode(-73569130602979L);
                showSpinner( getResources().getString( R.string.label_select_division ), edtDivision, divisionOptions, divisionOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], this );
            } else {
                AppUtils.showWarning( getResources().getString( R.string.label_division_not_found ), this );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same flow for districts: the options replace districtOptions, and an empty list warns
     * instead of opening edtDist's picker.
     */
    public void showDistrictPicker(JSONArray jsonObject) {
        try {
            districtOptions = toStringArray( jsonObject );
            if (districtOptions.length != 0) {
                selectFiledNameCheckAdd = StringDecoder.decode(-73225533219299L);
                showSpinner( getResources().getString( R.string.label_select_district ), edtDist, districtOptions, districtOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], this );
            } else {
                AppUtils.showWarning( getResources().getString( R.string.label_district_not_found ), this );
            }
        } catch (Exception e) {
        }

    }

    /**
     * Parses the lookup reply and copies division, district, thana and sub office into the fields
     * and into both views of each pair. If any part is missing, the rest are still filled but the
     * valid-postcode warning appears; a reply with three of the four keys is one example. An empty
     * reply only warns.
     */
    public void applyPostCodeLookup(String responseString) {
        try {
            if (responseString.length() != 0) {
                postCodeParams = StringUtils.parseJsonObject(
                        responseString );
                division = StringUtils.toStringOrEmpty( postCodeParams.get( AppConstants2.LOOKUP_KEYS[0] ) );
                district = StringUtils.toStringOrEmpty( postCodeParams.get( AppConstants2.LOOKUP_KEYS[1] ) );
                thana = StringUtils.toStringOrEmpty( postCodeParams.get( AppConstants2.LOOKUP_KEYS[2] ) );
                subOffice = StringUtils.toStringOrEmpty( postCodeParams.get( AppConstants2.LOOKUP_KEYS[3] ) );
                // Both the auto-complete view and its plain twin are set, so the lookups and
                // watchRequiredFields see the same value.
                edtDist.setText( district );
                edtDistEdt.setText( district );
                edtThana.setText( thana );
                edtThanaEdt.setText( thana );
                edtDivision.setText( division );
                edtDivisionEdt.setText( division );
                edtSubOffice.setText( subOffice );
                edtSubOfficeEdt.setText( subOffice );
                if (division.length() == 0 || district.length() == 0 ||
                        thana.length() == 0 || subOffice.length() == 0) {
                    AppUtils.showWarning( getResources().getString(
                            R.string.msg_enter_valid_postcode ), this );
                }
            } else {
                AppUtils.showWarning( getResources().getString(
                        R.string.msg_enter_valid_postcode ), this );
            }
        } catch (Exception e) {
        }


    }

    /**
     * Same flow for sub offices: the options replace subOfficeOptions, and an empty list shows the
     * post-office-not-found warning.
     */
    public void showSubOfficePicker(JSONArray jsonObject) {
        try {
            subOfficeOptions = toStringArray( jsonObject );
            if (subOfficeOptions.length != 0) {
                selectFiledNameCheckAdd = StringDecoder.decode(-73178288579043L);
                showSpinner( getResources().getString( R.string.label_select_pos ), edtSubOffice, subOfficeOptions, subOfficeOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], this );
            } else {
                AppUtils.showWarning( getResources().getString( R.string.label_post_office_not_found ), this );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same flow for thanas: the options replace thanaOptions, and an empty list shows the
     * thana-not-found warning.
     */
    public void showThanaPicker(JSONArray jsonObject) {
        try {
            thanaOptions = toStringArray( jsonObject );
            if (thanaOptions.length != 0) {
                selectFiledNameCheckAdd = StringDecoder.decode(-73148223807971L);
                showSpinner( getResources().getString( R.string.label_select_thana ), edtThana, thanaOptions, thanaOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], this );
            } else {
                AppUtils.showWarning( getResources().getString( R.string.label_thana_not_found ), this );
            }
        } catch (Exception e) {
        }

    }

    /**
     * Accepts a captured bitmap once its JPEG form is at most 1024 KB. It writes the bitmap to a
     * file and shows it in the view chosen by pendingAction. Larger images are scaled down and
     * passed through this method again, and any exception shows the generic error.
     */
    public final void handleCapturedBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            // The JPEG bytes at quality 100 decide whether the image is small enough.
            bitmap.compress( Bitmap.CompressFormat.JPEG, 100, byteBuffer );
            // Integer division makes the limit 1024 whole kilobytes: 1,049,599 bytes gives 1024
            // and passes, while 1,049,600 bytes gives 1025 and goes to the resize branch.
            if (byteBuffer.toByteArray().length / 1024 <= 1024L) {
                byte[] resizedBitmap = byteBuffer.toByteArray();

                // A fixed name in the app's files directory, so each accepted capture overwrites
                // the previous file.
                File f = new File( this.getFilesDir(), StringDecoder.decode( -103590952002019L ) );
                try {
                    OutputStream fOut = new FileOutputStream( f );
                    bitmap.compress( Bitmap.CompressFormat.JPEG, 100, fOut );
                    fOut.flush();
                    fOut.close();
                } catch (Exception e) {
                    AppUtils.handleException( e );
                }

                if (pendingAction.equalsIgnoreCase(
                        AppConstants.PHOTO_TYPES[7] )) {
                    // Only the profile photo sets capturedFile and isNewImage, which switches
                    // submit from preview to upload.
                    capturedFile = f;
                    isNewImage = true;
                    profileImg.setImageBitmap( bitmap );
                } else if (pendingAction.equalsIgnoreCase(
                        AppConstants.PHOTO_TYPES[3] )) {
                    nationalBackImg.setImageBitmap( bitmap );
                    Base64.encodeToString( resizedBitmap, Base64.DEFAULT );
                    edtIdNoPicBack.setText( getResources().getString(
                            R.string.msg_file_attached ) );
                } else {
                    nationalImg.setImageBitmap( bitmap );
                    Base64.encodeToString( resizedBitmap, Base64.DEFAULT );
                    edtIdNoPic.setText( getResources().getString(
                            R.string.msg_file_attached ) );
                }
            } else {
                // scale the longer side down to maxSize and try again
                int maxSize = 500;
                // ratio is width over height. For example, 4000x3000 gives 1.333, so the new size
                // is 500 wide by (int)(500/1.333), which is 375, high.
                final float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                if (ratio > 1) { // width > height
                    int h = (int) (maxSize / ratio);
                    bitmap = Bitmap.createScaledBitmap( bitmap, maxSize, h, true );
                } else { // width <= height
                    // For example, 3000x4000 gives 0.75, so the new size is 375 by 500; a square
                    // image takes this branch and becomes 500 by 500.
                    int w = (int) (maxSize * ratio);
                    bitmap = Bitmap.createScaledBitmap( bitmap, w, maxSize, true );
                }
                // The second pass sees a bitmap no larger than 500 pixels on either side and
                // repeats the size check and placement.
                handleCapturedBitmap( bitmap );
            }
        } catch (Exception ed) {
            AppUtils.handleException( ed );
            AppUtils.showGenericError( this );
        }


    }

    /**
     * Sets typefaces, click listeners and the postcode watcher, then fills the form from
     * preferences and two stored JSON strings, building both address lines. Any exception, such as
     * a missing nested address key, skips every later step and goes to AppUtils.handleException.
     */
    public final void initViews() {
        try {
            AppUtils.getTypeface( AppConstants2.FONT_KEYS[1], this );
            // Labels use FONT_KEYS[7] and values use FONT_KEYS[2]; edtDob is given the label face.
            valueTypeface = AppUtils.getTypeface( AppConstants2.FONT_KEYS[2], this );
            labelTypeface = AppUtils.getTypeface( AppConstants2.FONT_KEYS[7], this );
            AppUtils.getTypeface( AppConstants2.FONT_KEYS[6], this );

            String header = getResources().getString( R.string.label_update_account );

            hdrTitle.setText( header );
            hdrTitle.setTypeface( labelTypeface );
            hrdIdInfo.setTypeface( valueTypeface );
            tvFirstName.setTypeface( labelTypeface );
            edtFirstName.setTypeface( valueTypeface );
            tvLastName.setTypeface( labelTypeface );
            edtLastName.setTypeface( valueTypeface );
            tvMotherName.setTypeface( labelTypeface );
            edtMotherName.setTypeface( valueTypeface );

            tvMotherNameEn.setTypeface( labelTypeface );
            edtMotherNameEn.setTypeface( valueTypeface );
            tvFatherName.setTypeface( labelTypeface );
            edtFathrName.setTypeface( valueTypeface );

            tvFatherNameEn.setTypeface( labelTypeface );
            edtFathrNameEn.setTypeface( valueTypeface );
            tvDob.setTypeface( labelTypeface );
            edtDob.setTypeface( labelTypeface );
            tvIdNo.setTypeface( labelTypeface );
            edtIdNo.setTypeface( valueTypeface );
            tvBldGp.setTypeface( labelTypeface );
            edtBldGp.setTypeface( valueTypeface );
            tvPresentAddress.setTypeface( labelTypeface );
            edtPresentAddress.setTypeface( valueTypeface );
            tvPostalAddress.setTypeface( labelTypeface );
            edtPostalAddress.setTypeface( valueTypeface );
            tvPostCode.setTypeface( labelTypeface );
            edtPostCode.setTypeface( valueTypeface );
            tvDivision.setTypeface( labelTypeface );
            edtDivision.setTypeface( valueTypeface );
            tvDist.setTypeface( labelTypeface );
            edtDist.setTypeface( valueTypeface );
            tvThana.setTypeface( labelTypeface );
            edtThana.setTypeface( valueTypeface );
            tvGender.setTypeface( labelTypeface );
            edtGender.setTypeface( valueTypeface );
            tvEmailId.setTypeface( labelTypeface );
            edtEmailId.setTypeface( valueTypeface );
            tvProfession.setTypeface( labelTypeface );
            edtProfessionSpin.setTypeface( valueTypeface );
            tvSpouseName.setTypeface( labelTypeface );
            edtSpouseName.setTypeface( valueTypeface );
            tvSubOffice.setTypeface( labelTypeface );
            edtSubOffice.setTypeface( valueTypeface );
            tvNomineeName.setTypeface( labelTypeface );
            edtNomineeName.setTypeface( valueTypeface );
            tvNomineeRelation.setTypeface( labelTypeface );
            edtNomineeRelation.setTypeface( valueTypeface );
            tvReferCd.setTypeface( labelTypeface );
            edtReferCd.setTypeface( valueTypeface );

            // The referral field and its label are hidden, yet validateAndSubmit still reads
            // refferCd from the hidden field.
            edtReferCd.setVisibility( View.GONE );
            tvReferCd.setVisibility( View.GONE );
            tvprofile.setTypeface( labelTypeface );

            // The application context must be a GlobalClass, or the cast throws and the catch
            // skips the rest of initViews.
            globalClass = ((GlobalClass) getApplicationContext());

            btnSub.setTypeface( labelTypeface );
            btnSub.setText( getResources().getString( R.string.label_submit ) );

            btnCancel.setTypeface( labelTypeface );
            InputFieldUtils.disableAutofillNoMenuSafe( new NoMenuEditText[]{ edtFirstName, edtLastName, edtMotherName, edtMotherNameEn, edtFathrName, edtFathrNameEn, edtDob, edtIdNo, edtIdNoPic, edtIdNoPicBack, edtBldGp, edtPresentAddress, edtPostalAddress, edtPostCode, edtDivisionEdt, edtDistEdt, edtThanaEdt, edtSubOfficeEdt, edtGender, edtEmailId, edtProfessionSpinEdt, edtSpouseName, edtNomineeName, edtNomineeRelation, edtReferCd }, this );


            // Division is the top level: tapping it sets its level and requests the list without
            // checking any parent.
            edtDivision.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    locationLevel = StringDecoder.decode( -72804626424291L );
                    submitAction( AppConstants.SERVICE_CODES[9] );
                }
            } );
            edtDist.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each lower level needs its parent text first. For example, tapping district
                    // with an empty division shows the select-division warning and sends nothing.
                    String divObj = edtDivision.getText().toString().trim();
                    if (divObj.isEmpty()) {
                        AppUtils.showWarning( getResources().getString( R.string.label_pls_division ), CustomerOnBoardFormUpdate.this );
                    } else {
                        locationLevel = StringDecoder.decode( -73418806747619L );
                        submitAction( AppConstants.SERVICE_CODES[9] );
                    }
                }
            } );
            edtThana.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String dstObj = edtDist.getText().toString().trim();
                    if ( dstObj.isEmpty()) {
                        AppUtils.showWarning( getResources().getString( R.string.label_pls_district ), CustomerOnBoardFormUpdate.this );
                    } else {
                        locationLevel = StringDecoder.decode( -73603490341347L );
                        submitAction( AppConstants.SERVICE_CODES[9] );
                    }
                }
            } );
            edtSubOffice.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String thnaObj = edtThana.getText().toString().trim();
                    if ( thnaObj.isEmpty()) {
                        AppUtils.showWarning( getResources().getString( R.string.label_pls_thana ), CustomerOnBoardFormUpdate.this );
                    } else {
                        locationLevel = StringDecoder.decode( -73629260145123L );
                        submitAction( AppConstants.SERVICE_CODES[9] );
                    }
                }
            } );

            edtPostCode.addTextChangedListener( new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // postCode follows every keystroke, not only complete codes.
                    postCode = s.toString();
                    if (postCode.length() != 0) {
                        // A code of the expected length starts the lookup once; permMsgRes then
                        // blocks repeats until the length changes.
                        if (postCode.length() == Constants.POSTCODE_LENGTHS[1]) {
                            if (!permMsgRes) {
                                submitAction( AppConstants.SERVICE_CODES[4] );
                            }
                        } else {
                            // Any other non-empty length clears all four location pairs and allows
                            // a new lookup; deleting the text to empty leaves them unchanged.
                            edtDivision.setText( StringDecoder.decode( -73534770864611L ) );
                            edtDivisionEdt.setText( StringDecoder.decode( -73530475897315L ) );
                            edtDist.setText( StringDecoder.decode( -73543360799203L ) );
                            edtDistEdt.setText( StringDecoder.decode( -73539065831907L ) );
                            edtThana.setText( StringDecoder.decode( -73551950733795L ) );
                            edtThanaEdt.setText( StringDecoder.decode( -73547655766499L ) );
                            edtSubOffice.setText( StringDecoder.decode( -73560540668387L ) );
                            edtSubOfficeEdt.setText( StringDecoder.decode( -73556245701091L ) );
                            permMsgRes = AppConstants2.FLAGS[1];
                        }
                    }
                }
            } );

            // Session key, email and client code come from preferences; the two EXTRA_PREF_KEYS
            // reads keep no value.
            sessionKey = AppUtils.getPreference( AppConstants.USER_PREF_KEYS[4], this );
            email = AppUtils.getPreference( AppConstants.PROFILE_PREF_KEYS[12], this );
            AppUtils.getPreference( AppConstants.EXTRA_PREF_KEYS[3], this );
            AppUtils.getPreference( AppConstants.EXTRA_PREF_KEYS[4], this );
            clntCd = AppUtils.getPreference( AppConstants.USER_PREF_KEYS[0], this );

            // These arrays must be loaded before the blood group or gender pickers are opened from
            // onViewClicked.
            genderOptions = getResources().getStringArray( R.array.spinner_gender );
            bloodGroupOptions = getResources().getStringArray( R.array.spinner_blood_group );
            watchRequiredFields();

            personalInfoJson = AppUtils.getValue( AppConstants2.KEY_RESULT_UID, this );
            addressInfoJson = AppUtils.getValue( AppConstants2.KEY_REQUEST_SOURCE, this );

            // A fixed StringDecoder substring is replaced before parsing; each of the two JSON
            // strings has its own replacement pair.
            String oldPersonalInfoJson = personalInfoJson.replace( StringDecoder.decode( -74080231711203L ), StringDecoder.decode( -74088821645795L ) );
            AppUtils.log( oldPersonalInfoJson.toString(), this );
            JSONObject personalInfo = StringUtils.parseJsonObject( oldPersonalInfoJson );
            AppUtils.log( personalInfo.toString(), this );
            JSONObject addressInfo = StringUtils.parseJsonObject( addressInfoJson.replace( StringDecoder.decode( -74097411580387L ), StringDecoder.decode( -74106001514979L ) ) );
            AppUtils.log( addressInfo.toString(), this );

            firstName = StringUtils.toStringOrEmpty( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[0] ) );
            lastName = StringUtils.toStringOrEmpty( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[1] ) );
            dob = StringUtils.toStringOrEmpty( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[2] ) );
            fatherName = StringUtils.toStringOrEmpty( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[3] ) );
            motherName = StringUtils.toStringOrEmpty( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[4] ) );
            mothername_en = StringUtils.toStringOrEmpty( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[5] ) );
            spouse = StringUtils.toStringOrEmpty( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[6] ) );
            profession = StringUtils.toStringOrEmpty( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[7] ) );
            bloodGroup = StringUtils.toStringOrEmpty( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[8] ) );
            idNo = StringUtils.toStringOrEmpty( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[9] ) );

            // The present address is a nested value whose toString is parsed again. If the key is
            // absent, get returns null and toString throws, so the catch skips all later filling.
            JSONObject presAdrsParse = StringUtils.parseJsonObject( personalInfo.get( AppConstants2.PERSONAL_INFO_KEYS[10] ).toString() );
            String designationStr = StringUtils.toStringOrEmpty( presAdrsParse.get( AppConstants2.PERSONAL_INFO_KEYS[11] ) );
            String hrefStr = StringUtils.toStringOrEmpty( presAdrsParse.get( AppConstants2.PERSONAL_INFO_KEYS[12] ) );
            String houseStr = StringUtils.toStringOrEmpty( presAdrsParse.get( AppConstants2.PERSONAL_INFO_KEYS[13] ) );
            String addressStr = StringUtils.toStringOrEmpty( presAdrsParse.get( AppConstants2.PERSONAL_INFO_KEYS[14] ) );
            String houseNoStr = StringUtils.toStringOrEmpty( presAdrsParse.get( AppConstants2.PERSONAL_INFO_KEYS[15] ) );
            String districtStr = StringUtils.toStringOrEmpty( presAdrsParse.get( AppConstants2.PERSONAL_INFO_KEYS[16] ) );
            String provinceStr = StringUtils.toStringOrEmpty( presAdrsParse.get( AppConstants2.PERSONAL_INFO_KEYS[17] ) );
            String countryStr = StringUtils.toStringOrEmpty( presAdrsParse.get( AppConstants2.PERSONAL_INFO_KEYS[18] ) );
            String postcodeStr = StringUtils.toStringOrEmpty( presAdrsParse.get( AppConstants2.PERSONAL_INFO_KEYS[19] ) );
            String regionNameStr = StringUtils.toStringOrEmpty( presAdrsParse.get( AppConstants2.PERSONAL_INFO_KEYS[20] ) );

            // The permanent address block is read the same way and has the same failure behaviour
            // on a missing key.
            JSONObject permAdrsParse = StringUtils.parseJsonObject( personalInfo.get( AppConstants2.PERMANENT_ADDRESS_KEYS[0] ).toString() );
            String permDesignationStr = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[1] ) );
            String permHrefStr = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[2] ) );
            String permHouseStr = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[3] ) );
            String permAddressStr = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[4] ) );
            String permHouseNoStr = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[5] ) );
            String permDistrictStr = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[6] ) );
            String permProvinceStr = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[7] ) );
            String permCountryStr = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[8] ) );
            // The location fields come from the permanent address block, not the present one.
            division = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[9] ) );
            district = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[10] ) );
            postCode = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[11] ) );
            thana = StringUtils.toStringOrEmpty( permAdrsParse.get( AppConstants2.PERMANENT_ADDRESS_KEYS[12] ) );

            // present address
            if (!designationStr.isEmpty()) {
                designationStr = designationStr + StringDecoder.decode( -74114591449571L );
            }
            // Only the first non-empty part among href, house, address and house number gets a
            // separator, and the parts after it are replaced by StringDecoder values. For example,
            // with href empty and house set, house gets its separator and address and house number
            // are replaced.
            if (!hrefStr.isEmpty()) {
                hrefStr = hrefStr + StringDecoder.decode( -74131771318755L );
                houseStr = StringDecoder.decode( -73736634327523L );
                addressStr = StringDecoder.decode( -73749519229411L );
                houseNoStr = StringDecoder.decode( -73745224262115L );
            } else if (!houseStr.isEmpty()) {
                houseStr = houseStr + StringDecoder.decode( -73758109164003L );
                addressStr = StringDecoder.decode( -73775289033187L );
                houseNoStr = StringDecoder.decode( -73770994065891L );

            } else if (!addressStr.isEmpty()) {
                addressStr = addressStr + StringDecoder.decode( -73783878967779L );
                houseNoStr = StringDecoder.decode( -73801058836963L );
            } else if (!houseNoStr.isEmpty()) {
                houseNoStr = houseNoStr + StringDecoder.decode( -73796763869667L );
            }

            // Province, country, district and region each get a separator only when present; the
            // postcode goes last without one.
            if (!provinceStr.isEmpty()) {
                provinceStr += StringDecoder.decode( -73676504785379L );
            }
            if (!countryStr.isEmpty()) {
                countryStr += StringDecoder.decode( -73693684654563L );
            }
            if (!districtStr.isEmpty()) {
                districtStr += StringDecoder.decode( -73710864523747L );
            }
            if (!regionNameStr.isEmpty()) {
                regionNameStr += StringDecoder.decode( -73728044392931L );
            }
            // Joined in this order: designation, href, house, address, house number, district,
            // province, country, region, postcode. For example, only a district and a postcode
            // yields the district, a separator and the postcode.
            presAdrs = designationStr + hrefStr + houseStr + addressStr + houseNoStr + districtStr + provinceStr + countryStr
                    + regionNameStr + postcodeStr;

            // permanent address
            if (!permDesignationStr.isEmpty()) {
                permDesignationStr += StringDecoder.decode( -73882663215587L );
            }
            // The permanent parts follow the same first-non-empty rule as the present address,
            // with their own separators.
            if (!permHrefStr.isEmpty()) {
                permHrefStr += StringDecoder.decode( -73899843084771L );
                permHouseStr = StringDecoder.decode( -73917022953955L );
                permAddressStr = StringDecoder.decode( -73929907855843L );
                permHouseNoStr = StringDecoder.decode( -73925612888547L );

            } else if (!permHouseStr.isEmpty()) {
                permHouseStr += StringDecoder.decode( -73938497790435L );
                permAddressStr = StringDecoder.decode( -73818238706147L );
                permHouseNoStr = StringDecoder.decode( -73813943738851L );

            } else if (!permAddressStr.isEmpty()) {
                permAddressStr += StringDecoder.decode( -73826828640739L );
                permHouseNoStr = StringDecoder.decode( -73844008509923L );
            } else if (!permHouseNoStr.isEmpty()) {
                permHouseNoStr += StringDecoder.decode( -73839713542627L );
            }

            if (!permProvinceStr.isEmpty()) {
                permProvinceStr += StringDecoder.decode( -73856893411811L );
            }
            if (!permCountryStr.isEmpty()) {
                permCountryStr += StringDecoder.decode( -74561268048355L );
            }
            if (!permDistrictStr.isEmpty()) {
                permDistrictStr += StringDecoder.decode( -74578447917539L );
            }
            if (!district.isEmpty()) {
                // The location-level district also gets a separator. That suffix stays in the
                // district field until applyPostCodeLookup or validateAndSubmit replaces the
                // field.
                district += StringDecoder.decode( -74595627786723L );
            }
            // The permanent line ends with district and division instead of a postcode, and
            // division has no separator.
            permAdrs = permDesignationStr + permHrefStr + permHouseStr + permAddressStr + permHouseNoStr + permDistrictStr
                    + permProvinceStr + permCountryStr + district + division;

            // The English names and the two extra address lines come from the second JSON;
            // mothername_en read earlier is overwritten here.
            mothername_en = StringUtils.toStringOrEmpty( addressInfo.get( AppConstants2.PERSONAL_INFO_KEYS[21] ) );
            fathername_en = StringUtils.toStringOrEmpty( addressInfo.get( AppConstants2.PERSONAL_INFO_KEYS[22] ) );
            permAdrsExtra = StringUtils.toStringOrEmpty( addressInfo.get( AppConstants2.PERSONAL_INFO_KEYS[23] ) );
            presAdrsExtra = StringUtils.toStringOrEmpty( addressInfo.get( AppConstants2.PERSONAL_INFO_KEYS[24] ) );

            edtFirstName.setText( firstName );
            edtLastName.setText( lastName );
            edtFathrName.setText( fatherName );
            edtMotherName.setText( motherName );
            edtMotherNameEn.setText( mothername_en );
            edtFathrNameEn.setText( fathername_en );
            edtBldGp.setText( bloodGroup );
            edtPresentAddress.setText( presAdrs );
            edtPostalAddress.setText( permAdrs );
            permhorizontalScrol.setOnTouchListener( new PostalAddressTouchListener() );
            horizontalScrol.setOnTouchListener( new PresentAddressTouchListener() );

            edtProfessionSpin.setText( profession );
            edtProfessionSpinEdt.setText( profession );
            // Requests the profession list once at start; a successful reply fills professionJson.
            submitAction( AppConstants.SERVICE_CODES[8] );

            edtProfessionSpin.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (professionJson.isEmpty()) {
                        submitAction( AppConstants.SERVICE_CODES[8] );
                    } else {
                        // The values under LOOKUP_KEYS[4] in the cached JSON become the options,
                        // used as both labels and values.
                        professionOptions = ListParser.collectStringValues( professionJson, AppConstants2.LOOKUP_KEYS[4] );
                        SourceAccountHelper.showAutoCompletePicker( getResources().getString( R.string.label_select_profession ), edtProfessionSpin, professionOptions, professionOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], instance );
                    }

                }
            } );
            edtGender.setText( gender );
            edtIdNo.setText( StringDecoder.decode( -74612807655907L ) + idNo );
            edtEmailId.setText( email );
            // Reformatted from DATE_FORMATS[2] to DATE_FORMATS[0] before display, so
            // validateAndSubmit later reads back the reformatted text.
            dob = DateUtils.reformatDate( dob, AppConstants2.DATE_FORMATS[2], AppConstants2.DATE_FORMATS[0] );
            edtDob.setText( dob );

        } catch (Exception ex) {
            AppUtils.handleException( ex );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        switch (requestCode) {
            case 203:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        // The camera bitmap comes from the intent extras. A null data or a missing
                        // extra throws and reaches handleException.
                        handleCapturedBitmap( ( Bitmap ) data.getExtras().get( StringDecoder.decode( -103376203637219L ) ) );
                    }
                } catch (Exception ex) {
                    AppUtils.handleException( ex );
                }
                break;

            case 210:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Runs only for RESULT_OK; a cancelled pick leaves every view and field
                        // unchanged.
                        handlePickedImage( data );
                    } catch (Exception ex) {
                        AppUtils.handleException( ex );
                    }
                }
                break;

        }


    }

    /**
     * Shows a gallery image in the view chosen by pendingAction. The profile photo is also written
     * to a file and marks isNewImage, while ID photos are reloaded with Glide and their text field
     * is marked as attached. Null data is ignored.
     */
    public final void handlePickedImage(Intent data) {
        if (data != null) {
            try {
                Uri image = data.getData();
                if (pendingAction.equalsIgnoreCase(
                        AppConstants.PHOTO_TYPES[7] )) {
                    // The URI is first set on the view so the bitmap can be taken from its
                    // drawable; a drawable that is not a BitmapDrawable throws and reaches the
                    // catch.
                    profileImg.setImageURI( image );
                    Bitmap bitmap = ((BitmapDrawable) profileImg.getDrawable()).getBitmap();
                    // The file is written at quality 100 with no size check, unlike the camera
                    // path.
                    File f = new File( this.getFilesDir(), StringDecoder.decode( -103389088539107L ) );
                    try {
                        OutputStream fOut = new FileOutputStream( f );
                        bitmap.compress( Bitmap.CompressFormat.JPEG, 100, fOut );
                        fOut.flush();
                        fOut.close();
                    } catch (Exception e) {
                        AppUtils.handleException( e );
                    }
                    capturedFile = f;
                    isNewImage = true;
                } else if (pendingAction.equalsIgnoreCase( AppConstants.PHOTO_TYPES[3] )) {
                    nationalBackImg.setImageURI( image );
                    Bitmap bitmap = ((BitmapDrawable) nationalBackImg.getDrawable()).getBitmap();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress( Bitmap.CompressFormat.JPEG, 100, baos );
                    Base64.encodeToString( baos.toByteArray(), Base64.DEFAULT );
                    // Glide then reloads the same URI into the view asynchronously, replacing what
                    // setImageURI showed.
                    Glide.with( this ).load( image ).into( nationalBackImg );
                    edtIdNoPicBack.setText( getResources().getString( R.string.msg_file_attached ) );
                } else {
                    nationalImg.setImageURI( image );
                    Bitmap bitmap = ((BitmapDrawable) nationalImg.getDrawable()).getBitmap();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress( Bitmap.CompressFormat.JPEG, 100, baos );
                    Base64.encodeToString( baos.toByteArray(), Base64.DEFAULT );
                    Glide.with( this ).load( image ).into( nationalImg );
                    edtIdNoPic.setText( getResources().getString( R.string.msg_file_attached ) );
                }
            } catch (Exception e) {
                AppUtils.handleException( e );
            }

        }

    }

    /**
     * Copies the form into fields, then checks input before calling submitAction. FORM_ACTIONS[0]
     * checks only the email; the three lookup codes need a non-blank key value. Any exception is
     * dropped.
     */
    public final void validateAndSubmit(String action) {
        try {
            // The values are copied first because submitAction reads the fields, not the views.
            // subOffice, presAdrsExtra and permAdrsExtra are not read here and keep their earlier
            // values.
            firstName = edtFirstName.getText().toString().trim();
            lastName = edtLastName.getText().toString().trim();
            motherName = edtMotherName.getText().toString().trim();
            mothername_en = edtMotherNameEn.getText().toString().trim();
            fatherName = edtFathrName.getText().toString().trim();
            dob = edtDob.getText().toString().trim();
            idNo = edtIdNo.getText().toString().trim();
            bloodGroup = edtBldGp.getText().toString().trim();
            presAdrs = edtPresentAddress.getText().toString().trim();
            permAdrs = edtPostalAddress.getText().toString().trim();
            postCode = edtPostCode.getText().toString().trim();
            division = edtDivision.getText().toString().trim();
            district = edtDist.getText().toString().trim();
            thana = edtThana.getText().toString().trim();
            gender = edtGender.getText().toString().trim();
            email = edtEmailId.getText().toString().trim();
            profession = edtProfessionSpin.getText().toString().trim();
            spouse = edtSpouseName.getText().toString().trim();
            nominee = edtNomineeName.getText().toString().trim();
            nomineeRel = edtNomineeRelation.getText().toString().trim();
            refferCd = edtReferCd.getText().toString().trim();
            fathername_en = edtFathrNameEn.getText().toString().trim();
            mothername_en = edtMotherNameEn.getText().toString().trim();
            if (action.equalsIgnoreCase( AppConstants.FORM_ACTIONS[0] )) {
                // On a full submit only the email is validated, against Constants.PATTERNS[70] and
                // LENGTH_LIMITS[0] and [1].
                if (FormValidator.validateAll( new String[]{ email }, new String[]{ Constants.PATTERNS[70] }, new int[]{ Constants.LENGTH_LIMITS[0] }, new int[]{ Constants.LENGTH_LIMITS[1] }, new boolean[]{ AppConstants2.FLAGS[0] }, new boolean[]{ AppConstants2.FLAGS[0] }, this )) {
                    submitAction( action );
                }

            } else {
                // Each lookup action needs a non-blank value for its key before submitAction runs;
                // otherwise it shows a warning and sends nothing.
                if (action.equalsIgnoreCase( AppConstants.SERVICE_CODES[4] )) {
                    if (FormValidator.checkBlank( postCode, this )) {
                        submitAction( action );
                    } else {
                        AppUtils.showWarning( getResources().getString( R.string.error_empty_postal_code ), this );
                    }
                }
                if (action.equalsIgnoreCase( AppConstants.SERVICE_CODES[5] )) {
                    if (FormValidator.checkBlank( division, this )) {
                        submitAction( action );
                    } else {
                        AppUtils.showWarning( getResources().getString( 2131756114 ), this );
                    }
                }
                if (action.equalsIgnoreCase( AppConstants.SERVICE_CODES[6] )) {
                    if (FormValidator.checkBlank( district, this )) {
                        submitAction( action );
                    } else {
                        AppUtils.showWarning( getResources().getString( 2131756112 ), this );
                    }
                }

            }

        } catch (Exception e) {
        }

    }


    /**
     * Returning true consumes the touch, so the scroll view does not move, while permAdrs longer
     * than 20 characters returns false and scrolls normally. For example, a 25-character address
     * scrolls and a 15-character one stays fixed.
     */
    public class PostalAddressTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // permAdrs is the stored field, refreshed by validateAndSubmit, so the check uses the
            // last stored text and not the live view.
            if (permAdrs.length() > 20) {
                return false;
            } else {
                return true;
            }

        }
    }


    /**
     * Same 20-character rule as PostalAddressTouchListener, applied to presAdrs for the
     * present-address scroll view.
     */
    public class PresentAddressTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (presAdrs.length() > 20) {
                return false;
            } else {
                return true;
            }

        }
    }
}
