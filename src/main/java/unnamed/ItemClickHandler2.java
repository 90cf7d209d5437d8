package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.personalMerchant.ft.PersonalMerTransferMenus;

/**
 * Routes a tap on the personal merchant's transfer menu: send money asks the server for the
 * beneficiary list, transfer to merchant for the merchant transfer, and cash out opens the cash
 * out form.
 */
public class ItemClickHandler2 implements RecyclerItemTouchListener.ItemClickCallback {
    public final PersonalMerTransferMenus menus;

    public ItemClickHandler2(PersonalMerTransferMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = menus.recentList.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, menus)) {
                return;
            }
            // handleResponse passes requestTag on to the screen it opens.
            menus.requestTag = item.title;
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.pe_merchant_menu_items));
            if (item.type.equalsIgnoreCase(codes[0])) {
                menus.sendRequest(AppConstants.listRequestTypes[PersonalMerTransferMenus.defaultMode], item.type);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                menus.sendRequest(AppConstants.alternateRequestTypes[PersonalMerTransferMenus.defaultMode], item.type);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                ActivityNavigator.openCashOutMerchant(item.title, item.title, menus);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
