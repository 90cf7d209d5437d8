package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.trf.onceoff.othbank.OtherBankOnceOffTransfer;

/**
 * Focus on the other-bank transfer's transfer mode field gives the source-account and amount rows the
 * focused background, as the form's other fields do.
 */
public class TrfModeFocusListener implements View.OnFocusChangeListener {
    public final OtherBankOnceOffTransfer transfer;

    public TrfModeFocusListener(OtherBankOnceOffTransfer transfer) {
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
