package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.bpay.generic.BillerCategoryMenus;
import com.mellenex.postlogin.mbwall.feesPay.FeesPayMenus;
import com.mellenex.postlogin.mbwall.more.MoreServiceMenus;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;
import com.mellenex.postlogin.mbwall.pdefault.RewardsActivity;
import com.mellenex.postlogin.mbwall.remittance.RemittanceMenus;

/**
 * Routes a tap on the "More services" list by the entry's code: insurance, remittance, online
 * services, rewards, fees payment or the billers' catalogue.
 */
public class MoreMenuItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final MoreServiceMenus menus;

    public MoreMenuItemClickListener(MoreServiceMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = menus.getActivity();
            MenuItem2 item = menus.menuItems.get(position);
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.array_7f03002e));
            if (item.type.equalsIgnoreCase(codes[0]) || item.type.equalsIgnoreCase(codes[2])) {
                // Insurance and online services open with the server's reply, as the home tab's
                // tiles of the same codes do: the home tab is put back and its handler asks.
                DashBoardHome home = new DashBoardHome();
                AppUtils.replaceFragment(home, Tabs.tabTags[0], activity);
                ((FragmentActivity) activity).getSupportFragmentManager().executePendingTransactions();
                new DashBoardMenuHandler(home).onMenuItemSelected(item);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                DashboardItemClickHandler.open(activity, RemittanceMenus.class);
            } else if (item.type.equalsIgnoreCase(codes[3])) {
                DashboardItemClickHandler.open(activity, RewardsActivity.class);
            } else if (item.type.equalsIgnoreCase(codes[4])) {
                DashboardItemClickHandler.open(activity, FeesPayMenus.class);
            } else if (item.type.equalsIgnoreCase(codes[5])) {
                DashboardItemClickHandler.open(activity, BillerCategoryMenus.class);
            } else {
                AppUtils.showMessage(menus.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
