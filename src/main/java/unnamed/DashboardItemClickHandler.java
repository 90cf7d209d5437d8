package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.parentmerchant.dashboard.ParentMerchantDashBoardHome;

/**
 * Routes a tap on the parent merchant's quick services by matching the item's code against the
 * codes of the string array the list was built from (cash out, transfer, dynamic QR, transaction
 * search).
 */
public class DashboardItemClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    /** Menu array entries read "code~label". */
    public static final String MENU_DELIMITER = "~";

    public final ParentMerchantDashBoardHome home;

    public DashboardItemClickHandler(ParentMerchantDashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = home.getActivity();
            MenuItem2 item = home.comItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = menuCodes(home.getResources().getStringArray(R.array.array_7f030039));
            if (item.type.equalsIgnoreCase(codes[0])) {
                ActivityNavigator.openCashOutMerchant(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                ActivityNavigator.openGenerateQrDynamic(activity);
            } else if (item.type.equalsIgnoreCase(codes[3])) {
                ActivityNavigator.openParentTransactionSearch(item.title, item.title, activity);
            } else {
                // Transfer (codes[1]) has no parent merchant screen.
                AppUtils.showMessage(home.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** The codes of a menu string array, in its order. */
    public static String[] menuCodes(String[] entries) {
        String[] codes = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            int cut = entries[i].indexOf(MENU_DELIMITER);
            codes[i] = cut < 0 ? entries[i] : entries[i].substring(0, cut);
        }
        return codes;
    }

    /** Starts a screen the navigator has no method for, the way the navigator starts its own. */
    public static void open(Activity activity, Class<?> screen) {
        ActivityNavigator.launchIntent.setClass(activity, screen);
        ActivityNavigator.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(ActivityNavigator.launchIntent);
    }
}
