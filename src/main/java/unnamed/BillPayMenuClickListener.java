/*
 * Handles a tap on a bill-pay menu row. It records the tapped item's code as the selected menu
 * name on the BillPayMenus screen and builds request parameters that include it. It then sends
 * those parameters as JSON in a new RequestTask, or shows a connection error when offline, with
 * the screen acting as the task's listener and activity.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.bpay.BillPayMenus;
import org.json.simple.JSONObject;

public class BillPayMenuClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final BillPayMenus menus;

    public BillPayMenuClickListener(BillPayMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int index) {
        // This runs outside the try block, so any exception from the lookup reaches the caller.
        menus.menuName = menus.list.get(index).code;

        String requestCode = AppConstants.requestCodes[1];
        StringDecoder.decode(-207164088345059L);
        // Any exception while building the parameters or starting the task is caught and dropped,
        // so menuName stays updated but nothing more happens.
        try {
            (menus.params = menus.re.create(requestCode, menus))
                    .put(StringDecoder.decode(-206790426190307L), menus.menuName);
            if (AppUtils.isConnected(menus)) {
                RequestTask serviceRequest = new RequestTask();
                // The task is stored on the screen before execute so the screen holds a reference
                // to the running request.
                menus.tsk = serviceRequest;
                serviceRequest.listener = menus;
                serviceRequest.activity = menus;
                serviceRequest.execute(JSONObject.toJSONString(menus.params));
            } else {
                AppUtils.showConnectionError(menus);
            }
        } catch (Exception ignored) {
        }
    }
}
