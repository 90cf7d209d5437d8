/*
 * Handles a tap on a dashboard list item: it copies the tapped item's title and type into the
 * dashboard and stops if the type is restricted. Otherwise it opens one of two transaction screens
 * or shows a message. Any exception, including an index out of range, goes to
 * AppUtils.handleException.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.chainMerchant.dashboard.ChainMerchantDashBoardHome;

public class DashboardItemClickListener3 implements RecyclerItemTouchListener.ItemClickCallback {
    public final ChainMerchantDashBoardHome dashboard;

    public DashboardItemClickListener3(ChainMerchantDashBoardHome dashboardpageentry) {
        this.dashboard = dashboardpageentry;
    }


    @Override
    public void onItemClick(View v, int index) {
        try {

            dashboard.sessionKey = dashboard.comItems.get(index).title;
            dashboard.loginKey = dashboard.comItems.get(index).type;
            dashboard.names = Tabs.ITEM_NAMES;
            // A restricted type ends the tap here with no navigation.
            if (AccessKeys.isRestricted(dashboard.loginKey, dashboard.getActivity())) {
                return;
            }
            // The type is matched against the first two ITEM_NAMES, ignoring case, and the title
            // is passed as both of the first two arguments.
            if (dashboard.loginKey.equalsIgnoreCase(dashboard.names[0])) {
                ActivityNavigator.openChainTransactionSearch(
                        dashboard.sessionKey,
                        dashboard.sessionKey,
                        dashboard.getActivity());
            } else if (dashboard.loginKey.equalsIgnoreCase(dashboard.names[1])) {
                ActivityNavigator.openChainTransactionCancel(
                        dashboard.sessionKey,
                        dashboard.sessionKey,
                        dashboard.getActivity());
            } else {
                // Any other type only shows a message taken from a string resource.
                AppUtils.showMessage(dashboard.getResources().getString(2131756349), dashboard.getActivity());
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

}
