/*
 * Handles a tap on a row of a menu list. It copies the tapped entry's title into the screen's
 * headerSubTitleText, loads Tabs.MENU_TITLES into menuItems, and passes the title and screen to
 * ListParser.handleSharedPrefsEntries. Any failure is caught and logged, for example a position
 * outside menuList or a null entry.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.othserv.OtherServiceMenus;

import java.util.Objects;

public class OtherServiceClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final OtherServiceMenus menus;

    public OtherServiceClickListener(OtherServiceMenus otherServiceMenus) {
        this.menus = otherServiceMenus;
    }

    @Override // com.mellenex.commadpter.RecyclerItemTouchListener.ItemClickCallback
    public void onItemClick(View view, int i) {
        OtherServiceMenus otherServiceMenus = this.menus;
        int defaultIndex = OtherServiceMenus.defaultIndex;
        Objects.requireNonNull(otherServiceMenus);
        try {
            // A null entry at this position throws NullPointerException here. The catch below logs
            // it, and headerSubTitleText is left unchanged.
            Objects.requireNonNull(otherServiceMenus.menuList.get(i));
            otherServiceMenus.headerSubTitleText = otherServiceMenus.menuList.get(i).title;
            otherServiceMenus.menuItems = Tabs.MENU_TITLES;
            if (!ListParser.handleSharedPrefsEntries(otherServiceMenus.headerSubTitleText, otherServiceMenus) && !otherServiceMenus.headerSubTitleText.equalsIgnoreCase(otherServiceMenus.menuItems[0])) {
                otherServiceMenus.headerSubTitleText.equalsIgnoreCase(otherServiceMenus.menuItems[1]);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
