/*
 * Part of the bank server stand-in (stubs/server): the customer's payments. Airtime top-up
 * (AirtimeTopUpForm, confirmed on AirtimeTopUpPinConfirm), bill pay and the biller catalogue,
 * credit-card bills, the dynamic biller catalogue, the Indian visa fee, scan-and-pay to a merchant
 * and the customer's receive QR. The payees are users of the seed file: mobile operators (role
 * "operator", the top-up form's operator grid), billers (role "biller") and merchants. Each payment
 * runs in two steps as TransferServices' do: the form's request is checked (account, amount,
 * balance) and kept; the confirmation with the transaction PIN moves the money in Bank.
 */
package stubs.server;

import java.util.Arrays;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.BillerField;
import unnamed.RequestBuilder;

public class PaymentServices {
    static final String AIRTIME = "Airtime top-up";
    static final String SCAN_PAY = "Merchant payment";
    static final String BILL_PAY = "Bill payment";
    static final String VISA_FEE = "Indian visa fee";
    /**
     * The bill-pay catalogue: category, biller (a seed user), its form's fields (name~label~type~min~max, "|" between);
     * a fourth entry, where there is one, is the fields of the biller's form in the dashboard's bill pay.
     */
    static final String[][] BILLERS = {
            {"Electricity", "BL-DESCO", "account~Customer Account~text~6~12"},
            {"Water", "BL-WASA", "account~Customer Account~text~6~12"},
            {"Gas", "BL-TITAS", "account~Customer Account~text~6~12", "mobile~Contact Number~phone|account~Customer Account~text~6~12"}};
    /** Each bank's bills due, by biller and customer account (the form's "account" field); paying one settles it. */
    static final Map<Bank, Map<String, java.math.BigDecimal>> BILLS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
    /** The bill a session's checked payment settles. */
    static final Map<String, String> PENDING_BILLS = new java.util.concurrent.ConcurrentHashMap<>();

    static final String CARD_BILL = "Credit card bill";
    /** Each bank's credit cards: number -> {owner, outstanding}; a bill payment lowers the outstanding. */
    static final Map<Bank, Map<String, Object[]>> CARDS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
    /** The card a session's checked card-bill payment goes to. */
    static final Map<String, String> PENDING_CARDS = new java.util.concurrent.ConcurrentHashMap<>();

    static Map<String, Object[]> cards(Bank bank) {
        return CARDS.computeIfAbsent(bank, b -> {
            Map<String, Object[]> cards = new java.util.concurrent.ConcurrentHashMap<>();
            cards.put("4111111111111111", new Object[]{"01710000001", new java.math.BigDecimal("8450.00")});
            cards.put("5500000000000004", new Object[]{"01710000002", new java.math.BigDecimal("1200.00")});
            return cards;
        });
    }

    static Map<String, java.math.BigDecimal> bills(Bank bank) {
        return BILLS.computeIfAbsent(bank, b -> {
            Map<String, java.math.BigDecimal> bills = new java.util.concurrent.ConcurrentHashMap<>();
            bills.put("BL-DESCO/12345678", new java.math.BigDecimal("1520.00"));
            bills.put("BL-WASA/87654321", new java.math.BigDecimal("640.00"));
            bills.put("BL-TITAS/55501234", new java.math.BigDecimal("975.00"));
            return bills;
        });
    }

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.HISTORY_SERVICE[0], (bank, p) -> TransferServices.recent(bank, p, AIRTIME, -177576058642915L));
        services.put(AppConstants.TOPUP_SERVICE[0], PaymentServices::topUp);
        services.put(AppConstants.LOOKUP_SERVICE[0], PaymentServices::offers);
        services.put(AppConstants.TOPUP_SERVICE[1], (bank, p) -> TransferServices.confirm(bank, p, p.get(AppConstants.requestKeys[0]),
                -210325184274915L, -210488393032163L));
        services.put(AppConstants.ACTION_SCAN_PAY_RECENT, (bank, p) -> AgentMoreServices.rename(TransferServices.recent(bank, p, SCAN_PAY, -122016361701859L),
                -122016361701859L, AppConstants2.responseKeys[9], AppConstants2.listKeys[9]));
        services.put(AppConstants.searchTypes[2], (bank, p) -> merchantLookup(bank, p, -121866037846499L, -122016361701859L, -122020656669155L));
        services.put(AppConstants.formTypes[1], (bank, p) -> scanPay(bank, p, -89774042210787L, AppConstants.REQUEST_KEYS, -121286217261539L));
        services.put(AppConstants.FLOW_TYPES[2], (bank, p) -> TransferServices.confirm(bank, p, p.get(AppConstants.REQUEST_KEYS[0]),
                -201249918378467L, -201275688182243L));
        services.put(AppConstants.transferKeys[0], PaymentServices::myQr);
        services.put(AppConstants.SERVICE_BILL_PAY[0], PaymentServices::billCategories);
        services.put(AppConstants.requestCodes[1], PaymentServices::billMenu);
        services.put(AppConstants.actionsC[0], (bank, p) -> TransferServices.recent(bank, p, BILL_PAY, 0).responseCode("00"));
        services.put(AppConstants.actionsA[3], PaymentServices::billFetch);
        services.put(AppConstants.actionsA[4], PaymentServices::billPay);
        services.put(AppConstants.actionsA[5], PaymentServices::billConfirm);
        services.put(AppConstants.MODE_VALUES[1], PaymentServices::catalogue);
        services.put(AppConstants.serviceCodes[6], PaymentServices::catalogueBillDetails);
        services.put(AppConstants.CODES[5], PaymentServices::billConfirm);
        services.put(AppConstants.transactionCodes[0], PaymentServices::visaFee);
        services.put(AppConstants.transactionCodes[1], (bank, p) -> TransferServices.confirm(bank, p, p.get(AppConstants.REQUEST_KEYS[0]),
                -201249918378467L, -201275688182243L));
        services.put(AppConstants.SERVICE_CARD_PAYMENTS[0], (bank, p) -> bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY))) == null
                ? TransferServices.sessionOver() : Reply.ok("Cards").responseCode(unnamed.StringDecoder.decode(-77876982800867L))
                .description("{\"ccTermsConditions\":\"<p>Card bills paid before the due date carry no late fee. Payments reach the card at once.</p>\"}"));
        services.put(AppConstants.ACTION_CARD_LIST, PaymentServices::cardList);
        services.put(AppConstants.CARD_KEYS[1], PaymentServices::cardBill);
        services.put(AppConstants.CARD_KEYS[3], PaymentServices::cardPay);
        services.put(AppConstants.CARD_KEYS[5], PaymentServices::cardConfirm);
        // Another bank's card (CardPayments' second tab -> CreditcardFormOtherBank -> CardsConfirmation).
        services.put(AppConstants.ACTION_CARD_BENEFICIARIES, PaymentServices::otherBankCards);
        services.put(AppConstants.CARD_SERVICE_CODES[0], PaymentServices::otherBankCards);
        services.put(AppConstants.creditCardKeys[6], PaymentServices::otherBankCardBill);
        services.put(AppConstants.creditCardKeys[1], PaymentServices::otherBankCardPay);
        services.put(AppConstants.creditCardKeys[5], (bank, p) -> TransferServices.confirm(bank, p, p.get(AppConstants.sessionParams[0]),
                -201121069359587L, -200734522302947L));
    }

    /**
     * The cards of other banks a customer pays bills to (the seed's cards whose issuer is another bank): the list's tiles
     * (CardPayments.showBenefList, the form reads the tapped one) and, as its bill details, what is due on each.
     */
    static Reply otherBankCards(Bank bank, JSONObject p) {
        if (bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY))) == null) {
            return TransferServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        StringBuilder due = new StringBuilder();
        synchronized (bank) {
            for (Bank.User issuer : bank.users.values()) {
                if ("card".equals(issuer.role) && !issuer.parent.isEmpty()) {
                    Bank.Account card = issuer.accounts.get(0);
                    JSONObject item = new JSONObject();
                    item.put("bankTitle", bank.users.get(issuer.parent).name);
                    item.put("bankLogo", "");
                    item.put("branchCode", issuer.parent);
                    item.put("type", "credit");
                    item.put("searchKey", (bank.users.get(issuer.parent).name + "," + issuer.name).toLowerCase());
                    item.put("cardNumber", card.number);
                    item.put("name", issuer.name);
                    list.add(item);
                    due.append(due.length() == 0 ? "" : "\n").append(issuer.name).append(" ").append(card.number).append(": amount due ")
                            .append(card.currency).append(" ").append(card.balance.negate().max(java.math.BigDecimal.ZERO).toPlainString());
                }
            }
        }
        if (list.isEmpty()) {
            return Reply.ok("Cards").responseCode("01").description("There is no other bank's card to pay.");
        }
        return Reply.ok("Cards").responseCode("00").description(list.size() + " cards").put(AppConstants2.KEY_BENEFICIARY_LIST, list)
                .put("billDetails", due.toString());
    }

    /** Another bank's card of the request (its number under creditCardKeys[2]), or null. */
    static Bank.Account otherBankCard(Bank bank, JSONObject p) {
        Bank.Account card = AgentMoreServices.card(bank, p);
        return card != null && !bank.users.get(card.owner).parent.isEmpty() ? card : null;
    }

    /** The bill of another bank's card as its form opens: what is due; the card is one the customer pays to. */
    static Reply otherBankCardBill(Bank bank, JSONObject p) {
        if (bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY))) == null) {
            return TransferServices.sessionOver();
        }
        Bank.Account card = otherBankCard(bank, p);
        if (card == null) {
            return Reply.ok("Card").responseCode("01").description("No other bank's card is registered under this number.");
        }
        return Reply.ok("Card").responseCode("00").description("Amount due " + card.currency + " " + card.balance.negate().max(java.math.BigDecimal.ZERO).toPlainString())
                .put("saveBeneficiary", "Y");
    }

    /** A payment from the customer's wallet to another bank's card: checked here, moved on the confirmation. */
    static Reply otherBankCardPay(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        Bank.Account card = otherBankCard(bank, p);
        if (card == null) {
            return Reply.ok("Card").responseCode("01").description("No other bank's card is registered under this number.");
        }
        Reply reply = TransferServices.check(bank, p, user, CARD_BILL, user.accounts.get(0), card, bank.users.get(card.owner).name,
                p.get(AppConstants.transferKeys[35]), card.number, 0, keys(unnamed.UiConstants.fieldKeys));
        return text(reply.top.get(unnamed.StringDecoder.decode(-256178255127011L))).equals("00") ? reply.responseCode("00") : reply;
    }

    /** The customer's credit cards (CardPayments' list; a row opens CreditcardForm with the card). */
    static Reply cardList(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Object[]> card : cards(bank).entrySet()) {
            if (user.id.equals(card.getValue()[0])) {
                JSONObject item = new JSONObject();
                item.put(unnamed.StringDecoder.decode(-225495008764387L), "Card " + card.getKey().substring(12));
                item.put(unnamed.StringDecoder.decode(-226263807910371L), "BDT " + card.getValue()[1]);
                item.put(unnamed.StringDecoder.decode(-226276692812259L), "Outstanding");
                item.put(unnamed.StringDecoder.decode(-225855786017251L), unnamed.StringDecoder.decode(-225473533927907L));
                item.put("bankTitle", "Meghna Bank");
                item.put("type", "credit");
                item.put("branchCode", "111111111");
                item.put("cardNumber", card.getKey());
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            return Reply.ok("Cards").responseCode("01").description("You have no credit card with the bank.");
        }
        return Reply.ok("Cards").responseCode("00").description(list.size() + " cards").put(AppConstants2.KEY_CARD_LIST, list);
    }

    /** The card of the request if it is the customer's own. */
    static Object[] ownCard(Bank bank, Bank.User user, JSONObject p) {
        Object[] card = cards(bank).get(text(p.get(AppConstants.CARD_KEYS[2])));
        return card != null && user.id.equals(card[0]) ? card : null;
    }

    /** The card's bill: the outstanding amount. */
    static Reply cardBill(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        Object[] card = ownCard(bank, user, p);
        if (card == null) {
            return Reply.ok("Card").responseCode("01").description("This card is not one of yours.");
        }
        return Reply.ok("Card").responseCode("00").description("Outstanding BDT " + card[1])
                .put("billDetails", "Outstanding BDT " + card[1]).put("conversion", "").put("saveBeneficiary", "Y");
    }

    /** A payment to the card from the customer's wallet, at most the outstanding: checked here, moved on the confirmation. */
    static Reply cardPay(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        Object[] card = ownCard(bank, user, p);
        java.math.BigDecimal amount = TransferServices.amount(p.get(AppConstants.PARAM_KEYS[35]));
        if (card == null) {
            return Reply.ok("Card").responseCode("01").description("This card is not one of yours.");
        }
        if (amount != null && amount.compareTo((java.math.BigDecimal) card[1]) > 0) {
            return Reply.ok("Card").responseCode("01").description("The amount is more than the card's outstanding BDT " + card[1] + ".");
        }
        String number = text(p.get(AppConstants.CARD_KEYS[2]));
        Reply reply = TransferServices.check(bank, p, user, CARD_BILL, user.accounts.get(0), bank.users.get("CARD-CENTRE").accounts.get(0),
                "Card " + number.substring(12), amount, number, 0, keys(unnamed.UiConstants.fieldKeys));
        if (text(reply.top.get(unnamed.StringDecoder.decode(-256178255127011L))).equals("00")) {
            PENDING_CARDS.put(text(p.get(RequestBuilder.SESSION_KEY)), number);
            reply.responseCode("00");
        }
        return reply;
    }

    /** Pays the checked card bill on the transaction PIN and lowers the card's outstanding. */
    static Reply cardConfirm(Bank bank, JSONObject p) {
        int before = bank.transactions.size();
        Reply reply = TransferServices.confirm(bank, p, p.get(AppConstants.sessionParams[0]), -201121069359587L, -200734522302947L);
        String number = PENDING_CARDS.get(text(p.get(RequestBuilder.SESSION_KEY)));
        if (bank.transactions.size() > before && number != null) {
            PENDING_CARDS.remove(text(p.get(RequestBuilder.SESSION_KEY)));
            Object[] card = cards(bank).get(number);
            card[1] = ((java.math.BigDecimal) card[1]).subtract(bank.transactions.get(bank.transactions.size() - 1).amount);
        }
        return reply;
    }

    static JSONObject menuItem(String name, String description, long nameKey, long descriptionKey, long imageKey) {
        JSONObject item = new JSONObject();
        item.put(unnamed.StringDecoder.decode(nameKey), name);
        item.put(unnamed.StringDecoder.decode(descriptionKey), description);
        item.put(unnamed.StringDecoder.decode(imageKey), "");
        return item;
    }

    /** The dashboard's bill pay: the biller categories (BillPaySubMenus' list). */
    static Reply billCategories(Bank bank, JSONObject p) {
        if (bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY))) == null) {
            return TransferServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        for (String[] biller : BILLERS) {
            list.add(menuItem(biller[0], biller[0] + " bills", -206979404751331L, -206902095340003L, -207658009584099L));
        }
        return Reply.ok("Bill pay").responseCode(unnamed.StringDecoder.decode(-77876982800867L)).description(list.size() + " categories")
                .put(unnamed.StringDecoder.decode(-77829738160611L), list);
    }

    /** A bill-pay menu entry by name: a category gives its billers (BillPaySubMenusOne), a biller its form (BillersForm). */
    static Reply billMenu(Bank bank, JSONObject p) {
        if (bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY))) == null) {
            return TransferServices.sessionOver();
        }
        String name = text(p.get(unnamed.StringDecoder.decode(-206790426190307L)));
        JSONArray billers = new JSONArray();
        for (String[] biller : BILLERS) {
            Bank.User user = bank.users.get(biller[1]);
            if (biller[0].equals(name)) {
                billers.add(menuItem(user.name, biller[0], -207490505859555L, -207400311546339L, -207438966252003L));
            } else if (user.name.equals(name)) {
                JSONObject form = new JSONObject();
                form.put("serviceRequiredParams", biller[biller.length - 1]);
                form.put("billerId", biller[0]);
                form.put("reqParamsKey", biller[1]);
                form.put("billerName", user.name);
                form.put("billerFullName", user.name);
                form.put("additional_Value", "[]");
                form.put("maxLimit", "100000");
                form.put("minLimit", "10");
                JSONObject data = new JSONObject();
                data.put(unnamed.StringDecoder.decode(-208126161019363L), form);
                data.put(AppConstants2.KEY_DATA, "[]");
                return Reply.ok(user.name).responseCode(unnamed.StringDecoder.decode(-208121866052067L)).description(JSONObject.toJSONString(data));
            }
        }
        if (billers.isEmpty()) {
            return Reply.error("E401", "No biller is listed under " + name + ".");
        }
        return Reply.ok(name).responseCode(unnamed.StringDecoder.decode(-207804038472163L)).description(billers.size() + " billers")
                .put(unnamed.StringDecoder.decode(-207670894485987L), billers);
    }

    /** The bill due on the customer account of the biller's form, or null. */
    static String billKey(JSONObject p) {
        Object form;
        try {
            form = new unnamed.JsonParser().parseString(text(p.get("formdata")));
        } catch (Exception e) {
            form = null;
        }
        return text(p.get("objkey")) + "/" + (form instanceof Map ? text(((Map<?, ?>) form).get("account")) : "");
    }

    /** The dynamic biller catalogue's categories (the login reply's list that BillerCategoryMenus shows): those of BILLERS. */
    static JSONArray billerCategories() {
        JSONArray list = new JSONArray();
        Arrays.stream(BILLERS).map(row -> row[0]).distinct().forEach(category -> {
            JSONObject item = new JSONObject();
            item.put(AppConstants2.jsonKeys[0], category);
            item.put(AppConstants2.jsonKeys[1], "");
            item.put(AppConstants2.CATEGORY_KEYS[0], category);
            item.put(AppConstants2.CATEGORY_KEYS[1], category);
            list.add(item);
        });
        return list;
    }

    /**
     * The dynamic biller catalogue, one service that answers by what the request names (each screen
     * sends the request it was given, with its own field added): a biller (BillerBusinessMenus) gets
     * its form's fields, a company (BillerCompanyMenus) its billers, a category (BillerCategoryMenus)
     * its companies. A company is a seed biller of the category; its biller is its bill.
     */
    static Reply catalogue(Bank bank, JSONObject p) {
        Bank.User payer = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (payer == null) {
            return TransferServices.sessionOver();
        }
        String category = text(p.get(AppConstants.HEADER_KEYS[1])), company = text(p.get(AppConstants.REQUEST_FIELDS[2]));
        String biller = text(p.get(AppConstants2.PARAM_NAME_KEY));
        if (AppConstants.serviceCodes[5].equals(text(p.get(AppConstants2.serviceIdKey)))) {
            return catalogueBill(bank, p, payer, biller);
        }
        JSONArray list = new JSONArray();
        for (String[] row : BILLERS) {
            Bank.User user = bank.users.get(row[1]);
            if (!biller.isEmpty() && biller.equals(row[1])) {
                String[] field = row[2].split("~");
                JSONObject item = new JSONObject();
                item.put(BillerField.KEY_ID, "1");
                item.put(BillerField.KEY_ORDER, "1");
                item.put(BillerField.KEY_NAME, field[0]);
                item.put(BillerField.KEY_TITLE, field[1]);
                item.put(BillerField.KEY_TYPE, unnamed.StringDecoder.decode(-203384517124579L));
                item.put(BillerField.KEY_KIND, unnamed.StringDecoder.decode(-203345862418915L));
                item.put(BillerField.KEY_INPUT_TYPE, "1");
                item.put(BillerField.KEY_MAX_LENGTH, field[4]);
                item.put(BillerField.KEY_PATTERN, "[0-9]{" + field[3] + "," + field[4] + "}");
                list.add(item);
                return Reply.ok(user.name).responseCode(unnamed.StringDecoder.decode(-207842693177827L)).description(user.name)
                        .put(AppConstants2.DATA_KEY, JSONArray.toJSONString(list));
            } else if (biller.isEmpty() && !company.isEmpty() && company.equals(row[1])) {
                JSONObject item = new JSONObject();
                item.put(AppConstants2.jsonKeys[0], user.name + " bill");
                item.put(AppConstants2.jsonKeys[1], "");
                item.put(AppConstants2.FIELD_KEYS[0], row[1]);
                item.put(AppConstants2.FIELD_KEYS[2], user.name + " bill");
                list.add(item);
            } else if (company.isEmpty() && category.equals(row[0])) {
                JSONObject item = new JSONObject();
                item.put(AppConstants2.jsonKeys[0], user.name);
                item.put(AppConstants2.jsonKeys[1], "");
                item.put(AppConstants2.ITEM_FIELDS[0], row[1]);
                item.put(AppConstants2.ITEM_FIELDS[1], user.name);
                list.add(item);
            }
        }
        if (!biller.isEmpty()) {
            return Reply.error("E404", "No biller " + biller + ".");
        }
        if (company.isEmpty()) {
            return Reply.ok(category).responseCode(unnamed.StringDecoder.decode(-207997312000483L))
                    .description(list.size() + " companies").put(AppConstants2.ITEMS_KEY, list);
        }
        return Reply.ok(company).responseCode(unnamed.StringDecoder.decode(-208697391669731L))
                .description(list.size() + " billers").put(AppConstants2.RESPONSE_LIST_KEY, list);
    }

    /**
     * The catalogue biller's form sent (DynamicBillerForm: its fields, the amount): the bill due on the
     * form's account, paid in full from the wallet. Checked here; BillPayFormConfirmation shows it and
     * CashOutConfirmation pays it on the transaction PIN (billConfirm).
     */
    static Reply catalogueBill(Bank bank, JSONObject p, Bank.User user, String biller) {
        Object form = p.get(AppConstants.billKeys[7]);
        String account = form instanceof Map ? text(((Map<?, ?>) form).get(BILLERS[0][2].split("~")[0])) : "";
        String key = biller + "/" + account;
        java.math.BigDecimal due = bills(bank).get(key), amount = TransferServices.amount(p.get(AppConstants.transferKeys[35]));
        if (due == null || due.signum() == 0) {
            return Reply.error("E402", "No bill is due on account " + account + ".");
        }
        if (amount == null || amount.compareTo(due) != 0) {
            return Reply.error("E403", "The bill due on account " + account + " is BDT " + due.toPlainString() + ".");
        }
        Bank.User company = bank.users.get(biller);
        Reply reply = TransferServices.check(bank, p, user, BILL_PAY, user.accounts.get(0), company.accounts.get(0),
                company.name + " " + account, amount, key, -203221308367331L, AppConstants2.CONFIRM_FIELD_KEYS);
        PENDING_BILLS.put(text(p.get(RequestBuilder.SESSION_KEY)), key);
        JSONObject details = new JSONObject();
        details.put(unnamed.StringDecoder.decode(-210698846429667L), company.name + unnamed.StringDecoder.decode(-207099663835619L)
                + "Account " + account + unnamed.StringDecoder.decode(-207099663835619L) + "BDT " + due.toPlainString());
        details.put(unnamed.StringDecoder.decode(-207061009129955L), key);
        return reply.put(AppConstants2.RESPONSE_KEYS[1], JSONObject.toJSONString(details));
    }

    /** BillPayFormConfirmation's step: the checked bill, shown again before the PIN confirms it. */
    static Reply catalogueBillDetails(Bank bank, JSONObject p) {
        String session = text(p.get(RequestBuilder.SESSION_KEY));
        if (bank.sessionUser(session) == null) {
            return TransferServices.sessionOver();
        }
        String key = PENDING_BILLS.get(session);
        if (key == null || !TransferServices.PENDING.containsKey(session)) {
            return Reply.error("E205", "There is no bill to confirm.");
        }
        JSONArray rows = new JSONArray();
        rows.add(TransferServices.row("Bill", key));
        return Reply.ok(BILL_PAY).responseCode(unnamed.StringDecoder.decode(-207121138672099L)).description("Pay the bill of " + key)
                .put(AppConstants2.RESPONSE_KEYS[0], BILL_PAY).put(AppConstants2.RESPONSE_KEYS[4], rows);
    }

    /** The bill of the typed account: its amount (not editable) and the reference the payment sends back. */
    static Reply billFetch(Bank bank, JSONObject p) {
        if (bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY))) == null) {
            return TransferServices.sessionOver();
        }
        String key = billKey(p);
        java.math.BigDecimal due = bills(bank).get(key);
        if (due == null || due.signum() == 0) {
            return Reply.error("E402", "No bill is due on account " + key.substring(key.indexOf('/') + 1) + ".");
        }
        JSONObject bill = new JSONObject();
        bill.put("BillerConfmDetails", key);
        bill.put("isAmtVisible", "Y");
        bill.put("BillerDispMsg", "Bill due on " + key.substring(key.indexOf('/') + 1) + ": BDT " + due.toPlainString());
        bill.put("Amount", due.toPlainString());
        bill.put("isAmtEdit", false);
        return Reply.ok(text(p.get("billerName"))).responseCode("00").description(JSONObject.toJSONString(bill));
    }

    /** The fetched bill, paid from the customer's wallet: checked here, moved on the confirmation. */
    static Reply billPay(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        String key = text(p.get("BillerConfmDetails"));
        java.math.BigDecimal due = bills(bank).get(key), amount = TransferServices.amount(p.get("amount"));
        Bank.User biller = bank.users.get(key.split("/")[0]);
        if (due == null || biller == null || amount == null || amount.compareTo(due) != 0) {
            return Reply.error("E403", "Fetch the bill again: it does not match the biller's records.");
        }
        Reply reply = TransferServices.check(bank, p, user, BILL_PAY, user.accounts.get(0), biller.accounts.get(0),
                biller.name + " " + key.substring(key.indexOf('/') + 1), amount, key, 0, AppConstants2.CONFIRM_FIELD_KEYS);
        if (text(reply.top.get(unnamed.StringDecoder.decode(-256178255127011L))).equals("00")) {
            PENDING_BILLS.put(text(p.get(RequestBuilder.SESSION_KEY)), key);
            reply.responseCode("00").put(AppConstants2.keys[0], BILL_PAY);
        }
        return reply;
    }

    /**
     * The Indian visa fee (IndianVisaFee's amount), paid from the wallet to the visa centre: checked
     * here, moved on the confirmation.
     */
    static Reply visaFee(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        Bank.User centre = bank.users.get("BL-IVAC");
        return TransferServices.check(bank, p, user, VISA_FEE, user.accounts.get(0), centre.accounts.get(0), centre.name,
                p.get(AppConstants.requestKeys[35]), VISA_FEE, -202860531114467L, AppConstants2.CONFIRM_FIELD_KEYS);
    }

    /** Pays the checked bill on the transaction PIN and settles it. */
    static Reply billConfirm(Bank bank, JSONObject p) {
        int before = bank.transactions.size();
        Reply reply = TransferServices.confirm(bank, p, p.get(AppConstants.REQUEST_KEYS[0]), -201249918378467L, -201275688182243L);
        String key = PENDING_BILLS.get(text(p.get(RequestBuilder.SESSION_KEY)));
        if (bank.transactions.size() > before && key != null) {
            PENDING_BILLS.remove(text(p.get(RequestBuilder.SESSION_KEY)));
            bills(bank).computeIfPresent(key, (k, due) -> due.subtract(bank.transactions.get(bank.transactions.size() - 1).amount));
        }
        return reply;
    }

    /**
     * The customer's receive QR (the drawer's static QR, shown by QRCodeGeneration): the name, and
     * the id, a 6-character prefix and the wallet's mobile number.
     */
    static Reply myQr(Bank bank, JSONObject p) {
        return myQr(bank, p, -227225880584675L, -227230175551971L);
    }

    /** The QR under the success code and value key the asking drawer handler reads. */
    static Reply myQr(Bank bank, JSONObject p, long code, long key) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        return Reply.ok(user.name).responseCode(unnamed.StringDecoder.decode(code)).description(user.name)
                .put(unnamed.StringDecoder.decode(key), walletQr(user));
    }

    /** A wallet's QR payload (what its receive QR holds): the name, and the id, a 6-character prefix and the mobile number. */
    public static String walletQr(Bank.User user) {
        JSONObject id = new JSONObject();
        id.put(unnamed.JsonParser2.PATHS[3], "WQR001" + user.mobile);
        JSONObject qr = new JSONObject();
        qr.put(unnamed.JsonParser2.KEYS[10], user.name);
        qr.put(unnamed.StringDecoder.decode(-100691849077219L), JSONObject.toJSONString(id));
        return JSONObject.toJSONString(qr);
    }

    /** A merchant's QR payload: what its printed code holds (no amount: the payer types it). */
    public static String merchantQr(Bank.User merchant) {
        return JSONObject.toJSONString(MerchantServices.printedCode(merchant));
    }

    /** The merchant with the typed number (its mobile or account): answered with the merchant's QR payload. */
    static Reply merchantLookup(Bank bank, JSONObject p, long numberKey, long code, long key) {
        if (bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY))) == null) {
            return TransferServices.sessionOver();
        }
        String number = text(p.get(unnamed.StringDecoder.decode(numberKey)));
        Bank.User merchant = bank.userByMobile(number);
        Bank.Account account = PreLoginServices.merchantAccount(bank, number);
        merchant = account != null ? bank.users.get(account.owner) : merchant;
        if (merchant == null || !merchant.role.toLowerCase().endsWith("merchant")) {
            return Reply.error("E303", "No merchant is registered to " + number + ".");
        }
        return Reply.ok(merchant.name).responseCode(unnamed.StringDecoder.decode(code)).description(merchant.name)
                .put(unnamed.StringDecoder.decode(key), merchantQr(merchant));
    }

    /** A payment to the merchant of a scanned QR code (the account after the id's prefix), from the payer's first account (a customer's wallet). */
    static Reply scanPay(Bank bank, JSONObject p, long numberKey, String[] keys, long okCode) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        String number = text(p.get(unnamed.StringDecoder.decode(numberKey)));
        Bank.Account merchant = PreLoginServices.merchantAccount(bank, number);
        if (merchant == null) {
            return Reply.error("E303", "No merchant has the account " + number + ".");
        }
        return TransferServices.check(bank, p, user, SCAN_PAY, user.accounts.get(0), merchant, bank.users.get(merchant.owner).name,
                p.get(keys[35]), p.get(keys[36]), okCode,
                AppConstants2.CONFIRM_FIELD_KEYS);
    }

    static String text(Object value) {
        return TransferServices.text(value);
    }

    /** The users of one role (operators, billers), in seed order. */
    static java.util.List<Bank.User> payees(Bank bank, String role) {
        java.util.List<Bank.User> list = new java.util.ArrayList<>();
        synchronized (bank) {
            for (Bank.User user : bank.users.values()) {
                if (user.role.equals(role)) {
                    list.add(user);
                }
            }
        }
        return list;
    }

    /** The operator grid of the airtime form (stored at login): code, name, logo name of each operator. */
    public static JSONArray operators(Bank bank) {
        JSONArray list = new JSONArray();
        for (Bank.User operator : payees(bank, "operator")) {
            JSONObject item = new JSONObject();
            item.put(AppConstants.MENU_KEYS[0], operator.id);
            item.put(AppConstants.MENU_KEYS[1], operator.name);
            item.put(AppConstants.MENU_KEYS[2], operator.id.toLowerCase());
            list.add(item);
        }
        return list;
    }

    /** The confirmation screen's keys with a spare last one (TransferServices.check writes keys[4..8]). */
    static String[] keys(String[] keys) {
        String[] out = Arrays.copyOf(keys, 9);
        out[8] = out[8] == null ? "payLine" : out[8];
        return out;
    }

    /** The operator's recharge offers for the number (the form's offers sheet): four tabs of offers, each a JSON list. */
    static Reply offers(Bank bank, JSONObject p) {
        if (bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY))) == null) {
            return TransferServices.sessionOver();
        }
        Bank.User operator = bank.users.get(text(p.get(AppConstants.OPERATOR_KEYS[4])));
        if (operator == null || !operator.role.equals("operator")) {
            return Reply.error("E301", "Choose the mobile operator.");
        }
        String[][] tabs = {{"Internet 1 GB", "7 days", "99"}, {"Talk time 100 minutes", "30 days", "149"},
                {"Bundle 2 GB and 200 minutes", "30 days", "399"}, {"SMS 500", "30 days", "49"}};
        JSONObject sheet = new JSONObject();
        for (int i = 0; i < tabs.length; i++) {
            JSONObject offer = new JSONObject();
            offer.put(AppConstants.listKeys[4], operator.name + " " + tabs[i][0]);
            offer.put(AppConstants.listKeys[5], tabs[i][1]);
            offer.put(AppConstants.listKeys[6], "Active");
            offer.put(AppConstants.listKeys[8], tabs[i][0] + " for " + tabs[i][1]);
            offer.put(AppConstants.listKeys[9], tabs[i][2]);
            JSONArray list = new JSONArray();
            list.add(offer);
            sheet.put(AppConstants.tabKeys[i], JSONArray.toJSONString(list));
        }
        return Reply.ok(operator.name).responseCode(unnamed.StringDecoder.decode(-177576058642915L)).description(JSONObject.toJSONString(sheet));
    }

    /** A top-up of a mobile number of the chosen operator, paid from the customer's wallet. */
    static Reply topUp(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        Bank.User operator = bank.users.get(text(p.get(AppConstants.OPERATOR_KEYS[4])));
        String mobile = text(p.get(AppConstants.PARAM_KEYS[4]));
        if (operator == null || !operator.role.equals("operator")) {
            return Reply.error("E301", "Choose the mobile operator.");
        }
        if (!mobile.matches("01[3-9][0-9]{8}")) {
            return Reply.error("E302", "Enter a valid mobile number.");
        }
        return TransferServices.check(bank, p, user, AIRTIME, user.accounts.get(0), operator.accounts.get(0),
                operator.name + " " + mobile, p.get(AppConstants.PARAM_KEYS[35]), mobile, -177576058642915L,
                keys(AppConstants2.detailKeys));
    }
}
