/*
 * Handles taps on a list of favourite items. The tapped item's code is passed with the activity to
 * ListParser.handleSharedPrefsEntries, and a resource message is shown when that call returns
 * false.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener.ItemClickCallback;
import com.mellenex.postlogin.mainMerchant.dashboard.MainMerchantDashBoardHome;

import java.util.Objects;

public class HomeItemClickListener2 implements ItemClickCallback {
    public final MainMerchantDashBoardHome home;

    public HomeItemClickListener2(MainMerchantDashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // A null entry throws from requireNonNull and a bad position throws from get. Both
            // land in the catch below and are only logged.
            String code = Objects.requireNonNull(this.home.favItems.get(position)).code;
            String[] tabNames = Tabs.NAMES;
            if (!ListParser.handleSharedPrefsEntries(code, this.home.getActivity())) {
                AppUtils.showMessage(this.home.getResources().getString(2131756349), this.home.getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }
}
