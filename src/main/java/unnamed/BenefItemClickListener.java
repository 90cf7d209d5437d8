package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.cards.CardPayments;
import com.mellenex.postlogin.mbwall.remittance.RemittanceList;
import com.mellenex.postlogin.mbwall.remittance.RemittanceWebView;

import java.util.Map;
import org.json.simple.JSONObject;

/**
 * A tap on a beneficiary: on the card bill list it becomes the selected beneficiary and the
 * server is asked for its bill details (the reply opens the card bill form); on the remittance
 * list it opens that provider's page.
 */
public class BenefItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final Activity host;
    private final RecyclerItemTouchListener.ItemClickCallback action;

    public BenefItemClickListener(CardPayments payments) {
        this(payments, (view, position) -> {
            payments.selectedRequest = (JSONObject) payments.filteredBenefList.get(position);
            payments.sendRequest(AppConstants.CARD_SERVICE_CODES[0], "");
        });
    }

    public BenefItemClickListener(RemittanceList list) {
        this(list, (view, position) -> {
            Map<?, ?> provider = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(list.itemsCopy.get(position)));
            ActivityNavigator.launchIntent.setClass(list, RemittanceWebView.class);
            ActivityNavigator.launchIntent.putExtra(AppConstants2.KEY_SCREEN_TITLE, StringUtils.toStringOrEmpty(provider.get(AppConstants2.DATA_KEYS[3])));
            ActivityNavigator.launchIntent.putExtra(AppConstants2.KEY_WEB_URL, StringUtils.toStringOrEmpty(provider.get(AppConstants2.DATA_KEYS[4])));
            ActivityNavigator.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            list.startActivity(ActivityNavigator.launchIntent);
        });
    }

    private BenefItemClickListener(Activity host, RecyclerItemTouchListener.ItemClickCallback action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            action.onItemClick(view, position);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
