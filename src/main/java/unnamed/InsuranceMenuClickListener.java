/*
 * Handles taps on an insurance menu list. It records the tapped position and copies that item's
 * type and title into the InsuranceMenus screen. ListParser gets the first chance to handle the
 * title. Otherwise a title matching the first menu item opens InsuranceWebview, with the type
 * passed as an extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.insurance.InsuranceMenus;
import com.mellenex.postlogin.mbwall.insurance.InsuranceWebview;

import java.util.Objects;

/**
 * Recycler view listener class
 */
public class InsuranceMenuClickListener implements RecyclerItemTouchListener.ItemClickCallback {

    public final InsuranceMenus menus;

    public InsuranceMenuClickListener(InsuranceMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {

        // lastClickedPosition is a static field, so each tap overwrites the value left by earlier
        // taps.
        AppUtils.lastClickedPosition = position;
        InsuranceMenus menus = this.menus;

        int menuItemIndex = InsuranceMenus.DEFAULT_INDEX;
        Objects.requireNonNull(menus);

        // Any exception, including an out-of-range position in menuList, goes to
        // AppUtils.handleException instead of reaching the touch handler.
        try {
            menus.sectionKey = menus.menuList.get(position).type;
            menus.sectionTitle = menus.menuList.get(position).title;
            menus.menuItems = MenuConstants.INSURANCE_MENU_ITEMS;

            // A true result means the title was handled there, so no navigation happens here.
            if (ListParser.handleSharedPrefsEntries(menus.sectionTitle, menus)) {
                return;
            }

            // The match ignores case. Titles matching only other entries of menuItems trigger
            // nothing.
            if (menus.sectionTitle.equalsIgnoreCase(menus.menuItems[0])) {

                String sectionKey = menus.sectionKey;

                // launchIntent is a shared static Intent, so its class, flags and extra are set in
                // place right before each start.
                ActivityNavigator.launchIntent.setClass(menus, InsuranceWebview.class);
                ActivityNavigator.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityNavigator.launchIntent.putExtra(AppConstants2.SECTION_KEY_EXTRA, sectionKey);
                menus.startActivity(ActivityNavigator.launchIntent);
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }
}
