package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.bpay.BillPaySubMenus;
import org.json.simple.JSONObject;

/**
 * Requests the children of the tapped bill-pay sub menu (by its name, as the top menu does); the
 * reply opens the next level, titled with the name.
 */
public class SubMenuTouchListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final BillPaySubMenus menus;

    public SubMenuTouchListener(BillPaySubMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            ListItem2 item = menus.menuItems.get(position);
            menus.tag = item.label;
            (menus.params = menus.helper.build(AppConstants.requestCodes[1], menus))
                    .put(StringDecoder.decode(-206790426190307L), item.label);
            // Without connectivity, nothing is sent and a connection error is shown.
            if (AppUtils.isConnected(menus)) {
                menus.progress = new RequestTask();
                menus.progress.listener = menus;
                menus.progress.activity = menus;
                menus.progress.execute(JSONObject.toJSONString(menus.params));
            } else {
                AppUtils.showConnectionError(menus);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
