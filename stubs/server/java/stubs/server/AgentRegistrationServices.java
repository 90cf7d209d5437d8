/*
 * Part of the bank server stand-in (stubs/server): customer registration by an agent
 * (CustomerRegMain, CustRegisterOtpVerify). The new customer's mobile number is verified with a
 * one-time password sent to it; the registration is then filed under that number, which the NID,
 * photo, liveness and face uploads (Uploads) and the on-board form (RegistrationServices) carry on.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.JsonArray;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.StringDecoder;

import static stubs.server.LoginServices.text;

public class AgentRegistrationServices {
    /** The success code CustomerRegMain and CustRegisterOtpVerify compare. */
    static final String OK = StringDecoder.decode(-168595282026979L);

    static void register(Map<String, BiFunction<Bank, RequestParams, Reply>> services) {
        services.put(AppConstants.LABEL_ARRAY[0], AgentRegistrationServices::start);
        services.put(AppConstants.LABEL_ARRAY[1], AgentRegistrationServices::resendOtp);
        services.put(AppConstants.LABEL_ARRAY[2], AgentRegistrationServices::verifyOtp);
        services.put(BankServer.BY_FIELD + "token", AgentRegistrationServices::liveness);
    }

    /**
     * AgLiveNessActivity's two rounds: the fixed start value gives a liveness id, that id the
     * order of the prompts (eye blinks, head left and right) the camera screen asks for.
     */
    static Reply liveness(Bank bank, RequestParams p) {
        String asked = text(p.get("token"));
        RequestParams result = new RequestParams();
        if (asked.equals("YOUR_LIVENESS_TOKEN")) {
            asked = "LV" + bank.token(8);
            bank.link(new Bank.Kyc(), asked);
        } else if (bank.findKyc(Collections.singletonList(asked)) == null) {
            return Reply.error("E303", "The liveness session has expired. Start again.");
        } else {
            List<String> steps = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6"));
            Collections.shuffle(steps, RegistrationServices.RANDOM);
            String[] prompts = {"eye-blinks", "head-left-tilt", "head-right-tilt"};
            for (int i = 0; i < prompts.length; i++) {
                JsonArray list = new JsonArray();
                list.addAll(steps.subList(i * 2, i * 2 + 2));
                result.put(prompts[i], list);
            }
        }
        result.put("id", asked);
        return Reply.ok("").put("result", result);
    }

    static Reply otpSent(Bank bank, String mobile, String device) {
        String reference = bank.sendOtp(mobile, mobile, "agentRegister", device);
        String message = "A 6-digit code has been sent to " + LoginServices.mask(mobile) + ".";
        return Reply.ok(message).responseCode(OK).description(message)
                .put(AppConstants.LABEL_NAMES[7], mobile).put(AppConstants2.FIELD_KEY_A, reference).put(AppConstants2.FIELD_KEY_B, message)
                .put(AppConstants2.FIELD_KEY_C, "6").put(AppConstants2.FIELD_KEY_D, "Verify the customer's mobile number")
                .put(AppConstants2.FIELD_KEY_E, "180").put(AppConstants2.OTP_REFERENCE_KEY, reference);
    }

    static Reply start(Bank bank, RequestParams p) {
        String mobile = text(p.get(AppConstants.ENTRY_KEYS[4]));
        if (!mobile.matches("01\\d{9}")) {
            return Reply.error("E301", "Enter an 11-digit mobile number starting with 01.");
        }
        if (bank.userByMobile(mobile) != null) {
            return Reply.error("E302", "A wallet is already registered with this mobile number.");
        }
        Bank.Kyc record = bank.findKyc(Collections.singletonList(mobile));
        record = bank.link(record == null ? new Bank.Kyc() : record, mobile);
        record.mobile = mobile;
        return otpSent(bank, mobile, text(p.get(RequestBuilder.DEVICE_ID_KEY)));
    }

    static Reply resendOtp(Bank bank, RequestParams p) {
        Bank.Otp old;
        synchronized (bank) {
            old = bank.otps.remove(text(p.get(AppConstants2.OTP_REFERENCE_KEY)));
        }
        if (old == null || !"agentRegister".equals(old.purpose)) {
            return Reply.error("E202", "Start again: this request has expired.");
        }
        return otpSent(bank, old.userId, old.device);
    }

    static Reply verifyOtp(Bank bank, RequestParams p) {
        Bank.Otp otp = bank.checkOtp(text(p.get(AppConstants2.OTP_REFERENCE_KEY)), text(p.get("otp")));
        if (otp == null || !"agentRegister".equals(otp.purpose)) {
            return Reply.error("E104", "The code is wrong or has expired.");
        }
        Bank.Kyc record = bank.findKyc(Collections.singletonList(otp.userId));
        synchronized (bank) {
            record.mobileVerified = true;
        }
        return Reply.ok("Mobile number verified.").responseCode(OK).description("Mobile number verified.")
                .put(AppConstants2.PREF_CUSTOMER_ID, record.mobile).put(AppConstants2.PREF_SESSION_KEY, bank.token(16));
    }
}
