package unnamed;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Runs one fingerprint scan for a login screen and reports its outcome to listener (set right
 * after the scan starts, so early results before it is set are dropped).
 */
@SuppressWarnings("deprecation")
public class Callback extends FingerprintManager.AuthenticationCallback {
    public final Activity activity;
    public FingerprintListener listener;
    public CancellationSignal cancellationSignal;

    public Callback(Activity activity) {
        this.activity = activity;
    }

    public void startListening(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        try {
            cancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        } catch (SecurityException e) {
            AppUtils.logException(e);
        }
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        startListening(manager, cryptoObject);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    public void cancel() {
        stopListening();
    }

    /** Run by the login reply handler when the login cannot go on: the scan is stopped. */
    public void invoke() {
        stopListening();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (listener != null) {
            listener.onAuthenticated();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        if (listener != null) {
            listener.onHelp(helpString);
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (listener != null) {
            listener.onError(errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if (listener != null) {
            listener.onFailed();
        }
    }
}
