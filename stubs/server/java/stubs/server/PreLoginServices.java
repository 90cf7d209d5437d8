/*
 * Part of the bank server stand-in (stubs/server): the services reached before login. Scan and
 * pay from a registered device (PreScanAndPaySubForm checks the payment and holds it under a
 * reference, PreScanPayConfirmation confirms it: the payer's first account pays the merchant's
 * account named in the QR code, or of the merchant whose mobile is typed); the places of the
 * locate-us menus (branches, co-operatives, ATMs, lounges, agent outlets), nearest to the user
 * first; the bank's contact details and its FAQ, privacy, contact and legal pages.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.RequestKeys;
import unnamed.Responses;
import unnamed.StringDecoder;

import static stubs.server.LoginServices.text;

public class PreLoginServices {
    /** The codes PreScanAndPaySubForm and PreScanPayConfirmation compare for a success. */
    static final String PAYMENT_CHECKED = StringDecoder.decode(-290937425453539L);
    static final String PAYMENT_DONE = StringDecoder.decode(-291083454341603L);

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.ACTION_TYPES[0], PreLoginServices::checkScanPayment);
        services.put(AppConstants.ACTION_TYPES[2], PreLoginServices::typedMerchant);
        services.put(AppConstants.TRANSACTION_TYPES[1], PreLoginServices::confirmScanPayment);
        services.put(AppConstants.LOCATION_MODES[0], (bank, p) -> p.containsKey(unnamed.LocationFetchTask.TYPE_KEY) ? locations(bank, p) : contactMenu(bank, p));
        services.put(AppConstants.secondaryActions[0], PreLoginServices::contacts);
        services.put(AppConstants.CONTACT_KEYS[0], (bank, p) -> page(FAQ_PATH, -8246972998115L));
        // The legal page (ActionHandler4, the login screen's legal link).
        services.put(AppConstants.primaryActions[0], (bank, p) -> page(LEGAL_PATH, -227732686725603L));
    }

    /** The FAQ page the FAQ service points to, served by BankServer under FAQ_PATH. */
    public static final String FAQ_PATH = "faq";
    public static final String FAQ_PAGE = "<html><body><h1>Frequently asked questions</h1>"
            + "<h2>How do I pay a merchant without logging in?</h2><p>Tap the scan icon on the login screen and scan the merchant's QR code.</p>"
            + "<h2>I forgot my PIN.</h2><p>Tap Forgot PIN on the login screen.</p></body></html>";
    /** The bank's pages a login reply points to (pageAddresses), served by BankServer: path, page. */
    public static final String[][] PAGES = {
            {unnamed.ApiConfig.PRIVACY_PATH, "<html><body><h1>Privacy policy</h1><p>The bank keeps your details to serve you and shares them only as the law requires.</p></body></html>"},
            {"contact", "<html><body><h1>Contact us</h1><p>Call centre 16000, e-mail info@bank.example, head office 12 Dilkusha C/A, Motijheel, Dhaka.</p></body></html>"}};

    /** The pages' addresses on this server, under the keys the login stores them by (privacy, contact, terms). */
    static void pageAddresses(Reply reply) {
        String url = System.getProperty(unnamed.ApiConfig.SERVER_URL_SETTING, "");
        reply.put(AppConstants2.privacyUrlKey, url + PAGES[0][0]).put(AppConstants2.keyE, url + PAGES[0][0])
                .put(AppConstants2.keyD, url + PAGES[1][0]).put(AppConstants2.keyF, url + unnamed.ApiConfig.TERMS_PATH);
    }

    /** The legal page the legal service points to, served by BankServer under LEGAL_PATH. */
    public static final String LEGAL_PATH = "legal";
    public static final String LEGAL_PAGE = "<html><body><h1>Legal</h1>"
            + "<p>The bank is licensed by the central bank. Mobile banking is subject to the bank's terms and to the law of the land.</p></body></html>";
    /** The bank's contact channels: type|title|numbers or addresses. */
    static final String[] CONTACTS = {"phone|Call centre|16000,+880 9610016000", "email|E-mail|info@bank.example", "address|Head office|12 Dilkusha C/A, Motijheel, Dhaka"};

    /** The contact details and the call-centre number (ActionHandler4 opens ContactUsActivity with both lists). */
    static Reply contacts(Bank bank, JSONObject p) {
        JSONArray contacts = new JSONArray();
        for (String contact : CONTACTS) {
            String[] f = contact.split("\\|");
            JSONArray values = new JSONArray();
            values.addAll(java.util.Arrays.asList(f[2].split(",")));
            JSONObject record = new JSONObject();
            record.put(AppConstants2.RECORD_KEYS[0], f[0]);
            record.put(AppConstants2.RECORD_KEYS[1], f[1]);
            record.put(AppConstants2.RECORD_KEYS[2], values.toString());
            contacts.add(record);
        }
        JSONArray phones = new JSONArray();
        phones.add("16000");
        return Reply.ok("Contact us").responseCode(StringDecoder.decode(-227732686725603L)).description("Contact us")
                .put(StringDecoder.decode(-227599542739427L), contacts).put(StringDecoder.decode(-227809996136931L), phones);
    }

    /**
     * PreLoginMain's contact us row asks with the locator's action (LOCATION_MODES[0]) and no kind of
     * place: the same details, under the success code and list keys that screen reads.
     */
    static Reply contactMenu(Bank bank, JSONObject p) {
        Reply reply = contacts(bank, p).responseCode(StringDecoder.decode(-5639927849443L));
        return reply.put(StringDecoder.decode(-5644222816739L), reply.data.get(StringDecoder.decode(-227599542739427L)))
                .put(StringDecoder.decode(-6404432028131L), reply.data.get(StringDecoder.decode(-227809996136931L)));
    }

    /** A page of this server: its address as the reply's description, under the success code the screen compares. */
    static Reply page(String path, long successCode) {
        String url = System.getProperty(unnamed.ApiConfig.SERVER_URL_SETTING, "") + path;
        return Reply.ok(url).responseCode(StringDecoder.decode(successCode)).description(url);
    }

    /** The bank's places: kind|name|address|phone|hours|latitude|longitude. */
    static final String[] PLACES = {
            "branches|Motijheel Branch|12 Dilkusha C/A, Dhaka|0255000001|Sun-Thu 10:00-16:00|23.7279|90.4172",
            "branches|Gulshan Branch|45 Gulshan Avenue, Dhaka|0255000002|Sun-Thu 10:00-16:00|23.7925|90.4078",
            "branches|Agrabad Branch|Agrabad C/A, Chattogram|0312500003|Sun-Thu 10:00-16:00|22.3260|91.8116",
            "co_operatives|Savar Co-operative|Bazar Road, Savar|0277000004|Sun-Thu 09:00-17:00|23.8583|90.2667",
            "atms|Motijheel ATM|12 Dilkusha C/A, Dhaka|16000|24 hours|23.7281|90.4175",
            "atms|Dhanmondi ATM|Road 27, Dhanmondi, Dhaka|16000|24 hours|23.7461|90.3742",
            "lounges|Airport Lounge|Hazrat Shahjalal International Airport, Dhaka|16000|24 hours|23.8433|90.3978",
            "agents|Shapla Agent Point|Shapla Chattar, Mirpur, Dhaka|01810000001|Sat-Thu 09:00-21:00|23.8041|90.3667"};
    /** Each kind's index in AppConstants2.categories, as ConfigRecord reads its records. */
    static final String[] KINDS = {"branches", "", "", "", "", "", "atms", "co_operatives", "lounges|agents"};
    /** ConfigRecord's keys, primary to nonary, amount and remark: the list records, then those of categories 6, 7 and 8. */
    static final long[][] RECORD_KEYS = {
            {-261714467971555L, -261731647840739L, -261899151565283L, -261933511303651L, -261826137121251L, -261851906925027L, -261873381761507L, -262607821169123L, -262513331888611L, -262556281561571L, -262723785286115L},
            {-230189408018915L, -230206587888099L, -230099213705699L, -230133573444067L, -230301077168611L, -230326846972387L, -230210882855395L, -230258127495651L, -229888760308195L, -229931709981155L, -229824335798755L},
            {-229850105602531L, -230004724425187L, -230051969065443L, -229948889850339L, -229961774752227L, -229987544556003L, -230713394029027L, -230743458800099L, -230648969519587L, -230829358146019L, -230876602786275L},
            {-230764933636579L, -230782113505763L, -230812178276835L, -230434221154787L, -230464285925859L, -230352616776163L, -230374091612643L, -230558775206371L, -230601724879331L, -230507235598819L, -230537300369891L}};
    static final long SOURCE_KEY = -230142163378659L;

    /** The places of the asked kind (all for an unknown kind), nearest first, as the JSON list LocationFetchTask hands on. */
    static Reply locations(Bank bank, JSONObject p) {
        String kind = text(p.get(unnamed.LocationFetchTask.TYPE_KEY));
        double lat = amount(p.get(unnamed.LocationFetchTask.LATITUDE_KEY)).doubleValue();
        double lng = amount(p.get(unnamed.LocationFetchTask.LONGITUDE_KEY)).doubleValue();
        java.util.List<String[]> found = new java.util.ArrayList<>();
        boolean known = false;
        for (String place : PLACES) {
            known |= place.startsWith(kind + "|");
        }
        for (String place : PLACES) {
            if (!known || place.startsWith(kind + "|")) {
                found.add(place.split("\\|"));
            }
        }
        found.sort(java.util.Comparator.comparingDouble(f -> km(lat, lng, Double.parseDouble(f[5]), Double.parseDouble(f[6]))));
        JSONArray list = new JSONArray();
        for (String[] f : found) {
            String distance = String.format(java.util.Locale.ROOT, "%.1f km", km(lat, lng, Double.parseDouble(f[5]), Double.parseDouble(f[6])));
            JSONObject record = new JSONObject();
            // A place carries no amount: NaN, which ConfigRecord reads back through StringUtils.formatAmount.
            String[] values = {f[0], f[1], f[2], f[3], f[2], f[4], distance, f[6], f[5], "NaN", ""};
            for (int c = 6; c < KINDS.length; c++) {
                if (("|" + KINDS[c] + "|").contains("|" + f[0] + "|")) {
                    record.put(StringDecoder.decode(SOURCE_KEY), AppConstants2.categories[c]);
                    for (int i = 0; i < values.length; i++) {
                        record.put(StringDecoder.decode(RECORD_KEYS[c - 5][i]), values[i]);
                    }
                }
            }
            for (int i = 0; i < values.length; i++) {
                record.put(StringDecoder.decode(RECORD_KEYS[0][i]), values[i]);
            }
            list.add(record);
        }
        return new Reply() {
            @Override
            public String toJson() {
                return list.toString();
            }
        };
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The user of the id (the customer who last logged in on the phone), when the request comes from that user's registered device, or null. */
    static Bank.User deviceUser(Bank bank, String userId, JSONObject p) {
        String device = text(p.get(RequestBuilder.DEVICE_ID_KEY));
        Bank.User user = bank.users.get(userId);
        return user != null && !device.isEmpty() && user.device.equals(device) ? user : null;
    }

    static Bank.Account merchantAccount(Bank bank, String number) {
        Bank.Account account = bank.accounts.get(number);
        Bank.User owner = account == null ? null : bank.users.get(account.owner);
        return owner != null && owner.role.toLowerCase().endsWith("merchant") ? account : null;
    }

    static BigDecimal amount(Object value) {
        try {
            return new BigDecimal(text(value).replace(",", ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * PrelgScanPay's typed merchant number (a merchant's mobile): the merchant's printed code, as a
     * scan reads it, with the payee also under the key that screen checks.
     */
    static Reply typedMerchant(Bank bank, JSONObject p) {
        String number = text(p.get(StringDecoder.decode(-296177285554659L)));
        Bank.User merchant = bank.userByMobile(number);
        if (merchant == null || !merchant.role.toLowerCase().endsWith("merchant")) {
            return Reply.error("E303", "No merchant is registered to " + number + ".");
        }
        JSONObject code = MerchantServices.printedCode(merchant);
        code.put(StringDecoder.decode(-296215940260323L), code.get(StringDecoder.decode(-292822916096483L)));
        return Reply.ok(merchant.name).responseCode(StringDecoder.decode(-296310429540835L)).description(merchant.name)
                .put(StringDecoder.decode(-296194465423843L), JSONObject.toJSONString(code));
    }

    /** Checks device, PIN, merchant, amount and balance; holds the payment until it is confirmed. */
    static Reply checkScanPayment(Bank bank, JSONObject p) {
        Bank.User payer = deviceUser(bank, text(p.get(AppConstants.REQUEST_KEYS[1])), p);
        if (payer == null) {
            return Reply.error("E301", "This device is not registered. Log in once to pay without logging in.");
        }
        if (!payer.transactionPin.equals(text(p.get(AppConstants.SECURE_KEYS[0])))) {
            return Reply.error("E302", "Wrong PIN.");
        }
        String merchantNo = text(p.get(AppConstants.REQUEST_KEYS[41]));
        Bank.Account merchant = merchantAccount(bank, merchantNo);
        if (merchant == null) {
            return Reply.error("E303", "No merchant has the account " + merchantNo + ".");
        }
        BigDecimal amount = amount(p.get(AppConstants.REQUEST_KEYS[35]));
        Bank.Account from = payer.accounts.get(0);
        if (amount.signum() <= 0) {
            return Reply.error("E304", "Enter an amount above zero.");
        }
        if (from.balance.compareTo(amount) < 0) {
            return Reply.error("E305", "Insufficient balance.");
        }
        String reference = bank.token(6).toUpperCase();
        synchronized (bank) {
            bank.pendingPayments.put(reference, new String[]{payer.id, from.number, merchant.number, amount.toPlainString()});
        }
        String merchantName = bank.users.get(merchant.owner).name;
        JSONObject confirm = new JSONObject();
        confirm.put(Responses.confirmFieldKeys[4], details("Merchant", merchantName, "Account", merchant.number, "From", from.number).toString());
        confirm.put(Responses.confirmFieldKeys[5], amount.toPlainString() + " " + from.currency);
        confirm.put(Responses.confirmFieldKeys[6], from.balance.toPlainString() + " " + from.currency);
        confirm.put(Responses.confirmFieldKeys[7], "Pay " + merchantName + "?");
        confirm.put(Responses.confirmFieldKeys[8], "Scan and pay");
        JSONArray enabled = new JSONArray();
        enabled.add(AppConstants2.defaultStrings[0]);
        return Reply.ok("Confirm the payment.").responseCode(PAYMENT_CHECKED).description(JSONObject.toJSONString(confirm))
                .put(AppConstants2.RESPONSE_KEYS[0], reference).put(AppConstants2.RESPONSE_KEYS[4], enabled);
    }

    /** Pays the held payment named by the reference, once the PIN is given again. */
    static Reply confirmScanPayment(Bank bank, JSONObject p) {
        String[] pending;
        synchronized (bank) {
            pending = bank.pendingPayments.remove(text(p.get(RequestKeys.paymentKeys[1])));
        }
        Bank.User payer = pending == null ? null : deviceUser(bank, pending[0], p);
        if (payer == null || !pending[2].equals(text(p.get(RequestKeys.paymentKeys[41])))) {
            return Reply.error("E306", "This payment has expired. Scan the code again.");
        }
        if (!payer.transactionPin.equals(text(p.get(RequestKeys.baseKeys[0])))) {
            return Reply.error("E302", "Wrong PIN.");
        }
        Bank.Transaction t;
        try {
            t = bank.transfer(bank.accounts.get(pending[1]), bank.accounts.get(pending[2]), new BigDecimal(pending[3]), "scanPay");
        } catch (IllegalArgumentException e) {
            return Reply.error("E305", "Insufficient balance.");
        }
        String merchantName = bank.users.get(bank.accounts.get(t.to).owner).name;
        JSONArray receipt = details("Transaction ID", t.id, "Merchant", merchantName, "Amount", t.amount.toPlainString(),
                "Balance", bank.accounts.get(t.from).balance.toPlainString());
        JSONObject result = new JSONObject();
        result.put(AppConstants2.tableResultKeys[0], receipt.toString());
        result.put(AppConstants2.tableResultKeys[1], "Payment successful");
        result.put(AppConstants2.tableResultKeys[4], "Amount");
        result.put(AppConstants2.tableResultKeys[5], t.amount.toPlainString() + " BDT");
        result.put(AppConstants2.tableResultKeys[8], "Paid to " + merchantName);
        result.put(AppConstants2.tableResultKeys[9], "Transaction ID " + t.id);
        return Reply.ok("Payment successful.").responseCode(PAYMENT_DONE).description(JSONObject.toJSONString(result))
                .put(AppConstants2.RESPONSE_KEYS[0], receipt).put(AppConstants2.RESPONSE_KEYS[8], t.id);
    }

    /** Label/value rows as the result lists read them ("label#value"). */
    static JSONArray details(String... labelsAndValues) {
        JSONArray rows = new JSONArray();
        for (int i = 0; i + 1 < labelsAndValues.length; i += 2) {
            rows.add(labelsAndValues[i] + AppConstants2.DELIMITERS[0] + labelsAndValues[i + 1]);
        }
        return rows;
    }
}
