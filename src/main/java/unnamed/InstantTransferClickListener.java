package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyOtherBank;

public class InstantTransferClickListener implements View.OnClickListener {
    public final InstantToAnyOtherBank bank;

    public InstantTransferClickListener(InstantToAnyOtherBank instantToAnyOtherBank) {
        bank = instantToAnyOtherBank;
    }

    /**
     * Only Exception is caught. An Error thrown by pickContact still propagates.
     */
    @Override
    public void onClick(View view) {
        try {
            bank.pickContact();
        } catch (Exception e) {
            // errors from the click action are logged
            AppUtils.logException(e);
        }
    }
}
