/*
 * Part of the bank server stand-in (stubs/server): resetting the registered device. A login from
 * another device, of a user the bank has confirm a reset, is answered with the confirmation
 * (ResetDeviceIdConfirmCustomDialog) and a token for it; the confirmed reset sends a one-time
 * password to the user's mobile; that code (RegisterNewDeviceOtpVerify) binds the new device, and
 * the user logs in again.
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

public class DeviceServices {
    /** The actions RegisterNewDeviceOtpVerify sends: the reference under OTP_REFERENCE_KEY, the code under "otp". */
    public static final String OTP_ACTION = "newDeviceOtpVerify";
    public static final String OTP_RESEND_ACTION = "newDeviceOtpResend";
    static final String PURPOSE = "deviceReset";
    /** The success code the dialog and the OTP screen look for. */
    static final long SUCCESS = -231340459254243L;

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.ENDPOINTS_B[2], DeviceServices::reset);
        services.put(OTP_ACTION, DeviceServices::verifyOtp);
        services.put(OTP_RESEND_ACTION, DeviceServices::resendOtp);
    }

    /** The login's answer (ActionHandler3 keeps the token as the session the dialog's request carries). */
    static Reply resetOffered(Bank bank, Bank.User user, String device) {
        String token = bank.token(16);
        synchronized (bank) {
            bank.deviceResets.put(token, new String[]{user.id, device});
        }
        String message = "Your account is registered on another device. Reset it to this device?";
        Reply reply = new Reply().status("00").errorToken(-282330310992355L).message(message).description(message);
        // The token where the session goes (getFirstKeyValue), without the marker of a session.
        Reply.put(reply.top, token, -258458882761187L, -258497537466851L);
        return reply;
    }

    /** The reset pending for the request's session, or null. */
    static String[] pending(Bank bank, JSONObject p) {
        synchronized (bank) {
            return bank.deviceResets.get(LoginServices.text(p.get(RequestBuilder.SESSION_KEY)));
        }
    }

    /** The confirmed reset: the dialog sends the user id it was opened with (DEVICE_KEYS[4]). */
    static Reply reset(Bank bank, JSONObject p) {
        String[] pending = pending(bank, p);
        if (pending == null || !pending[0].equals(LoginServices.text(p.get(AppConstants.DEVICE_KEYS[4])))) {
            return Reply.error("E111", "Log in again to reset your device.");
        }
        return otpSent(bank, bank.users.get(pending[0]), pending[1]);
    }

    static Reply otpSent(Bank bank, Bank.User user, String device) {
        String reference = bank.sendOtp(user, PURPOSE, device);
        String message = "Enter the code sent to " + LoginServices.mask(user.mobile) + ".";
        // KEY_1..KEY_5: the OTP screen's reference, message, code length, title and seconds to resend.
        return Reply.ok(message).responseCode(StringDecoder.decode(SUCCESS)).description(message)
                .put(AppConstants2.OTP_REFERENCE_KEY, reference).put(AppConstants2.KEY_1, reference)
                .put(AppConstants2.KEY_2, message).put(AppConstants2.KEY_3, "6").put(AppConstants2.KEY_4, "New device")
                .put(AppConstants2.KEY_5, "180");
    }

    static Reply resendOtp(Bank bank, JSONObject p) {
        String[] pending = pending(bank, p);
        synchronized (bank) {
            bank.otps.remove(LoginServices.text(p.get(AppConstants2.OTP_REFERENCE_KEY)));
        }
        if (pending == null) {
            return Reply.error("E111", "Log in again to reset your device.");
        }
        return otpSent(bank, bank.users.get(pending[0]), pending[1]);
    }

    static Reply verifyOtp(Bank bank, JSONObject p) {
        Bank.Otp otp = bank.checkOtp(LoginServices.text(p.get(AppConstants2.OTP_REFERENCE_KEY)), LoginServices.text(p.get(LoginServices.OTP_CODE_KEY)));
        if (otp == null || !PURPOSE.equals(otp.purpose)) {
            return Reply.error("E104", "The code is wrong or has expired.");
        }
        Bank.User user = bank.users.get(otp.userId);
        synchronized (bank) {
            user.device = otp.device;
            user.deviceResetDue = false;
            bank.deviceResets.remove(LoginServices.text(p.get(RequestBuilder.SESSION_KEY)));
        }
        String message = "This device is now registered to your account. Log in again.";
        return Reply.ok(message).responseCode(StringDecoder.decode(SUCCESS)).description(message);
    }
}
