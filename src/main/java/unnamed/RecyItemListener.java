package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.maindistributor.dasboard.MainDisDashBoardHome;

/**
 * Routes a tap on the main distributor's dashboard menu by the entry's code: transfers to
 * distributor and sub-distributor, add money, branch withdrawal, own-account transfer (which first
 * fetches the accounts; the reply opens the transfer) and force refund.
 */
public class RecyItemListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final MainDisDashBoardHome home;

    public RecyItemListener(MainDisDashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = home.getActivity();
            MenuItem2 item = home.recyItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(home.getResources().getStringArray(R.array.main_dis_dashboard_menus));
            if (item.type.equalsIgnoreCase(codes[0]) || item.type.equalsIgnoreCase(codes[1])) {
                // Distributors and sub-distributors are both paid through the one transfer screen.
                ActivityNavigator.openFundTransferToDistributor(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                ActivityNavigator.openDisAddMoneyMenus(activity);
            } else if (item.type.equalsIgnoreCase(codes[3])) {
                ActivityNavigator.openWithdrawFromBranch(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[4])) {
                home.title = item.title;
                home.sendRequest(AppConstants.ACTION_OWN_TRANSFER[0]);
            } else if (item.type.equalsIgnoreCase(codes[5])) {
                ActivityNavigator.openForceRefund(item.title, item.title, activity);
            } else {
                AppUtils.showMessage(home.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
