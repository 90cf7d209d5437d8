package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.distributor.dashboard.DisDashBoardHome;

/**
 * Routes a tap on the distributor's favourites (transfer to agent, add money, statement, transfer
 * to DSR) by matching the item's code against the codes of the favourites array.
 */
public class DashboardItemClickListener2 implements RecyclerItemTouchListener.ItemClickCallback {
    public final DisDashBoardHome home;

    public DashboardItemClickListener2(DisDashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = home.getActivity();
            MenuItem2 item = home.favItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(home.getResources().getStringArray(R.array.action_items_fav));
            if (item.type.equalsIgnoreCase(codes[0])) {
                ActivityNavigator.openFundTransferToAgent(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                ActivityNavigator.openDisAddMoneyMenus(activity);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                ActivityNavigator.openDistributorDashboard(activity, 2);
            } else if (item.type.equalsIgnoreCase(codes[3])) {
                ActivityNavigator.openFundTransferToDsr(item.title, item.title, activity);
            } else {
                AppUtils.showMessage(home.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
