/*
 * Fills a navigation drawer list with menu entries chosen by drawer type and the stored role, then
 * installs a tap handler that closes the drawer and passes the tapped position to a role-specific
 * handler class. populateDrawer writes the static menuTitles, menuTypes and menuItems, and the
 * item-click listener reads menuItems later, so a later call to populateDrawer changes what an
 * earlier-installed listener sees. The role is read again at tap time rather than kept from
 * population, so the handler chosen follows the role stored when the tap happens.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

public class DrawerMenu {
  @NonNull public static String[] menuTitles;
  @Nullable public static int[] menuTypes;
  /**
   * Static, so shared by every drawer in the process and replaced on each populateDrawer call.
   */
  @NonNull public static ArrayList<ChoiceItem> menuItems;

  public static void populateDrawer(
      ListView drawerList, DrawerLayout drawerLayout, String drawerType, Activity activity) {
    // If anything below throws, the exception is logged and the list keeps its previous adapter
    // and listener.
    try {
      // The first drawer key selects the general menu whatever the role; any other drawerType
      // falls through to role-based selection.
      if (drawerType.equalsIgnoreCase(AppConstants2.DRAWER_KEYS[0])) {
        menuTitles = activity.getResources().getStringArray(R.array.general_menu_array);
        menuTypes = ResourceIds.TYPE_ALL;
      } else {
        String roleId = AppUtils.getStoredValue(AppConstants2.ROLE_KEY, activity);
        // Role ids are compared case-insensitively: ROLE_0 to ROLE_3 share the distributor menu,
        // ROLE_4 to ROLE_6 the merchant menu, ROLE_7 personal, ROLE_8 agent, and any value
        // matching none of them gets the retail menu.
        if (roleId.equalsIgnoreCase(AppConstants2.ROLE_1)
            || roleId.equalsIgnoreCase(AppConstants2.ROLE_2)
            || roleId.equalsIgnoreCase(AppConstants2.ROLE_3)
            || roleId.equalsIgnoreCase(AppConstants2.ROLE_0)) {
          menuTitles = activity.getResources().getStringArray(R.array.distributor_menu_array);
          menuTypes = ResourceIds.TYPE_DISTRIBUTOR;
        } else if (roleId.equalsIgnoreCase(AppConstants2.ROLE_5)
            || roleId.equalsIgnoreCase(AppConstants2.ROLE_6)
            || roleId.equalsIgnoreCase(AppConstants2.ROLE_4)) {
          menuTitles = activity.getResources().getStringArray(R.array.merchant_menu_array);
          menuTypes = ResourceIds.TYPE_MERCHANT;
        } else if (roleId.equalsIgnoreCase(AppConstants2.ROLE_7)) {
          menuTitles = activity.getResources().getStringArray(R.array.personal_menu_array);
          menuTypes = ResourceIds.TYPE_PERSONAL;
        } else if (roleId.equalsIgnoreCase(AppConstants2.ROLE_8)) {
          menuTitles = activity.getResources().getStringArray(R.array.agent_menu_array);
          menuTypes = ResourceIds.TYPE_AGENT;
        } else {
          menuTitles = activity.getResources().getStringArray(R.array.retailer_menu_array);
          menuTypes = ResourceIds.TYPE_RETAIL;
        }
      }
      // The titles array and the type-id array are handed to ListParser together with a split key,
      // a flag and the drawer type to build the item list the adapter shows.
      menuItems =
          ListParser.buildChoiceItems(
              menuTitles,
              menuTypes,
              AppConstants2.SPLIT_KEYS[2],
              AppConstants2.FLAGS[0],
              drawerType);
      DrawerAdapter drawerAdapter = new DrawerAdapter(activity, menuItems);
      drawerList.setAdapter(drawerAdapter);
      drawerList.setOnItemClickListener(
          new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
              // Closing the drawer first means it is shut whichever handler runs next.
              drawerLayout.closeDrawer(Gravity.LEFT);
              if (drawerType.equalsIgnoreCase(AppConstants2.DRAWER_KEYS[0])) {
                // Each handler is constructed only for its side effects with the whole item list
                // and the tapped position; the instance is not kept.
                new SpecialHandler(menuItems,pos,activity);
              } else {
                // This chain tests the roles in the same order and groups as the population chain,
                // so a role gets the handler family matching the menu family it was shown.
                String roleId = AppUtils.getStoredValue(AppConstants2.ROLE_KEY, activity);
                if (roleId.equalsIgnoreCase(AppConstants2.ROLE_1)
                    || roleId.equalsIgnoreCase(AppConstants2.ROLE_2)
                    || roleId.equalsIgnoreCase(AppConstants2.ROLE_3)
                    || roleId.equalsIgnoreCase(AppConstants2.ROLE_0)) {
                  new PaymentActionHandler(menuItems,pos,activity);
                } else if (roleId.equalsIgnoreCase(AppConstants2.ROLE_5)
                    || roleId.equalsIgnoreCase(AppConstants2.ROLE_6)
                    || roleId.equalsIgnoreCase(AppConstants2.ROLE_4)) {
                  new MenuActionHandler(menuItems,pos,activity);
                } else if (roleId.equalsIgnoreCase(AppConstants2.ROLE_7)) {
                  new ActionHandler2(menuItems,pos,activity);
                } else if (roleId.equalsIgnoreCase(AppConstants2.ROLE_8)) {
                  new ActionHandler(menuItems,pos,activity);
                } else {
                  new RedirectHandler(menuItems,pos,activity);
                }
              }
            }
          });
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }
}
