package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.subDistributor.addMoney.SubDisAddMoneyMenus;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardHome;
import com.mellenex.postlogin.subDistributor.ft.FourceRefund;
import com.mellenex.postlogin.subDistributor.ft.FttoAgent;
import com.mellenex.postlogin.subDistributor.ft.FttoDSR;
import com.mellenex.postlogin.subDistributor.ft.WithDrawFromBranch;

/**
 * Routes a tap on the sub-distributor's services (transfer to agent, transfer to DSR, add money,
 * withdraw from branch, commission convert, force refund, own-account transfer) to the sub-distributor's own screens,
 * by matching the item's code against the codes of the services array.
 */
public class HomeMenuClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final SubDisDashBoardHome home;

    public HomeMenuClickHandler(SubDisDashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = home.getActivity();
            MenuItem2 item = home.comRecyItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(home.getResources().getStringArray(R.array.array_7f03000b));
            ActivityNavigator.launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, item.title);
            if (item.type.equalsIgnoreCase(codes[0])) {
                DashboardItemClickHandler.open(activity, FttoAgent.class);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                DashboardItemClickHandler.open(activity, FttoDSR.class);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                DashboardItemClickHandler.open(activity, SubDisAddMoneyMenus.class);
            } else if (item.type.equalsIgnoreCase(codes[3])) {
                DashboardItemClickHandler.open(activity, WithDrawFromBranch.class);
            } else if (item.type.equalsIgnoreCase(codes[4])) {
                // The commission convert screen is shared with the distributor.
                ActivityNavigator.openCommissionConvert(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[5])) {
                DashboardItemClickHandler.open(activity, FourceRefund.class);
            } else if (item.type.equalsIgnoreCase(codes[6])) {
                // The reply (SubDisDashBoardHome.handleResponse) opens the own-account transfer with the accounts.
                home.sendRequest(AppConstants.ACCOUNT_LIST_REQUEST[0]);
            } else {
                AppUtils.showMessage(home.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
