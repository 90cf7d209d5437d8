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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.StringDecoder;

import static stubs.server.LoginServices.text;

public class AgentRegistrationServices {
    /** The success code CustomerRegMain and CustRegisterOtpVerify compare. */
    static final String OK = StringDecoder.decode(-168595282026979L);

    /** The keys CustomerRegMain reads (see RegistrationServices.OTP_KEYS). */
    static final String[] OTP_KEYS = {AppConstants.LABEL_NAMES[7], AppConstants2.FIELD_KEY_A, AppConstants2.FIELD_KEY_B, AppConstants2.FIELD_KEY_C,
            AppConstants2.FIELD_KEY_D, AppConstants2.FIELD_KEY_E};
    static final String TITLE = "Verify the customer's mobile number";
    /** The keys CustomerOnBoardForm sends the customer's first and last name under. */
    static final String[] NAME_KEYS = {StringDecoder.decode(-175123632316899L), StringDecoder.decode(-175304020943331L)};

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.LABEL_ARRAY[0], (bank, p) -> RegistrationServices.start(bank, p, AppConstants.ENTRY_KEYS[4], "agentRegister", OK, TITLE, OTP_KEYS));
        services.put(AppConstants.LABEL_ARRAY[1], (bank, p) -> RegistrationServices.resendOtp(bank, p, "agentRegister", OK, TITLE, OTP_KEYS));
        // CustRegisterOtpVerify keeps the customer id, the session and the customer data (the face or photo screen passes it on).
        services.put(AppConstants.LABEL_ARRAY[2], (bank, p) -> RegistrationServices.verifyOtp(bank, p, "agentRegister", OK, record -> new String[]{
                AppConstants2.PREF_CUSTOMER_ID, record.mobile, AppConstants2.PREF_SESSION_KEY, bank.token(16),
                AppConstants2.cachedDataKey, JSONObject.toJSONString(Uploads.map(AppConstants.customerKeys[0], record.mobile))}));
        services.put(BankServer.BY_FIELD + "token", AgentRegistrationServices::liveness);
    }

    /**
     * AgLiveNessActivity's two rounds: the fixed start value gives a liveness id, that id the
     * order of the prompts (eye blinks, head left and right) the camera screen asks for.
     */
    static Reply liveness(Bank bank, JSONObject p) {
        String asked = text(p.get("token"));
        JSONObject result = new JSONObject();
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
                JSONArray list = new JSONArray();
                list.addAll(steps.subList(i * 2, i * 2 + 2));
                result.put(prompts[i], list);
            }
        }
        result.put("id", asked);
        return Reply.ok("").put("result", result);
    }
}
