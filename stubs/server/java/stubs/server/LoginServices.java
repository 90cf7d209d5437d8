/*
 * Part of the bank server stand-in (stubs/server): the login family. Log in with user id and PIN
 * (the customer form's keys and the agent/fingerprint form's keys), the new-device check with a
 * one-time password, and its verification.
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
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

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.customerKeys[0], LoginServices::fingerprintLogin);
        services.put(AppConstants.FP_ACTIONS[0], LoginServices::setFingerprintLogin);
        services.put(AppConstants.LOGIN_KEYS[0], (bank, p) -> login(bank, p, AppConstants.LOGIN_KEYS[1], AppConstants.LOGIN_KEYS[2]));
        services.put(AppConstants.REQUEST_KEYS[0], (bank, p) -> login(bank, p, AppConstants.REQUEST_KEYS[1], AppConstants.REQUEST_KEYS[2]));
        services.put(OTP_ACTION, LoginServices::verifyOtp);
        services.put(OTP_RESEND_ACTION, LoginServices::resendOtp);
    }

    static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    static Reply login(Bank bank, JSONObject p, String idKey, String pinKey) {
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
                return user.deviceResetDue ? DeviceServices.resetOffered(bank, user, device) : newDevice(bank, user, device);
            }
        }
        return loggedIn(bank, user);
    }

    /** Fingerprint login: the phone vouches for its owner, the user registered on this device. */
    static Reply fingerprintLogin(Bank bank, JSONObject p) {
        String device = text(p.get(RequestBuilder.DEVICE_ID_KEY));
        synchronized (bank) {
            for (Bank.User user : bank.users.values()) {
                if (user.fingerprintLogin && !device.isEmpty() && user.device.equals(device) && !user.locked()) {
                    return loggedIn(bank, user);
                }
            }
        }
        return Reply.error("E106", "Fingerprint login is not on for this device. Log in with your PIN.");
    }

    /** Settings: turns fingerprint login on (FP_PARAMS[1] true) or off for the session's user. */
    static Reply setFingerprintLogin(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return Reply.error("E301", "Your session has ended. Log in again.");
        }
        boolean on = Boolean.parseBoolean(text(p.get(AppConstants.FP_PARAMS[1])));
        synchronized (bank) {
            user.fingerprintLogin = on;
        }
        String message = on ? "Fingerprint login is on." : "Fingerprint login is off.";
        return Reply.ok(message).responseCode(StringDecoder.decode(-119731439100387L)).description(message);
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

    static Reply resendOtp(Bank bank, JSONObject p) {
        Bank.Otp old;
        synchronized (bank) {
            old = bank.otps.remove(text(p.get(AppConstants2.OTP_REFERENCE_KEY)));
        }
        if (old == null || !"device".equals(old.purpose)) {
            return Reply.error("E105", "Log in again: this code has expired.").put(AppConstants2.OTP_REFERENCE_KEY, "");
        }
        return newDevice(bank, bank.users.get(old.userId), old.device);
    }

    static Reply verifyOtp(Bank bank, JSONObject p) {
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
        reply.put(AppConstants2.flagKeys[0], user.fingerprintLogin ? StringDecoder.decode(-256264154472931L) : AppConstants2.flagValues[1]);
        for (String key : AppConstants2.displayValueKeys) {
            reply.put(key, AppConstants2.defaultStrings[1]);
        }
        // The steps due (ActionHandler3 opens the first): [0] the PIN change, [1] the transaction PIN
        // change, [2] the security questions, offered as three lists of code#question.
        reply.put(AppConstants2.displayValueKeys[0], AppConstants2.defaultStrings[user.pinChangeDue ? 0 : 1])
                .put(AppConstants2.displayValueKeys[1], AppConstants2.defaultStrings[user.transactionPinChangeDue ? 0 : 1])
                .put(AppConstants2.displayValueKeys[2], AppConstants2.defaultStrings[user.securityQuestionsDue ? 0 : 1]);
        for (int i = 0; i < ForgotPinServices.QUESTIONS.length; i++) {
            JSONArray list = new JSONArray();
            list.add("q" + (i + 1) + AppConstants2.DELIMITERS[0] + ForgotPinServices.QUESTIONS[i]);
            reply.put(AppConstants.detailFieldKeys[i + 1], list);
        }
        JSONArray accounts = accounts(user);
        // The source-account picker's rows (DefaultSourceAccountSelection): id#number#branch#currency#type.
        JSONArray sourceAccounts = new JSONArray();
        for (Bank.Account account : user.accounts) {
            sourceAccounts.add(String.join(AppConstants2.DELIMITERS[0], account.number, account.number, "", account.currency, user.role));
        }
        reply.put(AppConstants2.detailedExtraListKey, sourceAccounts);
        reply.put(AppConstants2.entryKeys[0], accounts).put(AppConstants2.entryKeys[1], new JSONArray())
                .put(AppConstants2.entryKeys[2], accounts).put(AppConstants2.entryKeys[3], new JSONArray())
                .put(AppConstants2.KEY_NAME, user.name).put(AppConstants2.PREF_CUSTOMER_NAME, user.name).put(AppConstants2.CUSTOMER_ID_KEY, user.id)
                .put(AppConstants2.sharedListKey, PaymentServices.billerCategories())
                .put(AppConstants2.additionalListKey, CustomerTransferServices.favourites(bank, user))
                .put(AppConstants2.rawValueKeys[1], user.mobile)
                .put(AppConstants2.detailedListConfigKey, PaymentServices.operators(bank))
                .put(AppConstants2.mappedListSourceKey, PartnerServices.promotions(user))
                .put(AppConstants2.REWARDS_DATA_KEY, RewardServices.summary(user))
                .put(AppConstants2.firstExtraDisplayKey, AppConstants2.statusA)
                .put(AppConstants2.thirdExtraDisplayKey, JSONObject.toJSONString(Uploads.map(AppConstants.SESSION_KEYS[0], "", AppConstants.USER_KEYS[4], ""))) // no registration under way
                .put(AppConstants2.PREF_USER_ROLE, user.role.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase()); // AppConstants2.ROLE_*
        PreLoginServices.pageAddresses(reply);
        ProfileServices.details(user, reply);
        // The bank's contacts, as the pre-login contact service lists them, stored for the post-login contact us.
        reply.put(StringDecoder.decode(-103062671024611L), PreLoginServices.contacts(bank, null).data.get(StringDecoder.decode(-227599542739427L)));
        return reply;
    }

    static JSONArray accounts(Bank.User user) {
        JSONArray list = new JSONArray();
        for (Bank.Account account : user.accounts) {
            JSONObject item = new JSONObject();
            item.put(AppConstants2.KEY_ID, account.number);
            item.put(AppConstants2.KEY_CODE, account.number);
            item.put(AppConstants2.KEY_NAME, user.name);
            item.put(AppConstants2.KEY_TYPE, user.role);
            item.put(AppConstants2.KEY_SYMBOL, account.currency);
            item.put(AppConstants2.BALANCE_KEY, account.balance.toPlainString());
            item.put(AppConstants.AVAILABLE_BALANCE_KEY, account.balance.toPlainString()); // MerchantMyAccounts' balance
            item.put(AppConstants2.CURRENCY_KEY, account.currency);
            item.put(AppConstants2.KEY_ACCOUNT_NO, account.number);
            item.put(AppConstants2.KEY_ACCOUNT_REF, account.number);
            item.put(AppConstants2.accountNameField, account.number);
            item.put(AppConstants2.accountIdField, account.number);
            item.put(AppConstants2.accountNumberKey, account.number);
            // The names and values the role dashboards' statement pickers read (Dis/SubDis/MainDis/Dsr/AgMiniStatement).
            item.put(AppConstants2.accountNameKey, account.number);
            item.put(AppConstants2.KEY_ACCOUNT_VALUE, account.number);
            item.put(AppConstants2.displayKey, account.number);
            item.put(AppConstants2.valueKey, account.number);
            item.put(AppConstants.REQUEST_KEYS[8], account.number); // Dis/SubDisAddMoneyOwn's source names
            item.put(AppConstants2.ACCOUNT_DATA_KEY, account.number); // Chain/RetailMerchantMiniStatement's statement account
            item.put(AppConstants2.accountIdKey, account.number);
            list.add(item);
        }
        return list;
    }

    static String mask(String mobile) {
        return mobile.length() <= 4 ? mobile : "*******".substring(0, Math.min(7, mobile.length() - 4)) + mobile.substring(mobile.length() - 4);
    }
}
