/*
 * Part of the bank server stand-in (stubs/server): the customer's payments. Airtime top-up
 * (AirtimeTopUpForm, confirmed on AirtimeTopUpPinConfirm), bill pay and the biller catalogue,
 * credit-card bills, scan-and-pay to a merchant and the customer's receive QR. The payees are users
 * of the seed file: mobile operators (role "operator", the top-up form's operator grid), billers
 * (role "biller") and merchants. Each payment runs in two steps as TransferServices' do: the form's
 * request is checked (account, amount, balance) and kept; the confirmation with the transaction PIN
 * moves the money in Bank.
 */
package stubs.server;

import java.util.Arrays;
import java.util.Map;
import java.util.function.BiFunction;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.JsonArray;
import unnamed.RequestBuilder;
import unnamed.RequestParams;

public class PaymentServices {
    static final String AIRTIME = "Airtime top-up";
    static final String SCAN_PAY = "Merchant payment";

    static void register(Map<String, BiFunction<Bank, RequestParams, Reply>> services) {
        services.put(AppConstants.HISTORY_SERVICE[0], (bank, p) -> TransferServices.recent(bank, p, AIRTIME, -177576058642915L));
        services.put(AppConstants.TOPUP_SERVICE[0], PaymentServices::topUp);
        services.put(AppConstants.TOPUP_SERVICE[1], (bank, p) -> TransferServices.confirm(bank, p, p.get(AppConstants.requestKeys[0]),
                -210325184274915L, -210488393032163L));
        services.put(AppConstants.ACTION_SCAN_PAY_RECENT, (bank, p) -> TransferServices.recent(bank, p, SCAN_PAY, -122016361701859L));
        services.put(AppConstants.searchTypes[2], PaymentServices::merchantLookup);
        services.put(AppConstants.formTypes[1], PaymentServices::scanPay);
        services.put(AppConstants.FLOW_TYPES[2], (bank, p) -> TransferServices.confirm(bank, p, p.get(AppConstants.REQUEST_KEYS[0]),
                -201249918378467L, -201275688182243L));
        services.put(AppConstants.transferKeys[0], PaymentServices::myQr);
    }

    /**
     * The customer's receive QR (the drawer's static QR, shown by QRCodeGeneration): the name, and
     * the id, a 6-character prefix and the wallet's mobile number.
     */
    static Reply myQr(Bank bank, RequestParams p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        RequestParams id = new RequestParams();
        id.put(unnamed.JsonParser2.PATHS[3], "WQR001" + user.mobile);
        RequestParams qr = new RequestParams();
        qr.put(unnamed.JsonParser2.KEYS[10], user.name);
        qr.put(unnamed.StringDecoder.decode(-100691849077219L), RequestParams.serialize(id));
        return Reply.ok(user.name).responseCode(unnamed.StringDecoder.decode(-227225880584675L)).description(user.name)
                .put(unnamed.StringDecoder.decode(-227230175551971L), RequestParams.serialize(qr));
    }

    /** A merchant's QR payload (what its printed code holds): its name, and its id, a 6-character prefix and the account. */
    public static String merchantQr(Bank.User merchant) {
        RequestParams id = new RequestParams();
        id.put(unnamed.JsonParser2.DETAIL_KEYS[3], "MQR001" + merchant.accounts.get(0).number);
        RequestParams qr = new RequestParams();
        qr.put(unnamed.JsonParser2.KEYS[10], merchant.name);
        qr.put(unnamed.StringDecoder.decode(-292822916096483L), RequestParams.serialize(id));
        return RequestParams.serialize(qr);
    }

    /** The merchant with the typed number (its mobile or account): answered with the merchant's QR payload. */
    static Reply merchantLookup(Bank bank, RequestParams p) {
        if (bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY))) == null) {
            return TransferServices.sessionOver();
        }
        String number = text(p.get(unnamed.StringDecoder.decode(-121866037846499L)));
        Bank.User merchant = bank.userByMobile(number);
        Bank.Account account = PreLoginServices.merchantAccount(bank, number);
        merchant = account != null ? bank.users.get(account.owner) : merchant;
        if (merchant == null || !merchant.role.toLowerCase().endsWith("merchant")) {
            return Reply.error("E303", "No merchant is registered to " + number + ".");
        }
        return Reply.ok(merchant.name).responseCode(unnamed.StringDecoder.decode(-122016361701859L)).description(merchant.name)
                .put(unnamed.StringDecoder.decode(-122020656669155L), merchantQr(merchant));
    }

    /** A payment to the merchant of a scanned QR code (the account after the id's prefix), from the customer's wallet. */
    static Reply scanPay(Bank bank, RequestParams p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return TransferServices.sessionOver();
        }
        String number = text(p.get(unnamed.StringDecoder.decode(-89774042210787L)));
        Bank.Account merchant = PreLoginServices.merchantAccount(bank, number);
        if (merchant == null) {
            return Reply.error("E303", "No merchant has the account " + number + ".");
        }
        return TransferServices.check(bank, p, user, SCAN_PAY, user.accounts.get(0), merchant, bank.users.get(merchant.owner).name,
                p.get(AppConstants.REQUEST_KEYS[35]), p.get(AppConstants.REQUEST_KEYS[36]), -121286217261539L,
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
    public static JsonArray operators(Bank bank) {
        JsonArray list = new JsonArray();
        for (Bank.User operator : payees(bank, "operator")) {
            RequestParams item = new RequestParams();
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

    /** A top-up of a mobile number of the chosen operator, paid from the customer's wallet. */
    static Reply topUp(Bank bank, RequestParams p) {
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
