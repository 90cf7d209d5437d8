package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.age.dashboard.AgDashBoardHome;

/**
 * Routes a tap on the agent's favourites (cash in, cash out, statement) by matching the item's
 * code against the codes of the favourites array.
 */
public class FavouriteClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final AgDashBoardHome home;

    public FavouriteClickListener(AgDashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = home.getActivity();
            MenuItem2 item = home.favouriteItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(home.getResources().getStringArray(R.array.accHomeFavouriteMenu));
            if (item.type.equalsIgnoreCase(codes[0])) {
                ActivityNavigator.openCashIn(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                ActivityNavigator.openCashOutAgent(item.title, item.title, activity);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                // The statement is the dashboard's third tab.
                ActivityNavigator.openAgentDashboard(activity, 2);
            } else {
                AppUtils.showMessage(home.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
