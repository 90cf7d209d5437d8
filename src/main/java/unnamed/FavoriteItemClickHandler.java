package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardHome;

/**
 * Routes a tap on the DSR's favourites (transfer to agent, transfer to distributor, statement,
 * transfer to a B2B merchant) by matching the item's code against the codes of the favourites array.
 */
public class FavoriteItemClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final DsrDashBoardHome home;

    public FavoriteItemClickHandler(DsrDashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = home.getActivity();
            MenuItem2 item = home.favoriteItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(home.getResources().getStringArray(R.array.array_7f030003));
            if (item.type.equalsIgnoreCase(codes[0])) {
                ActivityNavigator.openDsrFundTransferToAgent(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                ActivityNavigator.openDsrFundTransferToDistributor(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                ActivityNavigator.openDsrDashboard(activity, 2);
            } else if (item.type.equalsIgnoreCase(codes[3])) {
                ActivityNavigator.openDsrFundTransferToB2bMerchant(item.title, item.title, activity);
            } else {
                AppUtils.showMessage(home.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
