/*
 * Part of the bank server stand-in (stubs/server): forgot PIN. The registered mobile number gets a
 * one-time password; the verified code gives a reset token and the user's security questions; the
 * right answers send a second code; that code verified gives the token that sets a new login PIN,
 * which also unlocks the user. A wallet user (one whose wallet registration named an ID number)
 * answers no questions: after the first code, the wallet's ID number, holder's name, balance and
 * last transaction's date and amount get a new login PIN, sent to the mobile.
 */
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.Constants;
import unnamed.StringDecoder;

public class ForgotPinServices {
    /** The actions ForgotPinOtpVerify sends for checking and resending the code. */
    public static final String OTP_VERIFY_ACTION = "forgotPinOtpVerify";
    public static final String OTP_RESEND_ACTION = "forgotPinOtpResend";
    /** Stages of a reset (OTP purposes and token prefixes): questions still due, answers given. */
    static final String QUESTIONS_DUE = "pin", ANSWERED = "pinAnswered";
    /** The mark in Bank.resets, before the user id, of a wallet user whose first code was verified. */
    static final String WALLET_DUE = "walletPin";
    /** The date the wallet form's date picker writes (the app's formatTypeWithSlash). */
    static final String DATE_FORMAT = "dd/MM/yyyy";
    static final String[] QUESTIONS = {"Where were you born?", "What is your favourite colour?", "What is your mother's maiden name?"};

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.SERVICE_TYPES[0], ForgotPinServices::start);
        services.put(OTP_VERIFY_ACTION, ForgotPinServices::verifyOtp);
        services.put(OTP_RESEND_ACTION, ForgotPinServices::resendOtp);
        services.put(AppConstants.REQUEST_TYPES[1], ForgotPinServices::checkAnswers);
        services.put(AppConstants.REQUEST_TYPES[4], ForgotPinServices::setPin);
        services.put(AppConstants.SERVICE_TYPES[4], ForgotPinServices::resetWalletPin);
    }

    /** A refusal the forgot-PIN screens show: a response code other than their success code. */
    static Reply refuse(String code, String message) {
        return Reply.error(code, message).errorCode("").responseCode(code);
    }

    static Reply otpSent(Bank bank, Bank.User user, String purpose, String device) {
        String reference = bank.sendOtp(user, purpose, device);
        String message = "A 6-digit code has been sent to " + LoginServices.mask(user.mobile) + ".";
        return Reply.ok(message).responseCode(StringDecoder.decode(-14908467274211L)).description(message)
                .put(AppConstants2.OTP_REFERENCE_KEY, reference).put(AppConstants2.OTP_MESSAGE_KEY, message)
                .put(AppConstants2.OTP_HEADER_KEY, "Forgot PIN").put(AppConstants2.OTP_LENGTH_KEY, "6")
                .put(AppConstants2.OTP_TIMEOUT_KEY, "180");
    }

    static Reply start(Bank bank, JSONObject p) {
        Bank.User user = bank.userByMobile(LoginServices.text(p.get(AppConstants.USER_KEYS[4])));
        if (user == null) {
            return refuse("E201", "No account is registered with this mobile number.");
        }
        return otpSent(bank, user, QUESTIONS_DUE, LoginServices.text(p.get(unnamed.RequestBuilder.DEVICE_ID_KEY)));
    }

    static Reply resendOtp(Bank bank, JSONObject p) {
        Bank.Otp old;
        synchronized (bank) {
            old = bank.otps.remove(LoginServices.text(p.get(AppConstants2.OTP_REFERENCE_KEY)));
        }
        if (old == null || !old.purpose.startsWith(QUESTIONS_DUE)) {
            return refuse("E202", "Start again: this request has expired.");
        }
        return otpSent(bank, bank.users.get(old.userId), old.purpose, old.device);
    }

    static Reply verifyOtp(Bank bank, JSONObject p) {
        Bank.Otp otp = bank.checkOtp(LoginServices.text(p.get(AppConstants2.OTP_REFERENCE_KEY)), LoginServices.text(p.get(LoginServices.OTP_CODE_KEY)));
        if (otp == null || !otp.purpose.startsWith("pin")) {
            return refuse("E104", "The code is wrong or has expired.");
        }
        // The first code leads to the security questions; the one sent after the answers, to the new PIN.
        boolean answered = otp.purpose.equals(ANSWERED);
        String token = bank.token(16);
        synchronized (bank) {
            bank.resets.put((answered ? ANSWERED : QUESTIONS_DUE) + token, otp.userId);
        }
        Reply reply = Reply.ok("Code verified.").responseCode(StringDecoder.decode(-14908467274211L)).description("Code verified.")
                .put(AppConstants.PARAM_KEYS[0], otp.userId).put(AppConstants.PARAM_KEYS[4], token)
                .put(AppConstants.PARAM_KEYS[7], token);
        Bank.User user = bank.users.get(otp.userId);
        if (!answered && walletRecord(bank, user) != null) {
            synchronized (bank) {
                bank.resets.put(WALLET_DUE + user.id, user.id);
            }
            return reply.put(AppConstants.USER_KEYS[0], user.id).put(AppConstants.USER_KEYS[4], user.accounts.get(0).number)
                    .put(AppConstants.CUSTOMER_KEYS[7], user.id)
                    .put(AppConstants2.PIN_RESET_MESSAGE_KEY, "Enter your wallet's ID number, name, balance and last transaction.");
        }
        return answered ? reply : reply.put(AppConstants.QUESTION_KEYS[1], QUESTIONS[0]).put(AppConstants.QUESTION_KEYS[2], QUESTIONS[1])
                .put(AppConstants.QUESTION_KEYS[3], QUESTIONS[2]);
    }

    /** The user of the reset token at the given stage (the token's prefix in Bank.resets). */
    static Bank.User resetUser(Bank bank, JSONObject p, String stage) {
        synchronized (bank) {
            String id = bank.resets.get(stage + LoginServices.text(p.get(AppConstants.PARAM_KEYS[4])));
            return id == null ? null : bank.users.get(id);
        }
    }

    static Reply checkAnswers(Bank bank, JSONObject p) {
        Bank.User user = resetUser(bank, p, QUESTIONS_DUE);
        if (user == null) {
            return refuse("E202", "Start again: this request has expired.");
        }
        String[] answers = user.securityAnswer.split(";");
        for (int i = 0; i < answers.length; i++) {
            if (!answers[i].equalsIgnoreCase(LoginServices.text(p.get(AppConstants.ANSWER_KEYS[i + 1])))) {
                return refuse("E203", "The answers do not match our records.");
            }
        }
        synchronized (bank) {
            bank.resets.remove(QUESTIONS_DUE + LoginServices.text(p.get(AppConstants.PARAM_KEYS[4])));
        }
        String reference = bank.sendOtp(user, ANSWERED, "");
        String message = "Answers verified. A 6-digit code has been sent to " + LoginServices.mask(user.mobile) + ".";
        return Reply.ok(message).responseCode(StringDecoder.decode(-12494695653859L)).description(message)
                .put(AppConstants2.FIELD_KEY_1, reference).put(AppConstants2.FIELD_KEY_2, message)
                .put(AppConstants2.LABEL_KEY_1, "6").put(AppConstants2.FIELD_KEY_3, "Forgot PIN").put(AppConstants2.LABEL_KEY_2, "180");
    }

    static Reply setPin(Bank bank, JSONObject p) {
        Bank.User user = resetUser(bank, p, ANSWERED);
        if (user == null) {
            return refuse("E202", "Start again: this request has expired.");
        }
        String pin = LoginServices.text(p.get(AppConstants.PIN_KEYS[1]));
        if (!pin.matches("\\d+") || pin.length() < Constants.MPIN_LENGTHS[0] || pin.length() > Constants.MPIN_LENGTHS[1]) {
            return refuse("E204", "The PIN must be " + Constants.MPIN_LENGTHS[1] + " digits.");
        }
        if (!pin.equals(LoginServices.text(p.get(AppConstants.PIN_KEYS[2])))) {
            return refuse("E205", "The PINs do not match.");
        }
        synchronized (bank) {
            user.pin = pin;
            user.wrongPins = 0;
            bank.resets.values().removeIf(user.id::equals);
        }
        return Reply.ok("Your PIN has been changed. Log in with the new PIN.").responseCode(StringDecoder.decode(-12602069836259L))
                .description("Your PIN has been changed. Log in with the new PIN.");
    }

    /** The wallet registration of the user that named an ID number, or null (not a wallet user). */
    static Bank.Kyc walletRecord(Bank bank, Bank.User user) {
        synchronized (bank) {
            for (Bank.Kyc record : bank.kyc.values()) {
                if (user != null && user.id.equals(record.userId) && !record.nid.isEmpty()) {
                    return record;
                }
            }
        }
        return null;
    }

    /** ForgotPinReSetWalletNewPin: the wallet's details must be the bank's; a new login PIN goes to the mobile. */
    static Reply resetWalletPin(Bank bank, JSONObject p) {
        Bank.User user;
        synchronized (bank) {
            String id = bank.resets.get(WALLET_DUE + LoginServices.text(p.get(AppConstants.USER_KEYS[0])));
            user = id == null ? null : bank.users.get(id);
        }
        Bank.Kyc record = walletRecord(bank, user);
        if (record == null) {
            return refuse("E202", "Start again: this request has expired.");
        }
        Bank.Account wallet = user.accounts.get(0);
        Bank.Transaction last = null;
        synchronized (bank) {
            for (Bank.Transaction t : bank.transactions) {
                last = t.from.equals(wallet.number) || t.to.equals(wallet.number) ? t : last;
            }
        }
        boolean match = last != null && record.nid.equals(LoginServices.text(p.get(AppConstants.CUSTOMER_KEYS[9])))
                && user.name.equalsIgnoreCase(LoginServices.text(p.get(AppConstants.CUSTOMER_KEYS[26])))
                && PreLoginServices.amount(p.get(AppConstants.TRANSACTION_KEYS[0])).compareTo(wallet.balance) == 0
                && new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(new Date(last.time)).equals(LoginServices.text(p.get(AppConstants.TRANSACTION_KEYS[2])))
                && PreLoginServices.amount(p.get(AppConstants.TRANSACTION_KEYS[1])).compareTo(last.amount) == 0;
        if (!match) {
            return refuse("E206", "The details do not match our records.");
        }
        String pin = String.format("%04d", RegistrationServices.RANDOM.nextInt(10000));
        synchronized (bank) {
            user.pin = pin;
            user.wrongPins = 0;
            bank.resets.values().removeIf(user.id::equals);
            bank.sentSms.put(user.mobile, pin);
        }
        String message = "Your new PIN has been sent to " + LoginServices.mask(user.mobile) + ". Log in with it.";
        return Reply.ok(message).responseCode(StringDecoder.decode(-11704421671395L)).description(message);
    }
}
