package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardHome;
import com.mellenex.postlogin.subDistributor.ft.FttoSuperDistributor;
import com.mellenex.postlogin.subDistributor.ft.WithDrawFromBranch;

/**
 * Routes a tap on the sub-distributor's favourites (fund transfer, cash out, statement) by
 * matching the item's code against the codes of the favourites array: the fund transfer goes up
 * to the super distributor, the cash out is the branch withdrawal.
 */
public class FavMenuClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final SubDisDashBoardHome home;

    public FavMenuClickHandler(SubDisDashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Activity activity = home.getActivity();
            MenuItem2 item = home.comFavItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(home.getResources().getStringArray(R.array.array_7f030001));
            ActivityNavigator.launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, item.title);
            if (item.type.equalsIgnoreCase(codes[0])) {
                DashboardItemClickHandler.open(activity, FttoSuperDistributor.class);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                DashboardItemClickHandler.open(activity, WithDrawFromBranch.class);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                ActivityNavigator.openSubDistributorDashboard(activity, 2);
            } else {
                AppUtils.showMessage(home.getResources().getString(R.string.err_comming_soon), activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
