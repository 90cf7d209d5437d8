/*
 * Part of the bank server stand-in (stubs/server): more of the distribution chain's services. The
 * mini statement and accounts tabs of the distributor, sub-distributor, main distributor and DSR
 * dashboards (AgentMoreServices.statement/accounts: the statement and account list Bank holds,
 * under each screen's success code and list key). The distributor's transfer between own accounts
 * and the main distributor's, and the sub-distributor's (each OwnAccountTransferDistri): the accounts it may move money between, its recent such transfers,
 * and the transfer, checked here and confirmed (the transaction PIN) through DistributorServices.
 * Add money (distributor, main distributor and sub-distributor): another of the user's own accounts pays into the
 * main one, confirmed the same way.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

public class DistributorMoreServices {
    static final String OWN_TRANSFER = "Own account transfer";
    /** The own-account transfer as DistributorServices confirms it (FundsTransferConfirmation, confirm action TRANSFER_CODES[1]). */
    static final DistributorServices.Flow OWN = new DistributorServices.Flow(AppConstants.TRANSFER_CODES[1], OWN_TRANSFER, null,
            AppConstants.TRANSFER_KEYS[35], true, -187901160022499L, DistributorServices.TRANSFER_DONE);
    /** The sub-distributor's (its own OwnAccountTransferDistri: its keys and success code, the same confirmation screen). */
    static final DistributorServices.Flow SUB_OWN = new DistributorServices.Flow(AppConstants.stepValues[1], OWN_TRANSFER, null,
            AppConstants.REQUEST_KEYS[35], true, -14436020871651L, DistributorServices.TRANSFER_DONE);
    /** Add money, confirmed on FundsTransferOnceOffConfirmation (its success code). */
    static final long ONCE_OFF_DONE = -195005035930083L;
    static final DistributorServices.Flow DIS_ADD_MONEY = new DistributorServices.Flow(AppConstants.TRANSACTION_CODES[1], "Add money", null,
            AppConstants.PARAM_KEYS[35], true, -191775220523491L, ONCE_OFF_DONE);
    static final DistributorServices.Flow SUB_ADD_MONEY = new DistributorServices.Flow(AppConstants.TRANSFER_CODES[1], "Add money", null,
            AppConstants.REQUEST_KEYS[35], true, -125228997239267L, ONCE_OFF_DONE);

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        AgentMoreServices.statement(services, AppConstants.statementRequestCodes[0], "distributor", -193115250319843L, AppConstants2.statementListKey);
        AgentMoreServices.statement(services, AppConstants.requestKeySets[0], "subDistributor", -16489015239139L, AppConstants2.statementDataKey);
        AgentMoreServices.statement(services, AppConstants.serviceCodes[0], "mainDistributor", -183984149848547L, AppConstants2.entriesKey);
        AgentMoreServices.statement(services, AppConstants.requestTypes[0], "dsr", -188171742962147L, Constants.STRING_LIST_INDEX);
        AgentMoreServices.accounts(services, AppConstants.PRIMARY_REQUEST_TYPES[0], "distributor", -189198240145891L, AppConstants2.KEY_ACCOUNTS);
        AgentMoreServices.accounts(services, AppConstants.accountTypes[0], "subDistributor", -16145417855459L, AppConstants2.jsonKey);
        AgentMoreServices.accounts(services, AppConstants.PRIMARY_REQUEST_TYPES[0], "mainDistributor", -183640552464867L, AppConstants2.ACCOUNT_LIST_KEY);
        AgentMoreServices.accounts(services, AppConstants.ACCOUNT_SERVICE[0], "dsr", -188657074266595L, AppConstants2.ACCOUNT_LIST_KEY);
        // Own-account transfer: DisDashBoardHome's fund transfer asks for the accounts, the form for its recent list;
        // the confirmation (TRANSFER_CODES[1]) also ends the sub-distributor's add money.
        AgentMoreServices.forRole(services, AppConstants.COMMON_REQUEST_CODES[0], "distributor", DistributorMoreServices::ownAccounts);
        // The main distributor's own-account transfer asks for its accounts with its own action (MainDisDashBoardHome).
        services.put(AppConstants.ACTION_OWN_TRANSFER[0], (bank, p) -> AgentMoreServices.rename(ownAccounts(bank, p), -183357084623331L,
                AppConstants2.promoListKey, AppConstants2.KEY_OWN_ACCOUNTS));
        services.put(AppConstants.LOAD_CODES[0], DistributorMoreServices::recentOwnTransfers);
        services.put(AppConstants.TRANSFER_CODES[0], DistributorMoreServices::ownTransfer);
        AgentMoreServices.forRole(services, AppConstants.ACCOUNT_LIST_REQUEST[0], "subDistributor", (bank, p) -> AgentMoreServices.rename(
                ownAccounts(bank, p, AppConstants.REQUEST_KEYS[8], AppConstants.REQUEST_KEYS[7], AppConstants.labelKeys[9]), -15861950013923L,
                AppConstants2.promoListKey, AppConstants2.KEY_ACCOUNT_LIST));
        services.put(AppConstants.steps[0], (bank, p) -> AgentMoreServices.rename(recentOwnTransfers(bank, p), SUB_OWN.okCode,
                AppConstants2.RESPONSE_KEYS[9], AppConstants2.RESPONSE_KEYS[9]));
        services.put(AppConstants.stepValues[0], (bank, p) -> ownTransfer(bank, p, SUB_OWN, AppConstants.REQUEST_KEYS[1], AppConstants.REQUEST_KEYS[2]));
        // Add money from another own account (DisAddMoneyMenus -> DisAddMoneyOwn, SubDisAddMoneyMenus -> SubDisAddMoneyOwn).
        // The main distributor's home opens the distributor's menus (DisAddMoneyMenus).
        for (String role : new String[]{"distributor", "mainDistributor"}) {
            AgentMoreServices.forRole(services, AppConstants.SERVICE_ADD_MONEY[0], role,
                    (bank, p) -> addMoneyAccounts(bank, p, AppConstants.EXTRA_PARAM_KEYS[1], AppConstants.MENU_KEYS[5], -191616306733539L));
        }
        AgentMoreServices.forRole(services, AppConstants.SERVICE_ADD_MONEY[0], "subDistributor",
                (bank, p) -> addMoneyAccounts(bank, p, AppConstants.PARAM_KEYS[1], AppConstants.menuCodes[5], -125070083449315L));
        services.put(AppConstants.TRANSACTION_CODES[0], (bank, p) -> addMoney(bank, p, DIS_ADD_MONEY, AppConstants.PARAM_KEYS[39]));
        services.put(AppConstants.ACTION_SUB_DISTRIBUTOR_ADD_MONEY_OWN, (bank, p) -> addMoney(bank, p, SUB_ADD_MONEY, AppConstants.REQUEST_KEYS[39]));
        for (String confirm : new String[]{OWN.confirmAction, DIS_ADD_MONEY.confirmAction, SUB_OWN.confirmAction}) {
            // The once-off confirmation sends the PIN under labels[0].
            services.putIfAbsent(confirm, (bank, p) -> {
                p.putIfAbsent(AppConstants.REQUEST_KEYS[0], p.get(AppConstants.labels[0]));
                return DistributorServices.confirm(bank, p, confirm);
            });
        }
    }

    /** The accounts a transfer may go to: each of the user's own, by number (names and values the form reads). */
    static Reply ownAccounts(Bank bank, JSONObject p) {
        return ownAccounts(bank, p, AppConstants.TRANSFER_KEYS[8], AppConstants.TRANSFER_KEYS[7], AppConstants.ACCOUNT_KEYS[9]);
    }

    /** The same, each account's number under the fields the asking form reads. */
    static Reply ownAccounts(Bank bank, JSONObject p, String... fields) {
        Bank.User user = DistributorServices.user(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        for (Bank.Account account : user.accounts) {
            JSONObject item = new JSONObject();
            for (String field : fields) {
                item.put(field, account.number);
            }
            list.add(item);
        }
        return Reply.ok("Own accounts").responseCode(StringDecoder.decode(-193312818815459L)).description(list.size() + " accounts")
                .put(AppConstants2.promoListKey, list);
    }

    /** The user's last own-account transfers (TransactionAdapter2: to account under keys[9], amount under keys[2]). */
    static Reply recentOwnTransfers(Bank bank, JSONObject p) {
        Bank.User user = DistributorServices.user(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        for (Bank.Transaction t : StatementServices.own(bank, user)) {
            if (OWN_TRANSFER.equals(t.kind)) {
                JSONObject row = new JSONObject();
                row.put(AppConstants.keys[9], t.to);
                row.put(AppConstants.keys[2], TransferServices.money(bank.accounts.get(t.from), t.amount));
                list.add(0, row);
            }
        }
        return Reply.ok("Recent transfers").responseCode(StringDecoder.decode(OWN.okCode)).description(list.size() + " recent transfers")
                .put(AppConstants2.RESPONSE_KEYS[9], list);
    }

    /** The transfer's first step: two different own accounts and an amount the first holds; kept for the confirmation. */
    static Reply ownTransfer(Bank bank, JSONObject p) {
        return ownTransfer(bank, p, OWN, AppConstants.TRANSFER_KEYS[1], AppConstants.TRANSFER_KEYS[2]);
    }

    static Reply ownTransfer(Bank bank, JSONObject p, DistributorServices.Flow flow, String fromKey, String toKey) {
        Bank.User user = DistributorServices.user(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        Bank.Account from = AccountServices.own(user, p.get(fromKey));
        Bank.Account to = AccountServices.own(user, p.get(toKey));
        return from == null || to == null || from == to ? Reply.error("E308", "Choose two different accounts of your own.") : move(p, flow, from, to);
    }

    /** Add money (Dis/SubDisAddMoneyOwn): one of the user's other own accounts pays into the main one. */
    static Reply addMoney(Bank bank, JSONObject p, DistributorServices.Flow flow, String sourceKey) {
        Bank.User user = DistributorServices.user(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        Bank.Account from = AccountServices.own(user, p.get(sourceKey));
        return from == null || from == user.accounts.get(0) ? Reply.error("E308", "Choose one of your own accounts.") : move(p, flow, from, user.accounts.get(0));
    }

    /** The accounts money may be added from, in the mode the screen asks for (modeKey = ownMode). */
    static Reply addMoneyAccounts(Bank bank, JSONObject p, String modeKey, String ownMode, long code) {
        Bank.User user = DistributorServices.user(bank, p);
        if (user == null) {
            return AgentServices.sessionOver();
        }
        if (!ownMode.equals(AccountServices.text(p.get(modeKey)))) {
            return Reply.error("E309", "Add money by internet banking is not available.");
        }
        return Reply.ok("Own accounts").responseCode(StringDecoder.decode(code)).description(user.accounts.size() - 1 + " accounts")
                .put(AppConstants2.ACCOUNT_LIST_KEY, LoginServices.accounts(user));
    }

    /** Checks the amount against the paying account and keeps the transfer for the flow's confirmation. */
    static Reply move(JSONObject p, DistributorServices.Flow flow, Bank.Account from, Bank.Account to) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(AccountServices.text(p.get(flow.amountKey)).replace(",", ""));
        } catch (NumberFormatException e) {
            return Reply.error("E303", "Enter a valid amount.");
        }
        if (amount.signum() <= 0) {
            return Reply.error("E303", "Enter a valid amount.");
        }
        if (from.balance.compareTo(amount) < 0) {
            return Reply.error("E304", "Insufficient balance for " + flow.kind.toLowerCase() + ".");
        }
        DistributorServices.PENDING.put(AccountServices.text(p.get(RequestBuilder.SESSION_KEY)), new DistributorServices.Pending(flow, from, to, amount));
        JSONArray rows = new JSONArray();
        rows.add("From" + AppConstants2.DELIMITERS[0] + from.number);
        rows.add("To" + AppConstants2.DELIMITERS[0] + to.number);
        rows.add("Amount" + AppConstants2.DELIMITERS[0] + from.currency + " " + amount.toPlainString());
        JSONObject details = new JSONObject();
        // Under the keys of both confirmation screens (FundsTransferConfirmation, FundsTransferOnceOffConfirmation).
        for (String[] keys : new String[][]{AppConstants2.accountInfoKeys, AppConstants2.LABEL_KEYS}) {
            details.put(keys[4], rows);
            details.put(keys[5], from.currency + " " + amount.toPlainString());
            details.put(keys[6], from.currency + " " + from.balance.subtract(amount).toPlainString());
            details.put(keys[7], flow.kind);
            details.put(keys[8], to.number);
        }
        JSONArray ok = new JSONArray();
        ok.add(StringDecoder.decode(-256264154472931L));
        return Reply.ok(flow.kind).responseCode(StringDecoder.decode(flow.okCode)).description(JSONObject.toJSONString(details))
                .put(AppConstants2.RESPONSE_KEYS[4], ok).put(AppConstants2.RESPONSE_KEYS[0], flow.kind);
    }
}
