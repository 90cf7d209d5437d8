package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.retailmerchant.dashboard.RetailMerchantDashBoardHome;

/**
 * Routes a tap on the retail merchant's favourites (scan and pay, cash out, statement) by matching
 * the item's code against the codes of the favourites array.
 */
public class FavItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final RetailMerchantDashBoardHome home;

    public FavItemClickListener(RetailMerchantDashBoardHome home) {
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
            String[] codes = DashboardItemClickHandler.menuCodes(home.getResources().getStringArray(R.array.array_7f03000a));
            if (item.type.equalsIgnoreCase(codes[0])) {
                ActivityNavigator.openRetailScanAndPay(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                ActivityNavigator.openCashOutMerchant(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                ActivityNavigator.openRetailMerchantDashboard(activity, 2);
            } else {
                AppUtils.showMessage(home.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
