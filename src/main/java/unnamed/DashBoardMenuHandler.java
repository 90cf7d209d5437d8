/*
 * Handles a dashboard menu selection by matching the item's type, ignoring case, against the tags
 * in Tabs.DASHBOARD_TAGS. A match either opens a screen through ActivityNavigator or asks
 * DashBoardHome to send a request. The item's title and type are stored on the home fragment as
 * userAccount and pendingTag before any branch runs, so each branch and the request it sends work
 * from those fields. An unmatched type shows a message taken from string resources.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;
import com.mellenex.postlogin.mbwall.remittance.RemittanceMenus;

import java.util.Objects;

public class DashBoardMenuHandler implements MenuItemListener {

    public final DashBoardHome home;

    public DashBoardMenuHandler(DashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onMenuItemSelected(MenuItem2 menuListData) {
        Objects.requireNonNull(home);
        // The tag array is reassigned on each selection. The chain below uses indexes 0 to 14, so
        // an unmatched type that reaches a missing index throws ArrayIndexOutOfBoundsException.
        home.extraItems = Tabs.DASHBOARD_TAGS;
        home.userAccount = menuListData.title;
        home.pendingTag = menuListData.type;
        // Branches are tried in array order, so the first tag that equals the type, ignoring case,
        // wins; with duplicate tags, the later ones never match.
        if (home.pendingTag.equalsIgnoreCase(home.extraItems[0])) {
            // userAccount, which holds the item title, is passed for both text arguments.
            ActivityNavigator.openCashOutViaBranch(home.userAccount, home.userAccount, home.getActivity());
        }
        else if (home.pendingTag.equalsIgnoreCase(home.extraItems[1])) {
            ActivityNavigator.openFlowScreen(AppConstants2.FLOW_TYPES[1], StringDecoder.decode(-76983629603299L), home.getActivity());
        }
        else if (home.pendingTag.equalsIgnoreCase(home.extraItems[2])) {
            ActivityNavigator.openWalletOnceOffTransfer(home.userAccount, home.userAccount, home.getActivity());
        }
        else if (home.pendingTag.equalsIgnoreCase(home.extraItems[3])) {
            ActivityNavigator.openScanPay(home.userAccount, home.getActivity());
        }
        else if (home.pendingTag.equalsIgnoreCase(home.extraItems[4])) {
            home.sendRequest(AppConstants.DIRECT_REQUEST_CODES[0]);
        } else if (home.pendingTag.equalsIgnoreCase(home.extraItems[5])) {
            // Tags 5, 7 and 11 send the same paged request code and differ only in the pageCounter
            // value set just before it: 1, 2 or 3.
            home.pageCounter = 1;
            home.sendRequest(AppConstants.PAGED_REQUEST_CODES[0]);
        } else if (home.pendingTag.equalsIgnoreCase(home.extraItems[6])) {
            // The reply opens the transfer menus for the tag DashBoardHome.onResponse names (a hidden string).
            home.pendingTag = StringDecoder.decode(-77997241885155L);
            home.sendRequest(AppConstants.SIMPLE_REQUEST_CODES[0]);
        } else if (home.pendingTag.equalsIgnoreCase(home.extraItems[7])) {
            home.pageCounter = 2;
            home.sendRequest(AppConstants.PAGED_REQUEST_CODES[0]);
        } else if (home.pendingTag.equalsIgnoreCase(home.extraItems[8])) {
            ActivityNavigator.openSameBankOnceOffTransfer(home.getResources().getString(2131756303), home.userAccount, home.getActivity());
        } else if (home.pendingTag.equalsIgnoreCase(home.extraItems[9])) {
            home.sendRequest(AppConstants.COMMON_REQUEST_CODES[0]);
        } else if (home.pendingTag.equalsIgnoreCase(home.extraItems[10])) {
            home.sendRequest(AppConstants.DASHBOARD_REQUEST_CODES[0]);
        } else if (home.pendingTag.equalsIgnoreCase(home.extraItems[11])) {
            home.pageCounter = 3;
            home.sendRequest(AppConstants.PAGED_REQUEST_CODES[0]);
        } else if (home.pendingTag.equalsIgnoreCase(home.extraItems[12])) {
            home.sendRequest(AppConstants.LOOKUP_REQUEST_CODES[0]);
        } else if (home.pendingTag.equalsIgnoreCase(home.extraItems[13])) {
            home.sendRequest(AppConstants.EXTENDED_REQUEST_CODES[2]);
        } else if (home.pendingTag.equalsIgnoreCase(home.extraItems[14])) {
            Activity activity = home.getActivity();
            ActivityNavigator.launchIntent.setClass(activity, RemittanceMenus.class);
            // setFlags replaces any flags left on the shared static launchIntent. finish and
            // finishAffinity then close this activity and the others below it that share its task
            // affinity.
            ActivityNavigator.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(ActivityNavigator.launchIntent);
            activity.finish();
            activity.finishAffinity();
        } else {
            AppUtils.showMessage(home.getResources().getString(2131756349), home.getActivity());
        }
    }
}
