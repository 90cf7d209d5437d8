/*
 * Part of the bank server stand-in (stubs/server): the logged-in user's settings. Change the login
 * password, choose new security questions and answers, update the e-mail address, change the
 * language, the user's limits (the bank's limit and charge for each service with what the user has
 * used of it today and this month, from the transactions Bank holds), log out (the session ends),
 * forgot transaction PIN (the login password verified gives a token that sets a new one), and the
 * user's notifications (what the bank sent, as pushes, through notify); the drawer's FAQ page.
 * Each reply carries the success code the asking screen compares with, made with the same
 * StringDecoder call.
 */
package stubs.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.Constants;
import unnamed.StringDecoder;

public class SettingsServices {
    /** Each service's limits: name (its transactions' kind), per-transaction, daily and monthly limit, charge. */
    static final String[][] LIMITS = {
            {"Send money", "25000", "50000", "200000", "0"},
            {"Cash out", "25000", "50000", "150000", "18.50"},
            {"Airtime top-up", "1000", "5000", "20000", "0"},
    };

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.passwordActions[2], SettingsServices::changePassword);
        services.put(AppConstants.SECURITY_ACTIONS[4], SettingsServices::securityQuestions);
        services.put(AppConstants.EMAIL_REQUEST[0], SettingsServices::updateEmail);
        services.put(AppConstants.actionKeys[0], SettingsServices::changeLanguage);
        services.put(AppConstants.settingLabels[3], (bank, p) -> limits(bank, p, -120714986611171L, -120775116153315L));
        services.put(AppConstants.fundKeys[3], (bank, p) -> limits(bank, p, -227225880584675L, -227286010126819L)); // the drawer's (RedirectHandler)
        services.put(AppConstants.LOGOUT_ENDPOINTS[0], SettingsServices::logout);
        services.put(AppConstants.rechargeKeys[0], SettingsServices::notifications); // the drawer's (RedirectHandler)
        services.put(AppConstants.paymentKeys[0], (bank, p) -> PreLoginServices.page(PreLoginServices.FAQ_PATH, -227225880584675L)); // the drawer's FAQ
        services.put(AppConstants.flowTypes[5], SettingsServices::forgotTPinVerify);
        services.put(AppConstants.requestTypes[6], SettingsServices::forgotTPinSet);
    }

    static String text(Object value) {
        return AccountServices.text(value);
    }

    static Reply changePassword(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        String password = text(p.get(AppConstants.requestKeys[7]));
        synchronized (bank) {
            if (!user.password.equals(text(p.get(AppConstants.requestKeys[6])))) {
                return Reply.error("E501", "The current password is wrong.");
            }
            if (password.length() < 6 || !password.equals(text(p.get(AppConstants.requestKeys[8]))) || password.equals(user.password)) {
                return Reply.error("E502", "Choose a new password of at least 6 characters and enter it twice.");
            }
            user.password = password;
        }
        return AccountServices.success(-80372358799843L, "Your password has been changed.");
    }

    /** The three questions are the codes the login reply offered (q1..q3), one from each list. */
    static Reply securityQuestions(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        StringBuilder answers = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            String answer = text(p.get(AppConstants.ANSWER_PARAMS[i]));
            if (!("q" + i).equals(text(p.get(AppConstants.QUESTION_PARAMS[i]))) || answer.isEmpty() || answer.contains(";")) {
                return Reply.error("E503", "Choose a question from each list and answer it.");
            }
            answers.append(i > 1 ? ";" : "").append(answer);
        }
        synchronized (bank) {
            user.securityAnswer = answers.toString();
        }
        return AccountServices.success(-120049266680291L, "Your security questions have been saved.");
    }

    static Reply updateEmail(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        String email = text(p.get(StringDecoder.decode(-98711869153763L)));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.error("E504", "Enter a valid e-mail address.");
        }
        synchronized (bank) {
            user.email = email;
        }
        return AccountServices.success(-98819243336163L, "Your e-mail address is now " + email + ".");
    }

    /** The language is the user's from now on; the reply's link is the bank's page in it, where the app goes next. */
    static Reply changeLanguage(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        String language = text(p.get(AppConstants.languageKeys[0]));
        if (language.isEmpty()) {
            return Reply.error("E505", "Choose a language.");
        }
        synchronized (bank) {
            user.language = language;
        }
        return AccountServices.success(-80200560108003L, System.getProperty(unnamed.ApiConfig.SERVER_URL_SETTING, "") + "?lang=" + language);
    }

    /**
     * The limits: four lists under the keys MyLimitsActivity looks up (charges, daily, monthly,
     * ranges), each row a service with its limit and what is left of it (or its charge).
     */
    static Reply limits(Bank bank, JSONObject p, long code, long expired) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return expired(expired);
        }
        return AccountServices.success(code, "My limits").description(JSONObject.toJSONString(limitLists(bank, user)));
    }

    /** The four limit lists of the user, under their keys. */
    static JSONObject limitLists(Bank bank, Bank.User user) {
        JSONArray charges = new JSONArray(), daily = new JSONArray(), monthly = new JSONArray(), ranges = new JSONArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < LIMITS.length; i++) {
            BigDecimal usedToday = BigDecimal.ZERO, usedMonth = BigDecimal.ZERO;
            synchronized (bank) {
                for (Bank.Transaction t : bank.transactions) {
                    LocalDate day = java.time.Instant.ofEpochMilli(t.time).atZone(ZoneId.systemDefault()).toLocalDate();
                    if (t.kind.equals(LIMITS[i][0]) && AccountServices.own(user, t.from) != null
                            && day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) {
                        usedMonth = usedMonth.add(t.amount);
                        usedToday = day.equals(today) ? usedToday.add(t.amount) : usedToday;
                    }
                }
            }
            charges.add(row(LIMITS[i][0], LIMITS[i][1], LIMITS[i][4]));
            daily.add(row(LIMITS[i][0], LIMITS[i][2], new BigDecimal(LIMITS[i][2]).subtract(usedToday).toPlainString()));
            monthly.add(row(LIMITS[i][0], LIMITS[i][3], new BigDecimal(LIMITS[i][3]).subtract(usedMonth).toPlainString()));
            ranges.add(row(LIMITS[i][0], "1 - " + LIMITS[i][1], LIMITS[i][4]));
        }
        JSONObject all = new JSONObject();
        all.put(StringDecoder.decode(-94631650222563L), charges);
        all.put(StringDecoder.decode(-94988132508131L), daily);
        all.put(StringDecoder.decode(-95086916755939L), monthly);
        all.put(StringDecoder.decode(-95048262050275L), ranges);
        return all;
    }

    /** The whole reply the asking screen takes for "the session has expired" (it then sends the user to log in). */
    static Reply expired(long marker) {
        return new Reply() {
            @Override
            public String toJson() {
                return StringDecoder.decode(marker);
            }
        };
    }

    static JSONObject row(String service, String limit, String charge) {
        JSONObject row = new JSONObject();
        row.put("service", service);
        row.put("limit", limit);
        row.put("charge", charge);
        return row;
    }

    /** The bank notifies the user: the message joins the user's list (the push itself goes through the push service). */
    public static String[] notify(Bank bank, String userId, String service, String message) {
        String[] entry = {bank.token(4), service, message, new java.text.SimpleDateFormat("dd MMM yyyy HH:mm").format(new java.util.Date())};
        synchronized (bank) {
            bank.notifications.computeIfAbsent(userId, id -> new java.util.ArrayList<>()).add(entry);
        }
        return entry;
    }

    /** The user's notifications, newest first, under the names NotificationListActivity reads. */
    static Reply notifications(Bank bank, JSONObject p) {
        return notifications(bank, p, -227225880584675L, -227286010126819L);
    }

    /** The list under the success code and session-over marker of the asking drawer handler. */
    static Reply notifications(Bank bank, JSONObject p, long code, long expired) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return expired(expired);
        }
        JSONArray list = new JSONArray();
        synchronized (bank) {
            for (String[] n : bank.notifications.getOrDefault(user.id, new java.util.ArrayList<>())) {
                JSONObject item = new JSONObject();
                item.put("notificationId", n[0]);
                item.put("ServiceName", n[1]);
                item.put("NotificationMessage", n[2]);
                item.put("DateTime", n[3]);
                item.put("MobileNo", user.mobile);
                item.put("StatusMessage", "00");
                item.put("Source", "bank");
                item.put("isPromotional", "N");
                item.put("isRead", "N");
                list.add(0, item);
            }
        }
        JSONObject all = new JSONObject();
        all.put("NotificationDetails", list);
        return AccountServices.success(code, "Notifications").description(JSONObject.toJSONString(all));
    }

    static Reply logout(Bank bank, JSONObject p) {
        synchronized (bank) {
            if (bank.sessions.remove(text(p.get(unnamed.RequestBuilder.SESSION_KEY))) == null) {
                return expired(-234772138123747L);
            }
        }
        return AccountServices.success(-234982591521251L, "You have logged out.");
    }

    /** Forgot transaction PIN, step one: the login password; a right one allows setting a new PIN. */
    static Reply forgotTPinVerify(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        synchronized (bank) {
            if (!user.password.equals(text(p.get(AppConstants.paramKeys[6])))) {
                return Reply.error("E506", "The password is wrong.");
            }
            bank.resets.put("tpin:" + text(p.get(unnamed.RequestBuilder.SESSION_KEY)), user.id);
        }
        return AccountServices.success(-75617830003171L, "Set your new transaction PIN.");
    }

    static Reply forgotTPinSet(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        String pin = text(p.get(AppConstants.paramKeys[4]));
        synchronized (bank) {
            if (!user.id.equals(bank.resets.get("tpin:" + text(p.get(unnamed.RequestBuilder.SESSION_KEY))))) {
                return Reply.error("E507", "Verify your password first.");
            }
            if (!pin.matches("\\d{" + Constants.newTPinLengths[0] + "," + Constants.newTPinLengths[1] + "}")
                    || !pin.equals(text(p.get(AppConstants.paramKeys[5])))) {
                return Reply.error("E508", "Enter the same " + Constants.newTPinLengths[1] + "-digit transaction PIN twice.");
            }
            bank.resets.remove("tpin:" + text(p.get(unnamed.RequestBuilder.SESSION_KEY)));
            user.transactionPin = pin;
        }
        return AccountServices.success(-75317182292451L, "Your transaction PIN has been set.");
    }
}
