/*
 * Runs the launch screen. onCreate applies a stored option preference and, when the network is up,
 * starts a background fetch of the server certificate. It then writes fixed preference values,
 * makes sure a stored id exists, and either opens the blocked screen or starts a delayed move to
 * the next screen, depending on device, state and emulator checks. An isolated AIDL service, bound
 * in onStart and unbound in onStop, gives a second block decision, checked both when the
 * connection arrives and when delayed navigation begins. A permission-result handler either
 * re-requests permissions or shows a dialog.
 */
package com.mellenex.meghnaui;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.mellenex.dialogs.CustomDialog;
import com.mellenex.sec.IIsolatedService;
import com.mellenex.sec.IsolatedService;

import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;

import unnamed.ApiConfig;
import unnamed.StringDecoder;
import unnamed.DeviceChecker;
import unnamed.ScreenLauncher;
import unnamed.PermissionUtils;
import unnamed.StringSplitter;
import unnamed.EmulatorDetector;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants;

public class SplashScreen extends AppCompatActivity {
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int initialIndex;

    public ImageView splashImage;

    public IIsolatedService isolatedService;
    public boolean serviceBound; // To track if the service is bound
    /**
     * Set only by startDelayedNavigation once no block was found; onTouchEvent reads it so a touch
     * can skip the wait.
     */
    private boolean navigationStarted;
    /**
     * Holds this same instance and is assigned partway through onCreate; openNextScreen reads it,
     * so it must be set before navigation can run.
     */
    public SplashScreen activity;

    // ServiceConnection to manage the connection with the AIDL service
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IIsolatedService connected;
            if (service == null) {
                connected = null;
            } else {
                // queryLocalInterface returns the service object itself when it lives in this
                // process; otherwise a Proxy wraps the binder so calls go across processes.
                IInterface localInterface = service.queryLocalInterface("com.mellenex.sec.IIsolatedService");
                connected = localInterface instanceof IIsolatedService
                        ? (IIsolatedService) localInterface
                        : new IIsolatedService.Stub.Proxy(service);
            }
            isolatedService = connected;
            serviceBound = true;
            // The block check also runs here, since the connection usually arrives after
            // onCreate has called startDelayedNavigation.
            try {
                if (connected != null && connected.shouldBlock()) {
                    ScreenLauncher.launchBlockedApp(SplashScreen.this);
                    // Finishing here keeps the splash screen from staying in the back stack behind
                    // the blocked screen.
                    SplashScreen.this.finish();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; isolatedService keeps its last reference, which is why
            // startDelayedNavigation tests serviceBound before using it.
            serviceBound = false;
        }
    };

    /**
     * Once navigation has started, a touch anywhere moves to the next screen at once, without
     * waiting for the delay.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.navigationStarted) {
            openNextScreen();
            finish();
        }
        return true;
    }

    public final void openNextScreen() {
        try {
            // When a touch has already opened the next screen and finished the activity, the delay
            // thread's later call stops here, so the next screen is not launched twice.
            if (this.isFinishing())
                return;
            else {
                boolean enabled = false;
                try {
                    // Any failure while reading the flag leaves enabled false, so the promotional
                    // screens are the fallback path.
                    enabled = AppUtils.getBooleanPreference(AppConstants.FLAG_KEY, this.activity);
                } catch (Exception ignored) {
                }
                if (enabled)
                    ScreenLauncher.launchLoginScreenIfEnabled(this.activity);
                else
                    ScreenLauncher.launchPromotionalScreens(AppConstants.FLAGS[1], this.activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void startDelayedNavigation() {
        boolean isBlocked = false;

        try {
            // If the connection has not arrived yet, this check is skipped and onServiceConnected
            // performs it when the service connects.
            if (this.serviceBound) {
                try {
                    if (this.isolatedService.shouldBlock()) {
                        isBlocked = true;
                        ScreenLauncher.launchBlockedApp(this);
                    } else {
                        // The connection is released here when no block is needed; the later
                        // unbind in onStop then throws IllegalArgumentException, which it ignores.
                        this.getApplicationContext().unbindService(this.serviceConnection);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (!isBlocked) {
                // Set before the thread starts, so a touch during the wait already navigates
                // early.
                this.navigationStarted = true;
                try {
                    Thread delayThread = new Thread() {
                        public void run() {
                            try {
                                // Wait 3.5 seconds in 100 ms steps before moving on
                                int i = 0;
                                // 35 iterations of 100 ms make up the 3500 ms wait.
                                while (i < 3500) {
                                    sleep(100L);
                                    i += 100;
                                }
                                SplashScreen.this.openNextScreen();

                            } catch (InterruptedException ignored) {
                            } finally {
                                // Runs even after an interruption, so the splash closes whether or
                                // not openNextScreen was reached.
                                SplashScreen.this.finish();
                            }
                        }
                    };
                    delayThread.start();
                } catch (Exception e) {
                    // If the thread cannot be created or started, navigation happens at once,
                    // without the delay.
                    openNextScreen();
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean isEmulator = false;
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        splashImage = (ImageView) findViewById(R.id.splash_img);
        try {
            String str = AppUtils.getStringPreference(AppConstants.OPTION_KEY, this);
            System.out.println(StringDecoder.decode(-260687970787811L) + str);
            // A null stored value throws and lands in the catch, which stores the first option. An
            // empty value, or one equal to the first option, also stores the first option, and any
            // other value is replaced by the second. Each path ends with applyOption.
            if (!str.isEmpty() && !str.equalsIgnoreCase(AppConstants.OPTION_VALUES[0])) {
                AppConstants.savePreference(AppConstants.OPTION_KEY, AppConstants.OPTION_VALUES[1], this);
                StringSplitter.applyOption(this);
            } else {
                AppConstants.savePreference(AppConstants.OPTION_KEY, AppConstants.OPTION_VALUES[0], this);
                StringSplitter.applyOption(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppConstants.savePreference(AppConstants.OPTION_KEY, AppConstants.OPTION_VALUES[0], this);
            StringSplitter.applyOption(this);
        }
        try {
            if (AppUtils.isNetworkAvailable(this)) {
                Context context = getApplicationContext();
                // The fetch runs on an AsyncTask, and its result is only written to preferences in
                // onPostExecute; nothing later in onCreate waits for it.
                new CertificateFetchTask(context).execute(new String[]{ApiConfig.getServerUrl()});

            } else {
                // Without a network only this dialog is shown; execution still continues into the
                // checks below.
                new CustomDialog(this, this.getResources().getString(2131755814), this.getResources().getString(2131755813),
                        this.getResources().getString(2131755520), AppUtils.dialogMode).show();

            }

            this.activity = this;
            ButterKnife.bind(this, getWindow().getDecorView());
            AppConstants.savePreference(AppConstants.PREF_KEYS[0], StringDecoder.decode(-260649316082147L), this.activity);
            AppConstants.savePreference(AppConstants.PREF_KEYS[1], StringDecoder.decode(-260851179545059L), this.activity);
            AppConstants.savePreference(AppConstants.PREF_KEYS[2], StringDecoder.decode(-260782460068323L), this.activity);
            AppConstants.savePreference(AppConstants.PREF_KEYS[5], StringDecoder.decode(-261422410195427L), this.activity);
            AppConstants.savePreference(AppConstants.PREF_KEYS[6], StringDecoder.decode(-261628568625635L), this.activity);
            AppConstants.savePreference(AppConstants.PREF_KEYS[7], StringDecoder.decode(-261559849148899L), this.activity);
            AppConstants.savePreference(AppConstants.PREF_KEYS[8], StringDecoder.decode(-261224841699811L), this.activity);

            // A stored id is created only when the current one reads back as an empty string.
            if ((StringUtils.nonNullString(AppUtils.getStoredId(this.activity)).length() == 0)) {
                AppUtils.createStoredId(this.activity);
            }
            AppUtils.refreshState(this.activity);
            // Navigation starts only if the device check passes, the stored state differs from the
            // first state value, and the emulator check is false; failing any of them opens the
            // blocked screen without finishing this activity.
            if (DeviceChecker.isDeviceSafe(activity)) {
                if (!AppUtils.getDeviceState(this.activity).equalsIgnoreCase(AppConstants.STATE_VALUES[0])) {
                    try {
                        if (EmulatorDetector.isEmulator()) {
                            isEmulator = true;
                        }
                    } catch (Exception e) {
                        // An exception from the emulator check counts as not an emulator, so
                        // navigation proceeds.
                        isEmulator = false;
                    }
                    if (!isEmulator) {
                        startDelayedNavigation();
                    } else {
                        ScreenLauncher.launchBlockedApp(this);
                    }

                } else {
                    ScreenLauncher.launchBlockedApp(this);
                }
            } else {
                ScreenLauncher.launchBlockedApp(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bind to the AIDL service
        Intent intent = new Intent(this, IsolatedService.class);
        // Binding goes through the application context, so both unbind calls also use
        // getApplicationContext(). BIND_AUTO_CREATE creates the service if it is not already
        // running.
        getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // The connection may already be unbound by startDelayedNavigation, and unbinding again
            // throws IllegalArgumentException, which is swallowed here.
            getApplicationContext().unbindService(serviceConnection);
        } catch (IllegalArgumentException ignored) {
        }
        serviceBound = false;
    }

    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty result array counts as not granted, and any entry other than
            // PackageManager.PERMISSION_GRANTED (0) marks a failure.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                boolean denied = false;
                for (String permission : permissions) {
                    // The first permission that would show a rationale triggers a fresh request
                    // for any still missing and ends the method, so the dialog below is never
                    // shown in that case.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        try {
                            if ((!PermissionUtils.hasAllPermissions(this)))
                                requestPermissions(PermissionUtils.getRequiredPermissions(), 100);
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        denied = true;
                    }
                }
                // The dialog appears only when no permission asked for a rationale and at least
                // one is still not held.
                if (denied)
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131756253))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-259755962884579L), Uri.fromParts(StringDecoder.decode(-260365848240611L), SplashScreen.this.getPackageName(), null));
                                    intent.addFlags(268435456);
                                    SplashScreen.this.startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                                // The negative button does nothing beyond the dialog's own
                                // dismissal.
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Fetches, in the background, the certificate an HTTPS server presents and saves it
     * Base64-encoded in shared preferences.
     */
    public class CertificateFetchTask extends AsyncTask<String, Void, X509Certificate> {
        public CertificateFetchTask(Context context) {
        }

        @Override
        public X509Certificate doInBackground(String[] urls) {
            X509Certificate certificate = null;
            // Only the first URL passed to execute is used.
            String url = urls[0];
            HttpsURLConnection connection = null;
            try {
                connection = (HttpsURLConnection) new URL(url).openConnection();
                connection.connect();
                Certificate[] serverCertificates = connection.getServerCertificates();
                // Index 0 of getServerCertificates is the server's own certificate; an empty array
                // or a non-X.509 entry leaves the result null.
                if (serverCertificates.length > 0 && serverCertificates[0] instanceof X509Certificate) {
                    X509Certificate serverCertificate = (X509Certificate) serverCertificates[0];
                    StringDecoder.decode(-260537646932451L);
                    StringDecoder.decode(-260486107324899L);
                    certificate = serverCertificate;
                } else {
                    StringDecoder.decode(-260095265300963L);
                    StringDecoder.decode(-260181164646883L);
                }
            } catch (Exception e) {
                StringDecoder.decode(-260980028563939L);
                StringDecoder.decode(-261065927909859L);
                // Any connection failure only produces a null result, which onPostExecute ignores.
                e.getMessage();
            } finally {
                if (connection != null) {
                    // Disconnecting in finally releases the connection on both success and
                    // failure.
                    connection.disconnect();
                }
            }
            return certificate;
        }

        @Override
        public void onPostExecute(X509Certificate certificate) {
            String encoded = null;
            // A null certificate leaves any previously stored value untouched.
            if (certificate != null) {
                try {
                    // If encoding fails, encoded stays null and null is still written under the
                    // key below.
                    encoded = Base64.encodeToString(certificate.getEncoded(), 0);
                } catch (CertificateEncodingException e) {
                    e.printStackTrace();
                }

                SharedPreferences preferences = SplashScreen.this.getSharedPreferences(StringDecoder.decode(-748737989534179L), 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(StringDecoder.decode(-748634910319075L), encoded);
                editor.apply();
            }
        }
    }

    static {
        initialIndex = 0;
    }
}
