/*
 * Part of the bank server stand-in (stubs/server): the customer's money movements. Send money to a
 * wallet (WalletAccountOnceOffTransfer) and the recent transfers it lists; cash out at a branch
 * (CashOutViaBranch, confirmed on CashOutConfirmation). Each transfer runs in
 * two steps, as the app's screens do: the form's request is checked (source account, payee,
 * amount, balance) and answered with the details the confirmation screen shows; the confirmation
 * (the confirm action and the customer's transaction PIN: FundsTransferOnceOffConfirmation sends
 * it under AppConstants.labels[0], CashOutConfirmation under AppConstants.REQUEST_KEYS[0]) moves
 * the money in Bank and answers with the receipt. Each confirmation screen reads its details and
 * outcome under its own keys and codes, which the services pass along.
 */
package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

public class TransferServices {
    /** A checked transfer waiting for its PIN, by session token. */
    static final class Pending {
        final String kind;
        final Bank.Account from;
        final Bank.Account to;
        final BigDecimal amount;
        final String remarks;

        Pending(String kind, Bank.Account from, Bank.Account to, BigDecimal amount, String remarks) {
            this.kind = kind;
            this.from = from;
            this.to = to;
            this.amount = amount;
            this.remarks = remarks;
        }
    }

    static final Map<String, Pending> PENDING = new ConcurrentHashMap<>();
    static final String WALLET = "Send money";
    static final String BRANCH_CASH_OUT = "Cash out";

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.ACTION_WALLET_TRANSFER_RECENT, (bank, p) -> recent(bank, p, WALLET, -194060143124963L));
        services.put(AppConstants.transferTypes[0], TransferServices::wallet);
        services.put(AppConstants.transferTypes[1], (bank, p) -> confirm(bank, p, p.get(AppConstants.labels[0]),
                -195005035930083L, -194893366780387L));
        services.put(AppConstants.REQUEST_CODES[0], TransferServices::branchCashOut);
        services.put(AppConstants.REQUEST_CODES[1], (bank, p) -> confirm(bank, p, p.get(AppConstants.REQUEST_KEYS[0]),
                -201249918378467L, -201275688182243L));
    }

    static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    static Reply sessionOver() {
        return Reply.error("E401", "Your session has ended. Log in again.");
    }

    /** The user's own account under the reference the screen sends (the account number). */
    static Bank.Account own(Bank.User user, Object reference) {
        for (Bank.Account account : user.accounts) {
            if (account.number.equals(text(reference))) {
                return account;
            }
        }
        return null;
    }

    static BigDecimal amount(Object value) {
        try {
            BigDecimal amount = new BigDecimal(text(value).replace(",", ""));
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String money(Bank.Account account, BigDecimal amount) {
        return account.currency + " " + amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String row(String label, String value) {
        return label + AppConstants2.DELIMITERS[0] + value;
    }

    /** Send money to the wallet registered to a mobile number, from one of the sender's accounts. */
    static Reply wallet(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return sessionOver();
        }
        Bank.Account from = own(user, p.get(AppConstants.requestKeys[1]));
        Bank.User payee = bank.userByMobile(text(p.get(AppConstants.requestKeys[2])));
        if (from == null) {
            return Reply.error("E201", "Choose one of your accounts.");
        }
        if (payee == null || payee.accounts.isEmpty() || payee == user) {
            return Reply.error("E202", "No other wallet is registered to " + text(p.get(AppConstants.requestKeys[2])) + ".");
        }
        PENDING.remove(text(p.get(RequestBuilder.SESSION_KEY)));
        Reply reply = check(bank, p, user, WALLET, from, payee.accounts.get(0), payee.name, p.get(AppConstants.requestKeys[35]),
                p.get(AppConstants.requestKeys[36]), -194060143124963L, AppConstants2.LABEL_KEYS);
        CustomerTransferServices.saveFavourite(bank, p, user, text(p.get(AppConstants.transferKeys[9])), payee.accounts.get(0));
        return reply;
    }

    /** Cash out at a branch: the amount leaves the customer's account for the branch's cash. */
    static Reply branchCashOut(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return sessionOver();
        }
        Bank.Account from = own(user, p.get(AppConstants.PARAM_KEYS[1]));
        if (from == null) {
            return Reply.error("E201", "Choose one of your accounts.");
        }
        return check(bank, p, user, BRANCH_CASH_OUT, from, AgentServices.branch(bank).accounts.get(0), "the branch",
                p.get(AppConstants.PARAM_KEYS[35]), p.get(AppConstants.PARAM_KEYS[36]), -201657940271587L,
                AppConstants2.CONFIRM_FIELD_KEYS);
    }

    /**
     * The checked transfer is kept for its confirmation; the reply holds the confirmation screen's
     * text: a JSON map of the details rows, amount, balance, title and pay line (keys[4..8] of the
     * screen's own key array).
     */
    static Reply check(Bank bank, JSONObject p, Bank.User user, String kind, Bank.Account from, Bank.Account to,
                       String payeeName, Object amountValue, Object remarks, long okCode, String[] keys) {
        BigDecimal amount = amount(amountValue);
        if (amount == null) {
            return Reply.error("E203", "Enter a valid amount.");
        }
        if (from.balance.compareTo(amount) < 0) {
            return Reply.error("E204", "Insufficient balance: " + money(from, from.balance) + " available.");
        }
        PENDING.put(text(p.get(RequestBuilder.SESSION_KEY)), new Pending(kind, from, to, amount, text(remarks)));
        JSONArray rows = new JSONArray();
        rows.add(row("From", from.number));
        rows.add(row("To", payeeName + " (" + to.number + ")"));
        rows.add(row("Amount", money(from, amount)));
        rows.add(row("Remarks", text(remarks)));
        JSONObject details = new JSONObject();
        details.put(keys[4], JSONArray.toJSONString(rows));
        details.put(keys[5], money(from, amount));
        details.put(keys[6], money(from, from.balance));
        details.put(keys[7], "Confirm " + kind.toLowerCase());
        details.put(keys[8], "Pay " + money(from, amount) + " to " + payeeName);
        return Reply.ok(kind).responseCode(StringDecoder.decode(okCode)).description(JSONObject.toJSONString(details))
                .put(AppConstants2.responseKeys[0], kind).put(AppConstants2.responseKeys[4], rows);
    }

    /**
     * Moves the money of the session's checked transfer on the user's transaction PIN. A wrong PIN
     * is refused and the transfer stays for another try; a transfer the balance no longer covers
     * ends unsuccessful.
     */
    static Reply confirm(Bank bank, JSONObject p, Object pin, long okCode, long failCode) {
        String session = text(p.get(RequestBuilder.SESSION_KEY));
        Bank.User user = bank.sessionUser(session);
        if (user == null) {
            return sessionOver();
        }
        Pending pending = PENDING.get(session);
        if (pending == null) {
            return Reply.error("E205", "There is no transfer to confirm.");
        }
        if (!user.transactionPin.equals(text(pin))) {
            return Reply.error("E206", "The transaction PIN is wrong.");
        }
        PENDING.remove(session);
        JSONArray rows = new JSONArray();
        rows.add(row("From", pending.from.number));
        rows.add(row("To", pending.to.number));
        rows.add(row("Amount", money(pending.from, pending.amount)));
        JSONObject result = new JSONObject();
        Bank.Transaction t;
        try {
            t = bank.transfer(pending.from, pending.to, pending.amount, pending.kind);
            t.remarks = pending.remarks;
        } catch (IllegalArgumentException e) {
            result.put(AppConstants2.resultKeys[0], pending.kind + " failed: insufficient balance.");
            result.put(AppConstants2.resultKeys[1], "Available " + money(pending.from, pending.from.balance));
            result.put(AppConstants2.resultKeys[2], JSONArray.toJSONString(rows));
            return Reply.ok(pending.kind).responseCode(StringDecoder.decode(failCode)).description(JSONObject.toJSONString(result))
                    .put(AppConstants2.responseKeys[0], rows);
        }
        rows.add(row("Transaction ID", t.id));
        rows.add(row("Balance", money(pending.from, pending.from.balance)));
        result.put(AppConstants2.resultKeys[0], pending.kind + " successful");
        result.put(AppConstants2.resultKeys[1], "Transaction ID " + t.id);
        result.put(AppConstants2.resultKeys[6], money(pending.from, pending.amount));
        result.put(AppConstants2.resultKeys[2], JSONArray.toJSONString(rows));
        return Reply.ok(pending.kind).responseCode(StringDecoder.decode(okCode)).description(JSONObject.toJSONString(result))
                .put(AppConstants2.responseKeys[0], rows).put(AppConstants2.responseKeys[8], t.id);
    }

    /** The user's last transfers of one kind (the form's recent list); scan-and-pay ones also with the payee's mobile and amount under the keys its rows read. */
    static Reply recent(Bank bank, JSONObject p, String kind, long okCode) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return sessionOver();
        }
        JSONArray list = new JSONArray();
        synchronized (bank) {
            for (int i = bank.transactions.size() - 1; i >= 0 && list.size() < 5; i--) {
                Bank.Transaction t = bank.transactions.get(i);
                Bank.Account from = bank.accounts.get(t.from);
                if (kind.equals(t.kind) && from != null && user.id.equals(from.owner)) {
                    JSONObject item = new JSONObject();
                    item.put(AppConstants2.KEY_ID, t.id);
                    item.put(AppConstants2.KEY_CODE, t.to);
                    item.put(AppConstants2.BALANCE_KEY, t.amount.toPlainString());
                    if (PaymentServices.SCAN_PAY.equals(kind)) {
                        item.put(AppConstants.keys[9], bank.users.get(bank.accounts.get(t.to).owner).mobile);
                        item.put(AppConstants.keys[2], t.amount.toPlainString());
                    }
                    list.add(item);
                }
            }
        }
        return Reply.ok(kind).responseCode(StringDecoder.decode(okCode)).description(list.size() + " recent transfers")
                .put(AppConstants2.responseKeys[9], list);
    }
}
