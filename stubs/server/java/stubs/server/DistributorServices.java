/*
 * Part of the bank server stand-in (stubs/server): the distribution chain's services (distributor,
 * main distributor, sub-distributor, DSR). Float moves along the chain (to an agent, a DSR, a
 * distributor: the sub-distributor's own, as the seed places it) and from a DSR to a B2B merchant,
 * is pulled back from an agent or DSR (force refund), withdrawn at a branch, and commission is
 * converted into the main balance. Each runs in two steps, as the screens do: the
 * form's request is checked (other party, amount, the balance that pays) and answered with what
 * the confirmation screen shows; the confirmation (the flow's confirm action with the user's
 * transaction PIN) moves the money in Bank.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

public class DistributorServices {
    /** The roles of the chain, as the seed names them. */
    static final List<String> CHAIN = Arrays.asList("distributor", "mainDistributor", "subDistributor", "dsr");
    /** The success codes of the two confirmation screens (CashOutConfirmation, FundsTransferConfirmation). */
    static final long CASH_OUT_DONE = -201249918378467L, TRANSFER_DONE = -194287776391651L;

    /** One flow: its confirm action, what the user sees, how the other party and amount are read. */
    static final class Flow {
        final String confirmAction;
        final String kind;
        final BiFunction<Bank, JSONObject, Bank.User> other;
        final String amountKey;
        /** True when the user pays the other party; false when the other party pays the user. */
        final boolean userPays;
        final long okCode;
        final long doneCode;

        Flow(String confirmAction, String kind, BiFunction<Bank, JSONObject, Bank.User> other, String amountKey, boolean userPays,
             long okCode, long doneCode) {
            this.confirmAction = confirmAction;
            this.kind = kind;
            this.other = other;
            this.amountKey = amountKey;
            this.userPays = userPays;
            this.okCode = okCode;
            this.doneCode = doneCode;
        }
    }

    /** A checked transfer waiting for its confirmation. */
    static final class Pending {
        final Flow flow;
        final Bank.Account from;
        final Bank.Account to;
        final BigDecimal amount;

        Pending(Flow flow, Bank.Account from, Bank.Account to, BigDecimal amount) {
            this.flow = flow;
            this.from = from;
            this.to = to;
            this.amount = amount;
        }
    }

    /** By session token. */
    static final Map<String, Pending> PENDING = new ConcurrentHashMap<>();

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        // Distributor (distributor.ft) and main distributor (maindistributor.ft).
        flow(services, AppConstants.ACTION_DISTRIBUTOR_TO_AGENT, new Flow(AppConstants.REQUEST_KEYS[3], "Transfer to agent",
                byMobile(AppConstants.REQUEST_KEYS[1], "agent"), AppConstants.REQUEST_KEYS[2], true, -191126680461795L, CASH_OUT_DONE));
        flow(services, AppConstants.ACTION_DISTRIBUTOR_TO_DSR, new Flow(AppConstants.requestKeys[3], "Transfer to DSR",
                byMobile(AppConstants.requestKeys[1], "dsr"), AppConstants.requestKeys[2], true, -187849620414947L, TRANSFER_DONE));
        flow(services, AppConstants.FORCE_REFUND_KEYS[0], new Flow(AppConstants.FORCE_REFUND_KEYS[3], "Force refund",
                byMobile(AppConstants.FORCE_REFUND_KEYS[1], "agent", "dsr"), AppConstants.FORCE_REFUND_KEYS[2], false, -190632759222755L, TRANSFER_DONE));
        flow(services, AppConstants.COMMISSION_CONVERT_KEYS[0], new Flow(AppConstants.COMMISSION_CONVERT_KEYS[2], "Commission convert",
                (bank, p) -> user(bank, p), AppConstants.COMMISSION_CONVERT_KEYS[1], false, -190031463801315L, TRANSFER_DONE));
        flow(services, AppConstants.ACTION_DISTRIBUTOR_BRANCH_WITHDRAW, new Flow(AppConstants.paramKeys[2], "Withdraw from branch",
                (bank, p) -> AgentServices.branch(bank), AppConstants.paramKeys[1], true, -187488843162083L, CASH_OUT_DONE));
        flow(services, AppConstants.ACTION_MAIN_DISTRIBUTOR_TO_DISTRIBUTOR, new Flow(AppConstants.requestKeys[3], "Transfer to distributor",
                byMobile(AppConstants.requestKeys[1], "distributor", "subDistributor"), AppConstants.requestKeys[2], true, -180818758951395L, CASH_OUT_DONE));
        // Sub-distributor (subDistributor.ft).
        flow(services, AppConstants.ACTION_SUB_DISTRIBUTOR_TO_AGENT, new Flow(AppConstants.requestKeys[3], "Transfer to agent",
                byMobile(AppConstants.requestKeys[1], "agent"), AppConstants.requestKeys[2], true, -13697286496739L, CASH_OUT_DONE));
        flow(services, AppConstants.DSR_TRANSFER_KEYS[0], new Flow(AppConstants.DSR_TRANSFER_KEYS[3], "Transfer to DSR",
                byMobile(AppConstants.DSR_TRANSFER_KEYS[1], "dsr"), AppConstants.DSR_TRANSFER_KEYS[2], true, -14801093091811L, TRANSFER_DONE));
        flow(services, AppConstants.SUPER_TRANSFER_KEYS[0], new Flow(AppConstants.SUPER_TRANSFER_KEYS[2], "Transfer to distributor",
                (bank, p) -> AgentServices.distributorOf(bank, user(bank, p)), AppConstants.SUPER_TRANSFER_KEYS[1], true, -14384481264099L, TRANSFER_DONE));
        flow(services, AppConstants.keys[0], new Flow(AppConstants.keys[3], "Force refund",
                byMobile(AppConstants.keys[1], "agent", "dsr"), AppConstants.keys[2], false, -17171915039203L, CASH_OUT_DONE));
        flow(services, AppConstants.withdrawParams[0], new Flow(AppConstants.withdrawParams[2], "Withdraw from branch",
                (bank, p) -> AgentServices.branch(bank), AppConstants.withdrawParams[1], true, -15123215639011L, TRANSFER_DONE));
        // DSR (dsr.defaultDsr).
        flow(services, AppConstants.ACTION_DSR_TO_AGENT, new Flow(AppConstants.requestKeys[3], "Transfer to agent",
                byMobile(AppConstants.requestKeys[2], "agent"), AppConstants.requestKeys[1], true, -185573287748067L, TRANSFER_DONE));
        services.putIfAbsent(AppConstants.requestKeys[4], (bank, p) -> lookup(bank, p, -185573287748067L));
        services.putIfAbsent(AppConstants.distributorTransferKeys[4], (bank, p) -> lookup(bank, p, -182897523122659L));
        flow(services, AppConstants.distributorTransferKeys[0], new Flow(AppConstants.distributorTransferKeys[3], "Transfer to distributor",
                byMobile(AppConstants.distributorTransferKeys[2], "distributor"), AppConstants.distributorTransferKeys[1], true, -182897523122659L, TRANSFER_DONE));
        // DSR to a B2B merchant (DSRFttob2bMerchant): its recent merchant payments, then the payment.
        services.put(AppConstants.historyCodes[0], (bank, p) -> AgentServices.recentMerchantPayments(bank, user(bank, p), -185835280753123L));
        flow(services, AppConstants.transferCodes[0], new Flow(AppConstants.transferCodes[3], AgentServices.MERCHANT_PAYMENT,
                (bank, p) -> AgentServices.merchant(bank, p.get(AppConstants.transferCodes[2])), AppConstants.transferCodes[1], true, -185835280753123L, CASH_OUT_DONE));
        // DSRFttoDistributor reads the flag that opens its confirmation as one value, not a list.
        BiFunction<Bank, JSONObject, Reply> toDistributor = services.get(AppConstants.distributorTransferKeys[0]);
        services.put(AppConstants.distributorTransferKeys[0], (bank, p) -> {
            Reply reply = toDistributor.apply(bank, p);
            return reply.data.containsKey(AppConstants2.RESPONSE_KEYS[4]) ? reply.put(AppConstants2.RESPONSE_KEYS[4], StringDecoder.decode(-256264154472931L)) : reply;
        });
    }

    /** The name of the agent or distributor a DSR types the number of (DSRFttoAgent, DSRFttoDistributor). */
    static Reply lookup(Bank bank, JSONObject p, long okCode) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        Bank.User other = byMobile(AppConstants.paramKeys[4], "agent", "distributor").apply(bank, p);
        return other == null ? Reply.error("E302", "No account is registered under this number.")
                : Reply.ok(other.name).responseCode(StringDecoder.decode(okCode)).description(other.name);
    }

    static void flow(Map<String, BiFunction<Bank, JSONObject, Reply>> services, String action, Flow flow) {
        services.put(action, (bank, p) -> check(bank, p, flow));
        // Several flows share a confirm action: the pending transfer says which one is due. A
        // confirm action another service class already serves is left to it.
        services.putIfAbsent(flow.confirmAction, (bank, p) -> confirm(bank, p, flow.confirmAction));
    }

    static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    /** The logged-in member of the chain, or null. */
    static Bank.User user(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        return user != null && CHAIN.contains(user.role) && !user.accounts.isEmpty() ? user : null;
    }

    static BiFunction<Bank, JSONObject, Bank.User> byMobile(String key, String... roles) {
        return (bank, p) -> {
            Bank.User other = bank.userByMobile(text(p.get(key)));
            return other != null && Arrays.asList(roles).contains(other.role) && !other.accounts.isEmpty() ? other : null;
        };
    }

    static Reply check(Bank bank, JSONObject p, Flow flow) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        Bank.User other = flow.other.apply(bank, p);
        if (other == null) {
            return Reply.error("E302", "No account is registered under this number.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(p.get(flow.amountKey)).replace(",", ""));
        } catch (NumberFormatException e) {
            return Reply.error("E303", "Enter a valid amount.");
        }
        if (amount.signum() <= 0) {
            return Reply.error("E303", "Enter a valid amount.");
        }
        Bank.Account from;
        Bank.Account to;
        if (other == user) {
            // Commission convert: the commission account (the second) pays the main one.
            if (user.accounts.size() < 2) {
                return Reply.error("E307", "You have no commission to convert.");
            }
            from = user.accounts.get(1);
            to = user.accounts.get(0);
        } else {
            from = flow.userPays ? user.accounts.get(0) : other.accounts.get(0);
            to = flow.userPays ? other.accounts.get(0) : user.accounts.get(0);
        }
        if (from.balance.compareTo(amount) < 0) {
            return Reply.error("E304", "Insufficient balance for " + flow.kind.toLowerCase() + ".");
        }
        PENDING.put(text(p.get(RequestBuilder.SESSION_KEY)), new Pending(flow, from, to, amount));
        Bank.Account main = user.accounts.get(0);
        BigDecimal after = from == main ? main.balance.subtract(amount) : main.balance.add(amount);
        JSONArray rows = new JSONArray();
        rows.add((flow.userPays ? "To" : "From") + AppConstants2.DELIMITERS[0] + other.name + (other.mobile.isEmpty() ? "" : " (" + other.mobile + ")"));
        rows.add("Amount" + AppConstants2.DELIMITERS[0] + from.currency + " " + amount.toPlainString());
        // Under the keys of both confirmation screens (CashOutConfirmation, FundsTransferConfirmation).
        JSONObject details = new JSONObject();
        for (String[] keys : new String[][]{AppConstants2.CONFIRM_FIELD_KEYS, AppConstants2.accountInfoKeys}) {
            details.put(keys[4], rows);
            details.put(keys[5], from.currency + " " + amount.toPlainString());
            details.put(keys[6], main.currency + " " + after.toPlainString());
            details.put(keys[7], flow.kind);
            details.put(keys[8], other.mobile);
        }
        JSONArray ok = new JSONArray();
        ok.add(StringDecoder.decode(-256264154472931L));
        return Reply.ok(flow.kind).responseCode(StringDecoder.decode(flow.okCode)).description(JSONObject.toJSONString(details))
                .put(AppConstants2.RESPONSE_KEYS[4], ok).put(AppConstants2.RESPONSE_KEYS[0], flow.kind);
    }

    /** The confirmation: the user's transaction PIN, then the kept transfer is made. */
    static Reply confirm(Bank bank, JSONObject p, String action) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        String session = text(p.get(RequestBuilder.SESSION_KEY));
        Pending pending = PENDING.get(session);
        if (pending == null || !pending.flow.confirmAction.equals(action)) {
            return Reply.error("E305", "Nothing to confirm. Start the transaction again.");
        }
        if (!user.transactionPin.equals(text(p.get(AppConstants.REQUEST_KEYS[0])))) {
            return Reply.error("E306", "Wrong PIN.");
        }
        PENDING.remove(session);
        Bank.Transaction t;
        try {
            t = bank.transfer(pending.from, pending.to, pending.amount, pending.flow.kind);
        } catch (IllegalArgumentException e) {
            return Reply.error("E304", "Insufficient balance for " + pending.flow.kind.toLowerCase() + ".");
        }
        Bank.Account main = user.accounts.get(0);
        JSONArray receipt = new JSONArray();
        receipt.add("Transaction ID" + AppConstants2.DELIMITERS[0] + t.id);
        receipt.add("Amount" + AppConstants2.DELIMITERS[0] + pending.from.currency + " " + t.amount.toPlainString());
        receipt.add("Balance" + AppConstants2.DELIMITERS[0] + main.currency + " " + main.balance.toPlainString());
        String message = pending.flow.kind + " of " + pending.from.currency + " " + t.amount.toPlainString() + " is done. Transaction ID " + t.id + ".";
        return Reply.ok(message).responseCode(StringDecoder.decode(pending.flow.doneCode)).description(message)
                .put(AppConstants2.RESPONSE_KEYS[0], receipt).put(AppConstants2.RESPONSE_KEYS[8], t.id);
    }
}
