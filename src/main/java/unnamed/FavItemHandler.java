package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;
import com.mellenex.postlogin.mbwall.tranhis.TransactionHistoryMain;

/**
 * Hands a tap on the customer dashboard's favourites to DashBoardMenuHandler; the favourites are
 * quick services under the same codes, but for the transaction history, which opens its screen. A
 * menu blocked for this user only shows its message.
 */
public class FavItemHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final DashBoardHome home;

    public FavItemHandler(DashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = home.favItems.get(position);
            String[] codes = DashboardItemClickHandler.menuCodes(home.getResources().getStringArray(R.array.array_7f03001e));
            if (ListParser.handleSharedPrefsEntries(item.type, home.getActivity())) {
                return;
            }
            if (item.type.equalsIgnoreCase(codes[4])) {
                DashboardItemClickHandler.open(home.getActivity(), TransactionHistoryMain.class);
            } else {
                new DashBoardMenuHandler(home).onMenuItemSelected(item);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
