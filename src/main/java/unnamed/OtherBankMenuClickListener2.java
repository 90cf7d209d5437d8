/*
 * Click handler that hides the terms layout and shows the main layout, header, both beneficiary
 * buttons and search bar. It then parses the JSON array stored under bankListKey in params and
 * passes it to showBankList.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.otherbank.OtherBankMenus;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class OtherBankMenuClickListener2 implements View.OnClickListener {
    public final OtherBankMenus menus;
    public final JSONObject params;

    public OtherBankMenuClickListener2(OtherBankMenus menus, JSONObject params) {
        this.menus = menus;
        this.params = params;
    }

    @Override
    public void onClick(View view) {
        this.menus.layTerms.setVisibility(View.GONE);

        this.menus.mainLay.setVisibility(View.VISIBLE);
        this.menus.menusHeaderTitle.setVisibility(View.VISIBLE);
        this.menus.btnPayBenificiary.setVisibility(View.VISIBLE);
        this.menus.btnWOBenificiary.setVisibility(View.VISIBLE);
        this.menus.laySearch.setVisibility(View.VISIBLE);

        try {
            // A missing key makes toString throw. The exception is logged and no list is shown,
            // but the visibility changes above remain.
            JSONArray dbBeneficiaryArray = StringUtils.parseJsonArray(this.params.get(AppConstants2.bankListKey).toString());

            this.menus.showBankList(dbBeneficiaryArray);


        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
}
