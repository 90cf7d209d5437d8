/*
 * Drives a customer registration screen: it fills the form from profile and location JSON kept in
 * app storage, lets the user complete the address, profession and image fields, and sends the
 * result on. Lookup and submit requests go through submitForm, which builds a JSON request for an
 * action code with RequestParamsFactory, adds keys for that action and hands it to the static
 * RequestTask. Replies come back to handleServerResponse, which routes them by the shared
 * currentAction and addressLevel fields. Address levels are filled either by chained list lookups
 * (division, then district, thana and sub office) or by one post code lookup that fills all four.
 * Image buttons pass through a permission check and a source chooser, and their results arrive in
 * onActivityResult keyed by imageTarget; the final submission either calls
 * launchSelfRegisterConfirmation directly or first uploads a new profile image as a multipart
 * request.
 */
package com.mellenex.prelogin.reg.wall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.utils.NoMenuEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ApiConfig;
import unnamed.Tabs;
import unnamed.UploadErrorListener;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.ScreenLauncher;
import unnamed.AppConstants;
import unnamed.Constants;
import unnamed.SourceAccountHelper;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.DateUtils;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.MultipartRequest;
import unnamed.UploadQueue;
import unnamed.UploadResponseListener;
import unnamed.SpinnerAnimationStarter;
import unnamed.InputFieldUtils;
import unnamed.ArrayHelper;
import unnamed.RequestParamsFactory;
import unnamed.KeyboardUtils;
import unnamed.SpinnerSelectListener;

/**
 * Registers itself as the ResponseListener of every RequestTask it starts, so those replies land
 * in handleServerResponse on this instance; the multipart upload reports to UploadResponseListener
 * and UploadErrorListener instead.
 */
public class NewCustomerOnBoardForm extends PreBaseActivity implements ResponseListener {

	@BindView(R.id.btnSub) public Button btnSub;
	@BindView(R.id.btnCancel) public Button btnCancel;
	/**
	 * Image-source sheet built in showSourceChooser; its selection listener dismisses it through
	 * this field after acting on the pick.
	 */
	@Nullable
	public DefaultCustomBottomSheetSpinnerDialog optionsDialog;
	@Nullable
	public Typeface boldTypeface;
	@Nullable
	public Typeface regularTypeface;
	/**
	 * Action code of the latest submitForm call. handleServerResponse reads it to decide what a
	 * reply means, so if a second submitForm runs before the first reply arrives, that reply is
	 * routed as the newer action.
	 */
	@NonNull
	public String currentAction = StringDecoder.decode(-413077705417187L);
	/**
	 * Builds the base request JSON for an action code; submitForm replaces requestParams with a
	 * new build on each call before adding its own keys.
	 */
	public RequestParamsFactory requestBuilder = new RequestParamsFactory();
	@BindView(R.id.edtFirstName)
	public NoMenuEditText edtFirstName;
	@BindView(R.id.edtLastName)
	public NoMenuEditText edtLastName;
	@BindView(R.id.edtMotherName)
	public NoMenuEditText edtMotherName;
	@BindView(R.id.edtMotherNameEn)
	public NoMenuEditText edtMotherNameEn;
	@BindView(R.id.edtFathrName)
	public NoMenuEditText edtFathrName;
	@BindView(R.id.edtFathrNameEn)
	public NoMenuEditText edtFathrNameEn;
	@BindView(R.id.edtDob)
	public NoMenuEditText edtDob;
	@BindView(R.id.edtIdNo)
	public NoMenuEditText edtIdNo;
	/**
	 * Not typed into: handleGalleryResult and saveScaledImage write a resource string here once an
	 * image for imgIdNoPic is chosen, and the field is among those passed to
	 * disableSubmitUntilFilled.
	 */
	@BindView(R.id.edtIdNoPic)
	public NoMenuEditText edtIdNoPic;
	@BindView(R.id.edtIdNoPicBack)
	public NoMenuEditText edtIdNoPicBack;
	@BindView(R.id.edtBldGp)
	public NoMenuEditText edtBldGp;
	@BindView(R.id.edtPresentAddress)
	public NoMenuEditText edtPresentAddress;
	@BindView(R.id.edtPostalAddress)
	public NoMenuEditText edtPostalAddress;
	@BindView(R.id.edtPostCode)
	public NoMenuEditText edtPostCode;
	/**
	 * Tap-only picker: bindViewsAndFonts removes its key listener and focus, so its text changes
	 * only through a sheet pick or applyAddressCode. Each such write also goes to edtDivisionEdt,
	 * the NoMenuEditText copy that disableSubmitUntilFilled watches; the district, thana and sub
	 * office pairs work the same way.
	 */
	@BindView(R.id.edtDivision)
	public AppCompatAutoCompleteTextView edtDivision;
	@BindView(R.id.edtDivisionEdt)
	public NoMenuEditText edtDivisionEdt;
	@BindView(R.id.edtDist)
	public AppCompatAutoCompleteTextView edtDist;
	@BindView(R.id.edtDistEdt)
	public NoMenuEditText edtDistEdt;
	@BindView(R.id.edtThana)
	public AppCompatAutoCompleteTextView edtThana;
	@BindView(R.id.edtThanaEdt)
	public NoMenuEditText edtThanaEdt;

	@BindView(R.id.edtSubOffice)
	public AppCompatAutoCompleteTextView edtSubOffice;
	@BindView(R.id.edtSubOfficeEdt)
	public NoMenuEditText edtSubOfficeEdt;
	@BindView(R.id.edtGender)
	public NoMenuEditText edtGender;
	@BindView(R.id.edtEmailId)
	public NoMenuEditText edtEmailId;
	@BindView(R.id.edtProfessionSpin)
	public AppCompatAutoCompleteTextView edtProfessionSpin;
	@BindView(R.id.edtProfessionSpinEdt)
	public NoMenuEditText edtProfessionSpinEdt;
	@BindView(R.id.edtSpouseName)
	public NoMenuEditText edtSpouseName;
	@BindView(R.id.edtNomineeName)
	public NoMenuEditText edtNomineeName;
	@BindView(R.id.edtNomineeRelation)
	public NoMenuEditText edtNomineeRelation;
	@BindView(R.id.edtReferCd)
	public NoMenuEditText edtReferCd;
	@BindView(R.id.tvFirstName)
	public TextView tvFirstName;
	@BindView(R.id.tvLastName)
	public TextView tvLastName;
	@BindView(R.id.tvMotherName)
	public TextView tvMotherName;
	@BindView(R.id.tvMotherNameEn)
	public TextView tvMotherNameEn;
	@BindView(R.id.tvFatherName)
	public TextView tvFatherName;
	@BindView(R.id.tvFatherNameEn)
	public TextView tvFatherNameEn;
	@BindView(R.id.tvIdNo)
	public TextView tvIdNo;
	@BindView(R.id.tvDob)
	public TextView tvDob;
	@BindView(R.id.tvBldGp)
	public TextView tvBldGp;
	@BindView(R.id.tvPresentAddress)
	public TextView tvPresentAddress;
	@BindView(R.id.tvPostalAddress)
	public TextView tvPostalAddress;
	@BindView(R.id.tvPostCode)
	public TextView tvPostCode;
	@BindView(R.id.tvDivision)
	public TextView tvDivision;
	@BindView(R.id.tvDist)
	public TextView tvDist;
	@BindView(R.id.tvThana)
	public TextView tvThana;
	@BindView(R.id.tvSubOffice)
	public TextView tvSubOffice;
	@BindView(R.id.tvGender)
	public TextView tvGender;
	@BindView(R.id.tvEmailId)
	public TextView tvEmailId;
	@BindView(R.id.tvProfession)
	public TextView tvProfession;
	@BindView(R.id.tvSpouseName)
	public TextView tvSpouseName;
	@BindView(R.id.tvNomineeName)
	public TextView tvNomineeName;
	@BindView(R.id.tvNomineeRelation)
	public TextView tvNomineeRelation;
	@BindView(R.id.tvReferCd)
	public TextView tvReferCd;
	@BindView(R.id.tvprofile)
	public TextView tvprofile;
	@BindView(R.id.hdrBack)
	public ImageView hdrBack;
	@BindView(R.id.hdrTitle)
	public TextView hdrTitle;
	@BindView(R.id.hrdIdInfo)
	public TextView hrdIdInfo;
	@BindView(R.id.profileImg)
	public ImageView profileImg;
	@BindView(R.id.imgProfession)
	public RelativeLayout imgProfession;

	/**
	 * Wraps the permanent-address field; PostalAddressTouchListener decides whether touches on it
	 * are consumed or left to scroll.
	 */
	@BindView(R.id.permhorizontalScrol)
	public HorizontalScrollView permhorizontalScrol;

	@BindView(R.id.horizontalScrol)
	public HorizontalScrollView horizontalScrol;

	@BindView(R.id.nationalImg)
	public ImageView nationalImg;
	@BindView(R.id.nationalBackImg)
	public ImageView nationalBackImg;

	/**
	 * Profile members such as this are first filled from stored JSON in bindViewsAndFonts, then
	 * replaced by the trimmed field text in validateAndSubmit, and submitForm sends whatever they
	 * hold at that moment.
	 */
	@NonNull
	public String firstName = StringDecoder.decode(-413318223585763L);
	@NonNull
	public String lastName = StringDecoder.decode(-413313928618467L);
	@NonNull
	public String motherName = StringDecoder.decode(-413326813520355L);
	@NonNull
	public String motherNameEn = StringDecoder.decode(-413322518553059L);
	@NonNull
	public String fatherName = StringDecoder.decode(-413335403454947L);
	@NonNull
	public String fatherNameEn = StringDecoder.decode(-413331108487651L);
	@NonNull
	public String dateOfBirth = StringDecoder.decode(-413343993389539L);
	@NonNull
	public String bloodGroup = StringDecoder.decode(-412940266463715L);
	@NonNull
	public String presentAddress = StringDecoder.decode(-412935971496419L);
	/**
	 * Has no input field: bindViewsAndFonts fills it from the location JSON and submitForm sends
	 * it under REQUEST_KEYS[17] as read.
	 */
	@NonNull
	public String remarks = StringDecoder.decode(-412948856398307L);
	@NonNull
	public String postalAddress = StringDecoder.decode(-412944561431011L);
	/**
	 * Like remarks, filled from the location JSON and sent under REQUEST_KEYS[19] without being
	 * shown.
	 */
	@NonNull
	public String nationality = StringDecoder.decode(-412957446332899L);

	@NonNull
	public String postCode = StringDecoder.decode(-412953151365603L);

	/**
	 * Raw profession list reply, empty until an ACTIONS[8] response arrives. The profession
	 * field's click sends another ACTIONS[8] request while it is empty and otherwise builds
	 * professionOptions from it.
	 */
	@NonNull
	public String pendingProfessionCode = StringDecoder.decode(-412923086594531L);

	@NonNull
	public String division = StringDecoder.decode(-412966036267491L);

	@NonNull
	public String district = StringDecoder.decode(-412961741300195L);
	@NonNull
	public String thana = StringDecoder.decode(-412974626202083L);
	@NonNull
	public String subOffice = StringDecoder.decode(-412970331234787L);
	@NonNull
	public String gender = StringDecoder.decode(-412983216136675L);
	@NonNull
	public String profession = StringDecoder.decode(-412978921169379L);
	@NonNull
	public String spouseName = StringDecoder.decode(-412991806071267L);
	@NonNull
	public String nomineeName = StringDecoder.decode(-412987511103971L);
	@NonNull
	public String nomineeRelation = StringDecoder.decode(-413000396005859L);
	/**
	 * Read from the preference under STORED_KEYS[0] in bindViewsAndFonts and sent back under that
	 * same key in the full submission.
	 */
	@NonNull
	public String referralName = StringDecoder.decode(-412996101038563L);
	/**
	 * Read from the preference under STORED_KEYS[4]; sent in the full submission and as both text
	 * parts of the image upload.
	 */
	@NonNull
	public String customerId = StringDecoder.decode(-412871546986979L);
	/**
	 * Replaced twice before use: by the preference under USER_KEYS[12] in bindViewsAndFonts and by
	 * the trimmed email field in validateAndSubmit, which is the value FormValidator checks.
	 */
	@NonNull
	public String email =
			KeyedStringLookup.decodeJoined(
					-412867252019683L,
					-412880136921571L,
					-412875841954275L,
					-412888726856163L);
	/**
	 * Overwritten from edtReferCd in validateAndSubmit and sent under REQUEST_KEYS[31].
	 */
	@NonNull
	public String referralCode = ArrayHelper.decodeJoined(
			-412884431888867L,
			-412897316790755L,
			-412893021823459L);
	@NonNull
	public String nationalId = StringDecoder.decode(-412905906725347L);
	/**
	 * Which view the next chosen picture is for: onViewClicked sets IMAGE_TARGETS[1] for
	 * imgIdNoPic, [3] for imgIdNoPicBack and [7] for imgprofile before asking for permission. The
	 * chooser, handleGalleryResult and saveScaledImage branch on it later; any value other than
	 * [7] or [3] goes to nationalImg.
	 */
	@NonNull
	public String imageTarget = StringDecoder.decode(-412901611758051L);
	/**
	 * Guards the post code watcher: a full-length post code starts an ACTIONS[4] lookup only while
	 * this is false. handleServerResponse sets it to FLAGS[0] before writing a server-supplied
	 * post code, and a partial post code resets it to FLAGS[1].
	 */
	public boolean  postCodeLookupSuppressed = AppConstants2.FLAGS[1] ;
	/**
	 * Profile JSON text read with AppUtils.getValue under KEY_TYPE in bindViewsAndFonts; parsed
	 * after a decoded replace, and also saved unchanged through ListParser.saveValue.
	 */
	@NonNull
	public String rawProfileJson = StringDecoder.decode(-412914496659939L);
	/**
	 * Second stored JSON, read under KEY_IS_FROM_AG_CREATION; it supplies motherNameEn,
	 * fatherNameEn, nationality and remarks.
	 */
	@NonNull
	public String rawLocationJson = StringDecoder.decode(-412910201692643L);

	/**
	 * Loaded from string-array resources in bindViewsAndFonts and passed as both the label and
	 * code arrays of the gender sheet; bloodGroupOptions works the same way.
	 */
	@Nullable
	public String[] genderOptions = null;

	public String [] bloodGroupOptions = null ;

	@Nullable
	public String [] professionOptions = null ;

	/**
	 * Request JSON of the latest submitForm call; its toString is what RequestTask sends and what
	 * the confirmation screen or the upload receives.
	 */
	public JSONObject requestParams;

	/**
	 * Effective value of the latest reply that reached the action-specific branch of
	 * handleServerResponse; for ACTIONS[4] it is the address JSON handed to applyAddressCode.
	 */
	@NonNull
	public String lookupResult = StringDecoder.decode(-412927381561827L);

	/**
	 * Parsed post code lookup result, replaced on each non-empty applyAddressCode call;
	 * LOOKUP_KEYS[0] to [3] pick division, district, thana and sub office from it.
	 */
	public JSONObject addressMap = new JSONObject();

	@Nullable
	public String [] divisionOptions = null ;

	@Nullable
	public String [] districtOptions = null ;

	@Nullable
	public String [] thanaOptions = null ;

	@Nullable
	public String [] subOfficeOptions = null ;

	/**
	 * Set to this in onCreate; the profession click listener passes it as the activity for the
	 * option sheet.
	 */
	public NewCustomerOnBoardForm activityInstance ;
	public GlobalClass appContext;
	@Nullable
	public String[] optionLabelsRaw;

	/**
	 * Set true only when a picture for IMAGE_TARGETS[7] is saved, in handleGalleryResult or
	 * saveScaledImage; submitForm then uploads imageFile instead of opening confirmation directly.
	 * Pictures for the two ID views leave it unchanged.
	 */
	public boolean imageChanged = false;
	public File imageFile;
	/**
	 * Which address list the next ACTIONS[9] request asks for. Each address field's click sets its
	 * own decoded constant just before calling submitForm, and handleServerResponse compares the
	 * same constants when the reply comes back, so it must hold the same value from request to
	 * reply.
	 */
	@NonNull
	public String addressLevel = StringDecoder.decode(-413073410449891L);

	/**
	 * Parallel to codeList: both come from the same resource rows in showSourceChooser, so
	 * position i in one matches position i in the other.
	 */
	@Nullable
	public ArrayList<String> labelList ;

	@Nullable
	public ArrayList<String> codeList ;

	@Nullable
	public String[]  optionLabelsArray;

	@Nullable
	public String[]  optionCodesArray;
	/**
	 * Parser for the latest RequestTask reply, rebuilt for each non-empty reply that is not the
	 * special notice string.
	 */
	public ConfigStore responseParser;

	/**
	 * Code-column value of the chosen image source; compared with Tabs.IMAGE_SOURCES[0] and [1] to
	 * decide which intent starts.
	 */
	@NonNull
	public String selectedSourceCode = StringDecoder.decode(-413086295351779L);
	/**
	 * Progress dialog shown by uploadForm with a custom animated layout.
	 */
	public ProgressDialog progressDialog;

	/**
	 * Static, so one RequestTask reference is shared by all instances of this screen; each sending
	 * submitForm replaces it, and handleServerResponse dismisses its progressDialog before reading
	 * the reply.
	 */
	public static RequestTask activeRequest;

	/**
	 * Sheet for the division, district, thana and sub office lists. The pick listener dismisses it
	 * through this field, since a local variable could not be named inside its own initializer.
	 */
	public DefaultCustomBottomSheetSpinnerDialog spinnerDialog;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppUtils.prepareWindow(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_customer_on_board_form);
		// Binding must come before bindViewsAndFonts, which reads nearly every bound view; unbound
		// views would throw there, the exception would be logged and the form left unfilled.
		ButterKnife.bind(this, getWindow().getDecorView());
		activityInstance = this ;
		bindViewsAndFonts();
	}

	/**
	 * Converts a JSON list into display strings by calling toString on each element; e.g. ["A", 5]
	 * becomes {"A", "5"}. A null list gives an empty array, which sends the set*Options methods to
	 * their message branch.
	 */
	public static String[] toStringArray(JSONArray options) {
		if (options == null) {
			return new String[0];
		}

		String[] arr = new String[options.size()];
		for (int i = 0; i < arr.length; i++) {
			// A null element would throw here, since json-simple's JSONArray is an ArrayList that
			// can hold nulls; the callers catch it.
			arr[i] = options.get(i).toString();
		}
		return arr;
	}

	/**
	 * Routes taps from the bound views. Any exception is dropped without logging.
	 */
	@OnClick({
			R.id.tvIdMore,
			R.id.btnSub,
			R.id.btnCancel,
			R.id.edtGender,
			R.id.edtBldGp,
			R.id.hdrBack,
			R.id.imgIdNoPic,
			R.id.imgIdNoPicBack,
			R.id.imgprofile})
	public void onViewClicked(View view) {
		try {
			// The keyboard is hidden first so a sheet or chooser does not open beneath it.
			KeyboardUtils.hideKeyboard(this);
			switch (view.getId()) {

				case R.id.btnSub :
					// The submit button passes ACTIONS[7], which validateAndSubmit checks by email
					// only before submitForm builds the full request.
					validateAndSubmit(AppConstants.ACTIONS[7]);
					break;
				case R.id.edtGender :
					// Gender and blood group pass the same array as both labels and codes, with
					// the tapped NoMenuEditText as the target.
					SourceAccountHelper.showEditTextOptions(getResources().getString(2131756126), edtGender, genderOptions, genderOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], NewCustomerOnBoardForm.this);
					break;
				case R.id.edtBldGp :
					SourceAccountHelper.showEditTextOptions(getResources().getString(2131756092), edtBldGp, bloodGroupOptions, bloodGroupOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], NewCustomerOnBoardForm.this);
					break;
				case R.id.hdrBack:
					try {
						// Calls PreBaseActivity's onBackPressed directly rather than this class's
						// override; the local catch gives the same logging.
						super.onBackPressed();
					} catch (Exception e) {
						AppUtils.logException(e);
					}
					break;
				case R.id.imgIdNoPic :
					// The target is stored before the permission check because the picture arrives
					// in a later callback, through onRequestPermissionsResult and then
					// onActivityResult, long after this method returns.
					imageTarget = AppConstants.IMAGE_TARGETS[1];
					requestImagePermission();
					break;
				case R.id.imgIdNoPicBack :
					imageTarget = AppConstants.IMAGE_TARGETS[3];
					requestImagePermission();
					break;
				case R.id.imgprofile :
					imageTarget = AppConstants.IMAGE_TARGETS[7];
					requestImagePermission();
					break;

			}
		} catch (Exception e) {
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		try {
			boolean allGranted = grantResults.length > 0;

			// An empty grantResults leaves allGranted false, so it does not count as granted.
			if (grantResults.length > 0) {
				for (int result : grantResults) {
					if (result != PackageManager.PERMISSION_GRANTED) {
						allGranted = false;
						break;
					}
				}
			}

			if (!allGranted) {
				boolean anyDenied = false;

				String[] requested = permissions;
				int count = permissions.length;

				for (int index = 0; index < count; ++index) {
					String perm = requested[index];
					// A true rationale flag means the user denied without blocking future prompts,
					// so the request is shown again at once and the remaining permissions are not
					// checked.
					if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
						requestImagePermission();
						return;
					}

					// Reached when the system will not show a rationale; a permission still
					// missing then leads to the message below instead of another request.
					if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
						anyDenied = true;
					}
				}

				if (anyDenied) {
					AppUtils.showPermissionMessage(this.getResources().getString(2131755205), this);
				}
			} else if (requestCode == 209) {
				this.requestImagePermission();
			}
		} catch (Exception e) {
			e.getStackTrace();
		}

	}

	@Override
	public void onBackPressed() {
		try {
			super.onBackPressed();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}


	/**
	 * Fills the address fields from the post code lookup result.
	 */
	public void applyAddressCode(String address){
		// A null address throws on length() and is dropped by the empty catch, so nothing is
		// shown; an empty string shows the message below.
		try {

			if (address.length() != 0) {
				addressMap = StringUtils.parseJsonObject(address);
				division = StringUtils.toStringOrEmpty(addressMap.get(AppConstants2.LOOKUP_KEYS[0]));
				district = StringUtils.toStringOrEmpty(addressMap.get(AppConstants2.LOOKUP_KEYS[1]));
				thana = StringUtils.toStringOrEmpty(addressMap.get(AppConstants2.LOOKUP_KEYS[2]));
				subOffice= StringUtils.toStringOrEmpty(addressMap.get(AppConstants2.LOOKUP_KEYS[3]));
				// Each level is written to both the autocomplete and its Edt copy, since
				// validateAndSubmit reads the autocomplete while disableSubmitUntilFilled watches
				// the copy.
				edtDist.setText(district);
				edtDistEdt.setText(district);
				edtThana.setText(thana);
				edtThanaEdt.setText(thana);
				edtDivision.setText(division);
				edtDivisionEdt.setText(division);
				edtSubOffice.setText(subOffice);
				edtSubOfficeEdt.setText(subOffice);
			// A missing level shows the same message as an empty reply, but the levels that were
			// found stay written in the fields.
			if (division.length()==0||district.length()==0||thana.length()==0||subOffice.length()==0){
				AppUtils.showMessage(getResources().getString(2131755379), this);}
			} else {
				AppUtils.showMessage(getResources().getString(2131755379), this);
			}

		} catch (Exception e) {
		}
	}



	/**
	 * Copies every field into its String member, trimmed, and then validates for the given action.
	 * Exceptions are swallowed, so a failure here leaves the tap without effect.
	 */
	public final void validateAndSubmit(String action) {
		try {
			firstName = edtFirstName. getText().toString().trim();
			lastName = edtLastName.getText().toString().trim();
			motherName = edtMotherName.getText().toString().trim();
			motherNameEn = edtMotherNameEn.getText().toString().trim();
			fatherName = edtFathrName.getText().toString().trim();
			dateOfBirth = edtDob.getText().toString().trim();
			nationalId = edtIdNo.getText().toString().trim();
			bloodGroup = edtBldGp.getText().toString().trim();
			presentAddress = edtPresentAddress.getText().toString().trim();
			postalAddress = edtPostalAddress.getText().toString().trim();
			postCode = edtPostCode.getText().toString().trim();
			// Address levels come from the autocomplete views, not from the Edt copies that
			// disableSubmitUntilFilled watches; showOptionsDialog and applyAddressCode keep the
			// two equal.
			subOffice = edtSubOffice.getText().toString().trim();
			division = edtDivision.getText().toString().trim();
			district = edtDist.getText().toString().trim();
			thana = edtThana.getText().toString().trim();
			gender = edtGender.getText().toString().trim();
			email = edtEmailId.getText().toString().trim();
			profession = edtProfessionSpin.getText().toString().trim();
			spouseName = edtSpouseName.getText().toString().trim();
			nomineeName = edtNomineeName.getText().toString().trim();
			nomineeRelation = edtNomineeRelation.getText().toString().trim();
			referralCode = edtReferCd.getText().toString().trim();
			fatherNameEn = edtFathrNameEn.getText().toString().trim();
			motherNameEn = edtMotherNameEn.getText().toString().trim();

			// Only the email is validated for the final submit. The six arrays are parallel, one
			// entry per checked value, so checking another field means adding one element at the
			// same index to each of them.
			if (action.equalsIgnoreCase(AppConstants.ACTIONS[7])) {
				String[] values = new String[]{this.email};
				String[] regexFlags = new String[]{Constants.VALIDATION_PATTERNS[70]};
				int[] lengthRules = new int[]{Constants.LENGTH_LIMITS[0]};
				int[] maxLengths = new int[]{Constants.LENGTH_LIMITS[1]};
				boolean[] emptyAllowed = new boolean[]{AppConstants2.FLAGS[0]};
				boolean[] emailOnly = new boolean[]{AppConstants2.FLAGS[0]};

				if (FormValidator.validateAll(values, regexFlags, lengthRules, maxLengths, emptyAllowed, emailOnly, this)) {
					this.submitForm(action);
				}
			} else {
				// ACTIONS[4] to [6] each require one value to be non-blank and show their own
				// message otherwise.
				if (action.equalsIgnoreCase(AppConstants.ACTIONS[4])) {
					if (FormValidator.checkBlank(this.postCode, this)) {
						this.submitForm(action);
					} else {
						AppUtils.showMessage(this.getResources().getString(2131755951), this);
					}
				}

				if (action.equalsIgnoreCase(AppConstants.ACTIONS[5])) {
					if (FormValidator.checkBlank(this.division, this)) {
						this.submitForm(action);
					} else {
						AppUtils.showMessage(this.getResources().getString(2131756114), this);
					}
				}

				if (action.equalsIgnoreCase(AppConstants.ACTIONS[6])) {
					if (FormValidator.checkBlank(this.district, this)) {
						this.submitForm(action);
					} else {
						AppUtils.showMessage(this.getResources().getString(2131756112), this);
					}
				}

			}
		} catch (Exception e) {
		}

	}

	/**
	 * Hands the required fields and btnSub to InputFieldUtils.watchTextFields. The address levels
	 * appear as their Edt copies and edtIdNoPic gets text only from the image handlers, so those
	 * writes must keep happening whenever the pickers or images change.
	 */
	public void disableSubmitUntilFilled() {
		try {
			NoMenuEditText[] editTexts = new NoMenuEditText[]{
					this.edtFirstName,
					this.edtLastName,
					this.edtMotherName,
					this.edtFathrName,
					this.edtDob,
					this.edtIdNo,
					this.edtIdNoPic,
					this.edtPresentAddress,
					this.edtPostalAddress,
					this.edtDivisionEdt,
					this.edtDistEdt,
					this.edtThanaEdt,
					this.edtSubOfficeEdt,
					this.edtGender,
					this.edtProfessionSpinEdt,
					this.edtNomineeName,
					this.edtMotherNameEn,
					this.edtFathrNameEn
			};
			InputFieldUtils.watchTextFields(editTexts, this.btnSub, this);
		} catch (Exception e) {
			AppUtils.logException(e);
		}

	}

	/**
	 * Opens a bottom-sheet list for one address level; codes goes to the sheet, but the text
	 * written on a pick comes from items.
	 */
	public void showOptionsDialog(@NonNull String title, @NonNull AppCompatAutoCompleteTextView targetField, @Nullable String [] items, @Nullable String [] codes, boolean  caps, boolean  attachSubmit, @NonNull Activity activity) {
		try {
			// Null items throw here, and the exception is logged. An empty array shows nothing. A
			// pick writes items[position] to targetField and, for the address fields, to its Edt copy.
			if (items.length != 0) {
				spinnerDialog = new DefaultCustomBottomSheetSpinnerDialog(title, items, codes, caps, attachSubmit, activity, new SpinnerSelectListener() { @Override public void onSelected(int position) {
					targetField.setText(items[position]);
					NoMenuEditText copy = targetField == edtDivision ? edtDivisionEdt : targetField == edtDist ? edtDistEdt : targetField == edtThana ? edtThanaEdt : targetField == edtSubOffice ? edtSubOfficeEdt : null;
					if (copy != null) copy.setText(items[position]);
					spinnerDialog.dismiss();
				}});
				// The activity must be a FragmentActivity, since the sheet is shown through its
				// support fragment manager; any other type fails the cast and the exception is
				// logged.
				spinnerDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), spinnerDialog.getTag());
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}

	}

	/**
	 * Builds the image-source list from a string-array resource: ListParser splits each row by
	 * SPLIT_SIZES[2] and takes one column for labels and another for codes.
	 */
	public final void showSourceChooser() {
		try {
			optionLabelsRaw = getResources().getStringArray(2130903099);
			labelList = ListParser.splitArrayColumn(optionLabelsRaw, AppConstants2.SPLIT_SIZES[2], AppConstants2.COLUMN_INDEXES[1]);
			codeList = ListParser.splitArrayColumn(optionLabelsRaw, AppConstants2.SPLIT_SIZES[2], AppConstants2.COLUMN_INDEXES[0]);
			// The row at index 2 is dropped from both lists together, which keeps labels and codes
			// aligned with the sheet's positions.
			labelList.remove(2);
			codeList.remove(2);
			optionLabelsArray = StringUtils.toStringArray(labelList);
			// The sheet gets the labels as both its label and code arrays; the code for a pick is
			// looked up in codeList by position.
			optionsDialog = new DefaultCustomBottomSheetSpinnerDialog(getResources().getString(2131755059), optionLabelsArray, optionLabelsArray, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], NewCustomerOnBoardForm.this, new SpinnerSelectListener() {
				@Override
				public void onItemSelected(int position) {
					StringUtils.nonNullString(labelList.get(position));
					selectedSourceCode = StringUtils.nonNullString(codeList.get(position));
					try {
						// optionCodesArray is assigned inside this comparison, so the later
						// IMAGE_SOURCES[1] check relies on this line running first.
						if (selectedSourceCode.equalsIgnoreCase((optionCodesArray = Tabs.IMAGE_SOURCES)[0])) {
							if (imageTarget.equalsIgnoreCase(AppConstants.IMAGE_TARGETS[7])) {
								try {
									// Both branches start an intent built from a decoded action
									// under request code 203, whose result onActivityResult reads
									// as a Bitmap extra; only the IMAGE_TARGETS[7] branch adds the
									// further decoded extras.
									Intent nextIntent = new Intent(StringDecoder.decode(-410887272096227L));
									nextIntent.putExtra(StringDecoder.decode(-407180715319779L), 1);
									nextIntent.putExtra(StringDecoder.decode(-407335334142435L), 1);
									nextIntent.putExtra(StringDecoder.decode(-406819938066915L), true);
									startActivityForResult(nextIntent, 203);
								} catch (Exception e) {
								}
							} else {
								try {
									Intent nextIntent = new Intent(StringDecoder.decode(-410998941245923L));
									nextIntent.putExtra(StringDecoder.decode(-411140675166691L), 1);
									startActivityForResult(nextIntent, 203);
								} catch (Exception e) {
								}
							}
						}

						// The second source opens the document picker, whose result returns under
						// request code 210.
						if (selectedSourceCode.equalsIgnoreCase(optionCodesArray[1])) {
							openImagePicker();
						}
					} catch (Exception e) {
					}

					optionsDialog.dismiss();
				}
			});
			optionsDialog.show(getSupportFragmentManager(), optionsDialog.getTag());
		} catch (Exception e) {
		}

	}

	/**
	 * Builds the request for one action and may send it. currentAction is recorded first so
	 * handleServerResponse can interpret the reply. The address actions add only their lookup
	 * keys, ACTIONS[8] adds nothing, and any other action, such as ACTIONS[7] from the submit
	 * button, takes the full-submission branch.
	 */
	public final void submitForm(String action) {
		try {
			// Whether RequestTask runs at the end depends on this flag: the lookup actions leave
			// it at FLAGS[1], the full-submission branch sets FLAGS[0].
			boolean suppressDialog = AppConstants2.FLAGS[1];
			currentAction = action;
			// requestParams is replaced on every call, so this method always starts from the
			// builder's output for the current action.
			requestParams = requestBuilder.build(action, NewCustomerOnBoardForm.this);
		if (this.currentAction.equals(AppConstants.ACTIONS[4])){
			this.requestParams.put(AppConstants.REQUEST_KEYS[0], postCode);
		} else if (this.currentAction.equals(AppConstants.ACTIONS[5])){
			this.requestParams.put(AppConstants.REQUEST_KEYS[1], division);
		}else if (this.currentAction.equals(AppConstants.ACTIONS[6])){
			this.requestParams.put(AppConstants.REQUEST_KEYS[2], district);
		}else if (currentAction.equals(AppConstants.ACTIONS[9])) {
			// Each deeper address level also sends the names of every level above it, read from
			// the autocomplete fields. For example, the REQUEST_KEYS[6] level sends division,
			// district, thana and sub office. The stored addressLevel is compared against
			// the values the address field taps set.
			requestParams.put(AppConstants.REQUEST_KEYS[3], addressLevel);
			// Level set by the district field's click: the chosen division goes along.
			if (addressLevel.equals(StringDecoder.decode(-412446345224675L))) {
				requestParams.put(AppConstants.REQUEST_KEYS[1], edtDivision.getText().toString().trim());
			}
			// Level set by the thana field's click: division and district go along.
			if (addressLevel.equals(StringDecoder.decode(-412356150911459L))) {
				requestParams.put(AppConstants.REQUEST_KEYS[1], edtDivision.getText().toString().trim());
				requestParams.put(AppConstants.REQUEST_KEYS[2], edtDist.getText().toString().trim());
			}
			// Level set by the sub office field's click: division, district and thana go along.
			if (addressLevel.equals(StringDecoder.decode(-412381920715235L))) {
				requestParams.put(AppConstants.REQUEST_KEYS[1], edtDivision.getText().toString().trim());
				requestParams.put(AppConstants.REQUEST_KEYS[2], edtDist.getText().toString().trim());
				requestParams.put(AppConstants.REQUEST_KEYS[4], edtThana.getText().toString().trim());
			}
			if (addressLevel.equals(AppConstants.REQUEST_KEYS[6])) {
				requestParams.put(AppConstants.REQUEST_KEYS[1], edtDivision.getText().toString().trim());
				requestParams.put(AppConstants.REQUEST_KEYS[2], edtDist.getText().toString().trim());
				requestParams.put(AppConstants.REQUEST_KEYS[4], edtThana.getText().toString().trim());
				requestParams.put(AppConstants.REQUEST_KEYS[5], edtSubOffice.getText().toString().trim());

			}
		} else if (!currentAction.equals(AppConstants.ACTIONS[8])) {
				suppressDialog = AppConstants2.FLAGS[0];
				// Identity and stored values first, then the preference-held header and client
				// values, then each form member under its REQUEST_KEYS slot; the four decoded
				// constants after them are fixed values, not form input.
				requestParams.put(AppConstants.STORED_KEYS[4], customerId);
				requestParams.put(AppConstants.STORED_KEYS[0], referralName);
				requestParams.put(AppConstants.HEADER_KEYS[0], AppUtils.getPreference(AppConstants.HEADER_KEYS[0], this));
				requestParams.put(AppConstants.CLIENT_KEYS[4], AppUtils.getPreference(AppConstants.CLIENT_KEYS[4], this));
				requestParams.put(AppConstants.REQUEST_KEYS[7], firstName);
				requestParams.put(AppConstants.REQUEST_KEYS[8], lastName);
				requestParams.put(AppConstants.REQUEST_KEYS[9], motherName);
				requestParams.put(AppConstants.REQUEST_KEYS[10], motherNameEn);
				requestParams.put(AppConstants.REQUEST_KEYS[11], fatherName);
				requestParams.put(AppConstants.REQUEST_KEYS[12], fatherNameEn);
				requestParams.put(AppConstants.REQUEST_KEYS[13], dateOfBirth);
				requestParams.put(AppConstants.REQUEST_KEYS[14], nationalId);
				requestParams.put(AppConstants.REQUEST_KEYS[15], bloodGroup);
				requestParams.put(AppConstants.REQUEST_KEYS[16], presentAddress);
				requestParams.put(AppConstants.REQUEST_KEYS[17], remarks);
				requestParams.put(AppConstants.REQUEST_KEYS[18], postalAddress);
				requestParams.put(AppConstants.REQUEST_KEYS[19], nationality);
				requestParams.put(AppConstants.REQUEST_KEYS[20], postCode);
				requestParams.put(AppConstants.REQUEST_KEYS[21], division);
				requestParams.put(AppConstants.REQUEST_KEYS[22], district);
				requestParams.put(AppConstants.REQUEST_KEYS[23], thana);
				requestParams.put(AppConstants.REQUEST_KEYS[24], subOffice);
				requestParams.put(AppConstants.REQUEST_KEYS[25], gender);
				requestParams.put(AppConstants.REQUEST_KEYS[26], email);
				requestParams.put(AppConstants.REQUEST_KEYS[27], profession);
				requestParams.put(AppConstants.REQUEST_KEYS[28], spouseName);
				requestParams.put(AppConstants.REQUEST_KEYS[29], nomineeName);
				requestParams.put(AppConstants.REQUEST_KEYS[30], nomineeRelation);
				requestParams.put(AppConstants.REQUEST_KEYS[31], referralCode);
				requestParams.put(AppConstants.REQUEST_KEYS[32], StringDecoder.decode(-409117745570275L));
				requestParams.put(AppConstants.REQUEST_KEYS[33], StringDecoder.decode(-409122040537571L));
				requestParams.put(AppConstants.REQUEST_KEYS[34], StringDecoder.decode(-409143515374051L));
				requestParams.put(AppConstants.REQUEST_KEYS[35], StringDecoder.decode(-409147810341347L));
				// Each summary entry is a display label, a decoded separator and the value, in
				// form order, e.g. DISPLAY_LABELS[0] + separator + firstName; the receiver gets
				// the list as a JSON array string.
				JSONArray summary = new JSONArray();
				summary.add(AppConstants.DISPLAY_LABELS[0] + StringDecoder.decode(-409018961322467L) + firstName);
				summary.add(AppConstants.DISPLAY_LABELS[1] + StringDecoder.decode(-409040436158947L) + lastName);
				summary.add(AppConstants.DISPLAY_LABELS[2] + StringDecoder.decode(-409044731126243L) + motherName);
				summary.add(AppConstants.DISPLAY_LABELS[3] + StringDecoder.decode(-409066205962723L) + motherNameEn);
				summary.add(AppConstants.DISPLAY_LABELS[4] + StringDecoder.decode(-409070500930019L) + fatherName);
				summary.add(AppConstants.DISPLAY_LABELS[5] + StringDecoder.decode(-409229414719971L) + fatherNameEn);
				summary.add(AppConstants.DISPLAY_LABELS[6] + StringDecoder.decode(-409233709687267L) + dateOfBirth);
				summary.add(AppConstants.DISPLAY_LABELS[7] + StringDecoder.decode(-409255184523747L) + nationalId);
				summary.add(AppConstants.DISPLAY_LABELS[8] + StringDecoder.decode(-409259479491043L) + gender);
				summary.add(AppConstants.DISPLAY_LABELS[9] + StringDecoder.decode(-409280954327523L) + bloodGroup);
				summary.add(AppConstants.DISPLAY_LABELS[10] + StringDecoder.decode(-409285249294819L) + presentAddress);
				summary.add(AppConstants.DISPLAY_LABELS[11] + StringDecoder.decode(-409169285177827L) + postalAddress);
				summary.add(AppConstants.DISPLAY_LABELS[12] + StringDecoder.decode(-409173580145123L) + postCode);
				summary.add(AppConstants.DISPLAY_LABELS[13] + StringDecoder.decode(-409195054981603L) + division);
				summary.add(AppConstants.DISPLAY_LABELS[14] + StringDecoder.decode(-409199349948899L) + district);
				summary.add(AppConstants.DISPLAY_LABELS[15] + StringDecoder.decode(-409220824785379L) + thana);
				summary.add(AppConstants.DISPLAY_LABELS[16] + StringDecoder.decode(-409912314520035L) + subOffice);
				summary.add(AppConstants.DISPLAY_LABELS[17] + StringDecoder.decode(-409933789356515L) + email);
				summary.add(AppConstants.DISPLAY_LABELS[18] + StringDecoder.decode(-409938084323811L) + profession);
				summary.add(AppConstants.DISPLAY_LABELS[19] + StringDecoder.decode(-409959559160291L) + spouseName);
				summary.add(AppConstants.DISPLAY_LABELS[20] + StringDecoder.decode(-409963854127587L) + nomineeName);
				summary.add(AppConstants.DISPLAY_LABELS[21] + StringDecoder.decode(-409847890010595L) + nomineeRelation);
				summary.add(AppConstants.DISPLAY_LABELS[22] + StringDecoder.decode(-409852184977891L) + referralCode);
				// Without a new profile image the confirmation screen opens straight away with the
				// summary and request; with one, uploadForm first sends imageFile and passes the
				// same two strings to UploadResponseListener.
				if (!this.imageChanged) {
					ScreenLauncher.launchSelfRegisterConfirmation(summary.toString(), this.requestParams.toString(), AppConstants2.FLAGS[1], this.imageChanged, this);
				} else {
					// The upload URL is the ApiConfig base URL followed by a decoded path.
					this.uploadForm(summary.toString(), this.requestParams.toString(), this.imageFile, this.customerId, ApiConfig.getBaseUrl() + StringDecoder.decode(-409701861122531L));
				}
			}

			if (!suppressDialog) {
				if (AppUtils.isNetworkAvailable(this)) {
					// A new RequestTask replaces the static activeRequest; it reports to this
					// activity through setListener and gets the request JSON as its single
					// argument.
					NewCustomerOnBoardForm.activeRequest = new RequestTask();
					NewCustomerOnBoardForm.activeRequest.setListener(this);
					NewCustomerOnBoardForm.activeRequest.setActivity(this);
					NewCustomerOnBoardForm.activeRequest.execute(requestParams.toString());
				} else {
					AppUtils.showNoNetwork(this);
				}
			}
		} catch (Exception e) {
			e.getStackTrace();
		}

	}

	/**
	 * Shows an animated progress dialog and queues a multipart request holding the image file and
	 * two text parts, both carrying customerId under different decoded names.
	 */
	public void uploadForm(String profileData, String parentData, File file, String customerId, String uploadUrl) {
		try {
			progressDialog = ProgressDialog.show(this, StringDecoder.decode(-408443435704803L), StringDecoder.decode(-408456320606691L));
			progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
			// ColorDrawable(0) is fully transparent, so only the custom layout's content shows.
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			ImageView spinnerImage = (ImageView) progressDialog.findViewById(R.id.IvProgress);
			final AnimationDrawable spinner = (AnimationDrawable) spinnerImage.getDrawable();
			// The animation starts from a posted runnable so it begins after the dialog's view is
			// attached; an AnimationDrawable started before that does not play.
			spinnerImage.post(new SpinnerAnimationStarter(this, spinner));
			MultipartRequest.MultipartBuilder builder = new MultipartRequest.MultipartBuilder<>(uploadUrl);
			builder.addFile(StringDecoder.decode(-408452025639395L), file, StringDecoder.decode(-408379011195363L));
			builder.addText(StringDecoder.decode(-408005349040611L), customerId, StringDecoder.decode(-407928039629283L));
			builder.addText(StringDecoder.decode(-407979579236835L), customerId, StringDecoder.decode(-408134198059491L));
			builder.contentType = StringDecoder.decode(-408185737667043L);
			builder.charset = StringDecoder.decode(-408091248386531L);
			builder.retryCount = 3;
			MultipartRequest request = new MultipartRequest<>(builder);
			request.errorListener = new UploadErrorListener(this);
			// Success goes to UploadResponseListener with the summary and request strings, failure
			// to UploadErrorListener; neither comes back through handleServerResponse.
			UploadResponseListener listener = new UploadResponseListener(this, profileData, parentData);
			request.method = 2;
			request.responseListener = listener;
			// The request joins the shared UploadQueue instance, and this method returns after
			// queueing it.
			UploadQueue.getInstance().add(request);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override
	public void handleServerResponse(String response) {
		try {
			// The static task's progress dialog is dismissed first, whatever the reply; if
			// activeRequest or its dialog is null this throws and the catch shows a generic error.
			NewCustomerOnBoardForm.activeRequest.progressDialog.dismiss();
			if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
				if (response.equalsIgnoreCase(StringDecoder.decode(-410492135104995L))) {
					AppUtils.showResponseNotice(this);
				} else {
					responseParser = new ConfigStore(response, this);
					// Order matters: each test assumes the earlier ones failed, e.g. a reply with
					// an empty preferred value shows the primary value as an error even when its
					// effective value is set.
					if (StringUtils.nonNullString(responseParser.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(responseParser.getTertiaryValue()).length() == 0) {
						AppUtils.showGenericError(this);
					} else if (responseParser.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-410522199876067L))) {
						AppUtils.showAlert(responseParser.getPrimaryValue(), this);
					} else if (responseParser.getPreferredValue().length() == 0) {
						AppUtils.showErrorMessage(responseParser.getPrimaryValue(), this);
					} else if (responseParser.getEffectiveValue().length() == 0) {
						AppUtils.showGenericError(this);
					} else if (!responseParser.getPreferredValue().equals(StringDecoder.decode(-410410530726371L))) {
						AppUtils.showErrorMessage(responseParser.getEffectiveValue(), this);
					} else if (currentAction.equals(AppConstants.ACTIONS[8])) {
						pendingProfessionCode = responseParser.getEffectiveValue();
					} else {
						responseParser.getConfigObject(AppConstants2.HEADER_KEY);
						responseParser.getConfigObject(AppConstants2.INFO_KEY);

						responseParser.getConfigObject(AppConstants2.EXTRA_KEY);
						lookupResult = responseParser.getEffectiveValue();
						// ACTIONS[4] replies carry the address JSON for the post code, and
						// applyAddressCode fills all four levels from it.
						if (currentAction.equals(AppConstants.ACTIONS[4])) {
							applyAddressCode(lookupResult);
						} else if (!currentAction.equals(AppConstants.ACTIONS[5]) && !currentAction.equals(AppConstants.ACTIONS[6])) {
							// ACTIONS[9] replies carry a list under LIST_KEY, and the addressLevel
							// stored by the tapped field picks which setter shows it; one further
							// decoded level value instead carries a post code.
							if (currentAction.equals(AppConstants.ACTIONS[9])) {
								if (addressLevel.equals(StringDecoder.decode(-412656798622179L))) {
									setDivisionOptions(responseParser.getConfigObject(AppConstants2.LIST_KEY));
								} else if (addressLevel.equals(StringDecoder.decode(-412446345224675L))) {
									setDistrictOptions(responseParser.getConfigObject(AppConstants2.LIST_KEY));
								} else if (addressLevel.equals(StringDecoder.decode(-412356150911459L))) {
									setThanaOptions(responseParser.getConfigObject(AppConstants2.LIST_KEY));
								} else if (addressLevel.equals(StringDecoder.decode(-412381920715235L))) {
									setSubOfficeOptions(responseParser.getConfigObject(AppConstants2.LIST_KEY));
								} else if (addressLevel.equals(StringDecoder.decode(-410578034450915L))) {
									// The flag is set before edtPostCode.setText because setText
									// runs the post code watcher at once, and the watcher reads
									// this flag to decide whether to start another ACTIONS[4]
									// lookup.
									postCodeLookupSuppressed = AppConstants2.FLAGS[0];
									postCode = responseParser.getRawValue(AppConstants2.LIST_KEY);
									edtPostCode.setText(postCode);
								}
							} else {
								// Any other action, including a full submit whose request was
								// sent, shows the effective value with the default action.
								AppUtils.showMessageWithAction(responseParser.getEffectiveValue(), AppUtils.DEFAULT_ACTION, this);
							}
						}
					}
				}
			} else {
				AppUtils.showGenericError(this);
			}
		} catch (Exception e) {
			// Any exception while interpreting, such as a null value from the parser, ends in the
			// generic error.
			e.getStackTrace();
			AppUtils.showGenericError(this);
		}

	}

	/**
	 * Turns the division list into strings and shows it in the address sheet aimed at edtDivision;
	 * an empty or null list shows a message instead. The district, thana and sub office setters
	 * below work the same way for their own fields and member arrays.
	 */
	public void setDivisionOptions(JSONArray divisions) {
		try {
			divisionOptions = NewCustomerOnBoardForm.toStringArray(divisions);
			if (divisionOptions.length != 0) {
				showOptionsDialog(getResources().getString(2131756113), edtDivision, divisionOptions, divisionOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], NewCustomerOnBoardForm.this);
			} else {
				AppUtils.showMessage(getResources().getString(2131755393), this);
			}
		} catch (Exception e) {
		}
	}

	public void setDistrictOptions(JSONArray districts) {
		try {
			districtOptions = NewCustomerOnBoardForm.toStringArray(districts);
			if (districtOptions.length != 0) {
				showOptionsDialog(getResources().getString(2131756111), edtDist, districtOptions, districtOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], NewCustomerOnBoardForm.this);
			} else {
				AppUtils.showMessage(getResources().getString(2131755391), this);
			}
		} catch (Exception e) {
		}
	}

		public void setThanaOptions(JSONArray upazilas) {
		try {
			thanaOptions = NewCustomerOnBoardForm.toStringArray(upazilas);
			if (thanaOptions.length != 0) {
				showOptionsDialog(getResources().getString(2131756173), edtThana, thanaOptions, thanaOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], NewCustomerOnBoardForm.this);
			} else {
				AppUtils.showMessage(getResources().getString(2131756289), this);
			}
		} catch (Exception e) {
		}
	}

	public void setSubOfficeOptions(JSONArray unions) {
		try {
			subOfficeOptions = NewCustomerOnBoardForm.toStringArray(unions);
			if (subOfficeOptions.length != 0) {
				showOptionsDialog(getResources().getString(2131756170), edtSubOffice, subOfficeOptions, subOfficeOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], NewCustomerOnBoardForm.this);
			} else {
				AppUtils.showMessage(getResources().getString(2131756256), this);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Opens a system chooser over an intent built from a decoded action, category and type, with
	 * three decoded MIME types passed as an extra; the pick returns under request code 210.
	 */
	public final void openImagePicker() {
		try {
			Intent intent = new Intent(StringDecoder.decode(-406983146824163L));
			intent.addCategory(StringDecoder.decode(-407678931526115L));
			String[] mimeTypes = new String[]{StringDecoder.decode(-407829255381475L), StringDecoder.decode(-407459888194019L), StringDecoder.decode(-407502837866979L)};
			intent.setType(StringDecoder.decode(-407404053619171L));
			intent.putExtra(StringDecoder.decode(-407421233488355L), mimeTypes);
			startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(-407558672441827L)), 210);
		} catch (Exception e) {
			AppUtils.logException(e);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {

			if (requestCode == 203) {
				if (resultCode == RESULT_OK) {
					Bitmap bitmap = (Bitmap) data.getExtras().get(StringDecoder.decode(-408318881653219L));
					saveScaledImage(bitmap);
				}
			} else if (requestCode == 210) {
				if (resultCode == Activity.RESULT_OK) {
					handleGalleryResult(data);
				}
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}

	}

	/**
	 * Shows a picked image in the view chosen by imageTarget. Each branch sets the URI on the
	 * ImageView and reads it back as a BitmapDrawable, so a drawable of any other type throws a
	 * ClassCastException that is logged.
	 */
	public final void handleGalleryResult(Intent data) {
		if (data != null) {
			try {
				Uri originalUri = data.getData();
				File tempFile;
				if (imageTarget.equalsIgnoreCase(AppConstants.IMAGE_TARGETS[7])) {
					profileImg.setImageURI(originalUri);
					Bitmap profileBitmap = ((BitmapDrawable) profileImg.getDrawable()).getBitmap();
					File privateDir = this.getFilesDir();
					// The profile picture is re-encoded as JPEG at quality 100 into the app's
					// private files directory; that file becomes imageFile, which submitForm
					// uploads.
					tempFile = new File(privateDir, StringDecoder.decode(-408194327601635L));
					try {
						OutputStream out = new FileOutputStream(tempFile);
						profileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
						out.flush();
						out.close();
					} catch (Exception e) {
						AppUtils.logException(e);
					}

					imageFile = tempFile;
					imageChanged = true;
				} else {
					if (imageTarget.equalsIgnoreCase(AppConstants.IMAGE_TARGETS[3])) {
						nationalBackImg.setImageURI(originalUri);
						Bitmap bitmap = ((BitmapDrawable) nationalBackImg.getDrawable()).getBitmap();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
						byte[] imageBytes = baos.toByteArray();
						String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);

						// Glide then loads the same URI into the view, replacing the drawable set
						// above once its load completes.
						Glide.with(this).load(originalUri).into(this.nationalBackImg);

						// The resource string written here marks that an image for nationalBackImg
						// was chosen.
						edtIdNoPicBack.setText(getResources().getString(2131755806));

					} else {
						nationalImg.setImageURI(originalUri);
						Bitmap bitmap = ((BitmapDrawable) nationalImg.getDrawable()).getBitmap();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
						byte[] imageBytes = baos.toByteArray();
						String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);

						Glide.with(this).load(originalUri).into(this.nationalImg);
						edtIdNoPic.setText(getResources().getString(2131755806));

					}
				}
			} catch (Exception e) {
				AppUtils.logException(e);
			}

		}
	}

	// Shrinks a camera photo until it is at most 1 MB, then saves and shows it
	public final void saveScaledImage(Bitmap bitmap) {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			// Integer division makes the cut 1,049,600 bytes: a 1,049,599-byte JPEG gives 1024 and
			// is kept, a 1,049,600-byte one gives 1025 and is scaled.
			if (stream.toByteArray().length / 1024 > 1024L) {
				float aspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
				int newWidth;
				int newHeight;
				// The longer side becomes 500 px and the ratio is kept; e.g. 4000x3000 gives a
				// ratio of 1.333 and 500x375, while 3000x4000 gives 0.75 and 375x500.
				if (aspectRatio > 1.0F) {
					newWidth = 500;
					newHeight = (int) ((float) 500 / aspectRatio);
				} else {
					newHeight = 500;
					newWidth = (int) ((float) 500 * aspectRatio);
				}
				bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
				// The recursive call measures the scaled bitmap again and either saves it or
				// scales once more.
				saveScaledImage(bitmap);
			} else {
				byte[] bytes = stream.toByteArray();
				File privateDir = this.getFilesDir();

				// The file is written for every target, but only IMAGE_TARGETS[7] keeps it as
				// imageFile; the two ID targets display the bitmap and mark their field.
				File outputFile = new File(privateDir, StringDecoder.decode(-408258752111075L));
				try {
					OutputStream out = new FileOutputStream(outputFile);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
					out.flush();
					out.close();
				} catch (Exception e) {
					AppUtils.logException(e);
				}

				if (imageTarget.equalsIgnoreCase(AppConstants.IMAGE_TARGETS[7])) {
					imageFile = outputFile;
					imageChanged = true;
					profileImg.setImageBitmap(bitmap);
				} else if (imageTarget.equalsIgnoreCase(AppConstants.IMAGE_TARGETS[3])) {
					nationalBackImg.setImageBitmap(bitmap);
					String img64 = Base64.encodeToString(bytes, Base64.DEFAULT);
					edtIdNoPicBack.setText(getResources().getString(2131755806));
				} else {
					nationalImg.setImageBitmap(bitmap);
					String img64 = Base64.encodeToString(bytes, Base64.DEFAULT);
					edtIdNoPic.setText(getResources().getString(2131755806));
				}
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Opens the source chooser at once when PermissionUtils reports the image permissions held;
	 * otherwise it asks for them with request code 209, and onRequestPermissionsResult calls back
	 * here once they are granted.
	 */
	public final void requestImagePermission() {
		try {
			if (PermissionUtils.hasImagePermissions(this)) {
				showSourceChooser();
			} else {
				String[] permissions = PermissionUtils.imagePermissions();
				requestPermissions(permissions, 209);
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Sets up the form after binding: fonts, picker behavior, address listeners, the post code
	 * watcher, stored values, submit-button watching, fields filled from stored JSON, and last the
	 * profession list request. It all runs in one try, so an exception at any step skips the rest,
	 * leaving later fields empty and the ACTIONS[8] request unsent.
	 */
	public final void bindViewsAndFonts() {
		try {

			AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], NewCustomerOnBoardForm.this);
			regularTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], NewCustomerOnBoardForm.this);
			boldTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], NewCustomerOnBoardForm.this);
			AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], NewCustomerOnBoardForm.this);

			String title = getResources().getString(2131756019);
			hdrTitle.setText(title);
			hdrTitle.setTypeface(boldTypeface);
			hrdIdInfo.setTypeface(regularTypeface);
			tvFirstName.setTypeface(boldTypeface);
			edtFirstName.setTypeface(regularTypeface);
			tvLastName.setTypeface(boldTypeface);
			edtLastName.setTypeface(regularTypeface);
			tvMotherName.setTypeface(boldTypeface);
			edtMotherName.setTypeface(regularTypeface);
			tvMotherNameEn.setTypeface(boldTypeface);
			edtMotherNameEn.setTypeface(regularTypeface);
			tvFatherName.setTypeface(boldTypeface);
			edtFathrName.setTypeface(regularTypeface);
			tvFatherNameEn.setTypeface(boldTypeface);
			edtFathrNameEn.setTypeface(regularTypeface);
			tvDob.setTypeface(boldTypeface);
			edtDob.setTypeface(boldTypeface);
			tvIdNo.setTypeface(boldTypeface);
			edtIdNo.setTypeface(regularTypeface);
			tvBldGp.setTypeface(boldTypeface);
			edtBldGp.setTypeface(regularTypeface);
			tvPresentAddress.setTypeface(boldTypeface);
			edtPresentAddress.setTypeface(regularTypeface);
			tvPostalAddress.setTypeface(boldTypeface);
			edtPostalAddress.setTypeface(regularTypeface);
			tvPostCode.setTypeface(boldTypeface);
			edtPostCode.setTypeface(regularTypeface);
			tvDivision.setTypeface(boldTypeface);
			edtDivision.setTypeface(regularTypeface);
			tvDist.setTypeface(boldTypeface);
			edtDist.setTypeface(regularTypeface);
			tvThana.setTypeface(boldTypeface);
			edtThana.setTypeface(regularTypeface);
			tvGender.setTypeface(boldTypeface);
			edtGender.setTypeface(regularTypeface);
			tvEmailId.setTypeface(boldTypeface);
			edtEmailId.setTypeface(regularTypeface);
			tvProfession.setTypeface(boldTypeface);
			edtProfessionSpin.setTypeface(regularTypeface);
			tvSpouseName.setTypeface(boldTypeface);
			edtSpouseName.setTypeface(regularTypeface);
			tvSubOffice.setTypeface(boldTypeface);
			edtSubOffice.setTypeface(regularTypeface);
			tvNomineeName.setTypeface(boldTypeface);
			edtNomineeName.setTypeface(regularTypeface);
			tvNomineeRelation.setTypeface(boldTypeface);
			edtNomineeRelation.setTypeface(regularTypeface);
			tvReferCd.setTypeface(boldTypeface);
			edtReferCd.setTypeface(regularTypeface);
			tvprofile.setTypeface(boldTypeface);
			// The application context is cast to GlobalClass, so the app's Application class must
			// be that type.
			appContext = (GlobalClass)getApplicationContext();


			InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtFirstName, edtLastName, edtMotherName, edtMotherNameEn, edtFathrName, edtFathrNameEn, edtDob, edtIdNo, edtIdNoPic, edtIdNoPicBack, edtBldGp, edtPresentAddress, edtPostalAddress, edtPostCode, edtDivisionEdt, edtDistEdt, edtThanaEdt, edtSubOfficeEdt, edtGender, edtEmailId, edtProfessionSpinEdt, edtSpouseName, edtNomineeName, edtNomineeRelation, edtReferCd}, NewCustomerOnBoardForm.this);

			btnSub.setTypeface(boldTypeface);
			btnSub.setText(getResources().getString(2131755848));
			btnCancel.setTypeface(boldTypeface);
			// Removing the key listener and focus makes the four address autocompletes respond
			// only to clicks, so their text comes from the lookup sheets or the post code result.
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
			// The division click has no precondition; the district, thana and sub office clicks
			// each require the field above to be non-empty, so lists are requested from the top
			// down.
			edtDivision.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					addressLevel = StringDecoder.decode(-412656798622179L);
					submitForm(AppConstants.ACTIONS[9]);
				}
			});

			edtDist.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// An empty division stops the district lookup with a message, since the
					// request would have no division to send.
					if (edtDivision.getText().toString().trim().isEmpty()) {
						AppUtils.showMessage(getResources().getString(2131755946), NewCustomerOnBoardForm.this);
					} else {
						addressLevel = StringDecoder.decode(-412446345224675L);
						submitForm(AppConstants.ACTIONS[9]);
					}
				}
			});
			edtThana.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if ((edtDist.getText().toString().trim().isEmpty())) {
						AppUtils.showMessage(getResources().getString(2131755945), NewCustomerOnBoardForm.this);
					} else {
						addressLevel = StringDecoder.decode(-412356150911459L);
						submitForm(AppConstants.ACTIONS[9]);
					}
				}
			});
			edtSubOffice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if ((edtThana.getText().toString().trim().isEmpty())) {
						AppUtils.showMessage(getResources().getString(2131755947), NewCustomerOnBoardForm.this);
					} else {
						addressLevel = StringDecoder.decode(-412381920715235L);
						submitForm(AppConstants.ACTIONS[9]);
					}
				}
			});
			edtPostCode.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				// A complete post code triggers the address lookup unless it is suppressed
				@Override
				public void afterTextChanged(Editable editable) {
					// The member is updated on every change, so submitForm sees the live text
					// before validateAndSubmit re-reads it.
					postCode = editable.toString();
					if (postCode.length() != 0) {
						// Only a code of exactly INPUT_LENGTHS[1] characters starts a lookup; any
						// other non-empty length clears all four address pairs and lifts the
						// suppression, and emptying the field changes nothing.
						if (postCode.length() == Constants.INPUT_LENGTHS[1]) {
							if (!postCodeLookupSuppressed){
							submitForm(AppConstants.ACTIONS[4]);}


						} else {
									/* CLEAR TEXTFIELDS */
							edtDivision.setText(StringDecoder.decode(-412562309341667L));
							// Clearing both the autocomplete and its Edt copy keeps
							// validateAndSubmit and the submit-button watcher in step.
							edtDivisionEdt.setText(StringDecoder.decode(-412558014374371L));
							edtDist.setText(StringDecoder.decode(-412570899276259L));
							edtDistEdt.setText(StringDecoder.decode(-412566604308963L));
							edtThana.setText(StringDecoder.decode(-412579489210851L));
							edtThanaEdt.setText(StringDecoder.decode(-412575194243555L));
							edtSubOffice.setText(StringDecoder.decode(-412588079145443L));
							edtSubOfficeEdt.setText(StringDecoder.decode(-412583784178147L));
							postCodeLookupSuppressed = AppConstants2.FLAGS[1] ;
						}
					}
				}
			});

			// Retrieve stored values
			customerId = AppUtils.getPreference(AppConstants.STORED_KEYS[4], this);
			// customerId and referralName read here are sent in the full submission; email is
			// shown in edtEmailId further down.
			email = AppUtils.getPreference(AppConstants.USER_KEYS[12], this);
			String primaryAcctId = AppUtils.getPreference(AppConstants.ACCOUNT_KEYS[3], this);
			String secondaryAcctId = AppUtils.getPreference(AppConstants.ACCOUNT_KEYS[4], this);
			referralName = AppUtils.getPreference(AppConstants.STORED_KEYS[0], this);

			genderOptions = getResources().getStringArray(2130903076);

			bloodGroupOptions = getResources().getStringArray(2130903063);

			// Watchers are attached before the stored values are written into the fields below.
			disableSubmitUntilFilled() ;

			rawProfileJson = AppUtils.getValue(AppConstants2.KEY_TYPE, this);
			rawLocationJson = AppUtils.getValue(AppConstants2.KEY_IS_FROM_AG_CREATION, this);

			// Each stored JSON string passes through a decoded replace before parsing;
			// ListParser.saveValue later keeps the unmodified profile string.
			String profileJsonSanitized = rawProfileJson.replace(StringDecoder.decode(-413107770188259L), StringDecoder.decode(-413116360122851L));
			AppUtils.log(profileJsonSanitized.toString(), this);
			JSONObject profileDataMap = StringUtils.parseJsonObject(profileJsonSanitized);
			AppUtils.log(profileDataMap.toString(), this);
			String locationJsonSanitized = rawLocationJson.replace(StringDecoder.decode(-413124950057443L), StringDecoder.decode(-413133539992035L));
			JSONObject locationDataMap = StringUtils.parseJsonObject(locationJsonSanitized);
			AppUtils.log(locationDataMap.toString(), this);


			firstName = StringUtils.toStringOrEmpty(profileDataMap.get(AppConstants2.PROFILE_KEYS[0]));
			lastName = StringUtils.toStringOrEmpty(profileDataMap.get(AppConstants2.PROFILE_KEYS[1]));
			dateOfBirth = StringUtils.toStringOrEmpty(profileDataMap.get(AppConstants2.PROFILE_KEYS[2]));
			fatherName = StringUtils.toStringOrEmpty(profileDataMap.get(AppConstants2.PROFILE_KEYS[3]));
			motherName = StringUtils.toStringOrEmpty(profileDataMap.get(AppConstants2.PROFILE_KEYS[4]));
			motherNameEn = StringUtils.toStringOrEmpty(profileDataMap.get(AppConstants2.PROFILE_KEYS[5]));
			spouseName = StringUtils.toStringOrEmpty(profileDataMap.get(AppConstants2.PROFILE_KEYS[6]));
			profession = StringUtils.toStringOrEmpty(profileDataMap.get(AppConstants2.PROFILE_KEYS[7]));
			bloodGroup = StringUtils.toStringOrEmpty(profileDataMap.get(AppConstants2.PROFILE_KEYS[8]));
			nationalId = StringUtils.toStringOrEmpty(profileDataMap.get(AppConstants2.PROFILE_KEYS[9]));
			// The present and permanent address entries are nested JSON whose toString is parsed
			// again; a missing entry throws here and ends the method through the outer catch.
			String presentAddrJson = profileDataMap.get(AppConstants2.PROFILE_KEYS[10]).toString();
			HashMap presentAddrMap = StringUtils.parseJsonObject(presentAddrJson);
			String presentHouse = StringUtils.toStringOrEmpty(presentAddrMap.get(AppConstants2.PROFILE_KEYS[11]));
			String presentRoad = StringUtils.toStringOrEmpty(presentAddrMap.get(AppConstants2.PROFILE_KEYS[12]));
			String presentMouza = StringUtils.toStringOrEmpty(presentAddrMap.get(AppConstants2.PROFILE_KEYS[13]));
			String presentUpazila = StringUtils.toStringOrEmpty(presentAddrMap.get(AppConstants2.PROFILE_KEYS[14]));
			String presentUnion = StringUtils.toStringOrEmpty(presentAddrMap.get(AppConstants2.PROFILE_KEYS[15]));
			String presentVillage = StringUtils.toStringOrEmpty(presentAddrMap.get(AppConstants2.PROFILE_KEYS[16]));
			String presentPost = StringUtils.toStringOrEmpty(presentAddrMap.get(AppConstants2.PROFILE_KEYS[17]));
			String presentPostCode = StringUtils.toStringOrEmpty(presentAddrMap.get(AppConstants2.PROFILE_KEYS[18]));
			String presentDistrict = StringUtils.toStringOrEmpty(presentAddrMap.get(AppConstants2.PROFILE_KEYS[19]));
			String presentDivision = StringUtils.toStringOrEmpty(presentAddrMap.get(AppConstants2.PROFILE_KEYS[20]));
			String permanentAddrJson = profileDataMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[0]).toString();
			HashMap permanentAddrMap = StringUtils.parseJsonObject(permanentAddrJson);
			String permanentHouse = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[1]));
			String permanentRoad = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[2]));
			String permanentMouza = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[3]));
			String permanentUpazila = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[4]));
			String permanentUnion = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[5]));
			String permanentVillage = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[6]));
			String permanentPost = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[7]));
			String permanentPostCode = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[8]));

			 // These assignments overwrite the division, district, postCode and thana members with
			 // permanent-address values; district gets a decoded suffix below and keeps it until
			 // validateAndSubmit re-reads edtDist.
			 division = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[9]));

			 district = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[10]));
			 postCode = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[11]));
			 thana = StringUtils.toStringOrEmpty(permanentAddrMap.get(AppConstants2.PERMANENT_ADDRESS_KEYS[12]));

			//Construct Present Address

			if (!presentHouse.isEmpty()) {
				presentHouse = presentHouse + StringDecoder.decode(-413004690973155L);
			}
			// Of road, mouza, upazila and union, the first non-empty one keeps its text plus a
			// decoded suffix, and the ones after it are replaced by decoded constants; e.g. an
			// empty road and a non-empty mouza keep mouza and replace upazila and union. The
			// permanent address below follows the same chain.
			if (!presentRoad.isEmpty()) {
				presentRoad = presentRoad + StringDecoder.decode(-413021870842339L);
				presentMouza = StringDecoder.decode(-413039050711523L);
				presentUpazila = StringDecoder.decode(-413051935613411L);
				presentUnion = StringDecoder.decode(-413047640646115L);
			} else {
				if (!presentMouza.isEmpty()) {
					presentMouza = presentMouza + StringDecoder.decode(-413060525548003L);
					presentUpazila = StringDecoder.decode(-409366853673443L);
					presentUnion = StringDecoder.decode(-409362558706147L);
				} else {
					if (!presentUpazila.isEmpty()) {
						presentUpazila = presentUpazila + StringDecoder.decode(-409375443608035L);
						presentUnion = StringDecoder.decode(-409392623477219L);
					} else {
						if (!presentUnion.isEmpty()) {
							presentUnion = presentUnion + StringDecoder.decode(-409388328509923L);
						}
					}
				}

			}


			if (!presentVillage.isEmpty()) {
				presentVillage = presentVillage + StringDecoder.decode(-409302429164003L);
			}

			if (!presentPost.isEmpty()) {
				presentPost = presentPost + StringDecoder.decode(-409405508379107L);
			}

			if (!presentPostCode.isEmpty()) {
				presentPostCode = presentPostCode + StringDecoder.decode(-409422688248291L);
			}

			if (!presentDivision.isEmpty()) {
				presentDivision = presentDivision + StringDecoder.decode(-409319609033187L);
			}

			// Parts join in this order, with district last and without a suffix.
			presentAddress = (presentHouse+presentRoad+presentMouza+presentUpazila+presentUnion
					+presentVillage+presentPost+presentPostCode+presentDivision+presentDistrict
			);


			//Construct Permanent Address

			if (!permanentHouse.isEmpty()) {
				permanentHouse = permanentHouse + StringDecoder.decode(-409336788902371L);
			}
			if (!permanentRoad.isEmpty()) {
				permanentRoad = permanentRoad + StringDecoder.decode(-409353968771555L);
				permanentMouza = StringDecoder.decode(-409508587594211L);
				permanentUpazila = StringDecoder.decode(-409521472496099L);
				permanentUnion = StringDecoder.decode(-409517177528803L);
			} else {
				if (!permanentMouza.isEmpty()) {
					permanentMouza = permanentMouza + StringDecoder.decode(-409530062430691L);
					permanentUpazila = StringDecoder.decode(-409547242299875L);
					permanentUnion = StringDecoder.decode(-409542947332579L);
				} else {
					if (!permanentUpazila.isEmpty()) {
						permanentUpazila = permanentUpazila + StringDecoder.decode(-409555832234467L);
						permanentUnion = StringDecoder.decode(-409435573150179L);
					} else {
						if (!permanentUnion.isEmpty()) {
							permanentUnion = permanentUnion + StringDecoder.decode(-409431278182883L);
						}
					}
				}

			}


			if (!permanentVillage.isEmpty()) {
				permanentVillage = permanentVillage + StringDecoder.decode(-409482817790435L);
			}

			if (!permanentPost.isEmpty()) {
				permanentPost = permanentPost + StringDecoder.decode(-409448458052067L);
			}

			if (!permanentPostCode.isEmpty()) {
				permanentPostCode = permanentPostCode + StringDecoder.decode(-409465637921251L);
			}

			if (!district.isEmpty()) {
				district = district + StringDecoder.decode(-409087680799203L);
			}
			ListParser.saveValue(AppConstants2.LOOKUP_KEYS[9], rawProfileJson);
			// The permanent address ends with district, already suffixed, and then division, the
			// reverse of the present address's last two parts.
			postalAddress = (permanentHouse+ permanentRoad+permanentMouza+permanentUpazila+permanentUnion
					+permanentVillage+permanentPost+ permanentPostCode+ district+division
			);
			// The English parent names, nationality and remarks come from the location JSON, not
			// the profile JSON.
			motherNameEn = StringUtils.toStringOrEmpty(locationDataMap.get(AppConstants2.PROFILE_KEYS[21]));
			fatherNameEn = StringUtils.toStringOrEmpty(locationDataMap.get(AppConstants2.PROFILE_KEYS[22]));
			nationality = StringUtils.toStringOrEmpty(locationDataMap.get(AppConstants2.PROFILE_KEYS[23]));
			remarks = StringUtils.toStringOrEmpty(locationDataMap.get(AppConstants2.PROFILE_KEYS[24]));


			edtFirstName.setText(firstName);
			edtLastName.setText(lastName);
			edtFathrName.setText(fatherName);
			edtMotherName.setText(motherName);
			edtMotherNameEn.setText(motherNameEn);
			edtFathrNameEn.setText(fatherNameEn);
			edtBldGp.setText(bloodGroup);
			edtPresentAddress.setText(presentAddress);
			edtPostalAddress.setText(postalAddress);
			// Each address row scrolls only when its text is longer than 20 characters; the two
			// touch listeners at the end of the class apply that rule.
			permhorizontalScrol.setOnTouchListener(new PostalAddressTouchListener());
			horizontalScrol.setOnTouchListener(new PresentAddressTouchListener());
			edtProfessionSpin.setText(profession);
			edtProfessionSpinEdt.setText(profession);
			// Requests the profession list during setup so the reply can fill
			// pendingProfessionCode before the field is tapped.
			submitForm(AppConstants.ACTIONS[8]);

			edtProfessionSpin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// While no list has arrived the tap requests it again instead of opening a
					// sheet; once stored, the values under LOOKUP_KEYS[4] become the sheet's
					// items.
					if(pendingProfessionCode.isEmpty()){submitForm(AppConstants.ACTIONS[8]);}else{
						professionOptions = ListParser.collectStringValues(pendingProfessionCode, AppConstants2.LOOKUP_KEYS[4]);
						SourceAccountHelper.showAutoCompleteOptions(getResources().getString(2131756150), edtProfessionSpin, professionOptions, professionOptions, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], activityInstance) ;
					}
				}
			});

			edtGender.setText(gender);
			// The ID field shows a decoded prefix before nationalId; validateAndSubmit reads this
			// text back, so the submitted nationalId includes that prefix.
			edtIdNo.setText(StringDecoder.decode(-409104860668387L) + nationalId);
			edtEmailId.setText(email);
			// The stored date is converted from DATE_FORMATS[2] to DATE_FORMATS[0] for display,
			// and the displayed form is what a later submit reads back.
			dateOfBirth = DateUtils.reformat(dateOfBirth, AppConstants2.DATE_FORMATS[2], AppConstants2.DATE_FORMATS[0]);
			edtDob.setText(dateOfBirth);

		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * Returning true consumes the touch, so the postal address row stays still when its text is 20
	 * characters or fewer and scrolls when longer; e.g. 15 characters block scrolling, 35 allow
	 * it. It reads the postalAddress member, which validateAndSubmit updates.
	 */
	public class PostalAddressTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			return postalAddress . length() <= 20;
		}
	}

	/**
	 * Same rule for the present address row, using the presentAddress member.
	 */
	public class PresentAddressTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			return presentAddress . length() <= 20;
		}
	}

}
