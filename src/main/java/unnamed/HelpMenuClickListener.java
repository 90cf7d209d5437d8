package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.cards.HelpMenus;

/**
 * Routes a tap on the help menu: FAQ opens the FAQ page, contact us fetches the contact details
 * (the reply opens the contact page) and terms open the stored terms page, as the drawer's terms
 * entry does; the item's code is matched against the codes of the help array.
 */
public class HelpMenuClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final HelpMenus menus;

    public HelpMenuClickListener(HelpMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = menus.getActivity();
            MenuItem2 item = menus.menuList.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.array_7f030025));
            if (item.type.equalsIgnoreCase(codes[0])) {
                ActivityNavigator.openFaq("", activity);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                menus.requestService(AppConstants.CONTACT_SERVICE_CODES[0], item.title);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                ActivityNavigator.openWebview(AppUtils.getPreference(AppConstants2.termsUrlKey, activity), item.title, activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
