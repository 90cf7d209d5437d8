/*
 * Part of the bank server stand-in (stubs/server): forgot PIN. The registered mobile number gets a
 * one-time password; the verified code gives a reset token and the user's security questions; the
 * right answers send a second code; that code verified gives the token that sets a new login PIN,
 * which also unlocks the user.
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.Constants;
import unnamed.RequestParams;
import unnamed.StringDecoder;

public class ForgotPinServices {
    /** The actions ForgotPinOtpVerify sends for checking and resending the code. */
    public static final String OTP_VERIFY_ACTION = "forgotPinOtpVerify";
    public static final String OTP_RESEND_ACTION = "forgotPinOtpResend";
    /** Stages of a reset (OTP purposes and token prefixes): questions still due, answers given. */
    static final String QUESTIONS_DUE = "pin", ANSWERED = "pinAnswered";
    static final String[] QUESTIONS = {"Where were you born?", "What is your favourite colour?", "What is your mother's maiden name?"};

    static void register(Map<String, BiFunction<Bank, RequestParams, Reply>> services) {
        services.put(AppConstants.SERVICE_TYPES[0], ForgotPinServices::start);
        services.put(OTP_VERIFY_ACTION, ForgotPinServices::verifyOtp);
        services.put(OTP_RESEND_ACTION, ForgotPinServices::resendOtp);
        services.put(AppConstants.REQUEST_TYPES[1], ForgotPinServices::checkAnswers);
        services.put(AppConstants.REQUEST_TYPES[4], ForgotPinServices::setPin);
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

    static Reply start(Bank bank, RequestParams p) {
        Bank.User user = bank.userByMobile(LoginServices.text(p.get(AppConstants.USER_KEYS[4])));
        if (user == null) {
            return refuse("E201", "No account is registered with this mobile number.");
        }
        return otpSent(bank, user, QUESTIONS_DUE, LoginServices.text(p.get(unnamed.RequestBuilder.DEVICE_ID_KEY)));
    }

    static Reply resendOtp(Bank bank, RequestParams p) {
        Bank.Otp old;
        synchronized (bank) {
            old = bank.otps.remove(LoginServices.text(p.get(AppConstants2.OTP_REFERENCE_KEY)));
        }
        if (old == null || !old.purpose.startsWith(QUESTIONS_DUE)) {
            return refuse("E202", "Start again: this request has expired.");
        }
        return otpSent(bank, bank.users.get(old.userId), old.purpose, old.device);
    }

    static Reply verifyOtp(Bank bank, RequestParams p) {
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
        return answered ? reply : reply.put(AppConstants.QUESTION_KEYS[1], QUESTIONS[0]).put(AppConstants.QUESTION_KEYS[2], QUESTIONS[1])
                .put(AppConstants.QUESTION_KEYS[3], QUESTIONS[2]);
    }

    /** The user of the reset token at the given stage (the token's prefix in Bank.resets). */
    static Bank.User resetUser(Bank bank, RequestParams p, String stage) {
        synchronized (bank) {
            String id = bank.resets.get(stage + LoginServices.text(p.get(AppConstants.PARAM_KEYS[4])));
            return id == null ? null : bank.users.get(id);
        }
    }

    static Reply checkAnswers(Bank bank, RequestParams p) {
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

    static Reply setPin(Bank bank, RequestParams p) {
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
}
