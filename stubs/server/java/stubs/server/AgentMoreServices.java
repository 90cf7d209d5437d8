/*
 * Part of the bank server stand-in (stubs/server): more of the agent's services. The agent's
 * mini statement and accounts tabs (the customer's statement and account list of AccountServices,
 * under the success codes and list keys the agent's screens read). Add money from the agent's own
 * bank account (AgAddMoneyMenus -> AgAddMoneyOwn -> FundsTransferOnceOffConfirmation): the accounts it may
 * come from (the agent's accounts after the float), the checked transfer, and its confirmation
 * (AgentServices.confirm: the transaction PIN, then the money moves into the float). A customer's
 * card bill paid from the float (AgDashBoardHome -> AgCardPayments -> AgCreditcardForm ->
 * FundsTransferConfirmation): the terms, the cards the bank takes bills for (the card users' card
 * accounts, whose balance is what is owed, negative), the agent's past card payments, the bill of
 * one card, and the payment, confirmed with the agent's transaction PIN. Another bank's card (its
 * bank in the seed) is paid the same way through AgCreditcardFormOtherBank and AgCardsConfirmation.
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
import unnamed.StringDecoder;

public class AgentMoreServices {
    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        statement(services, AppConstants.ACTION_MINI_STATEMENT, "agent", -161233708081635L, AppConstants2.KEY_STATEMENT_LIST);
        accounts(services, AppConstants.ACTION_MY_ACCOUNTS, "agent", -161714744418787L, AppConstants2.accountListKey);
        forRole(services, AppConstants.SERVICE_ADD_MONEY[0], "agent", AgentMoreServices::addMoneyAccounts);
        services.put(AppConstants.ACTION_AGENT_ADD_MONEY_OWN, AgentMoreServices::addMoneyOwn);
        registerCardBill(services);
        registerOtherBankCardBill(services);
        services.putIfAbsent(AppConstants.SERVICE_CODES[1], (bank, p) -> {
            // Confirmed on FundsTransferOnceOffConfirmation: the PIN under labels[0], its own success code.
            p.putIfAbsent(AppConstants.REQUEST_KEYS[0], p.get(AppConstants.labels[0]));
            Reply reply = AgentServices.confirm(bank, p, AppConstants.SERVICE_CODES[1]);
            return reply.data.containsKey(AppConstants2.RESPONSE_KEYS[8]) ? reply.responseCode(StringDecoder.decode(-195005035930083L)) : reply;
        });
    }

    static final String ADD_MONEY = "Add money";
    static final String CARD_BILL = "Card bill";
    static final String CARD_TERMS = "<p>The bill is paid to the card issuer at once from the agent's float. Check the card number with the customer.</p>";

    static void registerCardBill(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.actionCardPayments[0], (bank, p) -> {
            if (AgentServices.agent(bank, p) == null) {
                return AgentServices.sessionOver();
            }
            JSONObject terms = new JSONObject();
            terms.put(AppConstants2.cardTermsKey, CARD_TERMS);
            return Reply.ok(CARD_BILL).responseCode(StringDecoder.decode(-160714017038819L)).description(JSONObject.toJSONString(terms));
        });
        // The cards (AgCardPayments' grid: type, issuer, marker, logo, card number).
        services.put(AppConstants.agentCardActions[0], (bank, p) -> {
            if (AgentServices.agent(bank, p) == null) {
                return AgentServices.sessionOver();
            }
            JSONArray cards = new JSONArray();
            synchronized (bank) {
                for (Bank.User issuer : bank.users.values()) {
                    if ("card".equals(issuer.role)) {
                        JSONObject card = new JSONObject();
                        card.put(AppConstants2.cardFieldKeys[0], issuer.name);
                        card.put(AppConstants2.cardFieldKeys[1], issuer.parent.isEmpty() ? HOME_BANK : issuer.parent); // the card's bank (RecyclerTouchCallback)
                        card.put(AppConstants2.cardFieldKeys[2], StringDecoder.decode(-149306583900643L));
                        card.put(AppConstants2.cardFieldKeys[3], "");
                        card.put(AppConstants2.cardFieldKeys[4], issuer.accounts.get(0).number);
                        cards.add(card);
                    }
                }
            }
            return Reply.ok("Cards").responseCode(StringDecoder.decode(-149280814096867L)).description(cards.size() + " cards").put(AppConstants2.cardListKey, cards);
        });
        // Paying a saved beneficiary: the stand-in keeps none, so the screen shows the "no data" message.
        services.put(AppConstants.agentCardActions[6], (bank, p) -> AgentServices.agent(bank, p) == null ? AgentServices.sessionOver()
                : Reply.ok("No saved cards").responseCode(StringDecoder.decode(-149285109064163L)).description("No saved cards. Pay without a beneficiary."));
        // AgCreditcardForm: the agent's past card bills, the bill of a card, the payment and its confirmation.
        services.put(AppConstants.TRANSACTION_KEYS[0], AgentMoreServices::recentCardBills);
        services.put(AppConstants.CREDIT_CARD_KEYS[1], AgentMoreServices::billDetails);
        services.put(AppConstants.CREDIT_CARD_KEYS[3], (bank, p) -> cardBill(bank, p, AppConstants.CREDIT_CARD_KEYS[5], MerchantServices.CASH_OUT_DONE));
        services.putIfAbsent(AppConstants.CREDIT_CARD_KEYS[5], (bank, p) -> {
            Reply reply = AgentServices.confirm(bank, p, AppConstants.CREDIT_CARD_KEYS[5]);
            return reply.data.containsKey(AppConstants2.RESPONSE_KEYS[8]) ? reply.responseCode(StringDecoder.decode(DistributorServices.TRANSFER_DONE)) : reply;
        });
    }

    /** The branch code of the bank's own cards (the customer's card rows carry it too, ResultClickListener). */
    static final String HOME_BANK = "111111111";

    /**
     * Another bank's card (AgCardPayments -> AgCreditcardFormOtherBank -> AgCardsConfirmation): the
     * agent's past card bills, the card's bill, the payment from the float and its confirmation.
     */
    static void registerOtherBankCardBill(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        // A card of the bank's list: the form pays it at once, without offering to save it as a beneficiary. The
        // form sends both requests on opening and reads the flag from whichever reply comes last: both carry it.
        services.put(AppConstants.RECENT_TRANSACTION_KEYS[0], (bank, p) -> recentCardBills(bank, p).put("saveBeneficiary", "Y"));
        services.put(AppConstants.CARD_PAYMENT_KEYS[6], (bank, p) -> billDetails(bank, p).put("saveBeneficiary", "Y"));
        services.put(AppConstants.CARD_PAYMENT_KEYS[1], (bank, p) -> cardBill(bank, p, AppConstants.CARD_PAYMENT_KEYS[5], -149186324816355L));
        services.putIfAbsent(AppConstants.CARD_PAYMENT_KEYS[5], (bank, p) -> {
            // AgCardsConfirmation sends the PIN under AppConstants.cardPaymentPinKeys[0].
            p.putIfAbsent(AppConstants.REQUEST_KEYS[0], p.get(AppConstants.cardPaymentPinKeys[0]));
            return AgentServices.confirm(bank, p, AppConstants.CARD_PAYMENT_KEYS[5]);
        });
    }

    /** The bill of the card the request names: what is owed on it. */
    static Reply billDetails(Bank bank, JSONObject p) {
        Bank.User agent = AgentServices.agent(bank, p);
        Bank.Account card = card(bank, p);
        if (agent == null || card == null) {
            return agent == null ? AgentServices.sessionOver() : new Reply().status("00").responseCode("01").description("No card is registered under this number.").message("No card");
        }
        String due = card.currency + " " + card.balance.negate().max(BigDecimal.ZERO).toPlainString();
        return Reply.ok("Bill details").responseCode("00").description("Amount due " + due)
                .put(AppConstants2.BILL_DETAILS_FIELD, "Amount due " + due).put(AppConstants2.CONVERSION_AMOUNT_FIELD, "")
                .put(AppConstants2.CUSTOMER_FIELDS[13], due);
    }

    /** The card account the request's card number (CREDIT_CARD_KEYS[2]) names, or null. */
    static Bank.Account card(Bank bank, JSONObject p) {
        synchronized (bank) {
            Bank.Account account = bank.accounts.get(AgentServices.text(p.get(AppConstants.CREDIT_CARD_KEYS[2])).replace(" ", ""));
            return account != null && "card".equals(bank.users.get(account.owner).role) ? account : null;
        }
    }

    /** The agent's past card bills (AgCreditcardForm keeps those of the chosen card type; TransactionAdapter2 rows). */
    static Reply recentCardBills(Bank bank, JSONObject p) {
        Bank.User agent = AgentServices.agent(bank, p);
        if (agent == null) {
            return AgentServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        for (Bank.Transaction t : StatementServices.own(bank, agent)) {
            if (CARD_BILL.equals(t.kind)) {
                JSONObject row = new JSONObject();
                row.put(AppConstants2.CARD_TYPE_FIELD, bank.users.get(bank.accounts.get(t.to).owner).name);
                row.put(AppConstants.keys[9], t.to);
                row.put(AppConstants.keys[2], TransferServices.money(bank.accounts.get(t.from), t.amount));
                row.put("BranchCode", bank.users.get(bank.accounts.get(t.to).owner).parent); // AgCreditcardFormOtherBank keeps its bank's
                list.add(0, row);
            }
        }
        return Reply.ok("Recent card bills").responseCode("00").description(list.size() + " card bills").put(AppConstants2.RESPONSE_KEYS[9], list);
    }

    /** The payment's first step: a known card, an amount the float holds; kept for the confirmation (its action, the success code it answers). */
    static Reply cardBill(Bank bank, JSONObject p, String confirmAction, long doneCode) {
        Bank.User agent = AgentServices.agent(bank, p);
        if (agent == null) {
            return AgentServices.sessionOver();
        }
        Bank.Account card = card(bank, p), wallet = agent.accounts.get(0);
        BigDecimal amount;
        try {
            amount = new BigDecimal(AgentServices.text(p.get(AppConstants.REQUEST_KEYS[35])).replace(",", ""));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        String refusal = card == null ? "No card is registered under this number." : amount.signum() <= 0 ? "Enter a valid amount."
                : wallet.balance.compareTo(amount) < 0 ? "Insufficient balance for the card bill." : null;
        if (refusal != null) {
            return new Reply().status("00").responseCode("01").description(refusal).message(refusal);
        }
        AgentServices.PENDING.put(AgentServices.text(p.get(RequestBuilder.SESSION_KEY)),
                new AgentServices.Pending(confirmAction, CARD_BILL, wallet, card, amount, doneCode));
        JSONArray rows = new JSONArray();
        rows.add("Card" + AppConstants2.DELIMITERS[0] + bank.users.get(card.owner).name + " " + card.number);
        rows.add("Customer" + AppConstants2.DELIMITERS[0] + AgentServices.text(p.get(AppConstants.CREDIT_CARD_KEYS[9])));
        JSONObject details = new JSONObject();
        // Under the keys of the confirmation screens (FundsTransferConfirmation, AgCardsConfirmation).
        for (String[] keys : new String[][]{AppConstants2.accountInfoKeys, AppConstants2.LABEL_KEYS, AppConstants2.responseTextKeys}) {
            details.put(keys[4], rows);
            details.put(keys[5], wallet.currency + " " + amount.toPlainString());
            details.put(keys[6], wallet.currency + " " + wallet.balance.subtract(amount).toPlainString());
            details.put(keys[7], CARD_BILL);
            details.put(keys[8], card.number);
        }
        return Reply.ok(CARD_BILL).responseCode("00").description(JSONObject.toJSONString(details)).put(AppConstants2.RESPONSE_KEYS[0], CARD_BILL);
    }

    /** The accounts money may be added from (AgAddMoneyMenus' own-account mode): the agent's own, after the float. */
    static Reply addMoneyAccounts(Bank bank, JSONObject p) {
        Bank.User agent = AgentServices.agent(bank, p);
        if (agent == null) {
            return AgentServices.sessionOver();
        }
        if (!AppConstants.PAYMENT_MODES[5].equals(AgentServices.text(p.get(AppConstants.PARAM_KEYS[1])))) {
            return Reply.error("E309", "Add money by internet banking is not available.");
        }
        JSONArray list = new JSONArray();
        for (Bank.Account account : agent.accounts.subList(1, agent.accounts.size())) {
            JSONObject item = new JSONObject();
            item.put(AppConstants.FIELD_KEYS[8], account.number);
            item.put(AppConstants.PARAM_KEYS[9], account.number);
            list.add(item);
        }
        return Reply.ok("Own accounts").responseCode(StringDecoder.decode(-149843454812643L)).description(list.size() + " accounts")
                .put(AppConstants2.KEY_ACCOUNTS, list);
    }

    /** The first step: one of the agent's own accounts (not the float) pays the amount into the float; kept for the confirmation. */
    static Reply addMoneyOwn(Bank bank, JSONObject p) {
        Bank.User agent = AgentServices.agent(bank, p);
        if (agent == null) {
            return AgentServices.sessionOver();
        }
        Bank.Account wallet = agent.accounts.get(0), from = AccountServices.own(agent, p.get(AppConstants.FIELD_KEYS[39]));
        if (from == null || from == wallet) {
            return Reply.error("E308", "Choose one of your own accounts.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(AgentServices.text(p.get(AppConstants.FIELD_KEYS[35])).replace(",", ""));
        } catch (NumberFormatException e) {
            return Reply.error("E303", "Enter a valid amount.");
        }
        if (amount.signum() <= 0) {
            return Reply.error("E303", "Enter a valid amount.");
        }
        if (from.balance.compareTo(amount) < 0) {
            return Reply.error("E304", "Insufficient balance to add money.");
        }
        AgentServices.PENDING.put(AgentServices.text(p.get(RequestBuilder.SESSION_KEY)),
                new AgentServices.Pending(AppConstants.SERVICE_CODES[1], ADD_MONEY, from, wallet, amount, MerchantServices.CASH_OUT_DONE));
        JSONArray rows = new JSONArray();
        rows.add("From" + AppConstants2.DELIMITERS[0] + from.number);
        rows.add("To" + AppConstants2.DELIMITERS[0] + wallet.number);
        JSONObject details = new JSONObject();
        // Under the keys of both confirmation screens (FundsTransferConfirmation, FundsTransferOnceOffConfirmation).
        for (String[] keys : new String[][]{AppConstants2.accountInfoKeys, AppConstants2.LABEL_KEYS}) {
            details.put(keys[4], rows);
            details.put(keys[5], from.currency + " " + amount.toPlainString());
            details.put(keys[6], wallet.currency + " " + wallet.balance.add(amount).toPlainString());
            details.put(keys[7], ADD_MONEY);
            details.put(keys[8], wallet.number);
        }
        JSONArray ok = new JSONArray();
        ok.add(StringDecoder.decode(-256264154472931L));
        return Reply.ok(ADD_MONEY).responseCode(StringDecoder.decode(-150002368602595L)).description(JSONObject.toJSONString(details))
                .put(AppConstants2.RESPONSE_KEYS[4], ok).put(AppConstants2.RESPONSE_KEYS[0], ADD_MONEY);
    }

    /**
     * A role's mini statement (its dashboard's statement tab): the last transactions of the account
     * the request names, as AccountServices makes them for the customer, under the success code and
     * list key of the role's screen. Requests of other roles go on to the service the action had.
     */
    static void statement(Map<String, BiFunction<Bank, JSONObject, Reply>> services, String action, String role, long code, String listKey) {
        forRole(services, action, role, (bank, p) -> rename(AccountServices.miniStatement(bank, p), code, AppConstants2.statementKey, listKey));
    }

    /** A role's accounts tab: the user's accounts with balances, under the role's code and list key. */
    static void accounts(Map<String, BiFunction<Bank, JSONObject, Reply>> services, String action, String role, long code, String listKey) {
        forRole(services, action, role, (bank, p) -> rename(AccountServices.myAccounts(bank, p), code, AppConstants2.accountsKey, listKey));
    }

    /** Serves the action for the role's users; the users of other roles get the service registered before. */
    static void forRole(Map<String, BiFunction<Bank, JSONObject, Reply>> services, String action, String role,
                        BiFunction<Bank, JSONObject, Reply> service) {
        BiFunction<Bank, JSONObject, Reply> before = services.get(action);
        services.put(action, (bank, p) -> {
            Bank.User user = AccountServices.user(bank, p);
            return before == null || user != null && role.equals(user.role) ? service.apply(bank, p) : before.apply(bank, p);
        });
    }

    static Reply rename(Reply reply, long code, String from, String to) {
        Object list = reply.data.get(from);
        return list == null ? reply : reply.responseCode(StringDecoder.decode(code)).put(to, list);
    }
}
