package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.bpay.IndianVisaFee;
import com.mellenex.postlogin.mbwall.feesPay.FeesPayMenus;

/**
 * Opens the biller form for the tapped fee (school, university or exam fees), named by the
 * entry's code and title; the Indian visa fee opens its own form.
 */
public class MenuClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final FeesPayMenus menus;

    public MenuClickHandler(FeesPayMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            MenuItem2 item = menus.menuItems.get(position);
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.fees_pay_menu));
            if (item.type.equalsIgnoreCase(codes[3])) {
                // The visa fee form reads its header from the title handed on under productName.
                ActivityNavigator.launchIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, item.title);
                DashboardItemClickHandler.open(menus, IndianVisaFee.class);
                return;
            }
            ActivityNavigator.openBillersForm(item.type, item.title, item.title, item.type, menus);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
