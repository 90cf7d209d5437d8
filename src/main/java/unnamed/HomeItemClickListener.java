/*
 * Handles taps on the merchant dashboard's quick-service list. The tapped item's title and type
 * are stored on the dashboard fragment, and ListParser.handleSharedPrefsEntries gets the first
 * chance to handle the type. Otherwise the type is matched against Tabs.merchantActions to open a
 * transaction search or cancel screen, and if neither matches a message is shown.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.personalMerchant.dashboard.PersonalMerchantDashBoardHome;

import java.util.Objects;

public class HomeItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final PersonalMerchantDashBoardHome home;

    public HomeItemClickListener(PersonalMerchantDashBoardHome personalMerchantDashBoardHome) {
        this.home = personalMerchantDashBoardHome;
    }

    @Override
    public void onItemClick(View view, int i) {
        PersonalMerchantDashBoardHome personalMerchantDashBoardHome = this.home;
        int i2 = PersonalMerchantDashBoardHome.currentPromoPage;
        Objects.requireNonNull(personalMerchantDashBoardHome);
        try {
            // An index outside quickServiceItems throws, which the catch below logs, so no
            // navigation happens.
            personalMerchantDashBoardHome.tokenKey = personalMerchantDashBoardHome.quickServiceItems.get(i).title;
            personalMerchantDashBoardHome.tempText = personalMerchantDashBoardHome.quickServiceItems.get(i).type;
            personalMerchantDashBoardHome.labels = Tabs.merchantActions;
            // A true result means the type was handled there and nothing else runs.
            if (!ListParser.handleSharedPrefsEntries(personalMerchantDashBoardHome.tempText, personalMerchantDashBoardHome.getActivity())) {
                // Matching ignores case, and the item title is passed as both string arguments to
                // the navigator.
                if (personalMerchantDashBoardHome.tempText.equalsIgnoreCase(personalMerchantDashBoardHome.labels[0])) {
                    ActivityNavigator.openParentTransactionSearch(personalMerchantDashBoardHome.tokenKey, personalMerchantDashBoardHome.tokenKey, personalMerchantDashBoardHome.getActivity());
                } else if (personalMerchantDashBoardHome.tempText.equalsIgnoreCase(personalMerchantDashBoardHome.labels[1])) {
                    ActivityNavigator.openParentTransactionCancel(personalMerchantDashBoardHome.tokenKey, personalMerchantDashBoardHome.tokenKey, personalMerchantDashBoardHome.getActivity());
                } else {
                    AppUtils.showMessage(personalMerchantDashBoardHome.getResources().getString(2131756349), personalMerchantDashBoardHome.getActivity());
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
