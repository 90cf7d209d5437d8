package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.trf.onceoff.othbank.OtherBankOnceOffTransfer;

/**
 * When the beneficiary name field gains focus, the source account and amount blocks get the focus background,
 * as on the form's other fields.
 */
public class BenNameFocusListener implements View.OnFocusChangeListener {
    public final OtherBankOnceOffTransfer transfer;

    public BenNameFocusListener(OtherBankOnceOffTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            transfer.selSrcAccLay.setBackground(transfer.getResources().getDrawable(R.drawable.spinner_focus_bg));
            transfer.amtLay.setBackground(transfer.getResources().getDrawable(R.drawable.spinner_focus_bg));
        }
    }
}
