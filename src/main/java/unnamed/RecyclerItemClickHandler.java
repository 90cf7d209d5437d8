package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardHome;
import com.mellenex.postlogin.mbwall.tranhis.TransactionHistoryMain;

/**
 * Routes a tap on the DSR dashboard's account menu by the entry's code: my accounts and mini
 * statement open their dashboard tabs, transaction history its screen.
 */
public class RecyclerItemClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final DsrDashBoardHome home;

    public RecyclerItemClickHandler(DsrDashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = home.getActivity();
            MenuItem2 item = home.accountItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(home.getResources().getStringArray(R.array.array_7f030004));
            if (item.type.equalsIgnoreCase(codes[0])) {
                ActivityNavigator.openDsrDashboard(activity, 1);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                ActivityNavigator.openDsrDashboard(activity, 2);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                DashboardItemClickHandler.open(activity, TransactionHistoryMain.class);
            } else {
                AppUtils.showMessage(home.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
