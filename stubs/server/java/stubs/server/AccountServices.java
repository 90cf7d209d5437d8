/*
 * Part of the bank server stand-in (stubs/server): the customer's dashboard and accounts. The
 * drawer's menu request (Navigation), the balance of one account (DashBoardHome's check balance),
 * the list of the user's accounts with balances (MyAccounts) and the mini statement of one account
 * (MiniStatement: the last transactions Bank holds for it, grouped by day). Each reply carries the
 * success code the asking screen compares with, made with the same StringDecoder call.
 */
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

public class AccountServices {
    /** Rows a mini statement shows at most. */
    static final int MINI_STATEMENT_ROWS = 10;

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.ACTION_DRAWER_MENU, AccountServices::drawerMenu);
        services.put(AppConstants.SERVICE_BALANCE[0], AccountServices::balance);
        services.put(AppConstants.primaryRequestTypes[0], AccountServices::myAccounts);
        services.put(AppConstants.requestTypes[0], AccountServices::miniStatement);
    }

    static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    static Bank.User user(Bank bank, JSONObject p) {
        return bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
    }

    static Reply sessionOver() {
        return Reply.error("E401", "Your session has ended. Log in again.");
    }

    /** The user's own account that the reference (its number) names, or null. */
    static Bank.Account own(Bank.User user, Object reference) {
        for (Bank.Account account : user.accounts) {
            if (account.number.equals(text(reference))) {
                return account;
            }
        }
        return null;
    }

    static Reply success(long code, String message) {
        return Reply.ok(message).responseCode(StringDecoder.decode(code)).description(message);
    }

    /** The drawer: the user's roles, one entry an account (Navigation reads them to set its toggle). */
    static Reply drawerMenu(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return sessionOver();
        }
        JSONArray roles = new JSONArray();
        for (Bank.Account ignored : user.accounts) {
            JSONObject role = new JSONObject();
            role.put(StringDecoder.decode(-103127095534051L), "customer".equals(user.role) ? StringDecoder.decode(-103286009324003L) : user.role);
            roles.add(role);
        }
        JSONObject menu = new JSONObject();
        menu.put(StringDecoder.decode(-103165750239715L), roles);
        return success(-102409835995619L, "Menu").description(JSONObject.toJSONString(menu));
    }

    static JSONObject item(Bank.User user, Bank.Account account) {
        JSONObject item = new JSONObject();
        item.put(AppConstants2.KEY_ACCOUNT_NO, account.number);
        item.put(AppConstants2.KEY_ACCOUNT_REF, account.number);
        item.put(AppConstants2.KEY_NAME, user.name);
        item.put(AppConstants2.KEY_TYPE, user.role);
        item.put(AppConstants2.KEY_BALANCE, account.balance.toPlainString());
        item.put(AppConstants2.availableBalanceKey, account.balance.toPlainString());
        item.put(AppConstants2.currencyKey, account.currency);
        return item;
    }

    /** The balance of the account the request's reference names, shown on the dashboard itself. */
    static Reply balance(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return sessionOver();
        }
        Bank.Account account = own(user, p.get(AppConstants.ACCOUNT_KEYS[1]));
        if (account == null) {
            return Reply.error("E201", "This account is not yours.");
        }
        JSONArray list = new JSONArray();
        synchronized (bank) {
            list.add(item(user, account));
        }
        return success(-77876982800867L, "Available balance")
                .put(StringDecoder.decode(-77898457637347L), StringDecoder.decode(-256264154472931L))
                .put(AppConstants2.KEY_ACCOUNT_LIST, list);
    }

    static Reply myAccounts(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return sessionOver();
        }
        JSONArray list = new JSONArray();
        synchronized (bank) {
            for (Bank.Account account : user.accounts) {
                list.add(item(user, account));
            }
        }
        return success(-79676574097891L, "My accounts").put(AppConstants2.accountsKey, list);
    }

    /**
     * The last transactions of one account, newest last (the screen turns them round), grouped by
     * day under ITEM_KEYS[12]; each row: account, kind, date and time, time stamp, amount, debit
     * or credit, description, reference and the balance after it.
     */
    static Reply miniStatement(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return sessionOver();
        }
        Bank.Account account = own(user, p.get(AppConstants.requestKeys[1]));
        if (account == null) {
            return Reply.error("E201", "This account is not yours.");
        }
        List<Bank.Transaction> rows = new ArrayList<>();
        java.math.BigDecimal balance;
        synchronized (bank) {
            for (Bank.Transaction t : bank.transactions) {
                if (t.from.equals(account.number) || t.to.equals(account.number)) {
                    rows.add(t);
                }
            }
            balance = account.balance;
        }
        List<java.math.BigDecimal> after = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            after.add(0, balance);
            Bank.Transaction t = rows.get(i);
            balance = t.to.equals(account.number) ? balance.subtract(t.amount) : balance.add(t.amount);
        }
        int first = Math.max(0, rows.size() - MINI_STATEMENT_ROWS);
        Map<String, JSONArray> days = new LinkedHashMap<>();
        for (int i = first; i < rows.size(); i++) {
            Bank.Transaction t = rows.get(i);
            boolean credit = t.to.equals(account.number);
            Date when = new Date(t.time);
            JSONObject row = new JSONObject();
            row.put(AppConstants2.ITEM_KEYS[0], account.number);
            row.put(AppConstants2.ITEM_KEYS[1], t.kind);
            row.put(AppConstants2.ITEM_KEYS[2], new SimpleDateFormat("dd MMM yyyy HH:mm").format(when));
            row.put(AppConstants2.ITEM_KEYS[3], String.valueOf(t.time));
            row.put(AppConstants2.ITEM_KEYS[4], t.amount.toPlainString());
            row.put(AppConstants2.ITEM_KEYS[5], credit ? "CR" : "DR");
            row.put(AppConstants2.ITEM_KEYS[6], credit ? "From " + t.from : "To " + t.to);
            row.put(AppConstants2.ITEM_KEYS[7], t.id);
            row.put(AppConstants2.ITEM_KEYS[8], after.get(i).toPlainString());
            row.put(AppConstants2.ITEM_KEYS[15], String.valueOf(t.time));
            days.computeIfAbsent(new SimpleDateFormat("yyyy-MM-dd").format(when), d -> new JSONArray()).add(row);
        }
        JSONArray statement = new JSONArray();
        for (Map.Entry<String, JSONArray> day : days.entrySet()) {
            JSONObject group = new JSONObject();
            group.put(AppConstants2.ITEM_KEYS[12], day.getKey());
            group.put(StringDecoder.decode(-279091905651171L), day.getValue());
            statement.add(group);
        }
        return success(-83469030220259L, "Mini statement").put(AppConstants2.statementKey, statement);
    }
}
