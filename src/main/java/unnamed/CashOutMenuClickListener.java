/*
 * Click handler for the cash-out menu list. On a tap it copies the chosen item's title and type
 * into the menus screen, then matches the type, ignoring case, against the first four cash-out
 * codes: the first opens cash-out via branch, the other three show a not-applicable alert.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.cout.CashOutMenus;

public class CashOutMenuClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final CashOutMenus menus;

    public CashOutMenuClickListener(CashOutMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        CashOutMenus menus = this.menus;

        try {
            // Title and type are stored on the screen itself, so the branch navigation below reads
            // them from shared state.
            menus.sessionTag = menus.menuList.get(position).title;

            menus.sessionKey = menus.menuList.get(position).type;

            // Needs at least four codes in Tabs.cashOutCodes; a shorter array throws inside the
            // try.
            menus.menuItems = Tabs.cashOutCodes;

            // A type matching none of the four codes does nothing.
            if (menus.sessionKey.equalsIgnoreCase(menus.menuItems[0])) {
                ActivityNavigator.openCashOutViaBranch(menus.headerTitleText, menus.sessionTag, menus);
            } else if (menus.sessionKey.equalsIgnoreCase(menus.menuItems[1])) {
                AppUtils.showAlert(menus.getResources().getString(R.string.not_applicable_for_now), menus);
            } else if (menus.sessionKey.equalsIgnoreCase(menus.menuItems[2])) {
                AppUtils.showAlert(menus.getResources().getString(R.string.not_applicable_for_now), menus);
            } else if (menus.sessionKey.equalsIgnoreCase(menus.menuItems[3])) {
                AppUtils.showAlert(menus.getResources().getString(R.string.not_applicable_for_now), menus);
            }
        } catch (Exception e) {
        }
    }
}
