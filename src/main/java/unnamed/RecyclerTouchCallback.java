package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.age.cards.AgCardPayments;
import com.mellenex.postlogin.age.cards.AgCreditcardFormOtherBank;
import org.json.simple.JSONObject;

/**
 * A tap on one of the agent's cards opens the card bill form for it, with the card's type and
 * masked number. Another bank's card (its bank's code is not the home bank's, as on the customer's
 * card rows) opens the other-bank form, which reads the card from MENU_DATA_KEY.
 */
public class RecyclerTouchCallback implements RecyclerItemTouchListener.ItemClickCallback {
    public final AgCardPayments payments;

    public RecyclerTouchCallback(AgCardPayments payments) {
        this.payments = payments;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // The grid shows adapter.banks: all cards, or those left by the search.
            BankItem card = payments.adapter.banks.get(position);
            if (!card.bankGroupTypes.equalsIgnoreCase("111111111")) {
                JSONObject menuData = new JSONObject();
                menuData.put(AppConstants2.ACCOUNT_KEYS[0], card.bankname);
                menuData.put(AppConstants2.ACCOUNT_KEYS[2], card.bankGroupTypes);
                menuData.put(AppConstants2.ACCOUNT_KEYS[3], AppUtils.getCustomerId(payments));
                menuData.put(AppConstants2.CARD_NUMBER_KEY, card.accountName);
                AppConstants2.savePreference(AppConstants2.MENU_DATA_KEY, JSONObject.toJSONString(menuData), payments);
                DashboardItemClickHandler.open(payments, AgCreditcardFormOtherBank.class);
                return;
            }
            // The bank's own card: the form reads its name (title and the recent bills' card type) and
            // the customer from KEY_CUSTOMER_DETAILS; the agent types the customer's card number.
            JSONObject details = new JSONObject();
            details.put(AppConstants2.CUSTOMER_FIELDS[0], card.bankname);
            details.put(AppConstants2.CUSTOMER_FIELDS[2], card.bankname);
            details.put(AppConstants2.CUSTOMER_FIELDS[3], AppUtils.getCustomerId(payments));
            AppConstants2.savePreference(AppConstants2.KEY_CUSTOMER_DETAILS, JSONObject.toJSONString(details), payments);
            ActivityNavigator.openAgentCreditcardForm(payments, card.bankname, card.accountName, "");
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
