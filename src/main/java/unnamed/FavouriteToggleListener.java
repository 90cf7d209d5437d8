package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mellenex.postlogin.mbwall.ft.trf.onceoff.samebank.SameBankOnceOffTransfer;

/**
 * The save-as-favourite switch shows the favourite name section while on and hides it while off;
 * the transfer checks the name only while the section is shown.
 */
public class FavouriteToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SameBankOnceOffTransfer transfer;

    public FavouriteToggleListener(SameBankOnceOffTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        transfer.savFavFrmlay.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
