/*
 * Collects an amount, a mobile number and a PIN, validates them, posts the amount and number as a
 * JSON request, and routes the server's reply to a message, a dialog or a confirmation screen.
 * Clicks enter through onViewClicked; submit runs submitForm, which fills the amount, mobileNumber
 * and pin fields that sendRequest and onResponse read later. sendRequest stores its task in the
 * static requestTask, whose progress dialog onResponse dismisses, so a response is handled only
 * after a request was started. The contacts button goes through pickContact, the permission
 * callback and onActivityResult to fill the mobile field.
 */
package com.mellenex.postlogin.distributor.ft;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.Objects;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.AmountTextWatcher;
import unnamed.MobileTextWatcher;
import unnamed.PinTextWatcher;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class FttoAgent extends SessionManagement implements ResponseListener{
/**
 * ButterKnife fills these view fields in onCreate's bind call; they are null before it.
 */
@BindView(R.id.hdr_back) public ImageView hdrBack;
@BindView(R.id.hdr_title) public TextView hdrTitle;
@BindView(R.id.tv_amt) public TextView tvAmt;
@BindView(R.id.edt_amount) public NoMenuEditText edtAmount;
@BindView(R.id.tv_remarks) public TextView tvRemarks;
@BindView(R.id.edt_mb_no) public NoMenuEditText edtMbNo;
@BindView(R.id.edt_remarks) public NoMenuEditText edtRemarks;
@BindView(R.id.tvtapto_scan) public TextView tvtaptoScan;
@BindView(R.id.img_scan_pay) public ImageView imgScanPay;
@BindView(R.id.tv_distributor) public TextView tvDistributor;
@BindView(R.id.tv_pin) public TextView tvPin;
@BindView(R.id.edt_pin) public NoMenuEditText edtPin;
@BindView(R.id.btnSub) public Button btnSub;
@BindView(R.id.ftr_lay) public LinearLayout ftrLay;
/**
 * Rebuilt on every sendRequest from requestBuilder, plus the number and amount.
 */
public JSONObject requestParams;
/**
 * Parsed reply from the latest onResponse; onResponse replaces it on each non-empty,
 * non-session-ended reply.
 */
public ConfigStore response;
@Nullable public Typeface fontRegular;
@Nullable public Typeface fontBold;
public FttoAgent activity;
/**
 * Static, so it holds the most recent task of any instance; onResponse dismisses that task's
 * progress dialog.
 */
public static RequestTask requestTask;
/**
 * Starting title, replaced in onCreate by the product-name extra.
 */
@NonNull public String title = StringDecoder.decode(-190465255498211L);
/**
 * Set from the form in submitForm; sendRequest and onResponse read these fields rather than the
 * views.
 */
public @NonNull String amount;
public @NonNull String mobileNumber;
public @NonNull String pin;
public RequestBuilder requestBuilder;
@Override
public void onCreate(Bundle savedInstanceState) {
	// Runs ahead of super.onCreate, so whatever it sets up is in place when SessionManagement's
	// onCreate runs.
	AppUtils.initActivity(this);
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_ftto_agent);
	// Binding must come before the try block, which styles the bound views.
	ButterKnife.bind(this, getWindow().getDecorView());
	activity = this;
	// Any exception in setup is logged and the remaining steps are skipped, so a failing font load
	// leaves the later views unstyled and without their text watchers.
	try {
		AppUtils.loadFont(AppConstants2.FONT_KEYS[1], this);
		fontRegular = AppUtils.loadFont(AppConstants2.FONT_KEYS[2], this);
		fontBold = AppUtils.loadFont(AppConstants2.FONT_KEYS[7], this);
		AppUtils.loadFont(AppConstants2.FONT_KEYS[6], this);
		title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
		StringUtils.nonNullString(AppUtils.getConfigString(AppConstants2.SUBTITLE_KEY, this));
		hdrTitle.setText(title);
		hdrTitle.setTypeface(fontBold);
		tvDistributor.setTypeface(fontBold);
		tvAmt.setTypeface(fontBold);
		edtAmount.setTypeface(fontRegular);
		edtMbNo.setTypeface(fontRegular);
		edtMbNo.setHint(getResources().getString(2131755074));
		tvtaptoScan.setTypeface(fontRegular);
		tvRemarks.setTypeface(fontBold);
		edtAmount.setTypeface(fontRegular);
		tvPin.setTypeface(fontBold);
		edtPin.setTypeface(fontRegular);
		edtRemarks.setTypeface(fontRegular);
		// Remarks are hidden; submitForm reads the field but sends nothing from it.
		edtRemarks.setVisibility(View.GONE);
		tvRemarks.setVisibility(View.GONE);
		String appLabel= AppUtils.appLabel;
		InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount,edtMbNo}, this);
		InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtMbNo, edtPin}, btnSub, this);
		btnSub.setTypeface(fontBold);
		btnSub.setText(getResources().getString(2131755848));
		edtAmount.addTextChangedListener(new AmountTextWatcher(this));
		edtMbNo.addTextChangedListener(new MobileTextWatcher(this));
		edtPin.addTextChangedListener(new MobileTextWatcher(this));
	}
	catch (Exception e) {
		AppUtils.logError(e);
	}
}
@OnClick({R.id.hdr_back, R.id.imgSelContatcs, R.id.img_scan_pay, R.id.btnSub})
public void onViewClicked(View view) {
	try {
		// The keyboard is hidden on every click before dispatch; an exception in any branch is
		// swallowed without a message.
		KeyboardUtils.hideKeyboard(this);
		switch (view.getId()) {
			case R.id.img_scan_pay:
			// The scan view only shows an informational message.
			AppUtils.showInfo(getResources().getString(2131756349), this);
			break;
			case R.id.btnSub:
			submitForm();
			break;
			case R.id.hdr_back:
			goBack();        break;
			case R.id.imgSelContatcs:
			pickContact();        break;
			default:
			break;
		}
	}
	catch (Exception ignored) {
		
	}
}
// Opens the contact picker, or asks for the permission first
@RequiresApi(api = 23)
public final void pickContact() {
	try {
		// With permission the picker opens under request code 7, which onActivityResult checks;
		// without it the permission is requested under code 100, which onRequestPermissionsResult
		// checks before calling back here.
		if (PermissionUtils.hasContactsPermission(this)) startActivityForResult(new Intent(StringDecoder.decode(-191255529480675L), ContactsContract. Contacts. CONTENT_URI), 7);
		else requestPermissions(new String[]{StringDecoder.decode(-191242644578787L)}, 100);
	}
	catch (Exception ignored) {
		
	}
}
@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	// Other request codes only reach the superclass; code 7 hands the result to a helper together
	// with edtMbNo, the field it fills.
	if (requestCode == 7) AppUtils.handleContactResult(resultCode, data, edtMbNo, Constants.FIELD_NAMES[28], this);
}
public void goBack() {
	try {
		// Picks the dashboard by the stored role: the main-distributor check ignores case, the
		// sub-distributor check is exact, and any other value falls through to the general
		// dashboard. A failure is swallowed and leaves the user on this screen.
		String role = AppUtils.getStoredValue(AppConstants2.ACTIVITY_KEY, this);
		if (role.equalsIgnoreCase(AppConstants2.MAIN_DISTRIBUTOR_TYPE)) ActivityNavigator.openMainDistributorDashboard(this, 0);
		else if (role.equals(AppConstants2.SUB_DISTRIBUTOR_TYPE)) ActivityNavigator.openSubDistributorDashboard(this, 0);
		else ActivityNavigator.openDistributorDashboard(this, 0);
	}
	catch (Exception ignored) {
		
	}
}
@Override
public void onBackPressed() {
	// Navigation replaces the default back behaviour; super.onBackPressed is not called.
	goBack();
}
public FttoAgent() {
	// Runs before onCreate, so amount, mobileNumber, pin and requestBuilder hold their starting
	// values even if submit never runs.
	StringDecoder.decode(-190478140400099L);
	amount = StringDecoder.decode(-190473845432803L);
	mobileNumber = StringDecoder.decode(-190486730334691L);
	StringDecoder.decode(-190482435367395L);
	pin = StringDecoder.decode(-190357881315811L);
	requestBuilder = KeyedStringLookup.createBuilder(-190353586348515L);
	StringDecoder.decode(-190366471250403L);
}
public final void submitForm() {
	try {
		// Values are trimmed, so a field of only spaces becomes empty and meets the blank check
		// below.
		mobileNumber = edtMbNo.getText().toString().trim();
		amount = edtAmount.getText().toString().trim();
		Objects.requireNonNull(edtRemarks.getText().toString());
		pin = edtPin.getText().toString().trim();
		String[] values = {amount, mobileNumber, pin};
		// A true result from validateNotBlank stops submission here.
		if (FormValidator.validateNotBlank(values, this)) return;
		// The arrays below are parallel, index 0 amount, 1 PIN, 2 mobile: the PIN, for example, is
		// checked from PIN_LIMITS[0] to PIN_LIMITS[1] under label FIELD_NAMES[14]. This order
		// differs from values above, so a new field must sit at the same index in all six arrays.
		String[] orderedValues = {amount, pin, mobileNumber};
		String[] labels = new String[]{Constants.FIELD_NAMES[75], Constants.FIELD_NAMES[14], Constants.FIELD_NAMES[6]};
		int[] mins = new int[]{Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0], Constants.MOBILE_LIMITS[0]};
		int[] maxs = new int[]{Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1], Constants.MOBILE_LIMITS[1]};
		boolean[] nums = new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
		boolean[] decs = new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
		if (!FormValidator.validateAll(orderedValues, labels, mins, maxs, nums, decs, this)) return;
		// The PIN is not put in the request; onResponse passes it to the confirmation screen
		// instead.
		sendRequest(AppConstants.ACTION_DISTRIBUTOR_TO_AGENT);
	}
	catch (Exception ignored) {
		
	}
}

@Override
public void onResponse(String result) {
	try {
		// Relies on sendRequest having created requestTask; the dialog is dismissed before any
		// branch, so it closes on every outcome.
		requestTask.progressDialog.dismiss();
		if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
			AppUtils.showGenericError(this);
			return;
		}

		// One fixed reply text means the session ended, and no parsing is done.
		if (result.equalsIgnoreCase(StringDecoder.decode(-190362176283107L))) AppUtils.showSessionExpired(this);
		else {
			response = new ConfigStore(result, this);
			// A reply with both primary and tertiary values empty is treated as a failure.
			if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
				AppUtils.showGenericError(this);
				return;
			}
			// Dispatch order matters: the tertiary status is tested first, then a preferred value
			// with no secondary value, then the secondary status, and anything else shows the
			// primary value as a server message.
			if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-190409420923363L))) AppUtils.showMessage(response.getPrimaryValue(), this);
			else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
				if (response.getEffectiveValue().length() == 0) {
					AppUtils.showGenericError(this);
					return;
				}
				// Only this preferred code can lead to the confirmation screen, and only when the
				// config flag under CONFIG_KEYS[4] is enabled; otherwise a toast is shown. Other
				// preferred codes show the effective value.
				if (response.getPreferredValue().equals(StringDecoder.decode(-191126680461795L))) {
					if (AppUtils.isEnabled(response.getConfigObject(AppConstants2.CONFIG_KEYS[4]))) {
						ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.CONFIG_KEYS[0]), response.getEffectiveValue(), pin, AppConstants.REQUEST_KEYS[3], this);
					} else AppUtils.showToast(getResources().getString(2131755352), this);
				} else AppUtils.showServerMessage(response.getEffectiveValue(), this);
			} else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-191122385494499L))) AppUtils.showDialog(response.getPrimaryValue(), this);
			else AppUtils.showServerMessage(response.getPrimaryValue(), this);
		}
		return;
	}
	catch (Exception ex) {
		// Any exception, including one from ConfigStore's parsing, ends in the generic error.
		ex.getStackTrace();
		AppUtils.showGenericError(this);
		return;
	}
}
public final void sendRequest(String requestKey) {
	try {
		// The builder supplies the base parameters for the action key; the mobile number and
		// amount are added under REQUEST_KEYS[1] and REQUEST_KEYS[2].
		requestParams = requestBuilder.build(requestKey, this);
		requestParams.put(AppConstants.REQUEST_KEYS[1], mobileNumber);
		requestParams.put(AppConstants.REQUEST_KEYS[2], amount);
		// Offline, no task is created, so there is no progress dialog and no later onResponse.
		if (!AppUtils.isOnline(this)) AppUtils.showOfflineMessage(this);
		else {
			// A new task for each request; the listener set here is how onResponse gets called,
			// and the static field is what onResponse reads.
			requestTask = new RequestTask();
			requestTask.responseListener = this;
			requestTask.activity = this;
			RequestTask tempTask= requestTask;
			JSONObject tempParam= requestParams;
			Objects.requireNonNull(tempParam);
			// The task receives the parameters as a single JSON string.
			tempTask.execute(JSONObject.toJSONString(tempParam));
		}
	}
	catch (Exception e) {
		e.getStackTrace();
	}
}
@Override
@RequiresApi(api = 23) public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
	try {
		// An empty grantResults, an interrupted request, leaves allGranted false.
		boolean allGranted = grantResults.length > 0;
		// The first result that is not granted clears the flag and ends the scan.
		if (grantResults.length > 0) for (int result : grantResults) {
			if (result != PackageManager. PERMISSION_GRANTED) {
				allGranted = false;
				break;
			}
		}
		// If a rationale is due, nothing more is done; a tap on the contacts view asks again. If it
		// is still denied with no rationale, a non-cancelable dialog offers the app settings.
		if (!allGranted) {
			boolean showRationale = false;
			boolean hasDenied = false;
			// Stops at the first permission that needs a rationale, so hasDenied covers only the
			// permissions checked before it.
			for (String per : permissions) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, per)) {
					showRationale = true;
					break;
				}
				if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) hasDenied = true;
			}
			// Denied without rationale: offer to open the app settings
			if (!showRationale && hasDenied) new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100))
			.setMessage(getResources().getString(2131755995))
			.setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Opens this app's settings page, addressed by a URI built from the package
					// name; the new-task flag starts it outside this activity's task.
					Intent intent = new Intent(StringDecoder.decode(-190645644124643L),
							Uri.fromParts(StringDecoder.decode(-190430895759843L), getPackageName(), null));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
				// The negative button only closes the dialog, leaving the user on this screen.
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			}).setCancelable(false).create().show();
		} else if (requestCode == 100) pickContact();
	}
	catch (Exception ignored) {
		
	}
}


}
