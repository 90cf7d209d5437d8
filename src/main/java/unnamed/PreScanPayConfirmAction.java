/*
 * Adapts a confirmation screen to ConfirmCallback: confirm forwards to verifyPermissionsThenSubmit
 * on the screen given at construction.
 */
package unnamed;

import com.mellenex.prelogin.scanpay.PreScanPayConfirmation;

public class PreScanPayConfirmAction implements ConfirmCallback {

    public final PreScanPayConfirmation confirmation;

    public PreScanPayConfirmAction(PreScanPayConfirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void confirm() {
        confirmation.verifyPermissionsThenSubmit();
    }
}
