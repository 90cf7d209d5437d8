/*
 * Part of the bank server stand-in (stubs/server): forgot PIN. The registered mobile number gets a
 * one-time password; the verified code gives a reset token and the user's security questions; the
 * answers are checked; then a new login PIN is set, which also unlocks the user.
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

    static Reply otpSent(Bank bank, Bank.User user, String device) {
        String reference = bank.sendOtp(user, "pin", device);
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
        return otpSent(bank, user, LoginServices.text(p.get(unnamed.RequestBuilder.DEVICE_ID_KEY)));
    }

    static Reply resendOtp(Bank bank, RequestParams p) {
        Bank.Otp old;
        synchronized (bank) {
            old = bank.otps.remove(LoginServices.text(p.get(AppConstants2.OTP_REFERENCE_KEY)));
        }
        if (old == null || !"pin".equals(old.purpose)) {
            return refuse("E202", "Start again: this request has expired.");
        }
        return otpSent(bank, bank.users.get(old.userId), old.device);
    }

    static Reply verifyOtp(Bank bank, RequestParams p) {
        Bank.Otp otp = bank.checkOtp(LoginServices.text(p.get(AppConstants2.OTP_REFERENCE_KEY)), LoginServices.text(p.get(LoginServices.OTP_CODE_KEY)));
        if (otp == null || !"pin".equals(otp.purpose)) {
            return refuse("E104", "The code is wrong or has expired.");
        }
        String token = bank.token(16);
        synchronized (bank) {
            bank.resets.put(token, otp.userId);
        }
        return Reply.ok("Code verified.").responseCode(StringDecoder.decode(-14908467274211L)).description("Code verified.")
                .put(AppConstants.PARAM_KEYS[0], otp.userId).put(AppConstants.PARAM_KEYS[4], token)
                .put(AppConstants.PARAM_KEYS[7], token)
                .put(AppConstants.QUESTION_KEYS[1], QUESTIONS[0]).put(AppConstants.QUESTION_KEYS[2], QUESTIONS[1])
                .put(AppConstants.QUESTION_KEYS[3], QUESTIONS[2]);
    }

    static Bank.User resetUser(Bank bank, RequestParams p) {
        synchronized (bank) {
            String id = bank.resets.get(LoginServices.text(p.get(AppConstants.PARAM_KEYS[4])));
            return id == null ? null : bank.users.get(id);
        }
    }

    static Reply checkAnswers(Bank bank, RequestParams p) {
        Bank.User user = resetUser(bank, p);
        if (user == null) {
            return refuse("E202", "Start again: this request has expired.");
        }
        String[] answers = user.securityAnswer.split(";");
        for (int i = 0; i < answers.length; i++) {
            if (!answers[i].equalsIgnoreCase(LoginServices.text(p.get(AppConstants.ANSWER_KEYS[i + 1])))) {
                return refuse("E203", "The answers do not match our records.");
            }
        }
        return Reply.ok("Answers verified.").responseCode(StringDecoder.decode(-12494695653859L)).description("Answers verified.");
    }

    static Reply setPin(Bank bank, RequestParams p) {
        Bank.User user = resetUser(bank, p);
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
            bank.resets.values().remove(user.id);
        }
        return Reply.ok("Your PIN has been changed. Log in with the new PIN.").responseCode(StringDecoder.decode(-12602069836259L))
                .description("Your PIN has been changed. Log in with the new PIN.");
    }
}
