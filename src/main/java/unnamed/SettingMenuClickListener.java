/*
 * Routes taps on the settings list by matching the tapped item's title, case-insensitively,
 * against MenuConstants.SETTING_MENU_TITLES. Depending on the match it shows a coming-soon alert,
 * opens the MPIN-change or add-account screen, or sends a request whose response goes to the
 * SettingMenus activity.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.settings.SettingMenus;

import java.util.Objects;

public class SettingMenuClickListener implements RecyclerItemTouchListener.ItemClickCallback{

  public final SettingMenus settingMenus;

  public SettingMenuClickListener(SettingMenus settingMenus) {
    this.settingMenus = settingMenus;
  }

  @Override
  public void onItemClick(View view, int position) {
    // Position 0 is never handled, so a tap on the first row does nothing.
    if (position != 0) {
      try {
        // A null item throws here, and the catch below logs it and the tap does nothing else.
        Objects.requireNonNull(settingMenus.menuList.get(position));
        settingMenus.pageTag = settingMenus.menuList.get(position).title;
        // Only indices 0, 1, 4 and 6 of this array are tested; a match on index 0 and a title
        // matching none of them both show the same coming-soon alert.
        settingMenus.menuTitles = MenuConstants.SETTING_MENU_TITLES;

        if (settingMenus.pageTag.equalsIgnoreCase(settingMenus.menuTitles[0])) {
          AppUtils.showAlert(
                  settingMenus.getResources().getString(R.string.msg_comming_soon),
                  settingMenus);
        } else if (settingMenus.pageTag.equalsIgnoreCase(settingMenus.menuTitles[1])) {
          ActivityNavigator.openChangeMPin(settingMenus);
        }
        else if (settingMenus.pageTag.equalsIgnoreCase(settingMenus.menuTitles[4])) {
          ActivityNavigator.openAddCbsAccount(settingMenus);
        }
        else if (settingMenus.pageTag.equalsIgnoreCase(settingMenus.menuTitles[6])) {
          String settingAction = AppConstants.settingLabels[3];
          settingMenus.requestBuilder =
                  settingMenus.sessionData.build(settingAction, settingMenus);
          if (AppUtils.isNetworkAvailable(settingMenus)) {
            // Each tap on this entry stores a new RequestTask in loadingDialog, replacing the
            // previous reference; the activity is both its context and its response listener.
            settingMenus.loadingDialog = new RequestTask();
            settingMenus.loadingDialog.activity = settingMenus;
            settingMenus.loadingDialog.responseListener = settingMenus;
            settingMenus.loadingDialog.execute(settingMenus.requestBuilder.toJSONString());
          } else {
            AppUtils.showNoNetworkError(settingMenus);
          }
        } else {
          AppUtils.showAlert(
                  settingMenus.getResources().getString(R.string.msg_comming_soon),
                  settingMenus);
        }
      } catch (Exception e) {
        AppUtils.logException(e);
      }
    }
  }
}
