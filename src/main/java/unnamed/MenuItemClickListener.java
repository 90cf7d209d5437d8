package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.addMoney.cards.AddMoneyCardMenus;
import com.mellenex.postlogin.mbwall.locateUs.PosLoginLocateUsMenus;
import com.mellenex.postlogin.mbwall.pdefault.ChangeLanguage;
import com.mellenex.postlogin.mbwall.pdefault.DefaultMoreMenus;
import com.mellenex.postlogin.mbwall.pdefault.FeedBack;
import com.mellenex.postlogin.mbwall.pdefault.RewardsActivity;
import com.mellenex.postlogin.mbwall.settings.CustomerComplaint;
import com.mellenex.postlogin.mbwall.settings.ReferFriend;
import com.mellenex.postlogin.mbwall.settings.fp.FingerPrintEnableDisable;
import com.mellenex.postlogin.mbwall.remittance.RemittanceMenus;

/**
 * Routes a tap on a menu list by the tapped entry's code: the card menu and the remittance menu
 * request the entry's service (their replies open its screen), the "More" menu opens the entry's
 * screen.
 */
public class MenuItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final Activity activity;
    /** The host's own routing, given the tapped position. */
    public final Route route;

    public interface Route {
        void open(int position);
    }

    public MenuItemClickListener(AddMoneyCardMenus menus) {
        this.activity = menus.getActivity();
        this.route = position -> {
            MenuItem2 item = menus.items.get(position);
            menus.submitRequest(item.type, item.title);
        };
    }

    public MenuItemClickListener(RemittanceMenus menus) {
        this.activity = menus;
        this.route = position -> {
            MenuItem2 item = menus.menuItems.get(position);
            // RemittanceList picks its terms or list mode from this title.
            menus.listTitle = item.title;
            menus.fetchMenuData(item.type, "");
        };
    }

    public MenuItemClickListener(DefaultMoreMenus menus) {
        this.activity = menus;
        this.route = position -> {
            MenuItem2 item = menus.menuList.get(position);
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.array_7f030038));
            if (item.type.equalsIgnoreCase(codes[0])) {
                ActivityNavigator.openMyProfile(menus);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                ActivityNavigator.openSettingMenus(menus);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                DashboardItemClickHandler.open(menus, ChangeLanguage.class);
            } else if (item.type.equalsIgnoreCase(codes[3])) {
                ActivityNavigator.openNotificationList("", menus);
            } else if (item.type.equalsIgnoreCase(codes[4])) {
                DashboardItemClickHandler.open(menus, ReferFriend.class);
            } else if (item.type.equalsIgnoreCase(codes[5])) {
                DashboardItemClickHandler.open(menus, RewardsActivity.class);
            } else if (item.type.equalsIgnoreCase(codes[6])) {
                ActivityNavigator.openServiceRequest(item.title, "", menus);
            } else if (item.type.equalsIgnoreCase(codes[7])) {
                DashboardItemClickHandler.open(menus, FeedBack.class);
            } else if (item.type.equalsIgnoreCase(codes[8])) {
                DashboardItemClickHandler.open(menus, PosLoginLocateUsMenus.class);
            } else if (item.type.equalsIgnoreCase(codes[9])) {
                ActivityNavigator.openContactUs("", "", menus);
            } else if (item.type.equalsIgnoreCase(codes[10])) {
                ActivityNavigator.openFaq("", menus);
            } else if (item.type.equalsIgnoreCase(codes[11])) {
                ActivityNavigator.openWebview("", item.title, menus);
            } else if (item.type.equalsIgnoreCase(codes[12])) {
                DashboardItemClickHandler.open(menus, CustomerComplaint.class);
            } else if (item.type.equalsIgnoreCase(codes[13])) {
                DashboardItemClickHandler.open(menus, FingerPrintEnableDisable.class);
            } else if (item.type.equalsIgnoreCase(codes[14])) {
                ActivityNavigator.openForgotTPinVerify(menus);
            } else if (item.type.equalsIgnoreCase(codes[15])) {
                AppUtils.showLogoutDialog(menus);
            } else {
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
