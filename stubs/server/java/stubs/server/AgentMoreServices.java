/*
 * Part of the bank server stand-in (stubs/server): more of the agent's services. The agent's
 * mini statement and accounts tabs (the customer's statement and account list of AccountServices,
 * under the success codes and list keys the agent's screens read).
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestParams;
import unnamed.StringDecoder;

public class AgentMoreServices {
    static void register(Map<String, BiFunction<Bank, RequestParams, Reply>> services) {
        statement(services, AppConstants.ACTION_MINI_STATEMENT, "agent", -161233708081635L, AppConstants2.KEY_STATEMENT_LIST);
        accounts(services, AppConstants.ACTION_MY_ACCOUNTS, "agent", -161714744418787L, AppConstants2.accountListKey);
    }

    /**
     * A role's mini statement (its dashboard's statement tab): the last transactions of the account
     * the request names, as AccountServices makes them for the customer, under the success code and
     * list key of the role's screen. Requests of other roles go on to the service the action had.
     */
    static void statement(Map<String, BiFunction<Bank, RequestParams, Reply>> services, String action, String role, long code, String listKey) {
        forRole(services, action, role, (bank, p) -> rename(AccountServices.miniStatement(bank, p), code, AppConstants2.statementKey, listKey));
    }

    /** A role's accounts tab: the user's accounts with balances, under the role's code and list key. */
    static void accounts(Map<String, BiFunction<Bank, RequestParams, Reply>> services, String action, String role, long code, String listKey) {
        forRole(services, action, role, (bank, p) -> rename(AccountServices.myAccounts(bank, p), code, AppConstants2.accountsKey, listKey));
    }

    /** Serves the action for the role's users; the users of other roles get the service registered before. */
    static void forRole(Map<String, BiFunction<Bank, RequestParams, Reply>> services, String action, String role,
                        BiFunction<Bank, RequestParams, Reply> service) {
        BiFunction<Bank, RequestParams, Reply> before = services.get(action);
        services.put(action, (bank, p) -> {
            Bank.User user = AccountServices.user(bank, p);
            return before == null || user != null && role.equals(user.role) ? service.apply(bank, p) : before.apply(bank, p);
        });
    }

    static Reply rename(Reply reply, long code, String from, String to) {
        Object list = reply.data.get(from);
        return list == null ? reply : reply.responseCode(StringDecoder.decode(code)).put(to, list);
    }
}
