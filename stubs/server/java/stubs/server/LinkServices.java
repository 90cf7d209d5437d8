/*
 * Part of the bank server stand-in (stubs/server): linking a core-banking account to the wallet by
 * its debit card (drawer "Link Account": AddCBSAccountMain -> AddCardOTPVerify -> SettingsSuccess).
 * The form asks for a code to be sent to the customer's mobile; the OTP screen sends the code back
 * with the card number and expiry date, and the card's account joins the customer's accounts (the
 * login's account list, MyAccounts). The bank's debit cards are seed rows of role debitCard: the
 * user id is the card number after the bank's card prefix (the hidden string AddCBSAccountMain
 * checks the number against, made here with the same call), the mobile the card holder's, the
 * password column the expiry (MM/yyyy), the account the core-banking account behind the card.
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import com.mellenex.postlogin.mbwall.addacc.acc.AddCardOTPVerify;

import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.Constants;
import unnamed.Labels;
import unnamed.StringDecoder;

public class LinkServices {
    /** The bank's card prefix AddCBSAccountMain.updateSubmitButton checks. */
    static final String CARD_PREFIX = StringDecoder.decode(-179182376411619L);
    /** The success code AddCBSAccountMain and AddCardOTPVerify compare with. */
    static final long OK = -179143721705955L;

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(Labels.REQUEST_CODES[0], LinkServices::sendCode);
        services.put(AddCardOTPVerify.REQUEST_TYPES[1], LinkServices::sendCode);
        services.put(AddCardOTPVerify.REQUEST_TYPES[0], LinkServices::link);
    }

    /** A code to the customer's mobile; its reference, message, length and the OTP screen's title. */
    static Reply sendCode(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        String reference = bank.sendOtp(user, "linkCard", "");
        String message = "Enter the code sent to " + LoginServices.mask(user.mobile) + " to link the card's account.";
        return AccountServices.success(OK, message).put(AppConstants2.OTP_REFERENCE_KEY, reference)
                .put(Constants.FIRST_VERIFY_KEY, reference).put(Constants.SECOND_VERIFY_KEY, message)
                .put(Constants.THIRD_VERIFY_KEY, "6").put(Constants.FOURTH_VERIFY_KEY, "Link account");
    }

    /** The code checked, the card the customer's and in date: its account becomes one of the customer's. */
    static Reply link(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        Bank.Otp otp = bank.checkOtp(LoginServices.text(p.get(AppConstants2.OTP_REFERENCE_KEY)), LoginServices.text(p.get(LoginServices.OTP_CODE_KEY)));
        if (otp == null || !"linkCard".equals(otp.purpose) || !otp.userId.equals(user.id)) {
            return Reply.error("E104", "The code is wrong or has expired.");
        }
        String number = LoginServices.text(p.get(AppConstants2.KEY_OWN_CARD));
        Bank.User card = number.startsWith(CARD_PREFIX) ? bank.users.get(number.substring(CARD_PREFIX.length())) : null;
        if (card == null || !"debitCard".equals(card.role) || !card.mobile.equals(user.mobile)) {
            return Reply.error("E301", "No card " + number + " is issued to you.");
        }
        // The expiry the date picker wrote (dd/MM/yyyy): its month and year are the card's.
        String expiry = LoginServices.text(p.get(AppConstants2.KEY_EXTERNAL_CARD));
        if (!expiry.endsWith("/" + card.password)) {
            return Reply.error("E302", "The expiry date does not match the card.");
        }
        synchronized (bank) {
            if (card.accounts.isEmpty()) {
                return Reply.error("E303", "This card's account is already linked.");
            }
            Bank.Account account = card.accounts.remove(0);
            user.accounts.add(account);
            return AccountServices.success(OK, "Account " + account.number + " is now linked to your wallet.");
        }
    }
}
