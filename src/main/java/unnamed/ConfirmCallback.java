package unnamed;

/**
 * Confirms a pre-login payment once its swipe is completed.
 */
public interface ConfirmCallback {
    void confirm();
}
