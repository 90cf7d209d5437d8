package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.prelogin.locateUs.PreLoginLocateUsMenus;

/**
 * A tap on a pre-login locate-us row (branches, ATMs, agents, co-operatives) takes the user's
 * location and fetches the places of that kind; menuType, the row's position, tells
 * handleResponse which kind came back.
 */
public class LocateUsItemListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final PreLoginLocateUsMenus menus;

    public LocateUsItemListener(PreLoginLocateUsMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = menus.menuItems.get(position);
            menus.menuType = position;
            menus.checkLocationPermission();
            menus.requestLocations(item.type);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
