package unnamed;

/**
 * The fingerprint login screen's side of a scan: a recognised finger reaches it as onSuccess.
 */
public interface FingerprintAuthListener extends FingerprintListener {
    void onSuccess();

    @Override
    default void onAuthenticated() {
        onSuccess();
    }
}
