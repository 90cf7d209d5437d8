/*
 * When the watched view gains focus, this sets the focus background on both the source-account
 * layout and the amount layout of the transfer screen.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.trf.onceoff.othbank.OtherBankOnceOffTransfer;

public class FocusHighlightListener implements View.OnFocusChangeListener {
    public final OtherBankOnceOffTransfer transfer;

    public FocusHighlightListener(OtherBankOnceOffTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus changes nothing, so the backgrounds stay until other code resets them.
        if (hasFocus) {
            transfer.selSrcAccLay.setBackground(transfer.getResources().getDrawable(R.drawable.spinner_focus_bg));
            transfer.amtLay.setBackground(transfer.getResources().getDrawable(R.drawable.spinner_focus_bg));
        }
    }
}
