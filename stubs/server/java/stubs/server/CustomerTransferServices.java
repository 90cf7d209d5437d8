/*
 * Part of the bank server stand-in (stubs/server): the customer's transfers from the fund transfer
 * menus (TransferMenus, opened by the dashboard's fund transfer request). Own-account transfer
 * (OwnAccountTransfer: the accounts it may pay into, its recent transfers, the transfer, confirmed
 * with the transaction PIN on FundsTransferConfirmation). Each transfer is checked and kept,
 * then moved on the PIN, through TransferServices.check/confirm.
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.RequestConstants;
import unnamed.StringDecoder;

public class CustomerTransferServices {
    static final String OWN = "Own account transfer";
    /** OwnAccountTransfer's success code (its recent list and its transfer). */
    static final long OWN_OK = -194141747503587L;
    static final String SAME_BANK = "Same bank transfer";
    /** SameBankOnceOffTransfer's success code. */
    static final long SAME_BANK_OK = -197895548920291L;
    static final String OTHER_BANK = "Other bank transfer";
    /** ToAnyBankSelAccount's success code. */
    static final long OTHER_BANK_OK = -199566291198435L;
    static final String ADD_MONEY = "Add money";
    static final String INSTANT = "Instant transfer";
    /** InstantToAnyBankSelAccount's success code. */
    static final long INSTANT_OK = -198904866234851L;

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        AgentMoreServices.forRole(services, AppConstants.SIMPLE_REQUEST_CODES[0], "customer", CustomerTransferServices::transferMenus);
        services.put(AppConstants.MENU_TYPE_LIST[0], CustomerTransferServices::ownAccounts);
        services.put(AppConstants.transferStates[0], (bank, p) -> TransferServices.recent(bank, p, OWN, OWN_OK));
        services.put(AppConstants.transferModes[0], CustomerTransferServices::ownTransfer);
        services.put(AppConstants.transferModes[1], CustomerTransferServices::confirm);
        services.put(AppConstants.listRequestTypes[0], (bank, p) -> TransferServices.recent(bank, p, SAME_BANK, SAME_BANK_OK));
        services.put(AppConstants.transferRequestTypes[0], CustomerTransferServices::sameBank);
        // Other bank: the banks and terms (TransferMenus -> OtherBankMenus), the payee account's check
        // (ToAnyOtherBank), the transfer (ToAnyBankSelAccount) and its confirmation (CardsConfirmation).
        services.put(AppConstants.BANK_REQUEST_TYPES[0], (bank, p) -> banks(bank, p, -197221239054819L));
        services.put(RequestConstants.REQUEST_TYPES[3], CustomerTransferServices::otherBankAccount);
        services.put(RequestConstants.REQUEST_TYPES[2], CustomerTransferServices::districtsOrBranches);
        services.put(AppConstants.TASK_CODES[0], (bank, p) -> TransferServices.recent(bank, p, OTHER_BANK, OTHER_BANK_OK));
        services.put(RequestConstants.ACTIONS[0], (bank, p) -> recentToBank(bank, p, OTHER_BANK, AppConstants.PROFILE_KEYS[6], AppConstants.TRANSACTION_KEYS[9]));
        services.put(AppConstants.TRANSACTION_CODES[6], CustomerTransferServices::otherBank);
        services.put(AppConstants.TRANSACTION_CODES[7], (bank, p) -> TransferServices.confirm(bank, p, p.get(AppConstants.sessionParams[0]),
                -201121069359587L, -200734522302947L));
        services.put(AppConstants.transferRequestTypes[1], CustomerTransferServices::onceOffConfirm);
        // Instant transfer: its terms and the customer's saved beneficiaries (TransferMenus -> InstantBankMenus).
        services.put(AppConstants.MENU_TYPE_DIRECT[0], CustomerTransferServices::instantMenus);
        // The instant transfer to a saved beneficiary (InstantToAnyBankSelAccount: its recent transfers, the
        // transfer) and its confirmation (CardsConfirmation).
        services.put(AppConstants.LIST_SERVICE_CODES[0], (bank, p) -> TransferServices.recent(bank, p, INSTANT, INSTANT_OK));
        // Instant transfer to a new account: the banks (InstantBankMenus' pay tab) and the account's check (InstantToAnyOtherBank).
        services.put(AppConstants.serviceKeys[4], CustomerTransferServices::instantBanks);
        services.put(AppConstants.VERIFY_ACTIONS[1], CustomerTransferServices::instantAccount);
        services.put(AppConstants.RECENT_ACTIONS[0], (bank, p) -> recentToBank(bank, p, INSTANT, AppConstants.PARAM_KEYS[20], AppConstants2.RESPONSE_LIST_KEYS[9]));
        services.put(AppConstants.TRANSFER_SERVICE_CODES[2], CustomerTransferServices::instant);
        services.put(AppConstants.TRANSFER_SERVICE_CODES[3], (bank, p) -> TransferServices.confirm(bank, p, p.get(AppConstants.sessionParams[0]),
                -201121069359587L, -200734522302947L));
        // Add money into the wallet (AddMoneyMenus -> AddMoneyOwn, confirmed on FundsTransferConfirmation).
        AgentMoreServices.forRole(services, AppConstants.SERVICE_ADD_MONEY[0], "customer", CustomerTransferServices::addMoneyWays);
        services.put(AppConstants.actionCodes[0], CustomerTransferServices::addMoneyOwn);
        services.put(AppConstants.actionCodes[1], CustomerTransferServices::onceOffConfirm);
        // A favourite removed from the favourites list (the beneficiary sheet's delete, confirmed on CustomDialogOne).
        services.put(AppConstants.CONFIRM_SERVICES[0], CustomerTransferServices::removeFavourite);
    }

    /** The customer's saved favourites (the login reply's list that TransferFavourites shows): name and payee account. */
    static JSONArray favourites(Bank bank, Bank.User user) {
        JSONArray list = new JSONArray();
        synchronized (bank) {
            for (Map.Entry<String, String> saved : bank.beneficiaries.getOrDefault(user.id, new java.util.HashMap<>()).entrySet()) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{AppConstants.indexNames[10], AppConstants.indexNames[12], AppConstants.KEYS[10], AppConstants.KEYS[12]}) {
                    item.put(key, saved.getKey());
                }
                for (String key : new String[]{AppConstants.indexNames[8], AppConstants2.referenceFieldKey, AppConstants.KEYS[8], unnamed.ServiceKeys.transferKeys[2], unnamed.ServiceKeys.codeKeys[9]}) {
                    item.put(key, saved.getValue());
                }
                list.add(item);
            }
        }
        return list;
    }

    /** Removes the favourite of the name CustomDialogOne sends with the delete type (AppConstants.keys[12]). */
    static Reply removeFavourite(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        String name = TransferServices.text(p.get(AppConstants.REQUEST_KEYS[0]));
        if (!AppConstants.keys[12].equals(TransferServices.text(p.get(AppConstants.REQUEST_KEYS[1])))) {
            return Reply.error("E306", "There is nothing to confirm.");
        }
        synchronized (bank) {
            if (bank.beneficiaries.getOrDefault(user.id, new java.util.HashMap<>()).remove(name) == null) {
                return Reply.error("E307", "You have no favourite " + name + ".");
            }
        }
        return Reply.ok(name).responseCode(StringDecoder.decode(-234729188450787L)).description(name + " is removed from your favourites.");
    }

    /** FundsTransferConfirmation's confirm: the PIN under requestKeys[0], its success and alert codes. */
    static Reply confirm(Bank bank, JSONObject p) {
        return TransferServices.confirm(bank, p, p.get(AppConstants.requestKeys[0]), -194287776391651L, -194309251228131L);
    }

    /** FundsTransferOnceOffConfirmation's confirm: the PIN under labels[0], its own codes. */
    static Reply onceOffConfirm(Bank bank, JSONObject p) {
        return TransferServices.confirm(bank, p, p.get(AppConstants.labels[0]), -195005035930083L, -194893366780387L);
    }

    static Bank.User user(Bank bank, JSONObject p) {
        return bank.sessionUser(TransferServices.text(p.get(RequestBuilder.SESSION_KEY)));
    }

    /** The dashboard's fund transfer: the kinds of transfer the customer may make (DashBoardHome opens TransferMenus). */
    static Reply transferMenus(Bank bank, JSONObject p) {
        if (user(bank, p) == null) {
            return TransferServices.sessionOver();
        }
        JSONArray kinds = new JSONArray();
        kinds.add(OWN);
        return Reply.ok("Fund transfer").responseCode(StringDecoder.decode(-77876982800867L)).description("Fund transfer")
                .put(AppConstants2.KEY_TRANSFER_DATA, kinds);
    }

    /** The accounts an own-account transfer may pay into: each of the customer's own, by number. */
    static Reply ownAccounts(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        for (Bank.Account account : user.accounts) {
            JSONObject item = new JSONObject();
            item.put(AppConstants.fieldKeys[8], account.number);
            item.put(AppConstants.fieldKeys[7], account.number);
            item.put(AppConstants.fieldNames[9], account.number);
            list.add(item);
        }
        return Reply.ok(OWN).responseCode(StringDecoder.decode(-197221239054819L)).description(list.size() + " accounts")
                .put(AppConstants2.KEY_ACCOUNT_LIST, list);
    }

    /** Checks a transfer between two different accounts of the customer and keeps it for the PIN. */
    static Reply ownTransfer(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        Bank.Account from = TransferServices.own(user, p.get(AppConstants.fieldKeys[1]));
        Bank.Account to = TransferServices.own(user, p.get(AppConstants.fieldKeys[2]));
        if (from == null || to == null || from == to) {
            return Reply.error("E301", "Choose two different accounts of your own.");
        }
        return TransferServices.check(bank, p, user, OWN, from, to, user.name, p.get(AppConstants.fieldKeys[35]),
                p.get(AppConstants.fieldKeys[36]), OWN_OK, AppConstants2.accountInfoKeys);
    }

    /**
     * A one-off transfer to another customer's account in this bank (SameBankOnceOffTransfer: the
     * paying account's reference, the payee's account number); a favourite name given saves the
     * payee as the customer's beneficiary.
     */
    static Reply sameBank(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        Bank.Account from = TransferServices.own(user, p.get(AppConstants.transferKeys[1]));
        Bank.Account to = bank.accounts.get(TransferServices.text(p.get(AppConstants.transferKeys[2])));
        if (from == null) {
            return Reply.error("E201", "Choose one of your accounts.");
        }
        if (to == null || to == from) {
            return Reply.error("E302", "No other account " + TransferServices.text(p.get(AppConstants.transferKeys[2])) + " in this bank.");
        }
        TransferServices.PENDING.remove(TransferServices.text(p.get(RequestBuilder.SESSION_KEY)));
        Reply reply = TransferServices.check(bank, p, user, SAME_BANK, from, to, bank.users.get(to.owner).name,
                p.get(AppConstants.transferKeys[35]), p.get(AppConstants.transferKeys[36]), SAME_BANK_OK, AppConstants2.LABEL_KEYS);
        saveFavourite(bank, p, user, TransferServices.text(p.get(AppConstants.extraKeys[9])), to);
        return reply;
    }

    /** A favourite name given with a checked transfer saves the payee's account as the customer's beneficiary. */
    static void saveFavourite(Bank bank, JSONObject p, Bank.User user, String favourite, Bank.Account to) {
        if (!favourite.isEmpty() && TransferServices.PENDING.containsKey(TransferServices.text(p.get(RequestBuilder.SESSION_KEY)))) {
            synchronized (bank) {
                bank.beneficiaries.computeIfAbsent(user.id, k -> new java.util.LinkedHashMap<>()).put(favourite, to.number);
            }
        }
    }

    /** The other banks a customer may pay into (the seed's otherBank users) with the transfer terms. */
    static Reply banks(Bank bank, JSONObject p, long code) {
        if (user(bank, p) == null) {
            return TransferServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        synchronized (bank) {
            for (Bank.User other : bank.users.values()) {
                if ("otherBank".equals(other.role)) {
                    JSONObject item = new JSONObject();
                    item.put("bankTitle", other.name);
                    item.put("bankLogo", "");
                    item.put("bankId", other.id);
                    item.put("searchKey", other.name.toLowerCase());
                    item.put(AppConstants.PROFILE_KEYS[0], other.name);
                    item.put(AppConstants.PROFILE_KEYS[6], other.id);
                    item.put(AppConstants.PROFILE_KEYS[14], other.accounts.get(0).number);
                    list.add(item);
                }
            }
        }
        JSONObject data = new JSONObject();
        data.put(AppConstants2.KEY_TERMS_HTML, "<p>Transfers to other banks are settled through the clearing house the same working day.</p>");
        data.put(AppConstants2.KEY_BANK_LIST, list);
        return Reply.ok("Banks").responseCode(StringDecoder.decode(code)).description(JSONObject.toJSONString(data))
                .put(AppConstants2.KEY_BANK_LIST, list);
    }

    /**
     * The payee's account number at another bank: well formed (10 to 17 digits) it is accepted;
     * the flag tells whether it is already one of the customer's beneficiaries ("N" asks to add it).
     */
    static Reply otherBankAccount(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        String number = TransferServices.text(p.get(RequestConstants.FIELD_NAMES[2]));
        if (!number.matches("\\d{10,17}")) {
            return Reply.ok(OTHER_BANK).responseCode("01").description("The account number " + number + " is not valid.");
        }
        boolean saved;
        synchronized (bank) {
            saved = bank.beneficiaries.getOrDefault(user.id, new java.util.HashMap<>()).containsValue(number);
        }
        return Reply.ok(OTHER_BANK).responseCode("00").description("Account " + number).put(AppConstants.PROFILE_KEYS[13], saved ? "Y" : "N");
    }

    /**
     * ToAnyOtherBank's District and Branch pickers (the list type under PARAM_KEYS[15]): the districts
     * where the chosen bank (by its code) has branches, or its branches in the district searched for.
     */
    static Reply districtsOrBranches(Bank bank, JSONObject p) {
        if (user(bank, p) == null) {
            return TransferServices.sessionOver();
        }
        boolean districts = AppConstants.PROFILE_KEYS[11].equals(TransferServices.text(p.get(RequestConstants.PARAM_KEYS[15])));
        String bankCode = TransferServices.text(p.get(AppConstants.PROFILE_KEYS[6]));
        String district = TransferServices.text(p.get(RequestConstants.PARAM_NAMES[22]));
        JSONArray list = new JSONArray();
        for (String[] branch : bank.branches) {
            String name = districts ? branch[2] : branch[3];
            if (branch[1].equals(bankCode) && (districts || branch[2].equalsIgnoreCase(district)) && !list.contains(name)) {
                list.add(name);
            }
        }
        return Reply.ok(OTHER_BANK).responseCode("00").description(list.size() + (districts ? " districts" : " branches in " + district))
                .put(AppConstants.KEY_BANKS, list);
    }

    /** ToAnyOtherBank's and InstantToAnyOtherBank's recent lists: the customer's last such transfers, each with its bank's code (under bankKey), payee account and amount. */
    static Reply recentToBank(Bank bank, JSONObject p, String kind, String bankKey, String listKey) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        synchronized (bank) {
            for (int i = bank.transactions.size() - 1; i >= 0 && list.size() < 5; i--) {
                Bank.Transaction t = bank.transactions.get(i);
                if (kind.equals(t.kind) && AccountServices.own(user, t.from) != null) {
                    JSONObject item = new JSONObject();
                    item.put(bankKey, bank.accounts.get(t.to).owner);
                    item.put(AppConstants.keys[9], t.remarks);
                    item.put(AppConstants.keys[2], t.amount.toPlainString());
                    list.add(item);
                }
            }
        }
        return Reply.ok(kind).responseCode("00").description(list.size() + " recent transfers").put(listKey, list);
    }

    /**
     * A transfer to another bank's account: the money leaves the customer's account for the other
     * bank's settlement account (by its bank code); the payee is saved as a beneficiary when the
     * customer chose so.
     */
    static Reply otherBank(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        Bank.Account from = TransferServices.own(user, p.get(AppConstants.FIELD_KEYS_A[1]));
        Bank.User other = bank.users.get(TransferServices.text(p.get(AppConstants.FIELD_KEYS_B[20])));
        String payee = TransferServices.text(p.get(AppConstants.FIELD_KEYS_A[2]));
        if (from == null) {
            return Reply.error("E201", "Choose one of your accounts.");
        }
        if (other == null || !"otherBank".equals(other.role)) {
            return Reply.error("E303", "Choose the payee's bank.");
        }
        String session = TransferServices.text(p.get(RequestBuilder.SESSION_KEY));
        TransferServices.PENDING.remove(session);
        Reply reply = TransferServices.check(bank, p, user, OTHER_BANK, from, other.accounts.get(0),
                TransferServices.text(p.get(AppConstants.FIELD_KEYS_B[15])) + ", " + other.name + " " + payee,
                p.get(AppConstants.FIELD_KEYS_A[35]), payee, OTHER_BANK_OK, PaymentServices.keys(unnamed.UiConstants.fieldKeys));
        if (TransferServices.PENDING.containsKey(session)
                && AppConstants2.BENEFICIARY_OPTIONS[0].equals(TransferServices.text(p.get(AppConstants.FIELD_KEYS_B[19])))) {
            synchronized (bank) {
                bank.beneficiaries.computeIfAbsent(user.id, k -> new java.util.LinkedHashMap<>())
                        .put(TransferServices.text(p.get(AppConstants.FIELD_KEYS_B[16])), payee);
            }
        }
        return reply;
    }

    /**
     * The add-money ways (AddMoneyMenus, the way under requestKeys[1]): from another of the
     * customer's own accounts into the wallet (the first account). The dashboard's own request
     * (no way named) gets the same accounts under its own code and key.
     */
    static Reply addMoneyWays(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        for (Bank.Account account : user.accounts.subList(1, user.accounts.size())) {
            JSONObject item = new JSONObject();
            item.put(AppConstants.paramKeys[8], account.number);
            item.put(AppConstants.requestKeys[9], account.number);
            list.add(item);
        }
        String way = TransferServices.text(p.get(AppConstants.requestKeys[1]));
        if (way.isEmpty()) {
            return Reply.ok(ADD_MONEY).responseCode(StringDecoder.decode(-77876982800867L)).description(list.size() + " accounts")
                    .put(AppConstants2.KEY_RESPONSE_LIST, list);
        }
        if (!way.equals(AppConstants.menuCodes[5])) {
            return Reply.ok(ADD_MONEY).responseCode("01").description("This way of adding money is not available.");
        }
        return Reply.ok(ADD_MONEY).responseCode(StringDecoder.decode(-178825894126051L)).description(list.size() + " accounts")
                .put(AppConstants2.accountsKey, list);
    }

    /** Add money from another own account into the wallet, kept for the PIN (AddMoneyOwn). */
    static Reply addMoneyOwn(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        Bank.Account from = TransferServices.own(user, p.get(AppConstants.paramKeys[39]));
        if (from == null || from == user.accounts.get(0)) {
            return Reply.error("E201", "Choose one of your other accounts.");
        }
        return TransferServices.check(bank, p, user, ADD_MONEY, from, user.accounts.get(0), "your wallet",
                p.get(AppConstants.paramKeys[35]), p.get(AppConstants.paramKeys[36]), -179732132225507L, AppConstants2.LABEL_KEYS);
    }

    /** The instant transfer's terms and the customer's saved beneficiaries (name, payee account). */
    static Reply instantMenus(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        synchronized (bank) {
            for (Map.Entry<String, String> saved : bank.beneficiaries.getOrDefault(user.id, new java.util.HashMap<>()).entrySet()) {
                JSONObject item = new JSONObject();
                item.put(AppConstants2.beneficiaryFieldKeys[0], saved.getKey());
                item.put(AppConstants2.beneficiaryFieldKeys[1], "");
                item.put(AppConstants2.beneficiaryFieldKeys[4], saved.getKey());
                item.put(AppConstants2.beneficiaryFieldKeys[6], saved.getValue());
                list.add(item);
            }
        }
        JSONObject data = new JSONObject();
        data.put(AppConstants.termsKeys[0], "<p>Instant transfers reach the payee's bank at once, at any hour.</p>");
        data.put(AppConstants2.menusKey, list);
        return Reply.ok("Instant transfer").responseCode(StringDecoder.decode(-197221239054819L)).description(JSONObject.toJSONString(data))
                .put(AppConstants2.menusKey, list);
    }

    /**
     * The banks an instant transfer may pay into (the seed's otherBank users). InstantBankMenus lists them with
     * TransactionHistoryAdapter, whose row reads the bank's name and an amount (empty; the bind then hides the row's
     * balance lines). No status: with one the bind goes on to wire the row's detail panel to ResultClickListener, which
     * reads card fields and casts the screen to CardPayments, so a tap on that panel would end the app.
     */
    static Reply instantBanks(Bank bank, JSONObject p) {
        Reply reply = banks(bank, p, 0);
        JSONArray list = (JSONArray) reply.data.get(AppConstants2.KEY_BANK_LIST);
        for (Object item : list) {
            ((JSONObject) item).put(StringDecoder.decode(-225495008764387L), ((JSONObject) item).get("bankTitle"));
            ((JSONObject) item).put(StringDecoder.decode(-226263807910371L), "");
        }
        return reply.responseCode("00").put(AppConstants2.menuItemsKey, list);
    }

    /** The payee's account number at another bank (10 to 17 digits); "N" when not yet a beneficiary asks to add it. */
    static Reply instantAccount(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        String number = TransferServices.text(p.get(AppConstants.PARAM_KEYS[21]));
        if (!number.matches("\\d{10,17}")) {
            return Reply.ok(INSTANT).responseCode("01").description("The account number " + number + " is not valid.");
        }
        boolean saved;
        synchronized (bank) {
            saved = bank.beneficiaries.getOrDefault(user.id, new java.util.HashMap<>()).containsValue(number);
        }
        return Reply.ok(INSTANT).responseCode("00").description("Account " + number).put(AppConstants.PARAM_KEYS[19], saved ? "Y" : "N")
                .put(AppConstants.FIELD_KEYS[5], "");
    }

    /**
     * An instant transfer: the money leaves the customer's account for the settlement account of
     * the payee's bank (by its bank code; the first other bank's when a saved beneficiary names
     * none), kept for the PIN; a new payee is saved as a beneficiary when the customer chose so.
     */
    static Reply instant(Bank bank, JSONObject p) {
        Bank.User user = user(bank, p);
        if (user == null) {
            return TransferServices.sessionOver();
        }
        Bank.Account from = TransferServices.own(user, p.get(AppConstants.REQUEST_KEYS[1]));
        String payee = TransferServices.text(p.get(AppConstants.REQUEST_KEYS[2]));
        Bank.User other = bank.users.get(TransferServices.text(p.get(AppConstants.TRANSFER_KEYS[20])));
        synchronized (bank) {
            for (Bank.User u : bank.users.values()) {
                other = other == null && "otherBank".equals(u.role) ? u : other;
            }
        }
        if (from == null) {
            return Reply.error("E201", "Choose one of your accounts.");
        }
        String session = TransferServices.text(p.get(RequestBuilder.SESSION_KEY));
        TransferServices.PENDING.remove(session);
        Reply reply = TransferServices.check(bank, p, user, INSTANT, from, other.accounts.get(0), other.name + " " + payee,
                p.get(AppConstants.REQUEST_KEYS[35]), payee, INSTANT_OK, PaymentServices.keys(unnamed.UiConstants.fieldKeys));
        if (TransferServices.PENDING.containsKey(session)
                && AppConstants2.BENEFICIARY_OPTIONS[0].equals(TransferServices.text(p.get(AppConstants.TRANSFER_KEYS[19])))) {
            synchronized (bank) {
                bank.beneficiaries.computeIfAbsent(user.id, k -> new java.util.LinkedHashMap<>())
                        .put(TransferServices.text(p.get(AppConstants.TRANSFER_KEYS[16])), payee);
            }
        }
        return reply;
    }
}
