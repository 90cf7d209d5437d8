package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.bpay.BillPaySubMenusOne;
import org.json.simple.JSONObject;

/**
 * Requests the biller form of the tapped second-level bill-pay entry (by its name, as the menus
 * above do); the reply opens the form with the entry's name and description.
 */
public class SubMenuOneTouchListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final BillPaySubMenusOne menus;

    public SubMenuOneTouchListener(BillPaySubMenusOne menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            ListItem2 item = menus.menuItems.get(position);
            // The form takes the name as its title and the description as its label.
            menus.mode = item.label;
            menus.label = item.text;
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
