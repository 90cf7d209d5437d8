/*
 * Handles a tap on an agent dashboard menu entry. It stores the entry's type and title on the
 * dashboard and rebuilds the dashboard's title array from menuItems. Unless
 * ListParser.handleSharedPrefsEntries consumes the title, it then picks one action by matching
 * that title against fixed slots of the array: a bottom grid menu, the airtime form, the refund or
 * merchant screen, a paged list or summary request, customer registration, or a message. Every
 * exception raised after the current page is read is logged and swallowed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.bottomsheet.BottomGridMenu;
import com.mellenex.postlogin.age.agdefault.RefundAgeMenus;
import com.mellenex.postlogin.age.agdefault.Tob2bMerchant;
import com.mellenex.postlogin.age.dashboard.AgDashBoardHome;

import java.util.ArrayList;

/**
 * Routes a dashboard menu tap by comparing its title with the titles of the menu's entries.
 */
public class DashboardItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final AgDashBoardHome dashboard;

    public DashboardItemClickListener(AgDashBoardHome dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onItemClick(View itemView,  int position) {
        int currentPage = AgDashBoardHome.currentPage;
        try {
            // position must be a valid index into menuItems; otherwise this throws and control
            // goes to the catch below.
            dashboard.serviceUrl = dashboard.menuItems.get(position).type;
            dashboard.promoTitle = dashboard.menuItems.get(position).title;
            // The titles of the dashboard's own menu (accDashBoardOptions), in its order.
            dashboard.tabTitles = new String[dashboard.menuItems.size()];
            for (int i = 0; i < dashboard.tabTitles.length; i++) {
                dashboard.tabTitles[i] = dashboard.menuItems.get(i).title;
            }
            // When handleSharedPrefsEntries returns true, none of the branches below run.
            if(!ListParser.handleSharedPrefsEntries(dashboard.promoTitle, dashboard.getActivity())) {
                // Titles are compared ignoring case, in the order 8, 1, 3, 0, 2, 4, 5, 6, 7. The
                // first match wins. Any other title reaches the message branch.
                if (dashboard.promoTitle.equalsIgnoreCase(dashboard.tabTitles[8])) {
                    // Grid entries come from the coin balance string array and
                    // MenuResources.images, and selections in the sheet go to a
                    // MenuSelectionListener bound to this dashboard.
                    ArrayList<MenuItem2> items = ListParser.buildEntryItems(dashboard.getResources().getStringArray(R.array.coin_balance_txtimage_array),
                            MenuResources.images, AppConstants2.menuStyles[2], AppConstants2.flags[0], dashboard.getActivity());
                    new BottomGridMenu(items, AppConstants2.flags[0], AppConstants2.menuOptions[3], dashboard.getActivity(), new MenuSelectionListener(dashboard)).
                            show(dashboard.getActivity().getSupportFragmentManager(), EncodedStrings.decode(-160752671744483L));
                } else if (dashboard.promoTitle.equalsIgnoreCase(dashboard.tabTitles[1])) {
                    ActivityNavigator.openAirtimeTopUpForm(AppConstants2.flags[1], EncodedStrings.decode(-160765556646371L), dashboard.getActivity());
                } else if (dashboard.promoTitle.equalsIgnoreCase(dashboard.tabTitles[3])) {
                    String serviceUrl = dashboard.serviceUrl;
                    Activity activity = dashboard.getActivity();
                    // The shared ActivityNavigator.intent is reused: its class, flags and both
                    // extras are set here before the refund screen starts.
                    ActivityNavigator.intent.setClass(activity, RefundAgeMenus.class);
                    ActivityNavigator.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityNavigator.intent.putExtra(AppConstants2.extraTitle, serviceUrl);
                    ActivityNavigator.intent.putExtra(AppConstants2.KEY_PRODUCT_NAME, dashboard.promoTitle);
                    activity.startActivity(ActivityNavigator.intent);
                    activity.finish();
                    // After the refund screen starts, this activity and the activities below it in
                    // the task with the same affinity are finished.
                    activity.finishAffinity();
                } else if (dashboard.promoTitle.equalsIgnoreCase(dashboard.tabTitles[0])) {
                    // Slots 0, 2 and 6 all send listRequests[0] and differ only in pageNumber (1,
                    // 2 and 3), which is set before the request is sent.
                    dashboard.pageNumber = 1;
                    dashboard.sendRequest(AppConstants.listRequests[0]);
                } else if (dashboard.promoTitle.equalsIgnoreCase(dashboard.tabTitles[2])) {
                    dashboard.pageNumber = 2;
                    dashboard.sendRequest(AppConstants.listRequests[0]);
                } else if (dashboard.promoTitle.equalsIgnoreCase(dashboard.tabTitles[4])) {
                    String serviceUrl = dashboard.serviceUrl;
                    Activity activity = dashboard.getActivity();
                    // Unlike the refund branch, this one adds no product name and leaves the
                    // current activity open.
                    ActivityNavigator.intent.setClass(activity, Tob2bMerchant.class);
                    ActivityNavigator.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityNavigator.intent.putExtra(AppConstants2.extraTitle, serviceUrl);
                    activity.startActivity(ActivityNavigator.intent);
                } else if (dashboard.promoTitle.equalsIgnoreCase(dashboard.tabTitles[5])) {
                    // Slot 5 sends summaryRequests[0] and leaves pageNumber as it was.
                    dashboard.sendRequest(AppConstants.summaryRequests[0]);
                } else if (dashboard.promoTitle.equalsIgnoreCase(dashboard.tabTitles[6])) {
                    dashboard.pageNumber = 3;
                    dashboard.sendRequest(AppConstants.listRequests[0]);
                } else if (dashboard.promoTitle.equalsIgnoreCase(dashboard.tabTitles[7])) {
                    ActivityNavigator.openCustomerRegMain(dashboard.getActivity());
                } else {
                    // Reached when the title matches none of slots 0 to 8.
                    AppUtils.showMessage(dashboard.getResources().getString(R.string.com_under_coin_balance), dashboard.getActivity());
                }

            }
        }catch (Exception exp){
            // Catches failures from any step of the routing, such as an out-of-range position or
            // title slot, so a failed tap only logs.
            AppUtils.logException(exp);
        }
    }
}
