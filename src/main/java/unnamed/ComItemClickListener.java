package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.retailmerchant.dashboard.RetailMerchantDashBoardHome;

/**
 * Routes a tap on the retail merchant's services (cash out, transfer, dynamic QR, transaction
 * search, transaction cancel, recharge) by matching the item's code against the codes of the
 * services array.
 */
public class ComItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final RetailMerchantDashBoardHome home;

    public ComItemClickListener(RetailMerchantDashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = home.getActivity();
            MenuItem2 item = home.comItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(home.getResources().getStringArray(R.array.array_7f030009));
            if (item.type.equalsIgnoreCase(codes[0])) {
                ActivityNavigator.openCashOutMerchant(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                ActivityNavigator.openFundTransferToRetailMerchant(item.title, item.title, "", activity);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                ActivityNavigator.openGenerateQrDynamic(activity);
            } else if (item.type.equalsIgnoreCase(codes[3])) {
                ActivityNavigator.openTransactionSearch(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[4])) {
                ActivityNavigator.openTransactionCancel(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[5])) {
                ActivityNavigator.openMobileRecharge(item.title, item.title, activity);
            } else {
                AppUtils.showMessage(home.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
