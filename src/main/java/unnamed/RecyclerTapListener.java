package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.distributor.addMoney.DisAddMoneyMenus;

/**
 * Routes a tap on the distributor's add-money menu: own account and internet banking request
 * their add-money option, whose reply opens its screen.
 */
public class RecyclerTapListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final DisAddMoneyMenus menus;

    public RecyclerTapListener(DisAddMoneyMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = menus.menuItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, menus)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.add_money_menus_labels));
            if (item.type.equalsIgnoreCase(codes[0])) {
                menus.transactionType = item.title;
                menus.sendRequest(AppConstants.SERVICE_ADD_MONEY[0], AppConstants.MENU_KEYS[5]);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                menus.sendRequest(AppConstants.SERVICE_ADD_MONEY[0], AppConstants.MENU_KEYS[2]);
            } else {
                // The add-money reply opens only the own-account and internet-banking screens.
                AppUtils.showMessage(menus.getResources().getString(R.string.err_comming_soon), menus);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
