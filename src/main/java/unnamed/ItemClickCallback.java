package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.cards.CardServiceMenus;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyOtherBank;
import com.mellenex.prelogin.preDefault.PreLoginMain;

/**
 * Handles a row tap on the list of the screen it was made for: the pre-login menu opens its page,
 * the card services menu its service, and the instant transfer's recent row fills the account
 * number.
 */
public class ItemClickCallback implements RecyclerItemTouchListener.ItemClickCallback {
    public final Activity host;
    private final RecyclerItemTouchListener.ItemClickCallback action;

    /** FAQ, contact us, terms and privacy: contact details come from the server, the rest are web pages. */
    public ItemClickCallback(PreLoginMain menu) {
        this(menu, (view, position) -> {
            MenuItem2 item = menu.listItems.get(position);
            String[] codes = DashboardItemClickHandler.menuCodes(menu.getResources().getStringArray(R.array.prelogin_menu));
            if (item.type.equalsIgnoreCase(codes[1])) {
                menu.startRequest(AppConstants.LOCATION_MODES[0]);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                ScreenLauncher.launchPreDefaultWebview(ApiConfig.getTermsUrl(menu), item.title, menu);
            } else if (item.type.equalsIgnoreCase(codes[3])) {
                ScreenLauncher.launchPreDefaultWebview(ApiConfig.getBaseUrl() + ApiConfig.PRIVACY_PATH, item.title, menu);
            } else {
                // The FAQ page is served from the server's base address, as on the registration
                // screen's help icon.
                ScreenLauncher.launchPreDefaultWebview(ApiConfig.getBaseUrl(), item.title, menu);
            }
        });
    }

    /** Credit card bill opens the card bill form; the other card services are not offered yet. */
    public ItemClickCallback(CardServiceMenus menus) {
        this(menus.getActivity(), (view, position) -> {
            Activity activity = menus.getActivity();
            MenuItem2 item = menus.menuItems.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, activity)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.array_7f030019));
            if (item.type.equalsIgnoreCase(codes[0])) {
                ActivityNavigator.openCreditcardForm(activity, "", "", "");
            } else {
                AppUtils.showMessage(menus.getResources().getString(R.string.err_comming_soon), activity);
            }
        });
    }

    public ItemClickCallback(InstantToAnyOtherBank form) {
        this(form, (view, position) -> ItemClickListener.fillFromRecent(form.bankTransList, position, form.etBankAccNo));
    }

    private ItemClickCallback(Activity host, RecyclerItemTouchListener.ItemClickCallback action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            action.onItemClick(view, position);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
