/*
 * Part of the bank server stand-in (stubs/server): the bank's state. Users of each role with their
 * credentials and registered device, accounts with balances, transactions, one-time passwords and
 * sessions. Everything is kept in memory; the seed users are registered through register().
 */
package stubs.server;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Bank {
    /** Wrong login PINs in a row that lock a user. */
    public static final int MAX_PIN_TRIES = 3;

    public static class Account {
        public final String number;
        public final String owner;
        public final String currency = "BDT";
        public BigDecimal balance;

        Account(String number, String owner, BigDecimal balance) {
            this.number = number;
            this.owner = owner;
            this.balance = balance;
        }
    }

    public static class Transaction {
        public final String id;
        public final String from;
        public final String to;
        public final BigDecimal amount;
        public final String kind;
        public final long time = System.currentTimeMillis();
        /** The transfer's remarks (an other-bank transfer's: the payee's account at that bank). */
        public String remarks = "";

        Transaction(String id, String from, String to, BigDecimal amount, String kind) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.amount = amount;
            this.kind = kind;
        }
    }

    public static class User {
        public final String role;
        public final String id;
        public final String name;
        public final String mobile;
        public String pin;
        public String transactionPin;
        public String password;
        /** Answers to the three security questions, separated by ";". */
        public String securityAnswer;
        /** Set in the app's settings (SettingsServices). */
        public String email = "", language = "";
        /** The device the user logs in from; empty until the first login binds one. */
        public String device = "";
        public int wrongPins;
        /** PINs issued by the bank, questions not yet chosen: the next login sets them first (LoginServices). */
        public boolean pinChangeDue, transactionPinChangeDue, securityQuestionsDue;
        /** The bank has the user confirm a device reset (DeviceServices) at the next login from another device. */
        public boolean deviceResetDue;
        /** Fingerprint login turned on in the app's settings, for the user's registered device. */
        public boolean fingerprintLogin;
        /** Reward points to redeem into the wallet (RewardServices). */
        public int rewardPoints;
        public final List<Account> accounts = new ArrayList<>();
        /** The KYC details and documents last sent from the app's profile (ProfileServices), by field name. */
        public final Map<String, String> profile = new LinkedHashMap<>();
        /** Whom the user works under or belongs to (seed data): an agent's or sub-distributor's distributor, another bank's card's bank; "" for none. */
        public String parent = "";

        User(String role, String id, String name, String mobile) {
            this.role = role;
            this.id = id;
            this.name = name;
            this.mobile = mobile;
        }

        public boolean locked() {
            return wrongPins >= MAX_PIN_TRIES;
        }
    }

    /** A one-time password sent to a user's mobile for one purpose (e.g. a new device). */
    public static class Otp {
        public final String userId;
        public final String code;
        public final String purpose;
        public final String device;
        public final long expires;

        Otp(String userId, String code, String purpose, String device, long expires) {
            this.userId = userId;
            this.code = code;
            this.purpose = purpose;
            this.device = device;
            this.expires = expires;
        }
    }

    /**
     * A registration in progress (e-KYC): the mobile number once its OTP is verified, the national
     * id, the documents and face received and the liveness result. It is found under every
     * reference it was given or sent (mobile, device, id number, tokens handed out).
     */
    public static class Kyc {
        public String mobile = "";
        public boolean mobileVerified;
        public String nid = "";
        public String name = "";
        public final Map<String, byte[]> documents = new LinkedHashMap<>();
        public boolean live;
        public String userId;
        /** The bank account of an existing customer whose debit card was verified (BankRegistrationServices). */
        public String bankAccount;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    /** Registrations in progress by reference. */
    public final Map<String, Kyc> kyc = new LinkedHashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<Transaction> transactions = new ArrayList<>();
    /** Pending OTPs by reference. */
    public final Map<String, Otp> otps = new LinkedHashMap<>();
    /** Session token to user id. */
    public final Map<String, String> sessions = new LinkedHashMap<>();
    /** PIN-reset token (given once the reset OTP is verified) to user id. */
    public final Map<String, String> resets = new LinkedHashMap<>();
    /** Device resets offered to a login from another device, by token: user id, that device (DeviceServices). */
    public final Map<String, String[]> deviceResets = new LinkedHashMap<>();
    /** Payments awaiting confirmation by reference: payer id, from account, to account, amount. */
    public final Map<String, String[]> pendingPayments = new LinkedHashMap<>();
    /** Add-money orders the payment gateway's pages complete (GatewayServices), by order id: user id, paying account (internet banking), amount (card). */
    public final Map<String, String[]> gatewayOrders = new LinkedHashMap<>();
    /** Service requests, complaints, feedback and referrals received (CustomerServiceServices), each its fields by name. */
    public final List<Map<String, String>> customerRequests = new ArrayList<>();
    /** Saved transfer beneficiaries by user id: the favourite's name to the payee's account (CustomerTransferServices). */
    public final Map<String, Map<String, String>> beneficiaries = new LinkedHashMap<>();
    /** Notifications sent to each user (by id), oldest first: id, service, message, time (SettingsServices). */
    public final Map<String, List<String[]>> notifications = new LinkedHashMap<>();
    /** Other banks' branches (seed lines "branch|bank id|district|branch name"), each those fields. */
    public final List<String[]> branches = new ArrayList<>();
    /** The ID cards the bank's ID check knows (seed lines "idCard"), by ID number: the seed line's fields. */
    public final Map<String, String[]> idCards = new LinkedHashMap<>();
    /** The last OTP sent to each mobile number: the stand-in's SMS outbox. */
    public final Map<String, String> sentSms = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public synchronized User register(String role, String id, String name, String mobile, String pin, String transactionPin,
                                      String password, String securityAnswer) {
        if (users.containsKey(id)) {
            throw new IllegalArgumentException("user exists: " + id);
        }
        User user = new User(role, id, name, mobile);
        user.pin = pin;
        user.transactionPin = transactionPin;
        user.password = password;
        user.securityAnswer = securityAnswer;
        users.put(id, user);
        return user;
    }

    public synchronized Account openAccount(User user, String number, BigDecimal balance) {
        Account account = new Account(number, user.id, balance);
        accounts.put(number, account);
        user.accounts.add(account);
        return account;
    }

    /** Registers the users, other banks' branches and known ID cards of a seed file (format in stubs/server/seed.txt). */
    public void seed(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|");
            if (f[0].equals("branch")) {
                branches.add(f);
                continue;
            }
            if (f[0].equals("idCard")) {
                idCards.put(f[1], line.split("\\|", -1));
                continue;
            }
            User user = register(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7]);
            user.parent = f.length > 9 ? f[9] : "";
            for (String account : f[8].split(",")) {
                String[] parts = account.split(":");
                openAccount(user, parts[0], new BigDecimal(parts[1]));
            }
            user.rewardPoints = f.length > 10 ? Integer.parseInt(f[10]) : 0;
        }
    }

    /** The registration any of the references names, or null. */
    public synchronized Kyc findKyc(Iterable<?> references) {
        for (Object reference : references) {
            Kyc found = reference == null || reference.toString().isEmpty() ? null : kyc.get(reference.toString());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Files the registration under more references (empty ones are skipped). */
    public synchronized Kyc link(Kyc record, String... references) {
        for (String reference : references) {
            if (reference != null && !reference.isEmpty()) {
                kyc.put(reference, record);
            }
        }
        return record;
    }

    public synchronized String newSession(User user) {
        String token = token(16);
        sessions.put(token, user.id);
        return token;
    }

    public synchronized User userByMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User sessionUser(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    /** Creates an OTP, "sends" it to the user's mobile and returns its reference. */
    public synchronized String sendOtp(User user, String purpose, String device) {
        return sendOtp(user.id, user.mobile, purpose, device);
    }

    /** An OTP for a mobile number that has no user yet (registration): the OTP's user id is the number. */
    public synchronized String sendOtp(String userId, String mobile, String purpose, String device) {
        String code = String.format("%06d", random.nextInt(1000000));
        String reference = token(8);
        otps.put(reference, new Otp(userId, code, purpose, device, System.currentTimeMillis() + 180_000));
        sentSms.put(mobile, code);
        return reference;
    }

    /** The OTP under reference if the code matches and it has not expired; a matching code is used up. */
    public synchronized Otp checkOtp(String reference, String code) {
        Otp otp = otps.get(reference);
        if (otp == null || otp.expires < System.currentTimeMillis() || !otp.code.equals(code)) {
            return null;
        }
        return otps.remove(reference);
    }

    public synchronized Transaction transfer(Account from, Account to, BigDecimal amount, String kind) {
        if (amount.signum() <= 0 || from.balance.compareTo(amount) < 0) {
            throw new IllegalArgumentException("insufficient balance");
        }
        from.balance = from.balance.subtract(amount);
        to.balance = to.balance.add(amount);
        Transaction t = new Transaction(token(6).toUpperCase(), from.number, to.number, amount, kind);
        transactions.add(t);
        return t;
    }

    public String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) {
            out.append(String.format("%02x", x));
        }
        return out.toString();
    }
}
