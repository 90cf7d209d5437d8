package unnamed;

/**
 * Hears the outcome of a fingerprint scan started by Callback.
 */
public interface FingerprintListener {
    void onAuthenticated();

    void onHelp(CharSequence help);

    void onError(CharSequence error);

    void onFailed();
}
