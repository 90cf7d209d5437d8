package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.feesPay.FeesPayMenus;

/**
 * Opens the biller form for the tapped fee (school, university or exam fees), named by the
 * entry's code and title.
 */
public class MenuClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final FeesPayMenus menus;

    public MenuClickHandler(FeesPayMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = menus.menuItems.get(position);
            ActivityNavigator.openBillersForm(item.type, item.title, item.title, item.type, menus);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
