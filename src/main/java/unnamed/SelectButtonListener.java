package unnamed;

import android.view.View;

import com.mellenex.postlogin.age.addmoney.internetbanking.AgentAddmonyInternet;
import org.json.simple.JSONObject;

/**
 * Accepts the agent's internet banking terms: the terms panel gives way to the searchable bank
 * grid, filled from the bank list that came with the terms.
 */
public class SelectButtonListener implements View.OnClickListener {
    public final AgentAddmonyInternet screen;
    public final JSONObject termsData;

    public SelectButtonListener(AgentAddmonyInternet screen, JSONObject termsData) {
        this.screen = screen;
        this.termsData = termsData;
    }

    @Override
    public void onClick(View view) {
        // The views are switched first, so the grid shows even if the list fails to parse.
        screen.layTerms.setVisibility(View.GONE);
        screen.mainLay.setVisibility(View.VISIBLE);
        screen.laySearch.setVisibility(View.VISIBLE);
        try {
            screen.setBeneficiaries(StringUtils.parseJsonArray(termsData.get(AppConstants2.bankKey).toString()));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
