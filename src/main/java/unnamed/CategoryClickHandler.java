package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.bpay.generic.BillerCategoryMenus;

import java.util.Map;

/**
 * A tap on a biller category makes it the service type and asks the server for the category's
 * companies; handleResponse then opens the company list.
 */
public class CategoryClickHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final BillerCategoryMenus menus;

    public CategoryClickHandler(BillerCategoryMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Map<?, ?> category = (Map<?, ?>) menus.displayedItems.get(position);
            menus.serviceType = StringUtils.toStringOrEmpty(category.get(AppConstants2.CATEGORY_KEYS[0]));
            menus.loadCategory(AppConstants.MODE_VALUES[1], StringUtils.toStringOrEmpty(category.get(AppConstants2.CATEGORY_KEYS[1])));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
