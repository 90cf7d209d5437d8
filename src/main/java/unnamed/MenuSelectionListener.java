package unnamed;

import com.mellenex.postlogin.age.dashboard.AgDashBoardHome;

/**
 * Handles a pick from the agent dashboard's balance grid: "balance" checks the balance of the
 * account shown; "balance convert" opens BalanceConvert (ActivityNavigator.openBalanceConvert, which
 * nothing else calls).
 */
public class MenuSelectionListener implements GridMenuListener {
    public final AgDashBoardHome dashboard;

    public MenuSelectionListener(AgDashBoardHome dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onItemSelected(MenuItem2 item, int position) {
        try {
            String[] codes = DashboardItemClickHandler.menuCodes(dashboard.getResources().getStringArray(R.array.coin_balance_txtimage_array));
            if (item.type.equalsIgnoreCase(codes[0])) {
                dashboard.checkBalance();
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                ActivityNavigator.openBalanceConvert(item.title, item.title, dashboard.getActivity());
            } else {
                AppUtils.showMessage(dashboard.getResources().getString(R.string.err_comming_soon), dashboard.getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
