package unnamed;

import com.mellenex.postlogin.age.cards.AgCardsConfirmation;
import com.mellenex.postlogin.mbwall.airtime.confirm.AirtimeTopUpConfirmation;
import com.mellenex.postlogin.mbwall.airtime.confirm.AirtimeTopUpPinConfirm;
import com.mellenex.postlogin.mbwall.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.postlogin.mbwall.ft.trfconfim.FundsTransferOnceOffConfirmation;

/**
 * A completed slide on a confirmation screen's swipe button: confirms the way the screen's
 * confirm button does. Made without a screen, a completed slide does nothing.
 */
public class SwipeListener {
    public final Runnable confirm;

    public SwipeListener() {
        this.confirm = null;
    }

    public SwipeListener(FundsTransferConfirmation host) {
        this.confirm = host::confirmTransfer;
    }

    public SwipeListener(FundsTransferOnceOffConfirmation host) {
        this.confirm = host::validateAndSubmit;
    }

    public SwipeListener(AirtimeTopUpConfirmation host) {
        this.confirm = host::checkPermissionsAndConfirm;
    }

    public SwipeListener(AirtimeTopUpPinConfirm host) {
        this.confirm = host::checkPermissionsAndConfirm;
    }

    public SwipeListener(AgCardsConfirmation host) {
        this.confirm = host::checkPermissionAndSubmit;
    }

    public SwipeListener(Runnable confirm) {
        this.confirm = confirm;
    }

    public void onSwipeComplete() {
        try {
            if (confirm != null) {
                confirm.run();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
