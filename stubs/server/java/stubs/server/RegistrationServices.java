/*
 * Part of the bank server stand-in (stubs/server): wallet self-registration. The mobile number is
 * verified with a one-time password; the liveness check hands out a session id and the prompts'
 * order; the on-board form looks up addresses and professions; the confirmed form opens the
 * wallet: a customer with the mobile number as user id, a wallet account and a login PIN and
 * transaction PIN sent by SMS, who can then log in. What the applicant sent on the way (documents,
 * face, liveness; see Uploads) is kept in Bank.Kyc.
 */
package stubs.server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

import static stubs.server.LoginServices.text;

public class RegistrationServices {
    /** The success code WalletSelfRegisterMain and RegisterOtpVerify compare. */
    static final String OTP_OK = StringDecoder.decode(-295129313534435L);
    static final String FORM_OK = StringDecoder.decode(-410410530726371L);
    static final String SUBMIT_OK = StringDecoder.decode(-408997486485987L);
    /** The success code the KYC update's form (CustomerOnBoardFormUpdate) compares. */
    static final String UPDATE_OK = StringDecoder.decode(-70420919575011L);
    /** Divisions, their districts, thanas and post offices with post codes: division|district|thana|office|code. */
    static final String[] ADDRESSES = {
            "Dhaka|Dhaka|Dhanmondi|New Market|1205", "Dhaka|Dhaka|Mirpur|Mirpur|1216", "Dhaka|Gazipur|Tongi|Tongi|1710",
            "Chattogram|Chattogram|Kotwali|GPO|4000", "Chattogram|Cox's Bazar|Ramu|Ramu|4730", "Khulna|Khulna|Sonadanga|Khulna Sadar|9100"};
    static final String[] PROFESSIONS = {"Service", "Business", "Student", "Farmer", "Homemaker", "Other"};
    static final SecureRandom RANDOM = new SecureRandom();

    /** The keys WalletSelfRegisterMain and RegisterOtpVerify read: mobile number, OTP reference, message, code length, title, seconds. */
    static final String[] OTP_KEYS = {AppConstants.configKeys[7], AppConstants2.firstKey, AppConstants2.secondKey, AppConstants2.thirdKey,
            AppConstants2.fourthKey, AppConstants2.lastKey};
    static final String TITLE = "Verify your mobile number";

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.registerEndpoints[0], (bank, p) -> start(bank, p, AppConstants.paramNames[4], "register", OTP_OK, TITLE, OTP_KEYS));
        services.put(AppConstants.registerEndpoints[1], (bank, p) -> resendOtp(bank, p, "register", OTP_OK, TITLE, OTP_KEYS));
        services.put(AppConstants.registerEndpoints[2], (bank, p) -> verifyOtp(bank, p, "register", OTP_OK,
                record -> new String[]{AppConstants2.NEW_CUST_DATA, record.mobile, AppConstants2.EXIST_CUST_DATA, record.mobile}));
        services.put(BankServer.BY_FIELD + AppConstants.REQUEST_KEYS[10], RegistrationServices::liveness);
        services.put(AppConstants.ACTIONS[4], RegistrationServices::postCode);
        services.put(AppConstants.ACTIONS[5], (bank, p) -> formReply("Division selected."));
        services.put(AppConstants.ACTIONS[6], (bank, p) -> formReply("District selected."));
        services.put(AppConstants.ACTIONS[8], RegistrationServices::professions);
        // The KYC update's form (CustomerOnBoardFormUpdate) asks for the same lists under its own actions and success code.
        services.put(AppConstants.SERVICE_CODES[8], (bank, p) -> professions(bank, p).responseCode(UPDATE_OK));
        services.put(AppConstants.SERVICE_CODES[4], (bank, p) -> postCode(bank, p, UPDATE_OK));
        services.put(AppConstants.SERVICE_CODES[9], (bank, p) -> addressList(bank, p, AppConstants2.KEY_DATA_LIST).responseCode(UPDATE_OK));
        services.put(AppConstants.ACTIONS[9], (bank, p) -> AgentServices.agent(bank, p) != null ? agentAddressList(bank, p)
                : addressList(bank, p, AppConstants2.LIST_KEY));
        services.put(AppConstants.ACTIONS[7], RegistrationServices::openWallet);
    }

    /**
     * The professions as the on-board forms read them: a list of objects, each naming one under LOOKUP_KEYS[4]. The
     * agent's form (CustomerOnBoardForm, asked in an agent's session) compares a success code of its own.
     */
    static Reply professions(Bank bank, JSONObject p) {
        JSONArray list = new JSONArray();
        for (String profession : PROFESSIONS) {
            list.add(Uploads.map(AppConstants2.LOOKUP_KEYS[4], profession));
        }
        return formReply(list.toJSONString()).responseCode(AgentServices.agent(bank, p) != null ? StringDecoder.decode(-169389850976739L) : FORM_OK);
    }

    static Reply formReply(String description) {
        return Reply.ok(description).responseCode(FORM_OK).description(description);
    }

    /** Sends a code for purpose; the reply holds what the screen reads under its keys (see OTP_KEYS) and code. */
    static Reply otpSent(Bank bank, String mobile, String device, String purpose, String code, String title, String... keys) {
        String reference = bank.sendOtp(mobile, mobile, purpose, device);
        String message = "A 6-digit code has been sent to " + LoginServices.mask(mobile) + ".";
        return Reply.ok(message).responseCode(code).description(message)
                .put(keys[0], mobile).put(keys[1], reference).put(keys[2], message).put(keys[3], "6").put(keys[4], title).put(keys[5], "180")
                .put(AppConstants2.OTP_REFERENCE_KEY, reference);
    }

    /** A registration of the mobile number the request has under mobileKey: its code goes out. */
    static Reply start(Bank bank, JSONObject p, String mobileKey, String purpose, String code, String title, String... keys) {
        String mobile = text(p.get(mobileKey));
        if (!mobile.matches("01\\d{9}")) {
            return Reply.error("E301", "Enter an 11-digit mobile number starting with 01.");
        }
        if (bank.userByMobile(mobile) != null) {
            return Reply.error("E302", "A wallet is already registered with this mobile number. Log in instead.");
        }
        Bank.Kyc record = bank.findKyc(Collections.singletonList(mobile));
        record = bank.link(record == null ? new Bank.Kyc() : record, mobile);
        record.mobile = mobile;
        return otpSent(bank, mobile, text(p.get(RequestBuilder.DEVICE_ID_KEY)), purpose, code, title, keys);
    }

    static Reply resendOtp(Bank bank, JSONObject p, String purpose, String code, String title, String... keys) {
        Bank.Otp old;
        synchronized (bank) {
            old = bank.otps.remove(text(p.get(AppConstants2.OTP_REFERENCE_KEY)));
        }
        if (old == null || !purpose.equals(old.purpose)) {
            return Reply.error("E202", "Start again: this request has expired.");
        }
        return otpSent(bank, old.userId, old.device, purpose, code, title, keys);
    }

    /**
     * A right code for purpose verifies the applicant's mobile number; the phone it was typed on carries the registration on
     * (the on-board form). The reply adds the keys and values verified gives.
     */
    static Reply verifyOtp(Bank bank, JSONObject p, String purpose, String code, Function<Bank.Kyc, String[]> verified) {
        Bank.Otp otp = bank.checkOtp(text(p.get(AppConstants2.OTP_REFERENCE_KEY)), text(p.get("otp")));
        if (otp == null || !purpose.equals(otp.purpose)) {
            return Reply.error("E104", "The code is wrong or has expired.");
        }
        Bank.Kyc record = bank.findKyc(Collections.singletonList(otp.userId));
        synchronized (bank) {
            record.mobileVerified = true;
        }
        bank.link(record, otp.device);
        Reply reply = Reply.ok("Mobile number verified.").responseCode(code).description("Mobile number verified.");
        String[] keysAndValues = verified.apply(record);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            reply.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return reply;
    }

    /**
     * The two liveness rounds NewLiveNessActivity asks for: the first (the fixed start value) gives
     * a liveness id, the second (that id) the order of the prompts, three lists of step numbers.
     */
    static Reply liveness(Bank bank, JSONObject p) {
        String asked = text(p.get(AppConstants.REQUEST_KEYS[10]));
        JSONObject result = new JSONObject();
        if (asked.equals(StringDecoder.decode(-33183553118691L))) {
            String id = "LV" + bank.token(8);
            bank.link(new Bank.Kyc(), id);
            result.put(AppConstants.REQUEST_KEYS[12], id);
        } else if (bank.findKyc(Collections.singletonList(asked)) != null) {
            List<String> steps = new ArrayList<>();
            for (int i = 1; i <= 9; i++) {
                steps.add(String.valueOf(i));
            }
            Collections.shuffle(steps, RANDOM);
            for (int round = 0; round < 3; round++) {
                JSONArray list = new JSONArray();
                list.addAll(steps.subList(round * 3, round * 3 + 3));
                result.put(AppConstants.REQUEST_KEYS[13 + round], list);
            }
        } else {
            return Reply.error("E303", "The liveness session has expired. Start again.");
        }
        return Reply.ok("").put(AppConstants.REQUEST_KEYS[11], result);
    }

    static Reply postCode(Bank bank, JSONObject p) {
        return postCode(bank, p, AgentServices.agent(bank, p) != null ? StringDecoder.decode(-169389850976739L) : FORM_OK);
    }

    /** The division, district, thana and post office of the post code sent, with the success code ok. */
    static Reply postCode(Bank bank, JSONObject p, String ok) {
        String code = text(p.getOrDefault(AppConstants.REQUEST_KEYS[0], p.get(StringDecoder.decode(-173916746506723L))));
        for (String address : ADDRESSES) {
            String[] a = address.split("\\|");
            if (a[4].equals(code)) {
                JSONObject found = new JSONObject();
                for (int i = 0; i < 4; i++) {
                    found.put(AppConstants2.LOOKUP_KEYS[i], a[i]);
                }
                return formReply(JSONObject.toJSONString(found)).responseCode(ok);
            }
        }
        return Reply.error("E304", "No post office has this post code.");
    }

    /** The divisions, or a division's districts, a district's thanas, a thana's post offices, an office's post code, under listKey. */
    static Reply addressList(Bank bank, JSONObject p, String listKey) {
        String[] chosen = {text(p.get(AppConstants.REQUEST_KEYS[1])), text(p.get(AppConstants.REQUEST_KEYS[2])),
                text(p.get(AppConstants.REQUEST_KEYS[4])), text(p.get(AppConstants.REQUEST_KEYS[5]))};
        int level = 0;
        while (level < 4 && !chosen[level].isEmpty()) {
            level++;
        }
        JSONArray list = new JSONArray();
        for (String address : ADDRESSES) {
            String[] a = address.split("\\|");
            boolean matches = true;
            for (int i = 0; i < level; i++) {
                matches &= a[i].equalsIgnoreCase(chosen[i]);
            }
            if (matches && !list.contains(a[level])) {
                list.add(a[level]);
            }
        }
        String text = level == 4 && !list.isEmpty() ? list.get(0).toString() : list.isEmpty() ? "" : "-";
        return formReply(list.isEmpty() ? "Nothing found." : "Choose one.").put(listKey, level == 4 ? text : list);
    }

    /**
     * The agent's form (CustomerOnBoardForm) asks for the same lists with its own success code and list key, sending the
     * division, district and thana chosen under keys of each level's own: a district's, a thana's, a post office's.
     */
    static Reply agentAddressList(Bank bank, JSONObject p) {
        long[][] keys = {{-174780034933219L}, {-174715610423779L, -174745675194851L}, {-174286113694179L, -174316178465251L, -174500862058979L}};
        int[] chosenKeys = {1, 2, 4};
        JSONObject chosen = new JSONObject();
        for (long[] level : keys) {
            for (int i = 0; i < level.length && p.containsKey(StringDecoder.decode(level[i])); i++) {
                chosen.put(AppConstants.REQUEST_KEYS[chosenKeys[i]], p.get(StringDecoder.decode(level[i])));
            }
        }
        return addressList(bank, chosen, AppConstants2.RESULT_KEY).responseCode(StringDecoder.decode(-169389850976739L));
    }

    /** The confirmed on-board form: opens the wallet of the applicant whose mobile number was verified. */
    static Reply openWallet(Bank bank, JSONObject p) {
        Bank.Kyc record = bank.findKyc(p.values());
        if (record == null || !record.mobileVerified) {
            return Reply.error("E305", "Verify your mobile number first: start the registration again.");
        }
        synchronized (bank) {
            if (record.userId != null || bank.users.containsKey(record.mobile)) {
                return Reply.error("E302", "A wallet is already registered with this mobile number. Log in instead.");
            }
            // NewCustomerOnBoardForm sends the first and the last name, the agent's CustomerOnBoardForm them under its own keys,
            // WalletSelfRegister the whole name under both keys.
            String first = text(p.getOrDefault(AppConstants.REQUEST_KEYS[7], p.get(AgentRegistrationServices.NAME_KEYS[0])));
            String last = text(p.getOrDefault(AppConstants.REQUEST_KEYS[8], p.get(AgentRegistrationServices.NAME_KEYS[1])));
            String name = first.equals(last) ? first : (first + " " + last).trim();
            String pin = String.format("%04d", RANDOM.nextInt(10000));
            String transactionPin = String.format("%05d", RANDOM.nextInt(100000));
            Bank.User user = bank.register("customer", record.mobile, name.isEmpty() ? record.mobile : name, record.mobile, pin,
                    transactionPin, "", "");
            bank.openAccount(user, "3" + record.mobile.substring(1), BigDecimal.ZERO.setScale(2));
            record.userId = user.id;
            // The profession picked on the form: NewCustomerOnBoardForm's key, CustomerOnBoardForm's own.
            user.profile.put(AppConstants.REQUEST_KEYS[27], text(p.getOrDefault(AppConstants.REQUEST_KEYS[27], p.get(StringDecoder.decode(-175626143490531L)))));
            record.nid = record.nid.isEmpty() ? text(p.get(AppConstants.REQUEST_KEYS[14])) : record.nid;
            bank.sentSms.put(record.mobile, pin);
        }
        String message = "Your wallet is open. Your user ID is " + record.mobile + "; your PIN has been sent to " + LoginServices.mask(record.mobile) + ".";
        return Reply.ok(message).responseCode(SUBMIT_OK).description(message);
    }
}
