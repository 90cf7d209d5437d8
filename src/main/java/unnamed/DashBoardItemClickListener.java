/*
 * Handles a tap on a favourites item in the merchant dashboard. It records the tapped entry's
 * title and type on the home screen, then gives ListParser.handleSharedPrefsEntries the first
 * chance to handle the code. If that declines, the code is compared case-insensitively with the
 * first four Tabs.CODES to open a screen or show a message. Any exception, such as a position
 * outside favoriteList, is logged and swallowed.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.merchant.dashboard.MerchantDashBoardHome;

import java.util.Objects;

public class DashBoardItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final MerchantDashBoardHome home;

    public DashBoardItemClickListener(MerchantDashBoardHome merchantDashBoardHome) {
        this.home = merchantDashBoardHome;
    }

    @Override
    public void onItemClick(final View view, final int position) {
        MerchantDashBoardHome home = this.home;
        int currentPromoPage = MerchantDashBoardHome.currentPromoPage;
        Objects.requireNonNull(home);
        try {
            home.selectedTitle = home.favoriteList.get(position).title;
            // The entry's code is its type: ListParser.buildEntryItems sets type (and no code).
            String code = home.selectedCode = home.favoriteList.get(position).type;
            // codes is reset to Tabs.CODES on every click, and the comparisons below read its
            // first four entries.
            home.codes = Tabs.CODES;

            if (!ListParser.handleSharedPrefsEntries(code, home.getActivity())) {
                // codes[0] opens a screen with the title passed as both first arguments. codes[1]
                // to codes[3] all show the same string resource, and any other code does nothing.
                if (home.selectedCode.equalsIgnoreCase(home.codes[0])) {
                    String str = home.selectedTitle;
                    ActivityNavigator.open(str, str, home.getActivity());
                } else if (home.selectedCode.equalsIgnoreCase(home.codes[1])) {
                    AppUtils.showMessage(home.getResources().getString(2131756349), home.getActivity());
                } else if (home.selectedCode.equalsIgnoreCase(home.codes[2])) {
                    AppUtils.showMessage(home.getResources().getString(2131756349), home.getActivity());
                } else if (home.selectedCode.equalsIgnoreCase(home.codes[3])) {
                    AppUtils.showMessage(home.getResources().getString(2131756349), home.getActivity());
                }
            }
        } catch (Exception e2) {
            AppUtils.logException(e2);
        }
    }
}
