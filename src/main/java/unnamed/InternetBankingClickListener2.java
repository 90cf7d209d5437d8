/*
 * Click handler that switches a DisAddmonyInternet screen from its terms view to the bank list,
 * then parses the bank array stored in formData under AppConstants2.bankKey and hands it to
 * loadBanks.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisAddmonyInternet;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class InternetBankingClickListener2 implements View.OnClickListener {
    public final DisAddmonyInternet activity;
    public final JSONObject formData;

    public InternetBankingClickListener2(DisAddmonyInternet activity, JSONObject formData) {
        this.activity = activity;
        this.formData = formData;
    }

    @Override
    public void onClick(View v) {
        this.activity.layTerms.setVisibility(View.GONE);
        this.activity.mainLay.setVisibility(View.VISIBLE);
        this.activity.laySearch.setVisibility(View.VISIBLE);
        this.activity.hdrTitle.setText(this.activity.getResources().getString(R.string.internetBanking));

        // The views are switched before parsing, so a missing entry or an unparsable value is only
        // logged, and the new layout shows without a loaded list.
        try {
            JSONArray jsonArr = StringUtils.parseJsonArray(this.formData.get(AppConstants2.bankKey).toString());
            this.activity.loadBanks(jsonArr);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
