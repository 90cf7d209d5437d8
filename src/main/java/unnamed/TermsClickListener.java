package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.addMoney.internetbanking.AddmonyInternet;
import org.json.simple.JSONObject;

/**
 * Accepts the internet banking terms: the terms panel gives way to the searchable bank grid,
 * filled from the bank list that came with the terms.
 */
public class TermsClickListener implements View.OnClickListener {
    public final AddmonyInternet screen;
    public final JSONObject termsData;

    public TermsClickListener(AddmonyInternet screen, JSONObject termsData) {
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
            screen.populateBanks(StringUtils.parseJsonArray(termsData.get(AppConstants2.bankKey).toString()));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
