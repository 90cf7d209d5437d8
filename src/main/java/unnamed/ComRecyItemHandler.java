package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;

/**
 * Hands a tap on the customer dashboard's quick services to DashBoardMenuHandler, which maps each
 * service to its screen or request; a menu blocked for this user only shows its message.
 */
public class ComRecyItemHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final DashBoardHome home;

    public ComRecyItemHandler(DashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = home.comRecyItems.get(position);
            if (!ListParser.handleSharedPrefsEntries(item.type, home.getActivity())) {
                new DashBoardMenuHandler(home).onMenuItemSelected(item);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
