/*
 * Handles a tap on a row of a JSON-array-backed list. The tapped element is parsed into a map, one
 * of its fields becomes the details screen's serviceName, and details load only when that value
 * begins with "http"; otherwise a message is shown. A bad index, parse error or missing key is
 * logged and the tap is ignored.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.online.OnlineServDetails;

import java.util.HashMap;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class DetailsItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final OnlineServDetails details;
    public final JSONArray items;

    @Override
    public void onItemClick(View view, int i) {
        try {
            HashMap map = (JSONObject) details.helper.parse(StringUtils.toStringOrEmpty(items.get(i)));
            details.serviceName = map.get(AppConstants.SERVICE_DETAIL_KEYS[2]).toString();
            if (details.serviceName.startsWith("http")) {
                details.loadDetails(ServiceConstants.DETAIL_REQUEST_TYPES[0], "");
                return;
            }
            AppUtils.showMessage(details.getResources().getString(2131756210), details);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public DetailsItemClickListener(OnlineServDetails onlineServDetails, JSONArray jSONArray) {
        this.details = onlineServDetails;
        this.items = jSONArray;
    }
}
