/*
 * When a view gains focus, sets the same drawable as the background of both the source-account
 * layout and the amount layout; losing focus changes nothing.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.trf.onceoff.othbank.OtherBankOnceOffTransfer;

public class FocusBackgroundListener implements View.OnFocusChangeListener {


  public final OtherBankOnceOffTransfer transfer;

  public FocusBackgroundListener(OtherBankOnceOffTransfer transfer) {
    this.transfer = transfer;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      transfer.selSrcAccLay.setBackground(transfer.getResources().getDrawable(2131231135));
      transfer.amtLay.setBackground(
          transfer.getResources().getDrawable(2131231135));
    }
  }
}
