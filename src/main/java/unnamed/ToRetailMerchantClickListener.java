package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.retailTransfer.ToRetailMerchant;

public class ToRetailMerchantClickListener implements View.OnClickListener {
    public final ToRetailMerchant merchant;

    public ToRetailMerchantClickListener(ToRetailMerchant merchant) {
        this.merchant = merchant;
    }

    @Override
    public void onClick(View view) {
        // Exceptions from pickContact are caught and logged, so the click handler does not
        // propagate them.
        try {
            merchant.pickContact();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
