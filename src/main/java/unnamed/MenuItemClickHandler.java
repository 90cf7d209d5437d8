package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.age.addmoney.AgAddMoneyMenus;
import com.mellenex.postlogin.mbwall.notification.NotificationSettingMenus;

/**
 * Handles a tap on a menu row: on the notification settings it marks the tapped row's switch
 * (the list checks the row at AppUtils.selectedPosition); on the agent's add-money menu it
 * requests the own-account or internet-banking choice, whose reply opens its screen.
 */
public class MenuItemClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final Activity activity;
    /** The host's own handling, given the tapped position. */
    public final MenuItemClickListener.Route route;

    public MenuItemClickHandler(NotificationSettingMenus menus) {
        this.activity = menus;
        this.route = position -> {
            AppUtils.selectedPosition = position;
            menus.menuAdapter.notifyDataSetChanged();
        };
    }

    public MenuItemClickHandler(AgAddMoneyMenus menus) {
        this.activity = menus;
        this.route = position -> {
            MenuItem2 item = menus.menuList.get(position);
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.array_7f030000));
            if (item.type.equalsIgnoreCase(codes[0])) {
                menus.submitRequest(AppConstants.SERVICE_ADD_MONEY[0], AppConstants.PAYMENT_MODES[5]);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                menus.submitRequest(AppConstants.SERVICE_ADD_MONEY[0], AppConstants.PAYMENT_MODES[2]);
            } else {
                // The agent's add-money reply opens only the own-account and internet-banking screens.
                AppUtils.showMessage(menus.getResources().getString(R.string.err_comming_soon), menus);
            }
        };
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            route.open(position);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
