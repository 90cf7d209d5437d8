package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;

/**
 * Hands a tap on the customer dashboard's favourites to DashBoardMenuHandler; the favourites are
 * quick services under the same codes. A menu blocked for this user only shows its message.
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
            if (!ListParser.handleSharedPrefsEntries(item.type, home.getActivity())) {
                new DashBoardMenuHandler(home).onMenuItemSelected(item);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
