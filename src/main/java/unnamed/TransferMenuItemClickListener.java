package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.TransferMenus;
import com.mellenex.postlogin.mbwall.ft.trf.fav.TransferFavourites;

/**
 * Routes a tap on the fund transfer menu by the entry's code: own account, same bank and add
 * money to wallet, other bank and instant transfer request their menu type (the reply opens the
 * account selection, the wallet terms, or the bank lists with their terms: openTransfer, openDirectTransfer);
 * same bank opens its form, favourites the saved payees.
 */
public class TransferMenuItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final TransferMenus menus;

    public TransferMenuItemClickListener(TransferMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = menus.menuItems.get(position);
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.mbwall_transfer_fund_nb_menu_labels));
            // The reply's screen gets the entry's title.
            menus.referenceId = item.title;
            if (item.type.equalsIgnoreCase(codes[0])) {
                menus.startRequest(AppConstants.MENU_TYPE_LIST[0], menus.selectedAccount);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                ActivityNavigator.openSameBankOnceOffTransfer(item.title, item.title, menus);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                menus.startRequest(AppConstants.BANK_REQUEST_TYPES[0], menus.selectedAccount);
            } else if (item.type.equalsIgnoreCase(codes[3])) {
                menus.startRequest(AppConstants.MENU_TYPE_DIRECT[0], menus.selectedAccount);
            } else if (item.type.equalsIgnoreCase(codes[4])) {
                menus.startRequest(AppConstants.MENU_TYPE_TO_WALLET[0], menus.selectedAccount);
            } else if (item.type.equalsIgnoreCase(codes[5])) {
                DashboardItemClickHandler.open(menus, TransferFavourites.class);
            } else {
                AppUtils.showMessage(menus.getResources().getString(R.string.err_comming_soon), menus);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
