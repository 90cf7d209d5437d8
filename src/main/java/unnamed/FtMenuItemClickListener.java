package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.online.OnlineFtMenus;

/**
 * A tap on an online service asks the server for that service's details, under the service's
 * code; onResult then opens the details screen under the service's title.
 */
public class FtMenuItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final OnlineFtMenus menus;

    public FtMenuItemClickListener(OnlineFtMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = menus.items.get(position);
            menus.serviceTitle = item.title;
            menus.lookupKey = item.code;
            menus.sendRequest(AppConstants.ONLINE_SERVICE_DETAILS[0], item.code);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
