/*
 * Handles taps on the merchant dashboard's favourites list. The tapped item's title and type are
 * stored on the dashboard. Unless MenuAccess blocks that type, it is matched case-insensitively
 * against the first four MERCHANT_MENU_CODES. A match opens cash-out, the transfer menus, once-off
 * transfer or scan-and-pay; any other type shows the search_menu message. Exceptions, such as an
 * out-of-range index, are logged.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.personalMerchant.dashboard.PersonalMerchantDashBoardHome;
import com.mellenex.postlogin.personalMerchant.ft.PersonalMerTransferMenus;

public class HomeMenuClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final PersonalMerchantDashBoardHome home;

    @Override
    public void onItemClick(View view, int i) {
        int promoPage = PersonalMerchantDashBoardHome.currentPromoPage;

        try {
            this.home.tokenKey = this.home.favoriteItems.get(i).title;
            this.home.tempText = this.home.favoriteItems.get(i).type;
            this.home.labels = MenuConstants.MERCHANT_MENU_CODES;
            if (!MenuAccess.isMenuBlocked(this.home.tempText, this.home.getActivity())) {
                if (this.home.tempText.equalsIgnoreCase(this.home.labels[0])) {
                    // The stored title is passed as both of the first two arguments.
                    Navigator.openCashOutMerchant(this.home.tokenKey, this.home.tokenKey, this.home.getActivity());
                } else if (this.home.tempText.equalsIgnoreCase(this.home.labels[1])) {
                    Activity activity = this.home.getActivity();
                    // setClass and setFlags replace whatever the shared Navigator.launchIntent
                    // held before.
                    Navigator.launchIntent.setClass(activity, PersonalMerTransferMenus.class);
                    Navigator.launchIntent.setFlags(268435456);
                    activity.startActivity(Navigator.launchIntent);
                    // The dashboard's activity finishes after starting the transfer menus, so
                    // going back does not return to it.
                    activity.finish();
                } else if (this.home.tempText.equalsIgnoreCase(this.home.labels[2])) {
                    Navigator.openWalletOnceOffTransfer(this.home.tokenKey, this.home.tokenKey, this.home.getActivity());
                } else if (this.home.tempText.equalsIgnoreCase(this.home.labels[3])) {
                    Navigator.openRetailScanAndPay(this.home.tokenKey, this.home.tokenKey, this.home.getActivity());
                } else {
                    AppUtils.showMessage(this.home.getResources().getString(R.string.search_menu), this.home.getActivity());
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public HomeMenuClickListener(PersonalMerchantDashBoardHome personalMerchantDashBoardHome) {
        this.home = personalMerchantDashBoardHome;
    }
}
