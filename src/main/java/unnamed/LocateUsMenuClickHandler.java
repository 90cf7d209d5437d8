package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.locateUs.PosLoginLocateUsMenus;

/**
 * A tap on a locate-us row (branches, ATMs, agents) takes the user's location and fetches the
 * places of that kind; menuType, the row's position, tells onResponse which kind came back.
 */
public class LocateUsMenuClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final PosLoginLocateUsMenus menus;

    public LocateUsMenuClickHandler(PosLoginLocateUsMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = menus.items.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, menus)) {
                return;
            }
            menus.menuType = position;
            menus.requestLocation();
            menus.loadData(item.type);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
