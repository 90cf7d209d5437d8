/*
 * Part of the bank server stand-in (stubs/server): the payment gateway that adds money by internet
 * banking or by card. The add-money menus of the customer (AddMoneyMenus: internet banking, card;
 * also opened from the homes of the chain, main and personal merchants, the sub-distributor and the
 * DSR), the agent (AgAddMoneyMenus) and the distributor and main distributor (DisAddMoneyMenus:
 * internet banking) get the terms and the banks whose internet banking pays in (the seed's
 * otherBank users); the fund transfer menu's Add Money to Wallet gets the card terms; the customer's card form
 * (AddMoneyForm: amount and transaction PIN) opens an order. Each bank tile and each
 * card order is a page of this server (PAGE_PATH, served by BankServer's HTTP server), which the
 * app's web view loads: the page takes the payer's bank account or card, and its completion moves
 * the amount from the other bank's settlement account or the card's account into the user's
 * wallet (float, main account), then leads to the done page whose address carries the completion
 * flag CardDetailsWebview looks for. Requests of other ways go on to the services registered before.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ApiConfig;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.StringDecoder;

public class GatewayServices {
    static final String PAGE_PATH = "gateway";
    static final String ADD_MONEY = "Add money";
    static final String BANK_TERMS = "<p>You pay from your account at the chosen bank through its internet banking; "
            + "the money is in your account as soon as the bank confirms.</p>";
    static final String CARD_TERMS = "<p>The card is charged through the payment gateway; the money is in your wallet as soon "
            + "as the card issuer approves.</p>";

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        // The customer's menus (AddMoneyMenus), which the headers of the chain, main and personal merchants', the sub-distributor's and the DSR's homes open too.
        for (String role : new String[]{"customer", "chainMerchant", "mainMerchant", "personalMerchant", "subDistributor", "dsr"}) {
            way(services, role, AppConstants.requestKeys[1], AppConstants.menuCodes[2],
                    (bank, p) -> banks(bank, p, "beftnTermsConditions", -178825894126051L));
            way(services, role, AppConstants.requestKeys[1], StringDecoder.decode(-178847368962531L), (bank, p) -> {
                JSONObject terms = new JSONObject();
                terms.put("AMCTermsConditions", CARD_TERMS);
                return Reply.ok(ADD_MONEY).responseCode(StringDecoder.decode(-178825894126051L)).description(JSONObject.toJSONString(terms));
            });
        }
        way(services, "agent", AppConstants.PARAM_KEYS[1], AppConstants.PAYMENT_MODES[2],
                (bank, p) -> banks(bank, p, AppConstants2.htmlKey, -149843454812643L));
        // DisAddMoneyMenus: the distributor's and the main distributor's.
        for (String role : new String[]{"distributor", "mainDistributor"}) {
            way(services, role, AppConstants.EXTRA_PARAM_KEYS[1], AppConstants.MENU_KEYS[2],
                    (bank, p) -> banks(bank, p, "beftnTermsConditions", -191616306733539L));
        }
        services.put(AppConstants.SERVICE_IDS[1], GatewayServices::cardOrder);
        // The fund transfer menu's Add Money to Wallet (TransferMenus -> ToWallettermsconditions): the card terms; its rows open AddMoneyForm.
        services.put(AppConstants.MENU_TYPE_TO_WALLET[0], (bank, p) -> {
            if (AccountServices.user(bank, p) == null) {
                return AccountServices.sessionOver();
            }
            JSONObject terms = new JSONObject();
            terms.put("termsAndConditions", CARD_TERMS);
            return Reply.ok(ADD_MONEY).responseCode(StringDecoder.decode(-197221239054819L)).description(JSONObject.toJSONString(terms));
        });
    }

    /** Serves the add-money action for the role's requests naming the way (key = value); others go to the service before. */
    static void way(Map<String, BiFunction<Bank, JSONObject, Reply>> services, String role, String key, String value,
                    BiFunction<Bank, JSONObject, Reply> service) {
        BiFunction<Bank, JSONObject, Reply> before = services.get(AppConstants.SERVICE_ADD_MONEY[0]);
        services.put(AppConstants.SERVICE_ADD_MONEY[0], (bank, p) -> {
            Bank.User user = AccountServices.user(bank, p);
            boolean mine = user != null && role.equals(user.role) && value.equals(AccountServices.text(p.get(key)));
            return mine || before == null ? service.apply(bank, p) : before.apply(bank, p);
        });
    }

    /** The terms (under termsKey) and the banks, each tile's page an order paying into the user's first account. */
    static Reply banks(Bank bank, JSONObject p, String termsKey, long code) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        synchronized (bank) {
            for (Bank.User other : bank.users.values()) {
                if ("otherBank".equals(other.role)) {
                    JSONObject item = new JSONObject();
                    item.put("bankTitle", other.name);
                    item.put("bankLogo", "");
                    item.put("branchCode", other.id);
                    item.put("type", "internetBanking");
                    item.put("searchKey", other.name.toLowerCase());
                    item.put("netBankingURL", order(bank, user, other.accounts.get(0), null, "bank"));
                    list.add(item);
                }
            }
        }
        JSONObject data = new JSONObject();
        data.put(termsKey, BANK_TERMS);
        data.put(AppConstants2.bankKey, list);
        return Reply.ok(ADD_MONEY).responseCode(StringDecoder.decode(code)).description(JSONObject.toJSONString(data));
    }

    /** AddMoneyForm: the amount and the transaction PIN; the reply's page takes the card and charges it. */
    static Reply cardOrder(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        BigDecimal amount = amount(AccountServices.text(p.get(AppConstants.TXN_KEYS[35])));
        if (amount == null) {
            return Reply.error("E303", "Enter a valid amount.");
        }
        if (!user.transactionPin.equals(AccountServices.text(p.get(AppConstants.AUTH_KEYS[0])))) {
            return Reply.error("E206", "The transaction PIN is wrong.");
        }
        String page = order(bank, user, null, amount, "card");
        return Reply.ok(ADD_MONEY).responseCode(StringDecoder.decode(-179483024122339L)).description("Pay " + amount.toPlainString() + " by card")
                .put(StringDecoder.decode(-179487319089635L), page);
    }

    static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.replace(",", ""));
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Keeps an order (user, source account or none, amount or none) and returns its page's address. */
    static String order(Bank bank, Bank.User user, Bank.Account from, BigDecimal amount, String kind) {
        String id = bank.token(8);
        synchronized (bank) {
            bank.gatewayOrders.put(id, new String[]{user.id, from == null ? "" : from.number, amount == null ? "" : amount.toPlainString()});
        }
        return System.getProperty(ApiConfig.SERVER_URL_SETTING) + PAGE_PATH + "/" + kind + "/" + id;
    }

    /** GET: the order's form; POST: pays it and sends the payer on to the done page (or back to the form with the reason). */
    static void page(Bank bank, HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (path.length == 4 && path[2].equals("done")) {
            BankServer.send(exchange, 200, "text/html", "<html><body><h1>Payment complete</h1><p>"
                    + html(URLDecoder.decode(path[3], "UTF-8")) + "</p></body></html>");
            return;
        }
        String[] order;
        synchronized (bank) {
            order = path.length == 4 ? bank.gatewayOrders.get(path[3]) : null;
        }
        if (order == null) {
            BankServer.send(exchange, 404, "text/plain", "This payment has ended.");
            return;
        }
        boolean card = path[2].equals("card");
        Map<String, String> form = "POST".equals(exchange.getRequestMethod()) ? form(BankServer.read(exchange.getRequestBody())) : null;
        String problem = form == null ? "" : pay(bank, path[3], order, card, form);
        if (problem == null) {
            String done = ADD_MONEY + " of BDT " + form.getOrDefault("amount", order[2]) + " is complete.";
            exchange.getResponseHeaders().set("Location", "/" + PAGE_PATH + "/done/" + URLEncoder.encode(done, "UTF-8").replace("+", "%20")
                    + "?" + URLEncoder.encode(StringDecoder.decode(-176377762767331L), "UTF-8")
                    + "=" + URLEncoder.encode(StringDecoder.decode(-176004100612579L), "UTF-8"));
            BankServer.send(exchange, 303, "text/html", "");
            return;
        }
        StringBuilder page = new StringBuilder("<html><body><form method=\"post\" action=\"" + path[3] + "\">");
        page.append("<h1>").append(card ? "Card payment: BDT " + order[2] : html(bank.users.get(bank.accounts.get(order[1]).owner).name) + " internet banking").append("</h1>");
        page.append("<p>").append(html(problem)).append("</p>");
        for (String field : card ? new String[]{"card", "expiry", "cvv"} : new String[]{"account", "amount"}) {
            page.append("<p><label>").append(field).append(" <input name=\"").append(field).append("\"></label></p>");
        }
        BankServer.send(exchange, 200, "text/html", page.append("<button type=\"submit\">Pay</button></form></body></html>").toString());
    }

    /** Pays the order from the form: null when the money moved, else the reason it did not. */
    static String pay(Bank bank, String id, String[] order, boolean card, Map<String, String> form) {
        synchronized (bank) {
            Bank.User user = bank.users.get(order[0]);
            Bank.Account from;
            BigDecimal amount;
            if (card) {
                from = bank.accounts.get(form.getOrDefault("card", "").replace(" ", ""));
                if (from == null || !"card".equals(bank.users.get(from.owner) == null ? "" : bank.users.get(from.owner).role)) {
                    return "The card is not accepted.";
                }
                String[] expiry = form.getOrDefault("expiry", "").split("/");
                if (expiry.length != 2 || !(expiry[0] + expiry[1]).matches("\\d{4}") || Integer.parseInt(expiry[0]) > 12
                        || java.time.YearMonth.of(2000 + Integer.parseInt(expiry[1]), Math.max(1, Integer.parseInt(expiry[0])))
                        .isBefore(java.time.YearMonth.now())) {
                    return "The card has expired or the expiry date is wrong.";
                }
                if (!form.getOrDefault("cvv", "").matches("\\d{3}")) {
                    return "Enter the card's three-digit security code.";
                }
                amount = new BigDecimal(order[2]);
            } else {
                if (!form.getOrDefault("account", "").matches("\\d{10,17}")) {
                    return "Enter your account number at the bank.";
                }
                amount = amount(form.getOrDefault("amount", ""));
                if (amount == null) {
                    return "Enter a valid amount.";
                }
                from = bank.accounts.get(order[1]);
            }
            // The other bank settles through its account here, the card's issuer through the card's account (what is owed).
            Bank.Account to = user.accounts.get(0);
            from.balance = from.balance.subtract(amount);
            to.balance = to.balance.add(amount);
            bank.transactions.add(new Bank.Transaction(bank.token(6).toUpperCase(), from.number, to.number, amount, ADD_MONEY));
            bank.gatewayOrders.remove(id);
            return null;
        }
    }

    static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8").trim() : "");
        }
        return form;
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
