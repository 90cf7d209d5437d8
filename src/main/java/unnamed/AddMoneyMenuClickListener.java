package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.subDistributor.addMoney.SubDisAddMoneyMenus;

/**
 * A tap on the sub-distributor's own-account row asks the server for the accounts to add money
 * from (onResponse then opens the own-account form); the other add-money ways are not offered
 * to sub-distributors yet.
 */
public class AddMoneyMenuClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final SubDisAddMoneyMenus menus;

    public AddMoneyMenuClickListener(SubDisAddMoneyMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = menus.menuItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, menus)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.array_7f030000));
            if (item.type.equalsIgnoreCase(codes[0])) {
                menus.ownKey = item.title;
                menus.sendRequest(AppConstants.SERVICE_ADD_MONEY[0], AppConstants.menuCodes[5]);
            } else {
                AppUtils.showMessage(menus.getResources().getString(R.string.err_comming_soon), menus);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
