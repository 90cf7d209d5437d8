/*
 * Part of the bank server stand-in (stubs/server): transaction history and the full statement.
 * The history screens ask for the kinds of transaction the user has (TransactionsHistory), the
 * transactions of one kind, or of one service on a day (TransactionHistorySearch), and the receipt
 * of one (AllTransactionHistoryRecyclerViewAdapter -> TransactionHistoryDetails). StatementDialog
 * asks for the statement of an account between two dates: the reply lists its rows and names a
 * file the server makes for that range, which FullStatement downloads (GET under FILE_PATH).
 * Everything is read from the transactions Bank holds; success codes use the same StringDecoder
 * calls the screens compare with.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ApiConfig;
import unnamed.ApiCodes;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestConstants;
import unnamed.StringDecoder;
import unnamed.UiConstants;

public class StatementServices {
    /** Path the statement files are fetched under. */
    public static final String FILE_PATH = "statements";
    /** Statement files made, by their token. */
    static final Map<String, String> FILES = new ConcurrentHashMap<>();
    static final String[] DATE_FORMS = {"dd/MM/yyyy", "dd-MM-yyyy", "yyyy-MM-dd"};

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.ACTION_TRANSACTION_TYPES, StatementServices::types);
        services.put(AppConstants.requestTypes[1], StatementServices::history);
        services.put(RequestConstants.TRANSACTION_DETAIL_CODES[2], StatementServices::details);
        services.put(ApiCodes.endpoints[0], StatementServices::statement);
    }

    /** The user's transactions, oldest first. */
    static List<Bank.Transaction> own(Bank bank, Bank.User user) {
        List<Bank.Transaction> rows = new ArrayList<>();
        synchronized (bank) {
            for (Bank.Transaction t : bank.transactions) {
                if (ownAccount(user, t.from) != null || ownAccount(user, t.to) != null) {
                    rows.add(t);
                }
            }
        }
        return rows;
    }

    static Bank.Account ownAccount(Bank.User user, String number) {
        return AccountServices.own(user, number);
    }

    /** The service of the search list (res array ComTranHis) a transaction belongs to. */
    static String service(Bank.Transaction t) {
        String kind = t.kind.toLowerCase();
        return kind.contains("cash out") ? "cashout" : kind.contains("bill") ? "bill"
                : kind.contains("recharge") || kind.contains("airtime") ? "airtime" : "ft";
    }

    static Date day(String text) {
        for (String form : DATE_FORMS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(form);
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // next form
            }
        }
        return null;
    }

    static String when(Bank.Transaction t) {
        return new SimpleDateFormat("dd MMM yyyy HH:mm").format(new Date(t.time));
    }

    static Reply types(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        Set<String> kinds = new LinkedHashSet<>();
        for (Bank.Transaction t : own(bank, user)) {
            kinds.add(t.kind);
        }
        JSONArray list = new JSONArray();
        for (String kind : kinds) {
            list.add(kind + AppConstants2.DELIMITERS[0] + kind);
        }
        return AccountServices.success(-116677717352931L, kinds.size() + " kinds of transaction").put(UiConstants.typeListKey, list);
    }

    /** The transactions of one kind (the history tab) or of one service on one day or by reference (the search tab). */
    static Reply history(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        String type = AccountServices.text(p.get(AppConstants.serviceKeys[4]));
        boolean search = p.containsKey(AppConstants.requestKeys[21]);
        String date = AccountServices.text(p.get(AppConstants.requestKeys[21]));
        String reference = AccountServices.text(p.get(AppConstants.requestKeys[11]));
        Date from = search && reference.isEmpty() ? day(date) : null;
        if (search && reference.isEmpty() && from == null) {
            return Reply.error("E211", "Enter the date as dd/MM/yyyy.");
        }
        JSONArray list = new JSONArray();
        for (Bank.Transaction t : own(bank, user)) {
            boolean match = !search ? t.kind.equalsIgnoreCase(type)
                    : service(t).equalsIgnoreCase(type) && (!reference.isEmpty() ? t.id.equalsIgnoreCase(reference)
                    : t.time >= from.getTime() && t.time < from.getTime() + 86_400_000L);
            if (match) {
                boolean credit = ownAccount(user, t.to) != null && ownAccount(user, t.from) == null;
                JSONObject row = new JSONObject();
                row.put(AppConstants.TRANSACTION_KEYS[2], bank.accounts.get(t.from).currency);
                row.put(AppConstants.TRANSACTION_KEYS[3], t.amount.toPlainString());
                row.put(AppConstants.TRANSACTION_KEYS[4], when(t));
                row.put(AppConstants.TRANSACTION_KEYS[5], t.kind);
                row.put(AppConstants.TRANSACTION_KEYS[8], String.valueOf(t.time));
                row.put(AppConstants.TRANSACTION_KEYS[9], t.kind + (credit ? " from " + t.from : " to " + t.to));
                row.put(RequestConstants.REQUEST_KEYS[20], t.id);
                list.add(row);
            }
        }
        return AccountServices.success(search ? -116974070096355L : -116677717352931L, list.size() + " transactions")
                .put(UiConstants.historyListKey, list);
    }

    /** The receipt of one of the user's transactions. */
    static Reply details(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        String id = AccountServices.text(p.get(RequestConstants.REQUEST_KEYS[20]));
        for (Bank.Transaction t : own(bank, user)) {
            if (t.id.equals(id)) {
                Bank.Account from = bank.accounts.get(t.from);
                JSONArray receipt = new JSONArray();
                receipt.add(TransferServices.row("Transaction ID", t.id));
                receipt.add(TransferServices.row("Date", when(t)));
                receipt.add(TransferServices.row("From", t.from));
                receipt.add(TransferServices.row("To", t.to));
                receipt.add(TransferServices.row("Amount", TransferServices.money(from, t.amount)));
                JSONObject result = new JSONObject();
                result.put(AppConstants2.resultKeys[0], t.kind);
                result.put(AppConstants2.resultKeys[1], "Transaction ID " + t.id);
                result.put(AppConstants2.resultKeys[6], TransferServices.money(from, t.amount));
                result.put(AppConstants2.resultKeys[2], JSONArray.toJSONString(receipt));
                return AccountServices.success(-228325392212451L, t.kind).description(JSONObject.toJSONString(result))
                        .put(AppConstants.RESPONSE_KEYS[2], receipt).put(AppConstants.RESPONSE_KEYS[10], t.kind);
            }
        }
        return Reply.error("E212", "No such transaction.");
    }

    /**
     * The statement of one of the user's accounts from one day to another (both included): its
     * rows, and a file of them the app downloads. The file's name follows the separator the app
     * splits the link with (the same StringDecoder call).
     */
    static Reply statement(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        Bank.Account account = ownAccount(user, AccountServices.text(p.get(StringDecoder.decode(-231052696445411L))));
        if (account == null) {
            return Reply.error("E201", "This account is not yours.");
        }
        Date from = day(AccountServices.text(p.get(StringDecoder.decode(-231800020754915L))));
        Date to = day(AccountServices.text(p.get(StringDecoder.decode(-231847265395171L))));
        if (from == null || to == null || to.before(from)) {
            return Reply.error("E213", "Enter a date range as dd/MM/yyyy, the first day before the last.");
        }
        List<Bank.Transaction> all = own(bank, user);
        BigDecimal balance = account.balance;
        for (Bank.Transaction t : all) {
            balance = t.to.equals(account.number) ? balance.subtract(t.amount) : t.from.equals(account.number) ? balance.add(t.amount) : balance;
        }
        JSONArray rows = new JSONArray();
        StringBuilder file = new StringBuilder("Statement of account " + account.number + " (" + user.name + ")\n"
                + "Date,Transaction ID,Description,Debit,Credit,Balance\n");
        for (Bank.Transaction t : all) {
            boolean credit = t.to.equals(account.number);
            if (!credit && !t.from.equals(account.number)) {
                continue;
            }
            balance = credit ? balance.add(t.amount) : balance.subtract(t.amount);
            if (t.time < from.getTime() || t.time >= to.getTime() + 86_400_000L) {
                continue;
            }
            String description = t.kind + (credit ? " from " + t.from : " to " + t.to);
            JSONObject row = new JSONObject();
            row.put(AppConstants2.ITEM_KEYS[0], t.id);
            row.put(AppConstants2.ITEM_KEYS[1], credit ? "Credit" : "Debit");
            row.put(AppConstants2.ITEM_KEYS[2], t.amount.toPlainString());
            row.put(AppConstants2.ITEM_KEYS[3], t.id);
            row.put(AppConstants2.ITEM_KEYS[4], when(t));
            row.put(AppConstants2.ITEM_KEYS[5], description);
            row.put(AppConstants2.ITEM_KEYS[7], account.currency);
            row.put(AppConstants2.ITEM_KEYS[8], t.kind);
            rows.add(row);
            file.append(when(t)).append(',').append(t.id).append(',').append(description).append(',')
                    .append(credit ? "" : t.amount.toPlainString()).append(',').append(credit ? t.amount.toPlainString() : "")
                    .append(',').append(balance.toPlainString()).append('\n');
        }
        if (rows.isEmpty()) {
            return AccountServices.success(-231946049642979L, "No transactions in this period.");
        }
        String token = bank.token(8);
        FILES.put(token, file.toString());
        String link = ApiConfig.getBaseUrl() + FILE_PATH + "/" + token + StringDecoder.decode(-85019513414115L)
                + "statement-" + account.number + ".csv";
        return AccountServices.success(-231946049642979L, rows.size() + " transactions")
                .put(AppConstants.dataKey, rows).put(AppConstants.labelKey, "Statement of " + account.number)
                .put(AppConstants.urlKey, link);
    }

    /** Sends a statement file made earlier (GET FILE_PATH/token...). */
    static void file(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String name = path.length > 2 ? path[2] : "";
        String body = name.length() < 16 ? null : FILES.get(name.substring(0, 16));
        if (body == null) {
            BankServer.send(exchange, 404, "text/plain", "No such statement.");
        } else {
            BankServer.send(exchange, 200, "text/csv", body);
        }
    }
}
