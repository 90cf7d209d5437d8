/*
 * Handles taps on the refund menu list. The tapped item's title and type are copied onto the
 * RefundAgeMenus screen. Unless ListParser.isRestricted blocks the type, it is matched
 * case-insensitively against REFUND_MENU_NAMES to open ToDistributor, ToDSR or
 * AgWithDrawFromBranch, or to show a coming-soon message.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.age.agdefault.AgWithDrawFromBranch;
import com.mellenex.postlogin.age.agdefault.RefundAgeMenus;
import com.mellenex.postlogin.age.agdefault.ToDSR;
import com.mellenex.postlogin.age.agdefault.ToDistributor;

public class RefundMenuClickListener implements com.mellenex.commadpter.RecyclerItemTouchListener.ItemClickCallback {

    public final RefundAgeMenus menus;

    public RefundMenuClickListener(RefundAgeMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is stored globally before any check, so it changes even when the item is
        // restricted or the lookup fails.
        AppUtils.selectedPosition = position;

        // An out-of-range position, or a null type reaching equalsIgnoreCase, throws and is only
        // logged, so the tap then has no visible effect.
        try {
            menus.footerText = menus.menuItems.get(position).title;
            menus.subtitle = menus.menuItems.get(position).type;
            menus.menuNames = ValueConstants.REFUND_MENU_NAMES;
            if (!ListParser.isRestricted(menus.subtitle, menus)) {
                if (menus.subtitle.equalsIgnoreCase(menus.menuNames[0])) { //Transfer To Distributor
                    // launchIntent is shared. Only its class, its flags and the keys set here are
                    // replaced; extras already on it stay.
                    Intent lanchIntent = ActivityNavigator.launchIntent;
                    String number = menus.footerText;
                    lanchIntent.setClass(menus.activity, ToDistributor.class);
                    lanchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The tapped item's title goes under both KEY_NAME and KEY_NUMBER.
                    lanchIntent.putExtra(AppConstants2.KEY_NAME, number);
                    lanchIntent.putExtra(AppConstants2.KEY_NUMBER, number);
                    menus.activity.startActivity(lanchIntent);
                } else if (menus.subtitle.equalsIgnoreCase(menus.menuNames[1])) { //Transfer To DSR
                    Intent lanchIntent1 = ActivityNavigator.launchIntent;
                    String number = menus.footerText;
                    lanchIntent1.setClass(menus.activity, ToDSR.class);
                    lanchIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    lanchIntent1.putExtra(AppConstants2.KEY_NAME, number);
                    lanchIntent1.putExtra(AppConstants2.KEY_NUMBER, number);
                    menus.activity.startActivity(lanchIntent1);
                } else if (menus.subtitle.equalsIgnoreCase(menus.menuNames[3])) {
                    Intent lanchIntent1 = ActivityNavigator.launchIntent;
                    String number = menus.footerText;
                    lanchIntent1.setClass(menus.activity, AgWithDrawFromBranch.class);
                    lanchIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    lanchIntent1.putExtra(AppConstants2.KEY_NAME, number);
                    menus.activity.startActivity(lanchIntent1);
                } else if (menus.subtitle.equalsIgnoreCase(menus.menuNames[2])) {

                    // Index 2 and any type matching none of the names get the same coming-soon
                    // message.
                    AppUtils.showMessage(menus.getResources().getString(R.string.err_comming_soon), menus);
                } else {
                    AppUtils.showMessage(menus.getResources().getString(R.string.err_comming_soon), menus);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
