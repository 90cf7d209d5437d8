package unnamed;

/**
 * Confirms a cash-out once its swipe is completed.
 */
public interface ConfirmListener {
    void confirm();
}
