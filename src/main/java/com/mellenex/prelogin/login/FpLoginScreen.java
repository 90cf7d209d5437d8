/*
 * Runs a fingerprint login screen. On each resume it reads the stored fingerprint choice and picks
 * a login mode, records whether fingerprint hardware exists (falling back to Samsung Pass on
 * Samsung devices), then creates a keystore key and starts a Callback listening with a cipher
 * built on that key. A successful scan calls prepareLogin, which decrypts stored data into token,
 * derives sessionKey and userName, and has sendLoginRequest post a JSON body through the shared
 * static RequestTask. onResponse dismisses that task's dialog, restarts listening and hands the
 * reply to ActionHandler3 or shows an error dialog. Listening stops on pause, before each restart,
 * and when the user switches to MPIN login.
 */
package com.mellenex.prelogin.login;

import android.app.KeyguardManager;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.DefaultBaseActivity;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;
import com.samsung.android.sdk.pass.Spass;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.simple.JSONObject;
import unnamed.FingerprintAuthListener;
import unnamed.Callback;
import unnamed.ApiClient;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.AppConstants;
import unnamed.RequestTask;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ActionHandler3;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * The activity is also the ResponseListener for its own login request, because sendLoginRequest
 * sets loginProgress.listener to this activity.
 */
public class FpLoginScreen extends DefaultBaseActivity implements ResponseListener {
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @Nullable
    public Typeface mpinTypeface;
    @Nullable
    public Typeface touchTypeface;
    @BindView(R.id.hdrSubTitle)
    public TextView hdrSubTitle;
    @Nullable
    public Typeface headerTypeface;
    @BindView(R.id.tvLoginWith)
    public TextView tvLoginWith;
    @BindView(R.id.tvUseTouchId)
    public TextView tvUseTouchId;
    @BindView(R.id.tvUseMpinLogin)
    public TextView tvUseMpinLogin;

    /**
     * Set to this in onCreate, and used as the context for dialogs, network checks and the request
     * task.
     */
    public FpLoginScreen activity;
    public KeyStore keyStore;
    public KeyGenerator keyGenerator;
    public Cipher cipher;
    /**
     * Stays null until a cipher is ready in startFingerprintAuth, so every stop path checks it for
     * null first.
     */
    public Callback fingerprintHelper;
    public FingerprintManager fingerprintManager;
    public FingerprintManager.CryptoObject cryptoObject;
    public JSONObject requestParams;
    /**
     * prepareLogin overwrites this with the decrypted stored value before any request is built.
     */
    @NonNull
    public String token = StringDecoder.decode(-9874765603299L);
    @NonNull
    public String sessionKey = StringDecoder.decode(-9870470636003L);
    @NonNull
    public String deviceId = StringDecoder.decode(-9883355537891L);
    @NonNull
    public String clientId = StringDecoder.decode(-9879060570595L);
    @NonNull
    public String userName = StringDecoder.decode(-9887650505187L);
    /**
     * onCreate replaces the initial value with the stored preference. It decides which stored data
     * prepareLogin decrypts and which ActionHandler3 method handles the reply.
     */
    @Nullable
    public boolean useFingerprint = AppConstants2.BOOLEAN_VALUES[0];
    /**
     * Reset to 0 on every startFingerprintAuth call and increased by onFailed.
     */
    @NonNull
    public int failedAttempts = 0;
    public KeyguardManager keyguardManager;
    /**
     * Read from the preference named by loginMode in applyFingerprintSetting. onResponse reuses it
     * to restart listening.
     */
    @Nullable
    public boolean touchIdEnabled = false;
    /**
     * Static, so a task can outlive the activity instance that started it.
     */
    public static RequestTask loginProgress;

    /**
     * Names the preference key whose boolean says whether the current mode is enabled. Only
     * applyFingerprintSetting sets it.
     */
    @NonNull
    public String loginMode = StringDecoder.decode(-9763096453603L);
    public RequestBuilder requestFactory = new RequestBuilder();

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_fp_login_screen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        activity = this;
        // Must run before the try block, because every view field used below is filled here.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            hdrBack.setImageResource(R.drawable.crosscircle);
            mpinTypeface = AppUtils.getTypeface(AppConstants2.FONTS[1], this);
            AppUtils.getTypeface(AppConstants2.FONTS[2], this);

            touchTypeface = AppUtils.getTypeface(AppConstants2.FONTS[5], this);
            headerTypeface = AppUtils.getTypeface(AppConstants2.FONTS[7], this);
            AppUtils.getTypeface(AppConstants2.FONTS[6], this);

            AppUtils.setupScreen(this);
            // Stores the choice again and sets the login type and mode. onResume repeats the call
            // with false, and that call is the one that starts listening.
            useFingerprint = AppUtils.getPreferenceBoolean(AppConstants2.KEY_USE_FINGERPRINT, this);
            applyFingerprintSetting(useFingerprint, AppConstants2.BOOLEAN_VALUES[0]);

            hdrTitle.setTypeface(headerTypeface);
            hdrSubTitle.setTypeface(headerTypeface);
            hdrTitle.setText(getResources().getString(R.string.log_in));
            hdrSubTitle.setText(getResources().getString(R.string.returning_client));

            tvUseTouchId.setTypeface(touchTypeface);
            tvLoginWith.setTypeface(touchTypeface);
            tvUseMpinLogin.setTypeface(mpinTypeface);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdrBack, R.id.tvUseMpinLogin})
    public void onViewClicked(View view) {
        try {
            // The click is recorded in preferences before either branch acts.
            AppConstants2.putString(AppConstants2.KEY_CLICK_EVENT, StringDecoder.decode(-9771686388195L), this);
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                // Listening stops before the MPIN login opens, so a late scan cannot fire
                // prepareLogin.
                case R.id.tvUseMpinLogin:
                    stopFingerprintListener();
                    ScreenLauncher.launchLogin(this);
                    break;

                // This branch does not stop the listener itself and leaves that to onPause.
                case R.id.hdrBack:
                    ScreenLauncher.launchLogin(this);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Persists the choice, sets the login type and loginMode from it, and, unless
     * isCalledInOnCreate is set, reads whether that mode is enabled and starts fingerprint auth.
     * Example: value true stores LOGIN_TYPES[4] and selects KEY_LOGIN_MODE_FINGERPRINT. If that
     * preference is set but the device is not secure, it is overwritten with BOOLEAN_VALUES[1] and
     * that value is passed on.
     */
    public void applyFingerprintSetting(boolean value, boolean isCalledInOnCreate) {
        try {
            // The current helper is stopped first, so the new Callback created later does not run
            // alongside an old one.
            stopFingerprintListener();
            useFingerprint = value;

            AppConstants2.putBoolean(AppConstants2.KEY_USE_FINGERPRINT, useFingerprint, this);
            if (!value) {
                AppConstants2.putString(AppConstants2.KEY_LOGIN_TYPE, AppConstants2.LOGIN_TYPES[0], this);
                loginMode = AppConstants2.KEY_LOGIN_MODE_DEFAULT;
            } else {
                AppConstants2.putString(AppConstants2.KEY_LOGIN_TYPE, AppConstants2.LOGIN_TYPES[4], this);
                loginMode = AppConstants2.KEY_LOGIN_MODE_FINGERPRINT;
            }

            if (!isCalledInOnCreate) {
                touchIdEnabled = AppUtils.getPreferenceBoolean(loginMode, this);
                boolean isDeviceSecure = AppUtils.isDeviceSecure(activity);

                // A mode stored as enabled is reset once the device is no longer secure, and the
                // reset is written back so later reads agree.
                if (touchIdEnabled && !isDeviceSecure) {
                    touchIdEnabled = AppConstants2.BOOLEAN_VALUES[1];
                    AppConstants2.putBoolean(loginMode, touchIdEnabled, this);
                }

                startFingerprintAuth(touchIdEnabled);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Resets the failure count and builds a listener only when value is true. It then stores
     * whether fingerprint hardware exists and, if value is true and the keyguard is secure,
     * creates the key, initialises an encrypting cipher with it and starts the Callback with that
     * cipher.
     */
    public final void startFingerprintAuth(boolean value) {
        try {
            failedAttempts = 0;
            // With value false the listener is null and the cipher block below is skipped as well,
            // so no listening starts.
            FingerprintAuthListener fpListener = value ? new FingerprintAuthListener() {
                @Override
                public void onSuccess() {
                    // The activity result is marked OK before the login request is prepared.
                    setResult(RESULT_OK);
                    try {
                        prepareLogin(FpLoginScreen.this);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onHelp(CharSequence fpHelp) {
                }

                @Override
                public void onError(CharSequence fpError) {
                }

                @Override
                public void onFailed() {
                    // Example: the first and second misses show fp_not_recognized, and the third
                    // stops listening and shows the invalid_touch_id alert. The count resets only
                    // on the next startFingerprintAuth.
                    ++failedAttempts;

                    if (failedAttempts == 3) {
                        try {
                            if (fingerprintHelper != null) {
                                fingerprintHelper.stopListening();
                            }
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }

                        AppUtils.showAlertDialog(getResources().getString(R.string.invalid_touch_id), activity);
                    } else {
                        AppUtils.showMessage(getResources().getString(R.string.fp_not_recognized), activity);
                    }
                }
            } : null;

            boolean hardwareSupported = false;
            boolean isHardwareReadyForFp = false;

            // The hardware flag defaults to false before any probing.
            AppConstants2.putBoolean(AppConstants2.KEY_FINGERPRINT_HARDWARE, false, this);
            keyguardManager = (KeyguardManager) getSystemService(StringDecoder.decode(-9415204102627L));
            fingerprintManager = (FingerprintManager) getSystemService(StringDecoder.decode(-9462448742883L));

            // On Samsung devices the manager is fetched again. If fingerprints are enrolled but no
            // hardware is reported, Samsung Pass is asked through isFeatureEnabled(0).
            if (SsdkVendorCheck.isSamsungDevice()) {
                try {
                    fingerprintManager = (FingerprintManager) getSystemService(StringDecoder.decode(-9518283317731L));
                    hardwareSupported = fingerprintManager != null && fingerprintManager.isHardwareDetected();
                    isHardwareReadyForFp = fingerprintManager.hasEnrolledFingerprints();
                    // Having no enrolled fingerprints counts as unsupported, whatever
                    // isHardwareDetected reported.
                    if (!isHardwareReadyForFp) {
                        hardwareSupported = false;
                    } else if (!hardwareSupported && SsdkVendorCheck.isSamsungDevice()) {
                        // fall back to the Samsung Pass SDK
                        Spass spass = new Spass();
                        try {
                            spass.initialize(this);
                            hardwareSupported = spass.isFeatureEnabled(0);
                        } catch (UnsupportedOperationException | SsdkUnsupportedException ignored) {
                        }
                    }
                } catch (Exception ignored) {
                }

                // Stored as BOOLEAN_VALUES[0] when supported and BOOLEAN_VALUES[1] otherwise, the
                // same as the non-Samsung branches below.
                if (hardwareSupported) {
                    AppConstants2.putBoolean(AppConstants2.KEY_FINGERPRINT_HARDWARE, AppConstants2.BOOLEAN_VALUES[0], this);
                } else {
                    AppConstants2.putBoolean(AppConstants2.KEY_FINGERPRINT_HARDWARE, AppConstants2.BOOLEAN_VALUES[1], this);
                }
            } else if (!fingerprintManager.isHardwareDetected()) {
                AppConstants2.putBoolean(AppConstants2.KEY_FINGERPRINT_HARDWARE, AppConstants2.BOOLEAN_VALUES[1], this);
            } else {
                AppConstants2.putBoolean(AppConstants2.KEY_FINGERPRINT_HARDWARE, AppConstants2.BOOLEAN_VALUES[0], this);
            }

            ContextCompat.checkSelfPermission(this, StringDecoder.decode(-9376549396963L));
            if (value && keyguardManager.isKeyguardSecure()) {
                try {
                    // The key is generated again on each call. createFingerprintKey also assigns
                    // keyStore, which the getKey call below reads.
                    createFingerprintKey();
                } catch (KeySetupException ignored) {
                    // a previously generated key may still be usable
                } catch (Exception exception) {
                    AppUtils.logException(exception);
                }

                // cipherReady stays false on any failure below, and then no CryptoObject or
                // listener is set up.
                boolean cipherReady = false;
                try {
                    cipher = Cipher.getInstance(StringDecoder.decode(-9999319654883L));
                    try {
                        this.keyStore.load(null);
                        SecretKey key = (SecretKey) this.keyStore.getKey(StringDecoder.decode(-9960664949219L), null);
                        // Mode 1 is Cipher.ENCRYPT_MODE. The key requires user authentication, so
                        // the cipher only becomes usable through a successful scan.
                        this.cipher.init(1, key);
                        cipherReady = true;
                    } catch (Exception exception) {
                        AppUtils.logException(exception);
                    }
                } catch (NoSuchAlgorithmException | NoSuchPaddingException exception) {
                    AppUtils.logException(exception);
                }

                if (cipherReady) {
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    fingerprintHelper = new Callback(this);
                    fingerprintHelper.startListening(fingerprintManager, cryptoObject);
                    // Attaching the listener sends scan results to onSuccess and onFailed above.
                    fingerprintHelper.listener = fpListener;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Called by RequestTask with the server reply.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Dismisses the shared task's dialog and restarts listening, so a failed login can be
            // retried by scanning again.
            loginProgress.dialog.dismiss();
            startFingerprintAuth(touchIdEnabled);

            // An empty reply goes to the error dialog. A reply matching the decoded marker goes to
            // handleSpecialResponse. Any other reply goes to handleAction or handleActionDetailed,
            // chosen by useFingerprint.
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-9797456191971L))) {
                    AppUtils.handleSpecialResponse(activity);
                } else {
                    if (useFingerprint) {
                        new ActionHandler3().handleAction(token, response, fingerprintHelper, this);
                    } else {
                        new ActionHandler3().handleActionDetailed(token, response, fingerprintHelper, this);
                    }
                }
            } else {
                AppUtils.showErrorDialog(activity);
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
            // A failure while handling also shows the error dialog after it is logged.
            AppUtils.showErrorDialog(this);
        }
    }

    @Override
    public void onPause() {
        try {
            // Listening stops while the screen is hidden, and onResume starts it again.
            stopFingerprintListener();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Passing false makes applyFingerprintSetting check whether the mode is enabled and
            // call startFingerprintAuth.
            applyFingerprintSetting(useFingerprint, false);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        // Only a task started by this instance is dropped. A task started by another instance is
        // left in place.
        if (loginProgress != null && loginProgress.context == this) {
            loginProgress = null;
        }
        super.onDestroy();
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
     * Loads the keystore and generates a secret key under a fixed alias. Purposes 3 is
     * PURPOSE_ENCRYPT or PURPOSE_DECRYPT, and the key has a set block mode and padding and
     * requires user authentication. Checked keystore and generator errors are wrapped in
     * KeySetupException, so the caller can handle them as one type.
     */
    public final void createFingerprintKey() throws KeySetupException, CertificateException {
        try {
            this.keyStore = KeyStore.getInstance(StringDecoder.decode(-10257017692643L));
            this.keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(-10188298215907L), StringDecoder.decode(-10205478085091L));
            // load(null) initialises the keystore without a stream. startFingerprintAuth later
            // calls getKey on this same keyStore.
            this.keyStore.load(null);

            KeyGenParameterSpec.Builder keyBuilder
                    = new KeyGenParameterSpec.Builder(StringDecoder.decode(-10411636515299L), 3);
            keyBuilder.setBlockModes(StringDecoder.decode(-10347212005859L)).setUserAuthenticationRequired(true).setEncryptionPaddings(StringDecoder.decode(-10364391875043L));
            this.keyGenerator.init(keyBuilder.build());

            this.keyGenerator.generateKey();
        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | IOException exception) {
            throw new KeySetupException(exception);
        }
    }

    /**
     * Does nothing when no helper was started. Errors from stopListening are logged and not
     * thrown.
     */
    public void stopFingerprintListener() {
        try {
            if (this.fingerprintHelper != null) {
                this.fingerprintHelper.stopListening();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Picks fingerprint or MPIN stored data by useFingerprint and decrypts it into token. It then
     * builds sessionKey as token plus a fixed suffix, encrypts ApiClient.getKey() with sessionKey
     * into userName, and sends REQUEST_KEYS[0].
     */
    public static void prepareLogin(@NonNull FpLoginScreen context) {
        try {
            KeyboardUtils.hideKeyboard(context);

            if (context.useFingerprint) {
                context.token = AppUtils.decrypt(AppUtils.getPreferenceString(AppConstants2.KEY_FINGERPRINT_DATA, context), context);
            } else {
                context.token = AppUtils.decrypt(AppUtils.getPreferenceString(AppConstants2.KEY_MPIN_DATA, context), context);
            }

            // sessionKey is built from token, so the decrypt above must run first.
            context.sessionKey = context.token + StringDecoder.decode(-9780276322787L);
            context.userName = AppUtils.encrypt(ApiClient.getKey(), context.sessionKey);

            context.sendLoginRequest(AppConstants.REQUEST_KEYS[0]);
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * Builds base params with RequestBuilder and adds token, deviceId, clientId, the stored id,
     * userName and a request source. It serialises them to JSON and sends them only when the
     * network is available.
     */
    public void sendLoginRequest(String requestMode) {
        try {
            requestParams = requestFactory.build(requestMode, activity);

            requestParams.put(AppConstants.REQUEST_KEYS[1], token);
            requestParams.put(AppConstants.REQUEST_KEYS[2], deviceId);
            requestParams.put(AppConstants.REQUEST_KEYS[3], AppConstants2.STRING_VALUES[0]);
            requestParams.put(AppConstants.REQUEST_KEYS[6], clientId);

            requestParams.put(AppConstants.PARAM_KEYS[0], StringUtils.nonNullString(AppUtils.getPreferenceString(AppConstants2.KEY_STORED_ID, this)));
            requestParams.put(AppConstants.PARAM_KEYS[1], userName);
            requestParams.put(AppConstants.PARAM_KEYS[2], AppConstants2.STRING_VALUES[0]);
            requestParams.put(AppConstants.PARAM_KEYS[3], getResources().getString(R.string.requestSource1));

            String requestBody = JSONObject.toJSONString(requestParams);

            try {
                if (AppUtils.isNetworkAvailable(activity)) {
                    // Replaces any earlier task. onResponse dismisses loginProgress.dialog, so
                    // this field must still point at this task when the reply arrives.
                    loginProgress = new RequestTask();
                    loginProgress.context = activity;
                    loginProgress.listener = activity;
                    loginProgress.sendRequest(requestBody);
                } else {
                    AppUtils.showNoNetworkMessage(activity);
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Inner checked exception that carries the keystore setup cause.
     */
    public class KeySetupException extends Exception {
        public KeySetupException(Exception exception) {
            super(exception);
        }
    }
}
