/*
 * Part of the bank server stand-in (stubs/server): the merchants' services (merchant, retail, main,
 * chain, parent and personal merchant). Cash out of the merchant's account at the bank, transfers
 * to another wallet or to a retail merchant, a dynamic QR code that carries the amount to collect,
 * the static QR (the merchant's printed code), finding or cancelling a payment the merchant
 * received, the retail merchant's scan and pay and mobile recharge, and each kind's statement and
 * accounts tabs. Money moves in two steps, as the
 * screens do: the form's request is checked (payee, amount, the balance that pays) and answered
 * with what the confirmation screen shows; the confirmation (the flow's confirm action with the
 * merchant's transaction PIN) moves the money in Bank. A cancelled payment is paid back to the payer and the
 * reversal is recorded as a transaction of its own, so a payment is cancelled once only.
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
import unnamed.Constants;
import unnamed.JsonParser2;
import unnamed.RequestBuilder;
import unnamed.RequestConstants;
import unnamed.StringDecoder;

public class MerchantServices {
    /** The success codes of the two confirmation screens (CashOutConfirmation, FundsTransferConfirmation). */
    static final long CASH_OUT_DONE = -201249918378467L, TRANSFER_DONE = -194287776391651L;
    /** The kind of the transaction that pays a cancelled payment back: this prefix, then its id. */
    static final String CANCELLED = "Cancelled ";

    /** By session token. */
    static final Map<String, AgentServices.Pending> PENDING = new ConcurrentHashMap<>();

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        // Cash out (CashOutMerchant): the chosen own account pays the bank's cash.
        serve(services, AppConstants.ACTION_MERCHANT_CASH_OUT, (bank, p) -> {
            Bank.User user = merchant(bank, p);
            return check(bank, p, user, user == null ? null : own(user, p.get(AppConstants.paramKeys[1])), AgentServices.branch(bank).accounts.get(0),
                    "Cash out", p.get(AppConstants.paramKeys[35]), AppConstants.ACTION_MERCHANT_CASH_OUT_CONFIRM, -131847541842403L, CASH_OUT_DONE);
        });
        // Transfer to a wallet (FttoRetailMerchnt).
        serve(services, AppConstants.FTT_MERCHNT[0], (bank, p) -> transfer(bank, p, AppConstants.FTT_MERCHNT, -127823157486051L, TRANSFER_DONE));
        serve(services, AppConstants.QR_SERVICES[2], MerchantServices::dynamicQr);
        // The static QR (the drawer's, MenuActionHandler, and the parent merchant's header button): the merchant's printed code.
        serve(services, AppConstants.qrServiceCodes[0], (bank, p) -> staticQr(bank, p, -227509348426211L, -227513643393507L));
        serve(services, AppConstants.qrGeneration[0], (bank, p) -> staticQr(bank, p, -138101014225379L, -138053769585123L));
        // Find and cancel a payment: the retail (TransactionSearch), parent/personal (PTransaction*)
        // and chain (CTransaction*) screens, each with its keys, codes and report keys.
        serve(services, AppConstants.searchRequestTypes[0], (bank, p) -> search(bank, p, AppConstants.paramKeys[31], AppConstants.credentialKeys[0],
                -123742938554851L, StringDecoder.decode(-124563277308387L), StringDecoder.decode(-124679241425379L),
                StringDecoder.decode(-124700716261859L), AppConstants2.statusValues[0]));
        serve(services, AppConstants.SEARCH_SERVICE_IDS[0], (bank, p) -> search(bank, p, AppConstants.TRANSACTION_KEYS[31], AppConstants.CREDENTIAL_KEYS[0],
                -136155394040291L, StringDecoder.decode(-135876221166051L), StringDecoder.decode(-135854746329571L),
                StringDecoder.decode(-136013660119523L), AppConstants2.statusValues[0]));
        serve(services, AppConstants.SEARCH_SERVICES[0], (bank, p) -> search(bank, p, AppConstants.TRANSACTION_PARAMS[31], AppConstants.SECURITY_PARAMS[0],
                -160507858608611L, AppConstants2.DETAIL_KEYS[9], AppConstants2.DETAIL_KEYS[11], AppConstants2.DETAIL_KEYS[12], AppConstants2.ICON_VALUES[0]));
        serve(services, AppConstants.ACTION_TRANSACTION_CANCEL, (bank, p) -> cancel(bank, p, AppConstants.referenceKeys[31], AppConstants.pinKeys[0],
                AppConstants.mobileKeys[4], -123352096530915L));
        serve(services, AppConstants.CANCEL_SERVICE_IDS[0], (bank, p) -> cancel(bank, p, AppConstants.TRANSACTION_KEYS[31], AppConstants.CREDENTIAL_KEYS[0],
                AppConstants.MOBILE_KEYS[4], -135627113062883L));
        serve(services, AppConstants.CANCEL_SERVICES[0], (bank, p) -> cancel(bank, p, AppConstants.TRANSACTION_PARAMS[31], AppConstants.SECURITY_PARAMS[0],
                AppConstants.MOBILE_PARAMS[4], -159842138677731L));
        // Personal merchant to a retail merchant (PersonalMerTransferMenus, then ToPersonaltoMer):
        // the menu learns the kind of number the form asks for, the form names the merchant by it.
        serve(services, AppConstants.alternateRequestTypes[0], (bank, p) -> merchant(bank, p) == null ? AgentServices.sessionOver()
                : Reply.ok("Transfer to merchant").responseCode(StringDecoder.decode(-133209046475235L)).description(AppConstants.merchantTypes[0]));
        // Its Send Money (the same action as the customer's same-bank recent list): the accounts OwnAccountTransfer may pay into.
        serve(services, AppConstants.listRequestTypes[0], (bank, p) -> AgentMoreServices.rename(CustomerTransferServices.ownAccounts(bank, p),
                -133209046475235L, AppConstants2.KEY_ACCOUNT_LIST, AppConstants2.listResponseKey));
        serve(services, AppConstants.transferRequestTypes[0], (bank, p) -> {
            Bank.User user = merchant(bank, p), payee = retailMerchant(bank, text(p.get(AppConstants.paramKeys[41])), text(p.get(AppConstants.accountParamKeys[18])));
            return check(bank, p, user, user == null ? null : user.accounts.get(0), payee == null || payee == user ? null : payee.accounts.get(0),
                    "Transfer to merchant", p.get(AppConstants.paramKeys[35]), AppConstants.transferRequestTypes[1], -129841792115171L, TRANSFER_DONE);
        });
        // The retail and personal merchants' scan and pay (ScanAndPay): its recent payments, the merchant of a typed
        // mobile number, and the payment ScanAndPaySubFormRecentTrans sends to the scanned or typed merchant's account.
        serve(services, AppConstants.SCAN_VALUES[0], (bank, p) -> TransferServices.recent(bank, p, PaymentServices.SCAN_PAY, -126779480433123L));
        serve(services, AppConstants.PAY_MODES[3], (bank, p) -> PaymentServices.merchantLookup(bank, p, -126096580633059L, -126779480433123L, -126938394223075L));
        serve(services, AppConstants.PAY_MODES[1], (bank, p) -> PaymentServices.scanPay(bank, p, -121475195822563L, AppConstants.FIELD_KEYS, -121062878962147L));
        // The retail merchant's mobile recharge (MobileRecharge, confirmed on AirtimeTopUpPinConfirm):
        // the operator chosen by name on the grid is paid from the merchant's account.
        serve(services, AppConstants.lastTransRequest[0], (bank, p) -> TransferServices.recent(bank, p, RECHARGE, -129150302380515L));
        serve(services, AppConstants.rechargeRequest[0], MerchantServices::recharge);
        serve(services, AppConstants.rechargeRequest[1], (bank, p) -> TransferServices.confirm(bank, p, p.get(AppConstants.requestKeys[0]),
                -210325184274915L, -210488393032163L));
        // Each kind's check balance on its home: the balance under that home's code, list and field.
        balance(services, AppConstants.balanceTypes[0], "mainMerchant", AppConstants.accountKeys[1], -181407169470947L, -181411464438243L,
                AppConstants2.itemsKey, AppConstants2.balanceValueKey);
        balance(services, AppConstants.balanceEnquiry[0], "parentMerchant", AppConstants.accountKeys[1], -138101014225379L, -138122489061859L,
                AppConstants2.balancesKey, AppConstants2.availableBalanceKey);
        balance(services, Constants.balanceRequest[0], "chainMerchant", Constants.accountParamKeys[1], -162316039840227L, -162337514676707L,
                AppConstants2.accountListKey, AppConstants2.balanceKey);
        balance(services, AppConstants.BALANCE_INQUIRY[0], "personalMerchant", AppConstants.ACCOUNT_PARAMS[1], -132083765043683L, -132088060010979L,
                AppConstants2.ACCOUNT_LIST_KEY, AppConstants2.AVAILABLE_BALANCE_KEY);
        balance(services, AppConstants.BALANCE_ENQUIRY[0], "merchant", AppConstants.ACCOUNT_KEYS[1], -139234885591523L, -139256360428003L,
                AppConstants2.KEY_BALANCE_LIST, AppConstants2.KEY_AVAILABLE_BALANCE);
        balance(services, AppConstants.BALANCE_SERVICE[0], "retailMerchant", AppConstants.ACCOUNT_KEYS[1], -130833929560547L, -130717965443555L,
                AppConstants2.BALANCE_DETAILS, AppConstants2.AVAILABLE_BALANCE);
        // The distributor, main distributor, sub-distributor and DSR homes' check balance, each under its own request key, code and list.
        balance(services, AppConstants.balanceAction[0], "distributor", AppConstants.requestKeys[1], -193312818815459L, -193317113782755L,
                AppConstants2.accountListKey, AppConstants2.balanceFieldKey);
        balance(services, AppConstants.ACTION_BALANCE[0], "mainDistributor", AppConstants.ACCOUNT_KEYS[1], -183357084623331L, -183361379590627L,
                AppConstants2.KEY_BALANCES, AppConstants2.KEY_AVAIL_BALANCE);
        balance(services, AppConstants.BALANCE_ENQUIRY[0], "subDistributor", AppConstants.ACCOUNT_PARAMS[1], -15861950013923L, -15866244981219L,
                AppConstants2.KEY_BALANCE_LIST, AppConstants2.KEY_AVAILABLE_BALANCE);
        balance(services, AppConstants.BALANCE_ACTIONS[0], "dsr", AppConstants.PARAM_KEYS[1], -188382196359651L, -188386491326947L,
                AppConstants2.KEY_BALANCE_DETAILS, AppConstants2.KEY_AVAILABLE_BALANCE);
        // The accounts tab of each kind's dashboard: the merchant's accounts under its screen's code and list key.
        AgentMoreServices.accounts(services, AppConstants.ACTION_MY_ACCOUNTS, "merchant", -140609275126243L, AppConstants.ACCOUNT_LIST_KEY);
        AgentMoreServices.accounts(services, AppConstants.ACTION_MY_ACCOUNTS, "mainMerchant", -181682047377891L, AppConstants2.accountListKey);
        AgentMoreServices.accounts(services, AppConstants.ACCOUNT_TYPES[0], "chainMerchant", -159331037569507L, AppConstants2.ACCOUNTS_CONFIG_KEY);
        AgentMoreServices.accounts(services, AppConstants.ACTION_MY_ACCOUNTS, "parentMerchant", -134978573001187L, AppConstants2.accountsKey);
        AgentMoreServices.accounts(services, AppConstants.primaryRequestTypes[0], "personalMerchant", -133479629414883L, AppConstants2.accountListKey);
        AgentMoreServices.accounts(services, AppConstants.ACCOUNT_ACTIONS[0], "retailMerchant", -131010023219683L, AppConstants2.ACCOUNT_LIST_KEY);
        // The statement tab of each kind: the account's last transactions under its screen's code and list key.
        statement(services, AppConstants.requestTypes[0], "merchant", AppConstants.paramKeys[1], -139866245784035L, AppConstants2.listKey);
        statement(services, AppConstants.defaultAccountKeys[0], "mainMerchant", AppConstants.requestKeys[1], -181746471887331L, AppConstants2.itemsKey);
        statement(services, AppConstants.SERVICE_IDS[0], "chainMerchant", AppConstants.REQUEST_KEYS[1], -158570828358115L, AppConstants2.STATEMENT_LIST_KEY);
        statement(services, RequestConstants.STATEMENT_CODES[0], "parentMerchant", RequestConstants.PARAM_KEYS[1], -134218363789795L, AppConstants.LIST_KEY);
        statement(services, AppConstants.operationNames[0], "retailMerchant", AppConstants.requestKeys[1], -131349325636067L, AppConstants2.statementKey);
        statement(services, AppConstants.personalMerchantStatementCodes[0], "personalMerchant", AppConstants.currentAccountKeys[1], -132736600072675L, AppConstants2.miniStatementListKey);
        for (String confirm : new String[]{AppConstants.ACTION_MERCHANT_CASH_OUT_CONFIRM, AppConstants.FTT_MERCHNT[3], AppConstants.transferRequestTypes[1]}) {
            BiFunction<Bank, JSONObject, Reply> other = services.get(confirm);
            // A confirm action another service class also serves goes to it unless a merchant's transfer is due.
            services.put(confirm, (bank, p) -> other == null || PENDING.containsKey(text(p.get(RequestBuilder.SESSION_KEY)))
                    ? confirm(bank, p, confirm) : other.apply(bank, p));
        }
    }

    static final String RECHARGE = "Mobile recharge";

    /** The drawer's reply (PaymentServices.myQr) under the asking screen's code and key, holding the code a payer scans to pay the merchant. */
    static Reply staticQr(Bank bank, JSONObject p, long code, long key) {
        Bank.User user = merchant(bank, p);
        return user == null ? AgentServices.sessionOver() : PaymentServices.myQr(bank, p, code, key).put(StringDecoder.decode(key), JSONObject.toJSONString(printedCode(user)));
    }

    static Reply recharge(Bank bank, JSONObject p) {
        Bank.User user = merchant(bank, p), operator = null;
        if (user == null) {
            return AgentServices.sessionOver();
        }
        for (Bank.User each : PaymentServices.payees(bank, "operator")) {
            operator = each.name.equals(text(p.get(AppConstants.operatorKeys[4]))) ? each : operator;
        }
        String mobile = text(p.get(AppConstants.commonKeys[4]));
        if (operator == null) {
            return Reply.error("E301", "Choose the mobile operator.");
        }
        if (!mobile.matches("01[3-9][0-9]{8}")) {
            return Reply.error("E302", "Enter a valid mobile number.");
        }
        return TransferServices.check(bank, p, user, RECHARGE, user.accounts.get(0), operator.accounts.get(0), operator.name + " " + mobile,
                p.get(AppConstants.commonKeys[35]), mobile, -129150302380515L, PaymentServices.keys(AppConstants2.detailKeys));
    }

    /** A kind's check balance: the balance of its account named under accountKey, in a list under listKey, shown on the home's card (the inline flag). */
    static void balance(Map<String, BiFunction<Bank, JSONObject, Reply>> services, String action, String role, String accountKey, long code,
                        long inline, String listKey, String valueKey) {
        AgentMoreServices.forRole(services, action, role, (bank, p) -> {
            Bank.User user = AccountServices.user(bank, p);
            Bank.Account account = user == null ? null : own(user, p.get(accountKey));
            if (account == null) {
                return user == null ? AgentServices.sessionOver() : Reply.error("E201", "This account is not yours.");
            }
            JSONArray list = new JSONArray();
            list.add(Uploads.map(valueKey, account.balance.toPlainString()));
            return Reply.ok("Available balance").responseCode(StringDecoder.decode(code)).description("Available balance")
                    .put(StringDecoder.decode(inline), StringDecoder.decode(-256264154472931L)).put(listKey, list);
        });
    }

    /** A kind's statement tab: the last transactions of the account named under accountKey (AccountServices' statement). */
    static void statement(Map<String, BiFunction<Bank, JSONObject, Reply>> services, String action, String role, String accountKey, long code,
                          String listKey) {
        AgentMoreServices.forRole(services, action, role, (bank, p) -> {
            JSONObject q = new JSONObject();
            q.putAll(p);
            q.put(AppConstants.requestKeys[1], p.get(accountKey));
            return AgentMoreServices.rename(AccountServices.miniStatement(bank, q), code, AppConstants2.statementKey, listKey);
        });
    }

    /**
     * Serves the action for merchants; other users keep the service the action had (some action
     * values also name another screen's request, e.g. transferRequestTypes for SameBankOnceOffTransfer).
     */
    static void serve(Map<String, BiFunction<Bank, JSONObject, Reply>> services, String action, BiFunction<Bank, JSONObject, Reply> service) {
        BiFunction<Bank, JSONObject, Reply> before = services.get(action);
        services.put(action, (bank, p) -> before == null || merchant(bank, p) != null ? service.apply(bank, p) : before.apply(bank, p));
    }

    static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    /** The logged-in merchant (any of the six kinds) with an account, or null. */
    static Bank.User merchant(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        return user != null && user.role.toLowerCase().endsWith("merchant") && !user.accounts.isEmpty() ? user : null;
    }

    /** The retail merchant a number names: its mobile (merchantTypes[0]) or its account (merchantTypes[1]). */
    static Bank.User retailMerchant(Bank bank, String type, String number) {
        Bank.Account account = bank.accounts.get(number);
        Bank.User user = AppConstants.merchantTypes[1].equals(type) ? account == null ? null : bank.users.get(account.owner) : bank.userByMobile(number);
        return user != null && "retailMerchant".equals(user.role) && !user.accounts.isEmpty() ? user : null;
    }

    static Bank.Account own(Bank.User user, Object number) {
        for (Bank.Account account : user.accounts) {
            if (account.number.equals(text(number))) {
                return account;
            }
        }
        return null;
    }

    static BigDecimal amount(Object text) {
        try {
            BigDecimal amount = new BigDecimal(text(text).replace(",", ""));
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A transfer to the wallet of a mobile number (keys: [0] action, [1] amount, [2] mobile, [3]
     * confirm action). The merchant's own number pays into the merchant's own wallet account (its
     * second account).
     */
    static Reply transfer(Bank bank, JSONObject p, String[] keys, long okCode, long doneCode) {
        Bank.User user = merchant(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        Bank.User payee = bank.userByMobile(text(p.get(keys[2])));
        Bank.Account to = payee == null || payee.accounts.isEmpty() ? null : payee != user ? payee.accounts.get(0)
                : user.accounts.size() > 1 ? user.accounts.get(1) : null;
        return check(bank, p, user, user.accounts.get(0), to, "Transfer", p.get(keys[1]), keys[3], okCode, doneCode);
    }

    /**
     * The first step: the amount is checked against the balance that pays, the transfer is kept
     * for the confirmation, and the reply carries the form's success code, the flag that opens the
     * confirmation, a reference and the details both confirmation screens show.
     */
    static Reply check(Bank bank, JSONObject p, Bank.User user, Bank.Account from, Bank.Account to, String kind,
                       Object amountText, String confirmAction, long okCode, long doneCode) {
        if (user == null) {
            return AgentServices.sessionOver();
        }
        if (from == null) {
            return Reply.error("E201", "Choose one of your accounts.");
        }
        if (to == null) {
            return Reply.error("E302", "No account is registered under this number.");
        }
        BigDecimal amount = amount(amountText);
        if (amount == null) {
            return Reply.error("E303", "Enter a valid amount.");
        }
        if (from.balance.compareTo(amount) < 0) {
            return Reply.error("E304", "Insufficient balance for " + kind.toLowerCase() + ".");
        }
        PENDING.put(text(p.get(RequestBuilder.SESSION_KEY)), new AgentServices.Pending(confirmAction, kind, from, to, amount, doneCode));
        Bank.User payee = bank.users.get(to.owner);
        String name = payee == null ? to.number : payee.name + (payee.mobile.isEmpty() ? "" : " (" + payee.mobile + ")");
        JSONArray rows = new JSONArray();
        rows.add("From" + AppConstants2.DELIMITERS[0] + from.number);
        rows.add("To" + AppConstants2.DELIMITERS[0] + (to.owner.equals(user.id) ? to.number : name));
        rows.add("Amount" + AppConstants2.DELIMITERS[0] + from.currency + " " + amount.toPlainString());
        JSONObject details = new JSONObject();
        for (String[] keys : new String[][]{AppConstants2.CONFIRM_FIELD_KEYS, AppConstants2.accountInfoKeys}) {
            details.put(keys[4], rows);
            details.put(keys[5], from.currency + " " + amount.toPlainString());
            details.put(keys[6], from.currency + " " + from.balance.subtract(amount).toPlainString());
            details.put(keys[7], kind);
            details.put(keys[8], payee == null ? "" : payee.mobile);
        }
        JSONArray ok = new JSONArray();
        ok.add(StringDecoder.decode(-256264154472931L));
        return Reply.ok(kind).responseCode(StringDecoder.decode(okCode)).description(JSONObject.toJSONString(details))
                .put(AppConstants2.RESPONSE_KEYS[4], ok).put(AppConstants2.RESPONSE_KEYS[0], kind);
    }

    /** The confirmation: the merchant's transaction PIN, then the kept transfer is made. */
    static Reply confirm(Bank bank, JSONObject p, String action) {
        Bank.User user = merchant(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        return AgentServices.settle(bank, p, user, PENDING, text(p.get(RequestBuilder.SESSION_KEY)), action, false);
    }

    /**
     * A QR code to collect an amount (GenerateQrDynamic, on the transaction PIN): the merchant's
     * name, the amount, a reference and the payee id (a six-character prefix, then the account)
     * under the key QRCodeGeneration reads and the keys the scanners (PrelgScanPay, ScanAndPay) read.
     */
    static Reply dynamicQr(Bank bank, JSONObject p) {
        Bank.User user = merchant(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        BigDecimal amount = amount(p.get(AppConstants.TXN_KEYS[35]));
        if (amount == null) {
            return Reply.ok("Enter a valid amount.").responseCode("E303").description("Enter a valid amount.");
        }
        if (!user.transactionPin.equals(text(p.get(AppConstants.PIN_KEYS[0])))) {
            return Reply.ok("Wrong PIN.").responseCode("E306").description("Wrong PIN.");
        }
        JSONObject qr = printedCode(user);
        qr.put(JsonParser2.KEYS[8], amount.toPlainString());
        qr.put(JsonParser2.KEYS[6], bank.token(6).toUpperCase());
        String message = "Collect " + user.accounts.get(0).currency + " " + amount.toPlainString();
        return Reply.ok(message).responseCode(StringDecoder.decode(-128450222711267L)).description(message)
                .put(StringDecoder.decode(-128454517678563L), JSONObject.toJSONString(qr));
    }

    /** The code a payer scans to pay the merchant: its name, no amount (the payer types it), and its account after a 6-character prefix under each key the screens read. */
    static JSONObject printedCode(Bank.User user) {
        JSONObject payee = new JSONObject();
        payee.put(JsonParser2.DETAIL_KEYS[3], "MQR001" + user.accounts.get(0).number);
        JSONObject qr = new JSONObject();
        qr.put(JsonParser2.KEYS[10], user.name);
        qr.put(JsonParser2.KEYS[8], "");
        qr.put(StringDecoder.decode(-100691849077219L), JSONObject.toJSONString(payee));
        qr.put(StringDecoder.decode(-292822916096483L), JSONObject.toJSONString(payee));
        qr.put(StringDecoder.decode(-125362141225443L), JSONObject.toJSONString(payee));
        qr.put(StringDecoder.decode(-126959869059555L), JSONObject.toJSONString(payee));
        return qr;
    }

    /** The payment under the reference that reached one of the merchant's accounts, or null. */
    static Bank.Transaction received(Bank bank, Bank.User user, Object reference) {
        synchronized (bank) {
            for (Bank.Transaction t : bank.transactions) {
                if (t.id.equalsIgnoreCase(text(reference)) && own(user, t.to) != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static Bank.Transaction reversal(Bank bank, Bank.Transaction t) {
        synchronized (bank) {
            for (Bank.Transaction r : bank.transactions) {
                if (r.kind.equals(CANCELLED + t.id)) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The payer's name and number, as the merchant sees them. */
    static String payer(Bank bank, Bank.Transaction t) {
        Bank.Account from = bank.accounts.get(t.from);
        Bank.User user = from == null ? null : bank.users.get(from.owner);
        return user == null ? t.from : user.name + (user.mobile.isEmpty() ? "" : " (" + user.mobile + ")");
    }

    /**
     * A received payment by its reference, on the transaction PIN: its report (the rows, label and
     * value, under detailsKey; the title row under titleLabel; the status under statusKey).
     */
    static Reply search(Bank bank, JSONObject p, String referenceKey, String pinKey, long okCode, String detailsKey, String statusKey,
                        String titleLabel, String okStatus) {
        Bank.User user = merchant(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        if (!user.transactionPin.equals(text(p.get(pinKey)))) {
            return Reply.ok("Wrong PIN.").responseCode("E306").description("Wrong PIN.");
        }
        Bank.Transaction t = received(bank, user, p.get(referenceKey));
        if (t == null) {
            return Reply.ok("No payment to you has this reference.").responseCode("E307").description("No payment to you has this reference.");
        }
        Bank.Transaction reversal = reversal(bank, t);
        String[][] rows = {{titleLabel, t.kind + (reversal == null ? "" : " (cancelled)")},
                {"Transaction ID", t.id}, {"From", payer(bank, t)}, {"Amount", TransferServices.money(bank.accounts.get(t.to), t.amount)},
                {"Date", new java.text.SimpleDateFormat("dd MMM yyyy HH:mm").format(new java.util.Date(t.time))}};
        StringBuilder details = new StringBuilder();
        for (String[] row : rows) {
            details.append(details.length() == 0 ? "" : AppConstants2.separators[2]).append(row[0]).append(AppConstants2.separators[3]).append(row[1]);
        }
        JSONObject report = new JSONObject();
        report.put(detailsKey, details.toString());
        report.put(statusKey, reversal == null ? okStatus : CANCELLED.trim());
        return Reply.ok(t.kind).responseCode(StringDecoder.decode(okCode)).description(JSONObject.toJSONString(report));
    }

    /**
     * Cancels a received payment (reference, the payer's mobile number, the merchant's transaction
     * PIN): the amount goes back from the merchant's account to the payer's.
     */
    static Reply cancel(Bank bank, JSONObject p, String referenceKey, String pinKey, String mobileKey, long okCode) {
        Bank.User user = merchant(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        if (!user.transactionPin.equals(text(p.get(pinKey)))) {
            return Reply.error("E306", "Wrong PIN.");
        }
        Bank.Transaction t = received(bank, user, p.get(referenceKey));
        Bank.Account payerAccount = t == null ? null : bank.accounts.get(t.from);
        Bank.User payer = payerAccount == null ? null : bank.users.get(payerAccount.owner);
        if (payer == null || !payer.mobile.equals(text(p.get(mobileKey)))) {
            return Reply.error("E307", "No payment to you from this number has this reference.");
        }
        Bank.Transaction back;
        synchronized (bank) {
            if (reversal(bank, t) != null) {
                return Reply.error("E308", "This payment is already cancelled.");
            }
            try {
                back = bank.transfer(bank.accounts.get(t.to), payerAccount, t.amount, CANCELLED + t.id);
            } catch (IllegalArgumentException e) {
                return Reply.error("E304", "Insufficient balance to pay this payment back.");
            }
        }
        String message = "Payment " + t.id + " is cancelled: " + TransferServices.money(payerAccount, t.amount)
                + " is paid back to " + payer.name + ". Transaction ID " + back.id + ".";
        return Reply.ok(message).responseCode(StringDecoder.decode(okCode)).description(message);
    }
}
