package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.bpay.generic.BillerCompanyMenus;

import java.util.Map;

/**
 * A tap on a biller company makes it the request's channel and asks the server for its billers;
 * onResponse then opens the biller list.
 */
public class CompanyItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final BillerCompanyMenus menus;

    public CompanyItemClickListener(BillerCompanyMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Map<?, ?> company = (Map<?, ?>) menus.jsonParser.parse(StringUtils.valueOf(menus.displayedMenus.get(position)));
            menus.channelCode = StringUtils.toStringOrEmpty(company.get(AppConstants2.ITEM_FIELDS[0]));
            menus.fetchBillers(AppConstants.BILLER_CODES[2], StringUtils.toStringOrEmpty(company.get(AppConstants2.ITEM_FIELDS[1])));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
