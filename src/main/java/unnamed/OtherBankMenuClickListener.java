/*
 * Handles taps on the other-bank list. While showBenefFlag is false, the tapped entry is parsed
 * into pendingData. The transfer screen then opens with that entry and the whole current list as
 * JSON strings. Parse and other errors are logged.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.otherbank.OtherBankMenus;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;

public class OtherBankMenuClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final OtherBankMenus menus;

    @Override
    public void onItemClick(View view, int i) {
        try {
            if (!this.menus.showBenefFlag) {
                this.menus.pendingData = (JSONObject) new JsonParser().parse(StringUtils.toStringOrEmpty(this.menus.currentList.get(i)));
                Navigator.openToAnyOtherBank(this.menus.activity, JSONObject.toJSONString(this.menus.pendingData), JSONArray.toJSONString(this.menus.currentList));
            }
        } catch (ParseException jsonException) {
            AppUtils.logException(jsonException);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public OtherBankMenuClickListener(OtherBankMenus otherBankMenus) {
        this.menus = otherBankMenus;
    }
}
