/*
 * Login activity: it shows a customer login fragment, checks phone permission and SIM presence,
 * offers fingerprint login and sends login requests whose replies come back through onResponse.
 * onCreate binds views, applies fonts, picks the fragment through selectLoginTab, may send an
 * agent login at once from saved preferences, then requests phone permission and fetches a push
 * token. A fingerprint tap uses BiometricPrompt on Android 10 and later, and otherwise uses a
 * dialog with FingerprintManager. A successful scan runs performFingerprintLogin, then
 * sendLoginRequest, then onResponse. The handlers share failedAttempts, the static requestSender,
 * fingerprintAuth, dialog and the request fields.
 */
package com.mellenex.prelogin.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mellenex.application.DefaultBaseActivity;
import com.mellenex.prelogin.login.frag.AlreadyLoggedCustomer;
import com.mellenex.prelogin.login.frag.Customer;
import com.mellenex.prelogin.scanpay.PrelgScanPay;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;
import com.samsung.android.sdk.pass.Spass;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.simple.JSONObject;
import unnamed.FingerprintListener;
import unnamed.Callback;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.AppConstants;
import unnamed.RequestTask;
import com.google.firebase.FirebaseApp;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.PrefConstants;
import unnamed.LoginResponseHandler;
import unnamed.ViewClickHandler;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class LoginScreen extends DefaultBaseActivity implements ResponseListener {

	@BindView(R.id.imgScanpay)
	public ImageView imgScanpay;

	@BindView(R.id.hdrBack)
	public ImageView hdrBack;

	@BindView(R.id.layColor)
	public LinearLayout layColor;

	@BindView(R.id.cusLoginLay)
	public LinearLayout cusLoginLay;

	@BindView(R.id.cusLoginLine)
	public View cusLoginLine;

	@BindView(R.id.agentLoginLay)
	public LinearLayout agentLoginLay;

	@BindView(R.id.agentLoginLine)
	public View agentLoginLine;

	@BindView(R.id.fpLayMain)
	public LinearLayout fpLayMain;

	@BindView(R.id.fpLay)
	public LinearLayout fpLay;

	@BindView(R.id.fpIcon)
	public ImageView fpIcon;

	@BindView(R.id.ftrLocLay)
	public LinearLayout ftrLocLay;

	@BindView(R.id.ftrContactUsLay)
	public LinearLayout ftrContactUsLay;

	@BindView(R.id.hdrTitle)
	public TextView hdrTitle;

	@BindView(R.id.tvLang)
	public TextView tvLang;

	@BindView(R.id.hdrSubTitle)
	public TextView hdrSubTitle;

	@BindView(R.id.tvLoginWith)
	public TextView tvLoginWith;

	@BindView(R.id.tvCusLogin)
	public TextView tvCusLogin;

	@BindView(R.id.tvAgentLogin)
	public TextView tvAgentLogin;

	@BindView(R.id.tvUseFpLogin)
	public TextView tvUseFpLogin;

	@BindView(R.id.tvContactUs)
	public TextView tvContactUs;

	@BindView(R.id.tvLoc)
	public TextView tvLoc;

	@BindView(R.id.tvappversion)
	public TextView tvappversion;

	/**
	 * Rebuilt by requestBuilder on every sendLoginRequest call and then filled with the fields for
	 * the login type.
	 */
	public JSONObject requestParams;
	@NonNull
	public String deviceCode = StringDecoder.decode(-10467471090147L);

	@NonNull
	public String deviceId;
	{
		deviceId = StringDecoder.decode(-10476061024739L);
	}
	@NonNull
	public String pushToken;
	{
		// Replaced by the Firebase token only when the token task succeeds; a request sent before
		// that carries this initial value.
		pushToken = StringDecoder.decode(-10471766057443L);
	}

	/**
	 * Set to this in onCreate and read by the static performFingerprintLogin and the request code;
	 * it is null before onCreate runs.
	 */
	public LoginScreen activity;

	@Nullable
	public Typeface mainTypeface;

	@Nullable
	public Typeface primaryTypeface;

	@Nullable
	public Typeface secondaryTypeface;

	@Nullable
	public boolean customerSelected = PrefConstants.flagValues[0];
	@Nullable
	public boolean alreadyLoggedIn = false;

	/**
	 * Shared by the biometric prompt and the dialog listener and never reset here; the dialog
	 * listener blocks from the third failure on, while the fingerprint click is refused once the
	 * count reaches 4.
	 */
	@NonNull
	public int failedAttempts = 0;
	@Nullable
	public boolean fingerprintEnabled = false;
	/**
	 * Switched to PrefConstants.fingerprintEnabledKey by selectLoginTab;
	 * refreshFingerprintVisibility reads the preference under whatever key this holds.
	 */
	@NonNull
	public String fingerprintPrefKey;
	{
		fingerprintPrefKey = StringDecoder.decode(-10493240893923L);
	}

	/**
	 * Assigned only in checkFingerprintHardware; startFingerprintAuth uses keyguardManager and
	 * fingerprintManager without a null check, so that method must have run first.
	 */
	public KeyguardManager keyguardManager;
	public FingerprintManager fingerprintManager;
	public FingerprintManager.CryptoObject cryptoObject;
	/**
	 * Created by showLoginDialog; the fingerprint listener and onResponse dismiss it, so it has to
	 * exist before startFingerprintAuth starts listening.
	 */
	public Dialog dialog;
	public ImageView dialogIcon;

	public RequestBuilder requestBuilder;
	{
		requestBuilder = new RequestBuilder();
	}

	@NonNull
	public String responseData;
	{
		// Overwritten by performFingerprintLogin before a fingerprint login; a customer request
		// sent any other way carries this initial value.
		responseData = StringDecoder.decode(-10480355992035L);
	}

	// agent related
	@NonNull
	public String currentLoginType;
	{
		// Records the type of the last request, and onResponse uses it to choose between the agent
		// and customer reply paths.
		currentLoginType = StringDecoder.decode(-10488945926627L);
	}
	@NonNull
	public String savedUsername;
	{
		// The agent credential fields are loaded from preferences in onCreate, with null turned
		// into empty. The agent request sends only savedUsername, and onResponse passes the id,
		// password and PIN to AppUtils.loginAgent.
		savedUsername = StringDecoder.decode(-10501830828515L);
	}
	@NonNull
	public String savedAgentPassword;
	{
		savedAgentPassword = StringDecoder.decode(-10497535861219L);
	}
	public String savedAgentId;
	{
		savedAgentId = StringDecoder.decode(-10510420763107L);
	}
	public String savedAgentPin;
	{
		savedAgentPin = StringDecoder.decode(-10506125795811L);
	}
	public boolean simPresent;
	{
		// Cached result of the last hasActiveSim call; any exception in that check leaves it
		// false.
		simPresent = false;
	}

	/**
	 * Static; cleared when the activity that set it is destroyed. Each send replaces it, and
	 * onResponse dismisses the progress dialog of whichever task was created last.
	 */
	public static RequestTask requestSender;

	/**
	 * A new prompt is built on every showBiometricPrompt call.
	 */
	public BiometricPrompt biometricPrompt;

	/**
	 * Created only by startFingerprintAuth once a cipher is ready; onPause and the failure handler
	 * cancel it, and onResponse passes it to LoginResponseHandler.
	 */
	public Callback fingerprintAuth;



	@Override
	public int getLayoutResourceId() {
		return R.layout.activity_login_screen;
	}

	/**
	 * Handles the request made by requestPhonePermission. An empty grantResults array, as from an
	 * interrupted request, counts as not granted.
	 */
	@Override
	@RequiresApi(api = 23)
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		try {
			boolean allGranted = grantResults.length > 0;
			if (grantResults.length > 0) {
				for (int result : grantResults) {
					if (result != PackageManager.PERMISSION_GRANTED) {
						allGranted = false;
						break;
					}
				}
			}

			if (!allGranted) {

				boolean denied = false;
				for (String permissionId : permissions) {
					// One permission that still warrants a rationale is enough to ask again and
					// stop. Otherwise every permission that is still not granted marks the request
					// as denied for good.
					if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionId)) {
						requestPhonePermission();
						return;
					} else if (ContextCompat.checkSelfPermission(this, permissionId) != PermissionChecker.PERMISSION_GRANTED) {
						denied = true;
					}
				}
				if (denied) {
					// The dialog cannot be cancelled, so the user must pick one path: open this
					// app's system settings, or go to the blocked screen.
					new AlertDialog.Builder(this)
							.setTitle(getResources().getString(2131755100))
							.setMessage(getResources().getString(2131755995))
							.setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Go to app settings if user denies permission
									Intent intent = new Intent(StringDecoder.decode(-10785298670051L),
											Uri.fromParts(StringDecoder.decode(-10570550305251L), getPackageName(), null));
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(intent);
								}
							}).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							ScreenLauncher.launchBlockedApp(LoginScreen.this);
						}
					}).setCancelable(false).create().show();
				}
			} else {
				// Code 206 is the one used by requestPhonePermission. Calling it again after a
				// grant takes the granted branch, so the SIM check runs.
				if (requestCode == 206) {
					requestPhonePermission();
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppUtils.setupActivity(this);
		super.onCreate(savedInstanceState);

		activity = this;
		// The @BindView fields stay null until this bind, and every view access below depends on
		// it.
		ButterKnife.bind(this);
		// Opens the stored link when the flag for it is set
		if(AppUtils.getFlag(PrefConstants.openLinkKey,this)){
			String packageName =  AppUtils.getPref(PrefConstants.linkUrlKey,this);
			// A link that cannot be parsed or opened is ignored without any message, and startup
			// continues.
			try{
				Intent intent = new Intent(StringDecoder.decode(-753810345910755L));
				intent.setData(Uri.parse(packageName));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}catch(Exception ex){
			}
		}
		try {


			// Typefaces are kept in fields because selectLoginTab and showLoginDialog apply them
			// later.
			primaryTypeface = AppUtils.getTypeface(PrefConstants.fontNames[1], this);
			AppUtils.getTypeface(PrefConstants.fontNames[5], this);
			secondaryTypeface = AppUtils.getTypeface(PrefConstants.fontNames[2], this);
			mainTypeface = AppUtils.getTypeface(PrefConstants.fontNames[7], this);
			AppUtils.getTypeface(PrefConstants.fontNames[6], this);

			hdrTitle.setTypeface(mainTypeface);
			hdrTitle.setText(getResources().getString(2131755109));
			tvLang.setTypeface(mainTypeface);
			hdrSubTitle.setVisibility(View.GONE);
			hdrBack.setVisibility(View.GONE);
			tvLoginWith.setTypeface(mainTypeface);
			tvUseFpLogin.setTypeface(mainTypeface);

			AppUtils.checkLanguage(this);

			// This must be read before selectLoginTab, which picks AlreadyLoggedCustomer or
			// Customer from it.
			alreadyLoggedIn = AppUtils.getBooleanPref(PrefConstants.alreadyLoggedKey, this);
			selectLoginTab(customerSelected, PrefConstants.flagValues[0]);

			tvContactUs.setTypeface(mainTypeface);
			tvLoc.setTypeface(mainTypeface);
			tvappversion.setVisibility(View.GONE);

			// The scan-pay icon and its color bar appear only when two things hold: the stored
			// login state equals the active value, and the stored device code is not empty. For
			// example, an active state with an empty code hides both.
			if(AppUtils.getStoredString(PrefConstants.loginStateKey,this).equals(PrefConstants.loginStateActive)) {
				deviceCode = AppUtils.getStoredString(PrefConstants.deviceCodeKey,this);
		if( deviceCode.isEmpty()){
			imgScanpay.setVisibility(View.GONE);
			layColor.setVisibility(View.GONE);
		}else{
			imgScanpay.setVisibility(View.VISIBLE);
			layColor.setVisibility(View.VISIBLE);
		}
			}else{
				imgScanpay.setVisibility(View.GONE);
				layColor.setVisibility(View.GONE);
			}

			try {
				// When the stored company preference matches the decoded value, the saved agent
				// credentials are loaded and an agent-type login is sent at once, with no user
				// input. Failures here are logged and do not stop the rest of startup.
				String loggedInCompany = StringUtils.nullToEmpty(AppUtils.getPref(StringDecoder.decode(-10656449651171L),this));
				if(loggedInCompany.equalsIgnoreCase(StringDecoder.decode(-10712284226019L))){
					savedAgentId = StringUtils.nullToEmpty(AppUtils.getPref(StringDecoder.decode(-10639269781987L), this));
					savedUsername = StringUtils.nullToEmpty(AppUtils.getPref(StringDecoder.decode(-6872583463395L), this));
					savedAgentPassword = StringUtils.nullToEmpty(AppUtils.getPref(StringDecoder.decode(-7083036860899L), this));
					savedAgentPin = StringUtils.nullToEmpty(AppUtils.getPref(StringDecoder.decode(-7014317384163L), this));
					sendLoginRequest(AppConstants.agentKeys[1]);
				}


			} catch (Exception ex) {
				AppUtils.logException(ex);
			}

		} catch (Exception ex) {
			AppUtils.logException(ex);
		}

		// Runs on every creation, so a SIM that was removed is caught again at the next launch of
		// this screen.
		requestPhonePermission();

		FirebaseApp.initializeApp(this);
		try {
			// The token arrives asynchronously, and a failed task leaves pushToken unchanged.
			FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
				@Override
				public void onComplete(@NonNull Task<String> task) {
					if (!task.isSuccessful()) {
						return;
					}
					pushToken = task.getResult();
				}
			});
		} catch (Exception ex) {
			ex.getStackTrace();
		}
		FirebaseMessaging.getInstance().setAutoInitEnabled(true);

	}

	@Override
	public void onPause() {

		try {
			// Stops a fingerprint session that is still listening, so it does not keep running
			// while the screen is paused.
			if(fingerprintAuth!=null){
				fingerprintAuth.cancel();
			}
		} catch (Exception ex) {
			try {
				AppUtils.logException(ex);
			} catch (Exception e) {
				AppUtils.logException(e);
			}
		}
		super.onPause();
	}

	@OnClick
	public void onViewClicked(View view) {
		try {
			// A fixed value is recorded as the last click before any branch runs, even for clicks
			// the switch ignores.
			PrefConstants.putString(PrefConstants.lastClickKey,
					StringDecoder.decode(-6679309935075L), this);
			KeyboardUtils.hideKeyboard(this);
			switch (view.getId()) {
				case R.id.imgScanpay:
					Intent intent = new Intent(LoginScreen.this, PrelgScanPay.class);
					intent.putExtra(PrefConstants.messageExtraKey,
							getResources().getString(2131756058));
					startActivity(intent);
					break;
				case R.id.agentLoginLay:
					try {
						selectLoginTab(PrefConstants.flagValues[0], PrefConstants.flagValues[1]);
					} catch (Exception ex) {
						AppUtils.logException(ex);
					}
					break;
				case R.id.cusLoginLay:
					try {
						selectLoginTab(PrefConstants.flagValues[1],PrefConstants.flagValues[1]);
					} catch (Exception ex) {
						AppUtils.logException(ex);
					}
					break;
				case R.id.fpLay:
					// Four or more failures, counted by both the biometric prompt and the dialog
					// listener, refuse any further fingerprint attempt until the activity is
					// recreated.
					if (failedAttempts >= 4) {
						AppUtils.showToast(getResources().getString(2131755665), activity);
						return;
					}
					// On API 29 and later, BiometricPrompt is used and the dialog path is skipped.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						showBiometricPrompt();
						return;
					}
					try {
						showLoginDialog();
						// showLoginDialog has to run first because the listener uses dialog and
						// dialogIcon. With fingerprintEnabled false, startFingerprintAuth starts
						// nothing, so only the dialog appears.
						startFingerprintAuth(fingerprintEnabled);
					} catch (Exception ex) {

					}
					break;
				case R.id.hdr_back:
					return;
				default:
					// Any other view id is handed to ViewClickHandler, whose constructor does the
					// work.
					new ViewClickHandler(view,this);
					break;
			}

		} catch (Exception ex) {
			AppUtils.logException(ex);
		}
	}


	public final void checkFingerprintHardware()
	{
		try {
			// A default of flagValues[1] is written first. If anything below throws, that stored
			// value remains.
			PrefConstants.putBoolean(PrefConstants.fingerprintHardwareKey, PrefConstants.flagValues[1],this);

			keyguardManager = (KeyguardManager) getSystemService(StringDecoder.decode(-6842518692323L));
			boolean isFpAvailable = false;
			fingerprintManager = (FingerprintManager) getSystemService(StringDecoder.decode(-6735144509923L));
			// On Samsung devices, the flag becomes flagValues[0] only when fingerprint hardware is
			// detected and fingerprints are enrolled. It can also become flagValues[0] through the
			// Spass fallback, which is tried only when fingerprints are enrolled but no hardware
			// was detected.
			if (SsdkVendorCheck.isSamsungDevice()) {
				try {
					AppUtils.fingerprintManager = (FingerprintManager) getSystemService(StringDecoder.decode(-722272401056227L));
					isFpAvailable = AppUtils.fingerprintManager != null && AppUtils.fingerprintManager.isHardwareDetected();
					// A null manager throws here; the nested catch logs it, isFpAvailable stays
					// false and flagValues[1] is stored.
					if (!AppUtils.fingerprintManager.hasEnrolledFingerprints()) {
						isFpAvailable = false;
					} else if (!isFpAvailable && SsdkVendorCheck.isSamsungDevice()) {
						// Fall back to the Samsung Pass SDK
						Spass spass = new Spass();
						try {
							spass.initialize(this);
							isFpAvailable = spass.isFeatureEnabled(0);

						} catch (SsdkUnsupportedException | UnsupportedOperationException ex) {
						}
					}
				} catch (Exception ex) {
					AppUtils.logException(ex);
				}
				if (isFpAvailable) {
					PrefConstants.putBoolean(PrefConstants.fingerprintHardwareKey,
							PrefConstants.flagValues[0], this);
				} else {
					PrefConstants.putBoolean(PrefConstants.fingerprintHardwareKey,PrefConstants.flagValues[1],this);
				}
			}
				else if(!fingerprintManager.isHardwareDetected())
				{
					PrefConstants.putBoolean(PrefConstants.fingerprintHardwareKey,
							PrefConstants.flagValues[1], this);
				} else
				{
					PrefConstants.putBoolean(PrefConstants.fingerprintHardwareKey,
							PrefConstants.flagValues[0], this);
				}
				ContextCompat.checkSelfPermission(this, StringDecoder.decode(-6786684117475L));

		}
		catch (Exception e)
		{
			AppUtils.logException(e);
		}
	}

	/**
	 * isCustomer is only saved to customerSelected and its preference. The tab colors, underline
	 * and fragment below are the same for every argument, so both tab clicks end up showing the
	 * customer view.
	 */
	public void selectLoginTab(boolean isCustomer, boolean identifier)
	{
		try {
			customerSelected = isCustomer;
			PrefConstants.putBoolean(PrefConstants.customerSelectedKey,isCustomer, this);
			tvCusLogin.setTypeface(primaryTypeface);
			tvAgentLogin.setTypeface(mainTypeface);
			tvCusLogin.setTextColor(
					ContextCompat.getColor(this, 2131100292));
			tvAgentLogin.setTextColor(ContextCompat.getColor(this, 2131100395));
			cusLoginLine.setBackgroundColor(ContextCompat.getColor(this, 2131100292));
			agentLoginLine.setBackgroundColor(ContextCompat.getColor(this, 2131100395));

			PrefConstants.putString(PrefConstants.currentFragmentKey,
					PrefConstants.fragmentTags[0], this);
			// The fragment choice comes from alreadyLoggedIn, which onCreate reads from
			// preferences before its first call here.
			if (alreadyLoggedIn)
			{
				AlreadyLoggedCustomer  alreadyLoggedCustomer =  new AlreadyLoggedCustomer();
				AppUtils.replaceFragment(alreadyLoggedCustomer,PrefConstants.fragmentTags[0], this);
			} else {
				Customer customer =  new Customer();
				AppUtils.replaceFragment(customer,PrefConstants.fragmentTags[0], this);
			}
			cusLoginLine.setVisibility(View.VISIBLE);
			agentLoginLine.setVisibility(View.INVISIBLE);
			fingerprintPrefKey = PrefConstants.fingerprintEnabledKey;
			fingerprintEnabled = AppUtils.getBooleanPref(fingerprintPrefKey, this);
			final boolean isFpAvailable = AppUtils.isFingerprintSupported(activity);
				// If the fingerprint preference is on but the device does not support
				// fingerprints, the row is hidden and the preference is written off. The hardware
				// check runs only when the preference was on.
				if (fingerprintEnabled) {
					if (isFpAvailable) {
						fpLayMain.setVisibility(View.VISIBLE);
					} else {
						fpLayMain.setVisibility(View.GONE);
						fingerprintEnabled = PrefConstants.flagValues[1];
						PrefConstants.putBoolean(fingerprintPrefKey,
								PrefConstants.flagValues[1], this);
					}
					checkFingerprintHardware();
				}
				// Runs in every case and recomputes the row's visibility from support and the
				// preference, which overrides the setting made just above.
				refreshFingerprintVisibility();

		} catch (Exception ex) {
			AppUtils.logException(ex);
		}
	}

	public void showLoginDialog()
	{
		try {
			dialog = new Dialog(this, R.style.AppDialogTheme);
			dialog.setContentView(R.layout.dialog_login_screen);
			dialog.setCanceledOnTouchOutside(false);
			// Back can cancel the dialog but an outside touch cannot. Only OK has a listener here,
			// and it just dismisses the dialog.
			dialog.setCancelable(true);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialogIcon = (ImageView) dialog.findViewById(R.id.dialog_icon);
			TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
			TextView dialogMessage = (TextView) dialog.findViewById(R.id.dialog_message);
			TextView dialogOk = (TextView) dialog.findViewById(R.id.dialog_ok);
			TextView dialogCancel = (TextView) dialog.findViewById(R.id.dialog_cancel);
			dialogTitle.setTypeface(primaryTypeface);
			dialogMessage.setTypeface(secondaryTypeface);
			dialogOk.setTypeface(primaryTypeface);
			dialogCancel.setTypeface(secondaryTypeface);
			// dialogIcon is kept in a field so the listener in startFingerprintAuth can swap the
			// image on success.
			dialogIcon.setImageResource(2131231164);
			dialogOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
	
	public final void showBiometricPrompt() {
		BiometricManager.from(this).canAuthenticate();
		
		// Callbacks run on the main thread, so they can touch fields and views directly.
		Executor executor = ContextCompat.getMainExecutor(this);
		 biometricPrompt = new BiometricPrompt(LoginScreen.this,
				executor, new BiometricPrompt.AuthenticationCallback() {
			@Override
			public void onAuthenticationError(int errorCode,
											  @NonNull CharSequence errString) {
				// Errors, including the user pressing the negative button, do nothing beyond the
				// superclass call and do not count as failures.
				super.onAuthenticationError(errorCode, errString);

			}
			
			@Override
			public void onAuthenticationFailed() {
				super.onAuthenticationFailed();
				// Each rejected biometric adds to the shared counter, which the fingerprint click
				// refuses at 4. The prompt itself stays open.
				failedAttempts++;
			}
			
			@Override
			public void onAuthenticationSucceeded(
					@NonNull BiometricPrompt.AuthenticationResult result) {
				super.onAuthenticationSucceeded(result);
				LoginScreen.this.setResult(RESULT_OK);
				try {

					// On success the customer fingerprint login is built and sent; exceptions are
					// only printed.
					performFingerprintLogin(LoginScreen.this);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
				.setTitle(getResources().getString(2131755566))
				.setDescription(getResources().getString(2131756347))
				.setNegativeButtonText(StringDecoder.decode(-6803863986659L))
				.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
				.build();
		
		biometricPrompt.authenticate(promptInfo);
	}

	public final void startFingerprintAuth(boolean isDialog)
	{
		try
		{
			Cipher cipher = null;
			// A listener is built only when isDialog is true. When it is false, the check below
			// also skips all setup, so the call does nothing.
			FingerprintListener fingerprintListner = isDialog ? new FingerprintListener() {
				@Override
				public void onAuthenticated()
				{
					LoginScreen.this.setResult(RESULT_OK);
					try
					{
						dialogIcon.setImageResource(2131231163);
						// Success swaps the dialog icon, closes the dialog, then sends the
						// customer fingerprint login.
						dialog.dismiss();
						performFingerprintLogin(LoginScreen.this);

					} catch (Exception e)
					{
						AppUtils.logException(e);
					}
				}

				@Override
				public void onHelp(CharSequence helpString) {

				}
					@Override
				public void onError(CharSequence errorString) {
					// Any sensor error just closes the dialog, and the failure count is left
					// unchanged.
					dialog.dismiss();
				}
				@Override
				public void onFailed() {
					// Failures 1 and 2 only show a toast; the third and later stop listening, close
					// the dialog and show the blocked alert.
					if (++failedAttempts >= 3) {
						try {
							if (fingerprintAuth != null) {
								fingerprintAuth.cancel();
							}
						} catch (Exception ex) {
							AppUtils.logException(ex);
						}
						dialog.dismiss();
						AppUtils.showBlockedAlert(getResources().getString(2131755757), activity);
						return;
					}
					AppUtils.showToast(getResources().getString(2131755561), activity);

				}

			}
					: null;
			if (isDialog) {
				// Fingerprint auth starts only when the device has a secure lock screen; otherwise
				// nothing is started and no message is shown.
				if (keyguardManager.isKeyguardSecure()) {
					try {
						// The key is generated before the cipher reads it from the keystore. A
						// failure here is logged, and the key lookup below will then fail and be
						// logged.
						AppUtils.generateKey();
					} catch (Exception ex) {
						AppUtils.logException(ex);
					}

					boolean cipherInitialized = false;
					try {
						AppUtils.cipher =Cipher.getInstance(StringDecoder.decode(-722667538047459L));
						try {
							AppUtils.keyStore.load(null);
							SecretKey key = (SecretKey) AppUtils.keyStore.getKey(StringDecoder.decode(-722886581379555L), null);
							AppUtils.cipher.init(Cipher.ENCRYPT_MODE, key);
							cipherInitialized = true;
						} catch (Exception e) {
							AppUtils.logException(e);
						}
					} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
						AppUtils.logException(e);
					}
					// The Callback is created and started only when the cipher was set up with the
					// stored key; any failure above leaves fingerprintAuth unchanged.
					if (cipherInitialized) {
						cryptoObject = new FingerprintManager.CryptoObject(AppUtils.cipher);
						fingerprintAuth = new Callback(this);
						fingerprintAuth.startAuth(fingerprintManager, cryptoObject);
						// The listener is attached right after startAuth, and Callback reports
						// results through it.
						fingerprintAuth.listener = fingerprintListner;
					}

				}

			}
		}
		catch (Exception e)
		{
			AppUtils.logException(e);
		}
		
	}
	
	public void refreshFingerprintVisibility() {
		try {
			final boolean isFpAvailable = AppUtils.isFingerprintSupported(activity);
			// Shows the fingerprint row only when the device supports fingerprints and the
			// preference under fingerprintPrefKey is on. When the device supports fingerprints,
			// the hardware flag is also refreshed.
			if (isFpAvailable) {
				fingerprintEnabled = AppUtils.getBooleanPref(fingerprintPrefKey, this);
				if (fingerprintEnabled) {
					fpLayMain.setVisibility(View.VISIBLE);
				} else {
					fpLayMain.setVisibility(View.GONE);
					// Writes the stored preference back as off, so a preference that was missing
					// is now stored explicitly.
					fingerprintEnabled =PrefConstants.flagValues[1];
					PrefConstants.putBoolean(fingerprintPrefKey,
							PrefConstants.flagValues[1], this);
				}
				checkFingerprintHardware();
			} else {
				fpLayMain.setVisibility(View.GONE);
			}
		} catch (Exception ex) {
			AppUtils.logException(ex);
		}
		
	}
	public boolean hasActiveSim() {
		try {
			simPresent = false;
			// With the permission granted, the active subscription list is checked; without it,
			// AppUtils.isSimPresent decides. Any exception counts as no SIM.
			if (checkSelfPermission(StringDecoder.decode(-7392274506211L)) == PackageManager.PERMISSION_GRANTED) {
				List<SubscriptionInfo> infList = SubscriptionManager.from(getApplicationContext()).getActiveSubscriptionInfoList();
				simPresent = AppUtils.hasSimCard(infList);
			} else {
				simPresent = AppUtils.isSimPresent();
			}
		} catch (Exception e) {
			simPresent = false;
		}
		return simPresent;
	}
	
	public void requestPhonePermission() {
		try {
			// If the permission is already granted, the app is blocked when no active SIM is
			// found. If not, the permission is requested with code 206, and
			// onRequestPermissionsResult continues from there.
			if (checkSelfPermission(StringDecoder.decode(-7632792674787L)) == PackageManager.PERMISSION_GRANTED) {
				if (!hasActiveSim()) {
					ScreenLauncher.launchBlockedApp(this);
				}
			} else {
				String[] permissions = new String[]{
						StringDecoder.decode(-7632792674787L)};
				requestPermissions(permissions, 206);
			}
		} catch (Exception ex) {
			AppUtils.logException(ex);
		}
	}

	/**
	 * Static, and it works only through the passed activity. It has to set deviceCode and
	 * responseData before sendLoginRequest, because the customer request reads both fields.
	 */
	public static void performFingerprintLogin(LoginScreen activity)
	{
		try
		{
			KeyboardUtils.hideKeyboard(activity);
				// The stored device code is decoded before it is combined with a suffix and
				// encoded again.
				activity.deviceCode = AppUtils.decodeValue(AppUtils.getStoredString(PrefConstants.deviceCodeKey, activity),activity);
				
				activity.responseData = AppUtils.encodeValue( activity.deviceCode
						+ StringDecoder.decode(-6687899869667L), activity);
				// Two replace passes adjust the encoded text after encoding and before it is sent.
				activity.responseData = activity.responseData
						.replace(StringDecoder.decode(-6705079738851L), StringDecoder.decode(-6713669673443L));
				activity.responseData = activity.responseData
							.replace(StringDecoder.decode(-6709374706147L), StringDecoder.decode(-6730849542627L));
				
				activity.sendLoginRequest(AppConstants.customerKeys[0]);
		}
		catch (Exception e)
		{
			AppUtils.logException(e);
		}
	}
	
	public void sendLoginRequest(String type) {
		try {
			// The topic subscription is repeated on every send, for both login types.
			FirebaseMessaging.getInstance().subscribeToTopic(StringDecoder.decode(-6602000523747L));
			currentLoginType = type;
			requestParams = requestBuilder.build(type,activity);
			// An agent request adds only the saved username to the built parameters. Every other
			// type gets the device, token, user data and responseData fields.
			if (type.equals(AppConstants.agentKeys[1])) {
				requestParams.put(AppConstants.agentKeys[2], savedUsername);
			}else	{

				requestParams.put(AppConstants.customerKeys[1], deviceCode);
				requestParams.put(AppConstants.customerKeys[2], deviceId);
				requestParams.put(AppConstants.customerKeys[3], PrefConstants.paramValues[0]);
				requestParams.put(AppConstants.customerKeys[6], pushToken);
				// Missing stored user data is sent as an empty string rather than null.
				requestParams.put(AppConstants.deviceKeys[0], StringUtils.nullToEmpty(AppUtils.getStoredString(PrefConstants.userDataKey, this)));
				requestParams.put(AppConstants.deviceKeys[1], responseData);
				requestParams.put(AppConstants.deviceKeys[2], PrefConstants.paramValues[0]);
				requestParams.put(AppConstants.deviceKeys[3], getResources().getString(2131755105));
				requestParams.put(AppConstants.customerKeys[7], PrefConstants.paramValues[1]);


			}
			// The parameters are serialised to a JSON string with json-simple.
			String encryptedParams = JSONObject.toJSONString(requestParams);
				try {
					if (AppUtils.isNetworkAvailable(activity)) {
						// Each send replaces the static task, and listener is set to this activity
						// so the reply arrives in onResponse. With no network, only the error is
						// shown and nothing is sent.
						requestSender = new RequestTask();
						requestSender.activity = activity;
						requestSender.listener = activity;
						requestSender.send(encryptedParams);
					} else {
						AppUtils.showNetworkError(activity);
					}
				} catch (Exception ex) {
					AppUtils.logException(ex);
				}

		} catch (final Exception ex) {
			AppUtils.logException(ex);
		}
	}

	/**
	 * Dismisses the progress dialog when requestSender is set; any exception here ends in the
	 * generic error alert. An empty or null reply also shows the error alert.
	 */
	@Override
	public void onResponse(String resp) {
		try {
			if (requestSender != null)
			requestSender.progressDialog.dismiss();
			// The fingerprint dialog is closed too, if one was created, before the reply is
			// examined.
			if (dialog!=null)
			dialog.dismiss();

			if (!StringUtils.nullToEmpty(resp).isEmpty() && (StringUtils.nullToEmpty(resp).length() != 0)) {
				// A reply equal to the decoded status value is handed to handleStatusResponse
				// instead of the login handlers.
				if (resp.equalsIgnoreCase(StringDecoder.decode(-6636360262115L))) {
					AppUtils.handleStatusResponse(activity);
				} else {
					// The branch follows the type of the last request sent from this activity. An
					// agent reply logs in with the saved credentials, and a customer reply goes to
					// LoginResponseHandler with the device code and fingerprint callback.
					if (currentLoginType.equals(AppConstants.agentKeys[1])) {
						AppUtils.loginAgent(StringUtils.nullToEmpty(savedAgentId), savedAgentPassword, savedAgentPin,this);
					} else {
						new LoginResponseHandler().handle(deviceCode,resp, fingerprintAuth,this);
					}
				}
			} else {
				AppUtils.showErrorAlert(activity);
			}
		} catch (Exception ex) {
			AppUtils.logException(ex);
			AppUtils.showErrorAlert(this);
		}
	}

	@Override
	public void onDestroy() {
		// The static task is cleared only when it belongs to this instance, so destroying an older
		// screen does not drop a newer screen's task.
		if (requestSender != null && requestSender.activity == this) {
			requestSender = null;
		}
		super.onDestroy();
	}

	// Back navigation is disabled on the login screen
	@Override
	public void onBackPressed() {

	}
	
	
}
