/*
 * Part of the bank server stand-in (stubs/server): reward points. The login reply carries the
 * user's points and what they are worth (AppConstants2.REWARDS_DATA_KEY, which RewardsActivity
 * reads). A redemption runs in two steps, as the app's screens do: RewardsActivity's points are
 * checked against the user's and answered with the details CashOutConfirmation shows; the
 * confirmation (the user's transaction PIN under AppConstants.REQUEST_KEYS[0]) takes the points and
 * pays their worth into the user's wallet from the bank's reward pool (seed user REWARDS).
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

public class RewardServices {
    /** What one point is worth in the wallet. */
    static final BigDecimal POINT_WORTH = new BigDecimal("0.50");
    static final String KIND = "Redeem reward points";
    /** A checked redemption waiting for its confirmation, by session token; and its points. */
    static final Map<String, AgentServices.Pending> PENDING = new ConcurrentHashMap<>();
    static final Map<String, Integer> POINTS = new ConcurrentHashMap<>();

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.REWARDS_REQUEST[0], RewardServices::check);
        services.put(AppConstants.REWARDS_REQUEST[2], RewardServices::redeem);
    }

    static BigDecimal worth(int points) {
        return POINT_WORTH.multiply(BigDecimal.valueOf(points)).setScale(2);
    }

    /** The user's points and their worth, as RewardsActivity reads them. */
    static String summary(Bank.User user) {
        JSONObject data = new JSONObject();
        data.put(AppConstants2.REWARDS_FIELDS[0], String.valueOf(user.rewardPoints));
        data.put(AppConstants2.REWARDS_FIELDS[1], worth(user.rewardPoints).toPlainString());
        return JSONObject.toJSONString(data);
    }

    static Reply check(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        int points;
        try {
            points = new BigDecimal(AccountServices.text(p.get(AppConstants.REWARDS_REQUEST[1]))).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return Reply.error("E501", "Enter whole points.");
        }
        if (points <= 0 || points > user.rewardPoints) {
            return Reply.error("E502", "You can redeem up to " + user.rewardPoints + " points.");
        }
        Bank.Account wallet = user.accounts.get(0);
        BigDecimal worth = worth(points);
        String session = AccountServices.text(p.get(RequestBuilder.SESSION_KEY));
        PENDING.put(session, new AgentServices.Pending(AppConstants.REWARDS_REQUEST[2], KIND, bank.users.get("REWARDS").accounts.get(0),
                wallet, worth, MerchantServices.CASH_OUT_DONE));
        POINTS.put(session, points);
        JSONArray rows = new JSONArray();
        rows.add("Points" + AppConstants2.DELIMITERS[0] + points);
        rows.add("Worth" + AppConstants2.DELIMITERS[0] + wallet.currency + " " + worth.toPlainString());
        JSONObject details = new JSONObject();
        details.put(AppConstants2.CONFIRM_FIELD_KEYS[4], rows);
        details.put(AppConstants2.CONFIRM_FIELD_KEYS[5], wallet.currency + " " + worth.toPlainString());
        details.put(AppConstants2.CONFIRM_FIELD_KEYS[6], wallet.currency + " " + wallet.balance.add(worth).toPlainString());
        details.put(AppConstants2.CONFIRM_FIELD_KEYS[7], KIND);
        details.put(AppConstants2.CONFIRM_FIELD_KEYS[8], wallet.number);
        JSONArray ok = new JSONArray();
        ok.add(StringDecoder.decode(-256264154472931L));
        return Reply.ok(KIND).responseCode("00").description(JSONObject.toJSONString(details))
                .put(AppConstants2.RESPONSE_KEYS[4], ok).put(AppConstants2.RESPONSE_KEYS[0], KIND);
    }

    /** The confirmation: the transaction PIN, then the points go and their worth is paid. */
    static Reply redeem(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        String session = AccountServices.text(p.get(RequestBuilder.SESSION_KEY));
        Reply reply = AgentServices.settle(bank, p, user, PENDING, session, AppConstants.REWARDS_REQUEST[2], true);
        Integer points = PENDING.containsKey(session) ? null : POINTS.remove(session);
        if (points != null) {
            synchronized (bank) {
                user.rewardPoints -= points;
            }
        }
        return reply;
    }
}
