/*
 * Handles a tap on a distributor dashboard list item. It copies the item's title and type onto
 * DisDashBoardHome and lets ListParser.handleSharedPrefsEntries act on the type first. Otherwise
 * it matches the type, ignoring case, against the first four Tabs.DISTRIBUTOR_TAGS to open a
 * screen or send a request.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.distributor.dashboard.DisDashBoardHome;

import java.util.Objects;

public class DisBoardItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
  public final DisDashBoardHome home;

  public DisBoardItemClickListener(DisDashBoardHome home) {
    this.home = home;
  }

  @Override
  public void onItemClick(View view, final int position) {
    final int currentPos = DisDashBoardHome.currentPromoIndex;
    Objects.requireNonNull(home);
    try {
      home.referenceCode = home.recyItems.get(position).title;
      home.pinKey = home.recyItems.get(position).type;

      home.labels = Tabs.DISTRIBUTOR_TAGS;

      // A true result ends the click here, before any tag is compared.
      if (ListParser.handleSharedPrefsEntries(home.pinKey, home.getActivity())) {
        return;
      }

      if (home.pinKey.equalsIgnoreCase(home.labels[0])) {
        ActivityNavigator.openWithdrawFromBranch(home.referenceCode, home.referenceCode, home.getActivity());
      } else if (home.pinKey.equalsIgnoreCase(home.labels[1])) {
        home.sendRequest(AppConstants.COMMON_REQUEST_CODES[0]);
      } else if (home.pinKey.equalsIgnoreCase(home.labels[2])) {
        ActivityNavigator.openForceRefund(home.referenceCode, home.referenceCode, home.getActivity());
      } else if (home.pinKey.equalsIgnoreCase(home.labels[3])) {
        ActivityNavigator.openCommissionConvert(home.referenceCode, home.referenceCode, home.getActivity());
      }  else {
        AppUtils.showMessage(home.getResources().getString(2131756349), home.getActivity());
      }
    } catch (Exception e) {
      // Any failure, such as a position outside recyItems, goes to AppUtils.handleException
      // instead of escaping to the list.
      AppUtils.handleException(e);
    }
  }
}
