/*
 * Part of the bank server stand-in (stubs/server): what the registration screens ask beyond
 * RegistrationServices. The liveness session also names the applicant and the prompts under the
 * keys the GL camera screen (CameraCaptureActivity) reads. An existing customer of the bank (one
 * of CARDS: a debit card, its expiry, account, holder and mobile number, with no wallet yet) proves
 * it with the card on the mobile number verified on this device; the wallet then opened holds the
 * customer's bank account. The holder of one of these accounts can also register it for mobile
 * banking (SelfRegisterMain and on): the account, the holder's mobile number checked against the
 * bank's and an OTP sent to it, then a login PIN, which makes the holder a customer user with the
 * account, and a transaction PIN. Each step finds the registration by the device it came from.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

import static stubs.server.LoginServices.text;

public class BankRegistrationServices {
    /** The bank's debit cards of customers without a wallet: card|expiry|account|holder|mobile|balance|ID number|birth date|e-mail. */
    static final String[] CARDS = {"4570120000001234|12/28|1101000001|Selina Parvin|01755500001|45000.00|9876543210|1985-03-02|selina@example.com",
            "4570120000005678|06/27|1101000002|Kamal Hossain|01755500002|8200.00|1987654321098|1979-11-20|kamal@example.com"};
    static final String CARD_OK = StringDecoder.decode(-1349255520739L);

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(BankServer.BY_FIELD + AppConstants.REQUEST_KEYS[10], BankRegistrationServices::liveness);
        services.put(AppConstants.ACTIONS[7], BankRegistrationServices::openWallet);
        services.put(AppConstants.CARD_ACTION_VALUES[3], BankRegistrationServices::debitCard);
        services.put(AppConstants.mainServices[1], BankRegistrationServices::account);
        services.put(AppConstants.registrationServices[0], BankRegistrationServices::holderMobile);
        services.put(AppConstants.registrationServices[2], BankRegistrationServices::holderMobile);
        services.put(AppConstants.registrationServices[3], BankRegistrationServices::verifyHolder);
        services.put(AppConstants.REQUEST_TYPES[6], BankRegistrationServices::loginPin);
        services.put(AppConstants.requestTypes[7], BankRegistrationServices::transactionPin);
    }

    /** RegistrationServices' liveness rounds; the second also under CameraCaptureActivity's keys. */
    static Reply liveness(Bank bank, JSONObject p) {
        Reply reply = RegistrationServices.liveness(bank, p);
        Object result = reply.top.get(AppConstants.REQUEST_KEYS[11]);
        if (result instanceof JSONObject && ((JSONObject) result).containsKey(AppConstants.REQUEST_KEYS[13])) {
            JSONObject steps = (JSONObject) result;
            reply.put(StringDecoder.decode(-34596597359075L), Uploads.map(StringDecoder.decode(-34618072195555L), steps.get(AppConstants.REQUEST_KEYS[13]),
                    StringDecoder.decode(-34536467816931L), steps.get(AppConstants.REQUEST_KEYS[14]),
                    StringDecoder.decode(-34179985531363L), steps.get(AppConstants.REQUEST_KEYS[15])));
            reply.put(StringDecoder.decode(-28626592817635L), Uploads.map(StringDecoder.decode(-28648067654115L), text(p.get(AppConstants.REQUEST_KEYS[10]))));
        }
        return reply;
    }

    /**
     * The confirmed on-board form names the applicant by the device whose mobile number was
     * verified and by the ID number whose documents and face came in: both records are joined
     * into the verified one before RegistrationServices opens the wallet.
     */
    static Reply openWallet(Bank bank, JSONObject p) {
        Bank.Kyc verified = null;
        // NewCustomerOnBoardForm sends its ID field as shown: the number after a hidden-text prefix.
        List<Object> values = new ArrayList<>(p.values());
        values.add(text(p.get(AppConstants.REQUEST_KEYS[14])).replace(StringDecoder.decode(-409104860668387L), ""));
        for (Object value : values) {
            Bank.Kyc record = bank.findKyc(Collections.singletonList(value));
            verified = verified == null && record != null && record.mobileVerified ? record : verified;
        }
        for (Object value : verified == null ? Collections.emptyList() : values) {
            Bank.Kyc record = bank.findKyc(Collections.singletonList(value));
            if (record != null && record != verified) {
                synchronized (bank) {
                    verified.documents.putAll(record.documents);
                    verified.live |= record.live;
                    verified.nid = record.nid.isEmpty() ? verified.nid : record.nid;
                }
                bank.link(verified, text(value));
            }
        }
        Reply reply = RegistrationServices.openWallet(bank, p);
        synchronized (bank) {
            Bank.User user = verified == null || verified.userId == null ? null : bank.users.get(verified.userId);
            Bank.Account account = verified == null || verified.bankAccount == null ? null : bank.accounts.get(verified.bankAccount);
            if (user != null && account != null && !user.accounts.contains(account)) {
                user.accounts.add(account);
            }
        }
        return reply;
    }

    /** DebitCardInput: the card and its expiry name an existing customer, who must be the one verified on this device. */
    static Reply debitCard(Bank bank, JSONObject p) {
        String number = text(p.get(AppConstants.REQUEST_KEYS[0]));
        for (String card : CARDS) {
            String[] c = card.split("\\|");
            if (!c[0].equals(number) || !c[1].equals(text(p.get(AppConstants.REQUEST_KEYS[1])))) {
                continue;
            }
            Bank.Kyc record = bank.findKyc(Collections.singletonList(text(p.get(RequestBuilder.DEVICE_ID_KEY))));
            if (record == null || !record.mobileVerified || !record.mobile.equals(c[4])) {
                return Reply.error("E306", "This card is not registered to the mobile number you verified.");
            }
            synchronized (bank) {
                bank.accounts.putIfAbsent(c[2], new Bank.Account(c[2], c[3], new BigDecimal(c[5])));
                record.bankAccount = c[2];
                record.name = c[3];
            }
            JSONArray accounts = new JSONArray();
            accounts.add(c[2]);
            // What the bank knows of the customer, for WalletSelfRegister's form.
            String known = JSONObject.toJSONString(Uploads.map(AppConstants2.listKeys[10], c[3], AppConstants2.listKeys[13], c[6],
                    AppConstants2.listKeys[8], c[7], AppConstants2.listKeys[17], c[8]));
            return Reply.ok("Card verified.").responseCode(CARD_OK).description(known).put(AppConstants2.CONFIG_KEY_CARD, accounts)
                    .put(AppConstants.FORM_KEYS[6], c[4]).put(AppConstants2.RAW_KEY_NAME, c[3]);
        }
        return Reply.error("E307", "The card number or expiry date is wrong.");
    }

    /** The CARDS row of a bank account (its account opened in the bank if not yet), or null. */
    static String[] holder(Bank bank, String account) {
        for (String card : CARDS) {
            String[] c = card.split("\\|");
            if (c[2].equals(account)) {
                synchronized (bank) {
                    bank.accounts.putIfAbsent(c[2], new Bank.Account(c[2], c[3], new BigDecimal(c[5])));
                }
                return c;
            }
        }
        return null;
    }

    static Bank.Kyc byDevice(Bank bank, JSONObject p) {
        return bank.findKyc(Collections.singletonList(text(p.get(RequestBuilder.DEVICE_ID_KEY))));
    }

    /** SelfRegisterMain: the account to register; the registration is filed under the device. */
    static Reply account(Bank bank, JSONObject p) {
        String account = text(p.get(AppConstants.requestKeys[0]));
        String[] c = holder(bank, account);
        if (c == null) {
            return Reply.error("E308", "No account of the bank has this number.");
        }
        for (Bank.User user : bank.users.values()) {
            if (user.accounts.contains(bank.accounts.get(account))) {
                return Reply.error("E309", "This account is already registered for mobile banking. Log in instead.");
            }
        }
        Bank.Kyc record = bank.link(new Bank.Kyc(), text(p.get(RequestBuilder.DEVICE_ID_KEY)));
        synchronized (bank) {
            record.bankAccount = account;
            record.name = c[3];
        }
        return Reply.ok("Account found.").responseCode(StringDecoder.decode(-795204739555L)).description("Enter the account holder's mobile number.")
                .put(AppConstants.requestKeys[0], account).put(AppConstants.storedKeys[4], c[3]).put(AppConstants.storedKeys[3], account);
    }

    /** SelfRegister (and its OTP screen's resend): the holder's mobile number must be the bank's; an OTP goes to it. */
    static Reply holderMobile(Bank bank, JSONObject p) {
        Bank.Kyc record = byDevice(bank, p);
        String[] c = record == null || record.bankAccount == null ? null : holder(bank, record.bankAccount);
        if (c == null) {
            return Reply.error("E202", "Start again: this request has expired.");
        }
        boolean resend = AppConstants.registrationServices[2].equals(text(p.get(RequestBuilder.ACTION_KEY)));
        String mobile = resend ? c[4] : text(p.get(AppConstants.requestKeys[4]));
        if (!resend && !c[2].equals(text(p.get(AppConstants.requestKeys[0])))) {
            return Reply.error("E308", "No account of the bank has this number.");
        }
        if (!mobile.equals(c[4])) {
            return Reply.error("E310", "This is not the mobile number the bank has for the account.");
        }
        String reference = bank.sendOtp(mobile, mobile, "bankRegister", text(p.get(RequestBuilder.DEVICE_ID_KEY)));
        String message = "A 6-digit code has been sent to " + LoginServices.mask(mobile) + ".";
        return Reply.ok(message).responseCode(resend ? RegistrationServices.OTP_OK : StringDecoder.decode(-73650233827L)).description(message)
                .put(AppConstants.requestKeys[4], mobile).put(AppConstants2.firstDetailKey, reference).put(AppConstants2.secondDetailKey, message)
                .put(AppConstants2.firstLabelKey, "6").put(AppConstants2.secondLabelKey, "Verify your mobile number")
                .put(AppConstants2.OTP_REFERENCE_KEY, reference);
    }

    static Reply verifyHolder(Bank bank, JSONObject p) {
        Bank.Otp otp = bank.checkOtp(text(p.get(AppConstants2.OTP_REFERENCE_KEY)), text(p.get("otp")));
        Bank.Kyc record = byDevice(bank, p);
        if (otp == null || !"bankRegister".equals(otp.purpose) || record == null) {
            return Reply.error("E104", "The code is wrong or has expired.");
        }
        synchronized (bank) {
            record.mobile = otp.userId;
            record.mobileVerified = true;
        }
        return Reply.ok("Mobile number verified.").responseCode(RegistrationServices.OTP_OK).description("Mobile number verified.");
    }

    /** NewRegisterSetNewPassword: the login PIN makes the verified holder a customer with the account. */
    static Reply loginPin(Bank bank, JSONObject p) {
        Bank.Kyc record = byDevice(bank, p);
        String pin = text(p.get(AppConstants.HEADER_KEYS[2]));
        if (record == null || !record.mobileVerified || record.bankAccount == null) {
            return Reply.error("E305", "Verify your mobile number first: start the registration again.");
        }
        if (!pin.matches("\\d{4}")) {
            return Reply.error("E311", "The PIN must have 4 digits.");
        }
        synchronized (bank) {
            if (record.userId == null) {
                Bank.User user = bank.register("customer", record.mobile, record.name, record.mobile, pin, "", pin, "");
                user.accounts.add(bank.accounts.get(record.bankAccount));
                record.userId = user.id;
            }
            bank.users.get(record.userId).pin = pin;
        }
        return Reply.ok("Login PIN set.").responseCode(StringDecoder.decode(-421805078962659L)).description("Login PIN set.")
                .put(AppConstants.FIELD_KEYS[4], record.userId).put(AppConstants2.NEXT_KEY, "Now set your transaction PIN.");
    }

    /** NewRegisterSetNewTPin: the new user's transaction PIN. */
    static Reply transactionPin(Bank bank, JSONObject p) {
        Bank.Kyc record = byDevice(bank, p);
        Bank.User user = record == null || record.userId == null ? null : bank.users.get(record.userId);
        if (user == null) {
            return Reply.error("E305", "Set your login PIN first: start the registration again.");
        }
        synchronized (bank) {
            user.transactionPin = text(p.get(AppConstants.pinParamKeys[1]));
        }
        String message = "Your account is registered for mobile banking. Log in with your user ID " + user.id + ".";
        return Reply.ok(message).responseCode(StringDecoder.decode(-418201601401315L)).description(message)
                .put(AppConstants2.userIdKey, user.name).put(AppConstants.prefKeys[6], message);
    }
}
