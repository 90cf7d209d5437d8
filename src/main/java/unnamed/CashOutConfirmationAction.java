/*
 * Adapts a confirmation callback to a CashOutConfirmation screen: confirm() runs the screen's
 * checkAndRequest.
 */
package unnamed;

import com.mellenex.postlogin.mbwall.cout.CashOutConfirmation;

/**
 * Forwards the confirmation to the {@link CashOutConfirmation} screen.
 *
 */
public class CashOutConfirmationAction implements ConfirmListener {

    public final CashOutConfirmation confirmation;

    public CashOutConfirmationAction(CashOutConfirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void confirm() {
        CashOutConfirmation confirmation = this.confirmation;
        RequestTask state = CashOutConfirmation.activeTask;
        // The screen given at construction must not be null, or this call throws.
        confirmation.checkAndRequest();
    }
}
