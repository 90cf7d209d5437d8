package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.bpay.generic.BillerBusinessMenus;

import java.util.Map;

/**
 * A tap on a biller keeps the biller as the form's parameter and asks the server for its bill
 * form; handleResponse then opens the biller form.
 */
public class ItemTouchHandler implements RecyclerItemTouchListener.ItemClickCallback {
    public final BillerBusinessMenus menus;

    public ItemTouchHandler(BillerBusinessMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Map<?, ?> biller = (Map<?, ?>) menus.jsonParser.parseString(StringUtils.toStringOrEmpty(menus.displayedItems.get(position)));
            menus.formParam = StringUtils.toStringOrEmpty(biller);
            menus.loadBillers(StringUtils.toStringOrEmpty(biller.get(AppConstants2.FIELD_KEYS[0])), StringUtils.toStringOrEmpty(biller.get(AppConstants2.FIELD_KEYS[2])));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
