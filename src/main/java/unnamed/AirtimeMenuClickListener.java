package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.airtime.AirtimeMenus;

/**
 * A tap on an airtime menu row (prepaid recharge, postpaid bill) opens the top-up form, where the
 * connection type is chosen again on the form's own radio group.
 */
public class AirtimeMenuClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final AirtimeMenus menus;

    public AirtimeMenuClickListener(AirtimeMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = menus.menuItems.get(position);
            if (!ListParser.handleSharedPrefsEntries(item.type, menus)) {
                ActivityNavigator.openAirtimeTopUpForm(false, "", menus);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
