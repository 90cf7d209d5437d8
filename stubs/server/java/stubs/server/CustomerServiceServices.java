/*
 * Part of the bank server stand-in (stubs/server): service requests, complaints, feedback and
 * referrals. The drawer's service-request entry asks for the catalogue ServiceRequest offers
 * (types, each type's categories, the service kinds a form can name); choosing a category asks for
 * the fields its form needs (ServQueryActivity draws them); the filled form, a complaint
 * (CustomerComplaint), feedback (FeedBack) and a referral (ReferFriend) are filed in
 * Bank.customerRequests under a reference the reply gives. Success codes use the same
 * StringDecoder calls as the asking screens.
 */
package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

public class CustomerServiceServices {
    /** Type code-name pairs, then the categories of each type, as ServiceRequest splits them on "-". */
    static final String CATALOGUE = "{\"ServiceType\":[\"01-Request\",\"02-Complaint\",\"03-Query\"],"
            + "\"Request\":[\"101-Cheque Book\",\"102-Debit Card\",\"006-Update KYC\"],"
            + "\"Compliant\":[\"201-Failed Transaction\",\"202-Card Captured\"],"
            + "\"Query\":[\"Service Charge-Service Charges\",\"Transaction Limit-Transaction Limits\",\"301-Account Query\"],"
            + "\"SUBServiceRequest\":[\"1-Mobile Banking\",\"2-Internet Banking\",\"3-Card\"]}";
    /** The fields each category's form asks for ("field code$request key", ServQueryActivity's codes). */
    static final Map<String, String> FORMS = new LinkedHashMap<>();

    static {
        FORMS.put("201", "[\"8$transactionId\",\"9$amount\",\"10$date\",\"14$details\"]");
        FORMS.put("202", "[\"6$service\",\"10$date\",\"14$details\"]");
        FORMS.put("", "[\"1$name\",\"2$mobile\",\"14$details\"]");
    }

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.dashboardKeys[0], CustomerServiceServices::catalogue);
        // The other roles' drawers (PaymentActionHandler for the distributor family, ActionHandler2
        // for the others) ask under one action and compare different success codes.
        services.put(AppConstants.SERVICE_REQUEST_CODES[0], (bank, p) -> {
            Bank.User user = AccountServices.user(bank, p);
            boolean chain = user != null && "distributor subDistributor mainDistributor dsr".contains(user.role);
            return user == null ? AccountServices.sessionOver() : catalogue(bank, p).responseCode(StringDecoder.decode(chain ? -227367614505443L : -227509348426211L));
        });
        // The category choice goes under an action the distributor's branch withdrawal also
        // confirms with: a request naming a category is this one, any other goes on as before.
        BiFunction<Bank, JSONObject, Reply> other = services.get(AppConstants.paramKeys[2]);
        services.put(AppConstants.paramKeys[2], (bank, p) -> p.containsKey(AppConstants.paramKeys[4]) || other == null
                ? form(bank, p) : other.apply(bank, p));
        services.put(AppConstants.requestActions[1], CustomerServiceServices::query);
        services.put(AppConstants.complaintRequestCodes[0], (bank, p) -> file(bank, p, "Complaint", -119624064917987L,
                AppConstants.requestKeys[18]));
        services.put(AppConstants.ACTION_FEEDBACK, (bank, p) -> file(bank, p, "Feedback", -74969289941475L,
                AppConstants.requestKeys[36]));
        services.put(AppConstants.referralRequestCodes[0], CustomerServiceServices::referral);
    }

    static Reply catalogue(Bank bank, JSONObject p) {
        if (AccountServices.user(bank, p) == null) {
            return AccountServices.sessionOver();
        }
        return AccountServices.success(-227225880584675L, "Service request").description(CATALOGUE);
    }

    static Reply form(Bank bank, JSONObject p) {
        if (AccountServices.user(bank, p) == null) {
            return AccountServices.sessionOver();
        }
        String category = AccountServices.text(p.get(AppConstants.paramKeys[4]));
        String fields = FORMS.getOrDefault(category, FORMS.get(""));
        return Reply.ok("Fill in the form").responseCode("00").description("{\"values\":" + fields + "}");
    }

    /** Files a record of the user's; the reply names its reference. */
    static String record(Bank bank, Bank.User user, String kind, Map<String, String> fields) {
        Map<String, String> record = new LinkedHashMap<>(fields);
        synchronized (bank) {
            String reference = kind.substring(0, 2).toUpperCase() + (1000 + bank.customerRequests.size());
            record.put("reference", reference);
            record.put("kind", kind);
            record.put("user", user.id);
            bank.customerRequests.add(record);
            return reference;
        }
    }

    /** A filled service-request form; a transaction it names must be one of the user's. */
    static Reply query(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Object key : p.keySet()) {
            if (!RequestBuilder.SESSION_KEY.equals(key) && !RequestBuilder.ACTION_KEY.equals(key)) {
                fields.put(String.valueOf(key), AccountServices.text(p.get(key)));
            }
        }
        String id = fields.get("transactionId");
        if (id != null && StatementServices.own(bank, user).stream().noneMatch(t -> t.id.equalsIgnoreCase(id))) {
            return Reply.ok("No such transaction").responseCode("01").description("No transaction " + id + " is yours.");
        }
        String reference = record(bank, user, "Service request", fields);
        return Reply.ok("Request logged").responseCode("00")
                .description("Your " + AccountServices.text(p.get("Servicetype")).toLowerCase() + " is logged under reference " + reference + ".");
    }

    static Reply file(Bank bank, JSONObject p, String kind, long okCode, String textKey) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("text", AccountServices.text(p.get(textKey)));
        String reference = record(bank, user, kind, fields);
        return AccountServices.success(okCode, kind).description("Thank you. Your " + kind.toLowerCase() + " is filed under reference " + reference + ".");
    }

    /** A friend to invite; one who already banks with us is not invited again. */
    static Reply referral(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        String mobile = AccountServices.text(p.get(AppConstants.requestKeys[4]));
        if (bank.userByMobile(mobile) != null) {
            return Reply.error("E221", "The owner of " + mobile + " already banks with us.");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("name", AccountServices.text(p.get(AppConstants.requestKeys[5])));
        fields.put("mobile", mobile);
        fields.put("branch", AccountServices.text(p.get(AppConstants.requestKeys[21])));
        fields.put("channel", AccountServices.text(p.get(AppConstants.requestKeys[6])));
        String reference = record(bank, user, "Referral", fields);
        return AccountServices.success(-120221065372131L, "Referral").description("Thank you. We will invite " + fields.get("name")
                + " (reference " + reference + ").");
    }
}
