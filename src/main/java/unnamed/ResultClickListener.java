/*
 * Click handler for one row of a transaction history list. It parses the row at the stored
 * position into a JSON object and branches on the adapter's transaction type. Two types open
 * detail screens through ActivityNavigator with values read from the row. Any other row is treated
 * as a card-payment request on the CardPayments screen, which either opens a credit-card form or
 * sends a service request. The keys and compared values come from EncodedStrings.decode, so the
 * branch taken depends on those constants.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.postlogin.mbwall.cards.CardPayments;

import java.util.Objects;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;

public class ResultClickListener implements View.OnClickListener {
    public final TransactionHistoryAdapter holder;
    public final int position;

    public ResultClickListener(TransactionHistoryAdapter holder, int pos) {
        this.holder = holder;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {

        JSONObject selectedItem;

        try {
            TransactionHistoryAdapter holder = this.holder;
            // Parses the row at position into JSONObject. A parse failure is rethrown unchecked
            // and ends the click.
            selectedItem = (JSONObject) holder.jsonParser.parse(StringUtils.toStringOrEmpty(holder.items.get(position)));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // Each get(...).toString() below throws NullPointerException if the key is absent from the
        // row, which ends the click.
        if (holder.transactionType.equals(EncodedStrings.decode(-225275965432291L))) {
            String firstValue = selectedItem.get(EncodedStrings.decode(-225318915105251L)).toString().trim();
            String secondValue = selectedItem.get(EncodedStrings.decode(-224949547917795L)).toString().trim();
            String thirdValue = selectedItem.get(EncodedStrings.decode(-224962432819683L)).toString().trim();
            String fourthValue = selectedItem.get(EncodedStrings.decode(-224872238506467L)).toString().trim();
            String fifthValue = selectedItem.get(EncodedStrings.decode(-224902303277539L)).toString().trim();
            String sixthValue = selectedItem.get(EncodedStrings.decode(-225078396936675L)).toString().trim();
            String seventhValue = selectedItem.get(EncodedStrings.decode(-225099871773155L)).toString().trim();
            String eighthValue = selectedItem.get(EncodedStrings.decode(-225005382492643L)).toString().trim();

            // The arguments are not in read order: sixthValue comes before a fixed string, and
            // fifthValue comes after seventhValue.
            ActivityNavigator.openDetailScreen((Activity) holder.context, firstValue, secondValue,
                    thirdValue, fourthValue, sixthValue, EncodedStrings.decode(-225052627132899L), seventhValue, fifthValue, eighthValue);

        } else if (holder.transactionType.equals(EncodedStrings.decode(-225748411834851L))) {
            String firstValue = selectedItem.get(EncodedStrings.decode(-225679692358115L)).toString().trim();
            String secondValue = selectedItem.get(EncodedStrings.decode(-225722642031075L)).toString().trim();
            String thirdValue = selectedItem.get(EncodedStrings.decode(-225735526932963L)).toString().trim();
            String fourthValue = selectedItem.get(EncodedStrings.decode(-225920210526691L)).toString().trim();
            String fifthValue = selectedItem.get(EncodedStrings.decode(-225941685363171L)).toString().trim();

            // fifthValue is passed last, after a fixed string.
            ActivityNavigator.openShortDetailScreen((Activity) holder.context, firstValue, secondValue, thirdValue, fourthValue, EncodedStrings.decode(-225847196082659L), fifthValue);
        } else if (selectedItem.get(EncodedStrings.decode(-225855786017251L)).toString().equalsIgnoreCase(EncodedStrings.decode(-225473533927907L))) {
            // Reached when the row's flag field matches a constant, ignoring case. holder.context
            // must be a CardPayments here and in the last branch, or the cast throws. benefList
            // must already be loaded, because requireNonNull throws on null.
            CardPayments ctx = (CardPayments) this.holder.context;
            ctx.selectedRequest = selectedItem;
            CardPayments activity = ctx.activity;
            String params = JSONObject.toJSONString(selectedItem);
            JSONArray benefList = ctx.benefList;
            Objects.requireNonNull(benefList);
            ActivityNavigator.openCreditcardForm(activity, params, "", JSONArray.toJSONString(benefList));
        } else {
            CardPayments ctx = (CardPayments) this.holder.context;
            {
                // Stored before routing, so the request that sendRequest starts can see the chosen
                // row.
                ctx.selectedRequest = selectedItem;

                // A branch code equal to this fixed string keeps the card number on the screen and
                // uses entry 3 of the same-bank services. Any other code uses entry 0 of the
                // other-bank services.
                if (selectedItem.get("branchCode").toString().equalsIgnoreCase("111111111")) {
                    ctx.creditcardnumberexcep = selectedItem.get("cardNumber").toString();
                    ctx.sendRequest(AppConstants.SAME_BANK_SERVICES[3], "homeBank");
                } else {
                    ctx.sendRequest(AppConstants.OTHER_BANK_SERVICES[0], "otherBank");
                }
            }
        }
    }
}
