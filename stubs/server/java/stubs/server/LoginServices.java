/*
 * Part of the bank server stand-in (stubs/server): the login family. Log in with user id and PIN
 * (the customer form's keys and the agent/fingerprint form's keys), the new-device check with a
 * one-time password, and its verification.
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.JsonArray;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.StringDecoder;

public class LoginServices {
    /** The services LoginOTPVerify calls: the reference under OTP_REFERENCE_KEY, the code under OTP_CODE_KEY. */
    public static final String OTP_ACTION = "loginOtpVerify";
    public static final String OTP_RESEND_ACTION = "loginOtpResend";
    public static final String OTP_CODE_KEY = "otp";

    static final String[][] ROUTES = {
            {"customer", AppConstants2.dashboardRoute}, {"agent", AppConstants2.agentRoute},
            {"distributor", AppConstants2.distributorRoute}, {"mainDistributor", AppConstants2.mainDistributorRoute},
            {"subDistributor", AppConstants2.subDistributorRoute}, {"dsr", AppConstants2.dsrRoute},
            {"merchant", AppConstants2.merchantRoute}, {"retailMerchant", AppConstants2.retailMerchantRoute},
            {"mainMerchant", AppConstants2.mainMerchantRoute}, {"chainMerchant", AppConstants2.chainMerchantRoute},
            {"parentMerchant", AppConstants2.parentMerchantRoute}, {"personalMerchant", AppConstants2.personalMerchantRoute}};

    static void register(Map<String, BiFunction<Bank, RequestParams, Reply>> services) {
        services.put(AppConstants.LOGIN_KEYS[0], (bank, p) -> login(bank, p, AppConstants.LOGIN_KEYS[1], AppConstants.LOGIN_KEYS[2]));
        services.put(AppConstants.REQUEST_KEYS[0], (bank, p) -> login(bank, p, AppConstants.REQUEST_KEYS[1], AppConstants.REQUEST_KEYS[2]));
        services.put(OTP_ACTION, LoginServices::verifyOtp);
        services.put(OTP_RESEND_ACTION, LoginServices::resendOtp);
    }

    static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    static Reply login(Bank bank, RequestParams p, String idKey, String pinKey) {
        Bank.User user = bank.users.get(text(p.get(idKey)));
        String device = text(p.get(RequestBuilder.DEVICE_ID_KEY));
        if (user == null) {
            return Reply.error("E101", "Invalid user ID or PIN.");
        }
        synchronized (bank) {
            if (user.locked()) {
                return Reply.error("E103", "Your PIN is locked after too many wrong tries. Reset it with Forgot PIN.");
            }
            if (!user.pin.equals(text(p.get(pinKey)))) {
                user.wrongPins++;
                int left = Bank.MAX_PIN_TRIES - user.wrongPins;
                return left > 0 ? Reply.error("E102", "Invalid user ID or PIN. " + left + (left == 1 ? " try" : " tries") + " left.")
                        : Reply.error("E103", "Your PIN is locked after too many wrong tries. Reset it with Forgot PIN.");
            }
            user.wrongPins = 0;
            if (user.device.isEmpty()) {
                user.device = device;
            } else if (!user.device.equals(device)) {
                return newDevice(bank, user, device);
            }
        }
        return loggedIn(bank, user);
    }

    /** The login goes on once the code sent to the user's mobile is entered (LoginOTPVerify). */
    static Reply newDevice(Bank bank, Bank.User user, String device) {
        String reference = bank.sendOtp(user, "device", device);
        String message = "This is a new device. Enter the code sent to " + mask(user.mobile) + ".";
        return new Reply().status("00").errorToken(-282308836155875L).message(message).description(message)
                .responseCode(StringDecoder.decode(-14908467274211L))
                .put(AppConstants2.OTP_REFERENCE_KEY, reference)
                .put(AppConstants2.otpFirstArgKey, reference)
                .put(AppConstants2.otpSecondArgKey, message)
                .put(AppConstants2.otpThirdArgKey, "6")
                .put(AppConstants2.otpFourthArgKey, "New device");
    }

    static Reply resendOtp(Bank bank, RequestParams p) {
        Bank.Otp old;
        synchronized (bank) {
            old = bank.otps.remove(text(p.get(AppConstants2.OTP_REFERENCE_KEY)));
        }
        if (old == null || !"device".equals(old.purpose)) {
            return Reply.error("E105", "Log in again: this code has expired.").put(AppConstants2.OTP_REFERENCE_KEY, "");
        }
        return newDevice(bank, bank.users.get(old.userId), old.device);
    }

    static Reply verifyOtp(Bank bank, RequestParams p) {
        Bank.Otp otp = bank.checkOtp(text(p.get(AppConstants2.OTP_REFERENCE_KEY)), text(p.get(OTP_CODE_KEY)));
        if (otp == null || !"device".equals(otp.purpose)) {
            return Reply.error("E104", "The code is wrong or has expired.");
        }
        Bank.User user = bank.users.get(otp.userId);
        synchronized (bank) {
            user.device = otp.device;
        }
        return loggedIn(bank, user);
    }

    /** A session for the user: the dashboard of the user's role, the user's details and accounts. */
    static Reply loggedIn(Bank bank, Bank.User user) {
        Reply reply = Reply.ok("Welcome, " + user.name).session(bank.newSession(user)).responseCode("00").description("Welcome, " + user.name);
        for (String[] route : ROUTES) {
            reply.put(route[1], route[0].equals(user.role) ? AppConstants2.defaultStrings[0] : AppConstants2.defaultStrings[1]);
        }
        for (String key : AppConstants2.displayValueKeys) {
            reply.put(key, AppConstants2.defaultStrings[1]);
        }
        JsonArray accounts = accounts(user);
        reply.put(AppConstants2.entryKeys[0], accounts).put(AppConstants2.entryKeys[1], new JsonArray())
                .put(AppConstants2.entryKeys[2], accounts).put(AppConstants2.entryKeys[3], new JsonArray())
                .put(AppConstants2.KEY_NAME, user.name).put(AppConstants2.CUSTOMER_ID_KEY, user.id);
        return reply;
    }

    static JsonArray accounts(Bank.User user) {
        JsonArray list = new JsonArray();
        for (Bank.Account account : user.accounts) {
            RequestParams item = new RequestParams();
            item.put(AppConstants2.KEY_ID, account.number);
            item.put(AppConstants2.KEY_CODE, account.number);
            item.put(AppConstants2.KEY_NAME, user.name);
            item.put(AppConstants2.KEY_TYPE, user.role);
            item.put(AppConstants2.KEY_SYMBOL, account.currency);
            item.put(AppConstants2.BALANCE_KEY, account.balance.toPlainString());
            item.put(AppConstants2.CURRENCY_KEY, account.currency);
            list.add(item);
        }
        return list;
    }

    static String mask(String mobile) {
        return mobile.length() <= 4 ? mobile : "*******".substring(0, Math.min(7, mobile.length() - 4)) + mobile.substring(mobile.length() - 4);
    }
}
