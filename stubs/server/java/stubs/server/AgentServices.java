/*
 * Part of the bank server stand-in (stubs/server): the agent's services. The dashboard balance;
 * cash in to a customer's wallet and cash out for a customer; the agent's float returned to a DSR,
 * to its distributor (as the seed places it) or withdrawn at a branch; a B2B merchant paid from the float; the agent's second
 * account converted into the float; the dashboard's bill-pay list. Each money
 * service runs in two steps, as the app's screens do: the form's request is checked (payee,
 * amount, float) and answered with the details the confirmation screen shows; the confirmation
 * (CashOutConfirmation: the step's confirm action, the agent's transaction PIN under
 * AppConstants.REQUEST_KEYS[0]) moves the money in Bank.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

public class AgentServices {
    /** A checked transfer waiting for its confirmation, by session token. */
    static final class Pending {
        final String confirmAction;
        final String kind;
        final Bank.Account from;
        final Bank.Account to;
        final BigDecimal amount;
        /** The success code of the confirmation screen. */
        final long doneCode;

        Pending(String confirmAction, String kind, Bank.Account from, Bank.Account to, BigDecimal amount, long doneCode) {
            this.confirmAction = confirmAction;
            this.kind = kind;
            this.from = from;
            this.to = to;
            this.amount = amount;
            this.doneCode = doneCode;
        }
    }

    static final Map<String, Pending> PENDING = new ConcurrentHashMap<>();
    /** The bank's own account that branch withdrawals of float are paid from and back into. */
    static final String BRANCH_CASH = "branch-cash";
    static final Map<Bank, Bank.User> BRANCHES = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.actionBalance[0], AgentServices::balance);
        // Cash in: the agent's float goes to the customer's wallet (CashInAgent).
        services.put(AppConstants.ACTION_CASH_IN, (bank, p) -> check(bank, p, AppConstants.ACTION_CASH_IN_CONFIRM, "Cash in",
                customer(bank, p.get(AppConstants.PARAM_KEYS[40])), true, p.get(AppConstants.PARAM_KEYS[35]), -145183415296483L,
                AppConstants2.RESPONSE_KEYS[4], AppConstants2.RESPONSE_KEYS[0]));
        // Cash out: the customer's wallet goes to the agent's float, on the customer's PIN (CashOutAg).
        services.put(AppConstants.ACTION_AGENT_CASH_OUT, AgentServices::cashOut);
        // Float back up the chain (RefundAgeMenus).
        services.put(AppConstants.ACTION_AGENT_TO_DSR, (bank, p) -> check(bank, p, AppConstants.requestKeys[1], "Transfer to DSR",
                payee(bank, p.get(AppConstants.requestKeys[2]), "dsr"), true, p.get(AppConstants.requestKeys[3]), -148877087171043L,
                AppConstants2.fieldKeys[4], AppConstants2.fieldKeys[0]));
        services.put(AppConstants.flowCodes[0], (bank, p) -> check(bank, p, AppConstants.flowCodes[1], "Transfer to distributor",
                distributorOf(bank, agent(bank, p)), true, p.get(AppConstants.requestKeys[35]), -148275791749603L,
                AppConstants2.paramKeys[4], AppConstants2.paramKeys[0]));
        services.put(AppConstants.withdrawKeys[0], (bank, p) -> check(bank, p, AppConstants.withdrawKeys[2], "Withdraw from branch",
                branch(bank), true, p.get(AppConstants.withdrawKeys[1]), -150891426832867L,
                AppConstants2.lookupKeys[4], AppConstants2.lookupKeys[0]));
        // Pay a B2B merchant from the float (Tob2bMerchant): its recent payments, then the payment.
        services.put(AppConstants.actionNames[0], (bank, p) -> recentMerchantPayments(bank, agent(bank, p), -147369553650147L));
        // Balance convert (BalanceConvert): the agent's second account pays its float.
        services.put(AppConstants.convertKeys[0], (bank, p) -> {
            Bank.User agent = agent(bank, p);
            return agent == null ? sessionOver() : check(bank, p, AppConstants.convertKeys[1], "Balance convert", agent, agent.accounts.get(1),
                    agent.accounts.get(0), false, p.get(AppConstants.paramKeys[35]), -151578621600227L, AppConstants2.lookupKeys[4], AppConstants2.lookupKeys[0]);
        });
        // The dashboard's bill-pay rows (AgDashBoardHome's paged bill list): the biller categories, as the customer's, under the agent's keys.
        services.put(AppConstants.actionBillPayments[0], (bank, p) -> AgentMoreServices.rename(PaymentServices.billCategories(bank, p),
                -160714017038819L, StringDecoder.decode(-77829738160611L), StringDecoder.decode(-161474226250211L)));
        services.put(AppConstants.ACTION_AGENT_TO_B2B_MERCHANT, (bank, p) -> check(bank, p, AppConstants.paramKeys[3], MERCHANT_PAYMENT,
                merchant(bank, p.get(AppConstants.paramKeys[2])), true, p.get(AppConstants.paramKeys[1]), -147369553650147L,
                AppConstants2.responseKeys[4], AppConstants2.responseKeys[0]));
        for (String confirm : new String[]{AppConstants.ACTION_CASH_IN_CONFIRM, AppConstants.ACTION_AGENT_CASH_OUT_CONFIRM,
                AppConstants.requestKeys[1], AppConstants.flowCodes[1], AppConstants.withdrawKeys[2], AppConstants.paramKeys[3], AppConstants.convertKeys[1]}) {
            services.put(confirm, (bank, p) -> confirm(bank, p, confirm));
        }
    }

    static final String MERCHANT_PAYMENT = "Merchant payment";

    static Bank.User merchant(Bank bank, Object mobile) {
        Bank.User user = bank.userByMobile(text(mobile));
        return user != null && user.role.toLowerCase().endsWith("merchant") && !user.accounts.isEmpty() ? user : null;
    }

    /** The payer's last merchant payments (the agent's Tob2bMerchant, the DSR's DSRFttob2bMerchant: name under keys[9], amount under keys[2]). */
    static Reply recentMerchantPayments(Bank bank, Bank.User payer, long code) {
        if (payer == null) {
            return sessionOver();
        }
        JSONArray list = new JSONArray();
        synchronized (bank) {
            for (Bank.Transaction t : bank.transactions) {
                if (MERCHANT_PAYMENT.equals(t.kind) && t.from.equals(payer.accounts.get(0).number)) {
                    Bank.Account to = bank.accounts.get(t.to);
                    Bank.User payee = to == null ? null : bank.users.get(to.owner);
                    JSONObject row = new JSONObject();
                    row.put(AppConstants.keys[9], payee == null ? t.to : payee.name);
                    row.put(AppConstants.keys[2], TransferServices.money(payer.accounts.get(0), t.amount));
                    list.add(0, row);
                }
            }
        }
        return Reply.ok("Recent payments").responseCode(StringDecoder.decode(code))
                .description(list.size() + " recent payments").put(AppConstants2.responseKeys[9], list);
    }

    static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    static Bank.User agent(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        return user != null && "agent".equals(user.role) && !user.accounts.isEmpty() ? user : null;
    }

    static Bank.User customer(Bank bank, Object mobile) {
        return payee(bank, mobile, "customer");
    }

    static Bank.User payee(Bank bank, Object mobile, String role) {
        Bank.User user = bank.userByMobile(text(mobile));
        return user != null && role.equals(user.role) && !user.accounts.isEmpty() ? user : null;
    }

    /** The distributor the user works under (its place in the chain), or null. */
    static Bank.User distributorOf(Bank bank, Bank.User user) {
        synchronized (bank) {
            Bank.User distributor = user == null ? null : bank.users.get(user.parent);
            return distributor != null && "distributor".equals(distributor.role) && !distributor.accounts.isEmpty() ? distributor : null;
        }
    }

    /** The branch's cash: an account of the bank's own, not a user that logs in. */
    static Bank.User branch(Bank bank) {
        return BRANCHES.computeIfAbsent(bank, b -> {
            Bank.User branch = new Bank.User("branch", BRANCH_CASH, "Branch cash", "");
            Bank.Account cash = new Bank.Account(BRANCH_CASH, BRANCH_CASH, new BigDecimal("100000000.00"));
            branch.accounts.add(cash);
            synchronized (b) {
                b.accounts.put(BRANCH_CASH, cash);
            }
            return branch;
        });
    }

    static Reply sessionOver() {
        return Reply.error("E401", "Your session has ended. Log in again.");
    }

    /** The agent's balance (AgDashBoardHome's check-balance): shown inline from balanceSheetKey. */
    static Reply balance(Bank bank, JSONObject p) {
        Bank.User agent = agent(bank, p);
        if (agent == null) {
            return sessionOver();
        }
        Bank.Account account = agent.accounts.get(0);
        JSONObject entry = new JSONObject();
        entry.put(AppConstants2.balanceAmountKey, account.balance.toPlainString());
        entry.put(AppConstants2.CURRENCY_KEY, account.currency);
        JSONArray sheet = new JSONArray();
        sheet.add(entry);
        return Reply.ok("Balance").responseCode(StringDecoder.decode(-160714017038819L))
                .description("Available balance " + account.currency + " " + account.balance.toPlainString())
                .put(StringDecoder.decode(-160718312006115L), StringDecoder.decode(-256264154472931L))
                .put(AppConstants2.balanceSheetKey, sheet).put(AppConstants2.accountsKey, LoginServices.accounts(agent));
    }

    static Reply cashOut(Bank bank, JSONObject p) {
        Bank.User customer = customer(bank, p.get(AppConstants.PARAM_KEYS[2]));
        if (customer != null && !customer.transactionPin.equals(text(p.get(AppConstants.EXTRA_PARAM_KEYS[12])))) {
            return Reply.error("E301", "The customer's cash-out PIN is wrong.");
        }
        return check(bank, p, AppConstants.ACTION_AGENT_CASH_OUT_CONFIRM, "Cash out", customer, false,
                p.get(AppConstants.PARAM_KEYS[35]), -146617934373347L, AppConstants2.RESPONSE_KEYS[4], AppConstants2.RESPONSE_KEYS[0]);
    }

    /**
     * The first step: the other party and the amount are checked against the balance that pays,
     * the transfer is kept for the confirmation, and the reply carries what the form reads: the
     * screen's success code, the flag list (flagKey) that lets it open the confirmation, a
     * reference (refKey) and the confirmation details as the reply's description.
     */
    static Reply check(Bank bank, JSONObject p, String confirmAction, String kind, Bank.User other, boolean agentPays,
                       Object amountText, long okCode, String flagKey, String refKey) {
        Bank.User agent = agent(bank, p);
        if (agent == null) {
            return sessionOver();
        }
        if (other == null) {
            return Reply.error("E302", "No " + (agentPays ? "account" : "customer wallet") + " is registered under this number.");
        }
        return check(bank, p, confirmAction, kind, other, agentPays ? agent.accounts.get(0) : other.accounts.get(0),
                agentPays ? other.accounts.get(0) : agent.accounts.get(0), agentPays, amountText, okCode, flagKey, refKey);
    }

    /** The same between the given accounts. */
    static Reply check(Bank bank, JSONObject p, String confirmAction, String kind, Bank.User other, Bank.Account from, Bank.Account to,
                       boolean agentPays, Object amountText, long okCode, String flagKey, String refKey) {
        Bank.User agent = agent(bank, p);
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(amountText).replace(",", ""));
        } catch (NumberFormatException e) {
            return Reply.error("E303", "Enter a valid amount.");
        }
        if (amount.signum() <= 0) {
            return Reply.error("E303", "Enter a valid amount.");
        }
        if (from.balance.compareTo(amount) < 0) {
            return Reply.error("E304", "Insufficient balance for " + kind.toLowerCase() + ".");
        }
        String session = text(p.get(RequestBuilder.SESSION_KEY));
        PENDING.put(session, new Pending(confirmAction, kind, from, to, amount, MerchantServices.CASH_OUT_DONE));
        Bank.Account agentAccount = agent.accounts.get(0);
        BigDecimal after = agentPays ? agentAccount.balance.subtract(amount) : agentAccount.balance.add(amount);
        JSONArray rows = new JSONArray();
        rows.add((agentPays ? "To" : "From") + AppConstants2.DELIMITERS[0] + other.name + " (" + other.mobile + ")");
        rows.add("Amount" + AppConstants2.DELIMITERS[0] + from.currency + " " + amount.toPlainString());
        JSONObject details = new JSONObject();
        details.put(AppConstants2.CONFIRM_FIELD_KEYS[4], rows);
        details.put(AppConstants2.CONFIRM_FIELD_KEYS[5], from.currency + " " + amount.toPlainString());
        details.put(AppConstants2.CONFIRM_FIELD_KEYS[6], agentAccount.currency + " " + after.toPlainString());
        details.put(AppConstants2.CONFIRM_FIELD_KEYS[7], kind);
        details.put(AppConstants2.CONFIRM_FIELD_KEYS[8], other.mobile);
        JSONArray ok = new JSONArray();
        ok.add(StringDecoder.decode(-256264154472931L));
        return Reply.ok(kind).responseCode(StringDecoder.decode(okCode)).description(JSONObject.toJSONString(details))
                .put(flagKey, ok).put(refKey, kind);
    }

    /** The confirmation: the agent's transaction PIN, then the kept transfer is made. */
    static Reply confirm(Bank bank, JSONObject p, String action) {
        String session = text(p.get(RequestBuilder.SESSION_KEY));
        Pending pending = PENDING.get(session);
        if (pending == null && DistributorServices.PENDING.containsKey(session)) {
            // The same confirm action ends some distributor-chain flows (DistributorServices).
            return DistributorServices.confirm(bank, p, action);
        }
        Bank.User agent = agent(bank, p);
        if (agent == null) {
            return sessionOver();
        }
        return settle(bank, p, agent, PENDING, session, action, true);
    }

    /**
     * The confirmation's PIN check and kept transfer (the agent's and the merchants'); the receipt shows
     * the balance of the user's first account when ownBalance, else the paying account's.
     */
    static Reply settle(Bank bank, JSONObject p, Bank.User user, Map<String, Pending> pendings, String session, String action,
                        boolean ownBalance) {
        Pending pending = pendings.get(session);
        if (pending == null || !pending.confirmAction.equals(action)) {
            return Reply.error("E305", "Nothing to confirm. Start the transaction again.");
        }
        if (!user.transactionPin.equals(text(p.get(AppConstants.REQUEST_KEYS[0])))) {
            return Reply.error("E306", "Wrong PIN.");
        }
        pendings.remove(session);
        Bank.Transaction t;
        try {
            t = bank.transfer(pending.from, pending.to, pending.amount, pending.kind);
        } catch (IllegalArgumentException e) {
            return Reply.error("E304", "Insufficient balance for " + pending.kind.toLowerCase() + ".");
        }
        Bank.Account own = ownBalance ? user.accounts.get(0) : pending.from;
        JSONArray receipt = new JSONArray();
        receipt.add(TransferServices.row("Transaction ID", t.id));
        receipt.add(TransferServices.row("Amount", TransferServices.money(pending.from, t.amount)));
        receipt.add(TransferServices.row("Balance", TransferServices.money(own, own.balance)));
        // The receipt CashOutSuccess shows (ResultDetailsBinder), in TransferServices' form.
        JSONObject result = new JSONObject();
        result.put(AppConstants2.resultKeys[0], pending.kind + " successful");
        result.put(AppConstants2.resultKeys[1], "Transaction ID " + t.id);
        result.put(AppConstants2.resultKeys[6], TransferServices.money(pending.from, t.amount));
        result.put(AppConstants2.resultKeys[2], JSONArray.toJSONString(receipt));
        return Reply.ok(pending.kind + " successful").responseCode(StringDecoder.decode(pending.doneCode))
                .description(JSONObject.toJSONString(result))
                .put(AppConstants2.RESPONSE_KEYS[0], receipt).put(AppConstants2.RESPONSE_KEYS[8], t.id);
    }
}
