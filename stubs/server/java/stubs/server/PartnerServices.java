/*
 * Part of the bank server stand-in (stubs/server): the partner services the customer dashboard
 * opens. Insurance (InsuranceMenus: the partner's terms, then its web page), online services
 * (OnlineFtMenus: terms and the partners offered; OnlineServDetails: a partner's services) and
 * remittance (RemittanceMenus: the terms, or the remittance companies RemittanceList offers, each
 * with the page RemittanceWebView opens; the pages are served under PAGE_PATH). Keys the screens
 * hide are made with the same StringDecoder calls.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ApiConfig;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.StringDecoder;

public class PartnerServices {
    public static final String PAGE_PATH = "partners";
    static final String TERMS = "<p>The service is run by our partner. Its own terms apply; the bank passes on your details only with your consent.</p>";
    /** The remittance companies: code, name, country. */
    static final String[][] REMITTERS = {{"wu", "Western Union", "Worldwide"}, {"ria", "Ria Money Transfer", "Worldwide"}, {"xp", "Xpress Money", "Middle East"}};
    /** The online-service partners: code, name, what they offer, their services. */
    static final String[][] ONLINE = {{"edu", "Education fees", "Pay school and university fees", "School fees;University fees"},
            {"gov", "Government services", "Pay fees for passports and licences", "Passport fee;Driving licence fee"}};
    static final String[][] PROMOTIONS = {{"Cash back on bill pay", "5% back on utility bills this month"},
            {"Remittance bonus", "Receive money from abroad and get a bonus of 2.5%"}};
    /** The menu codes RemittanceMenus sends as actions (res array_7f03003e). */
    static final String[] REMITTANCE_MENU = {"terms_and_conditions", "beneficiaries", "send_remittance"};

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.SERVICE_INSURANCE[0], PartnerServices::insurance);
        services.put(AppConstants.SERVICE_ONLINE_FT[2], PartnerServices::onlineServices);
        services.put(AppConstants.ONLINE_SERVICE_DETAILS[0], PartnerServices::onlineServiceDetails);
        for (String action : REMITTANCE_MENU) {
            services.putIfAbsent(action, PartnerServices::remittance);
        }
    }

    /**
     * The promotions the customer's dashboard slides through (the login reply carries them; the
     * other roles' dashboards read theirs under other keys, so they get none).
     */
    public static JSONArray promotions(Bank.User user) {
        JSONArray list = new JSONArray();
        for (String[] promo : "customer".equals(user.role) ? PROMOTIONS : new String[0][]) {
            JSONObject item = new JSONObject();
            item.put(AppConstants2.KEY_PROMO_TITLE, promo[0]);
            item.put(AppConstants2.KEY_PROMO_DESC, promo[1]);
            item.put(AppConstants2.KEY_PROMO_IMAGE, "");
            list.add(item);
        }
        return list;
    }

    /** The dashboard's reply to a service tile: the screen's data as the effective value. */
    static Reply dashboard(Bank bank, JSONObject p, String data) {
        return AccountServices.user(bank, p) == null ? AccountServices.sessionOver()
                : AccountServices.success(-77876982800867L, "Service").description(data);
    }

    static Reply insurance(Bank bank, JSONObject p) {
        JSONObject terms = new JSONObject();
        terms.put(StringDecoder.decode(-86196334453219L), TERMS);
        return dashboard(bank, p, JSONObject.toJSONString(terms));
    }

    static Reply onlineServices(Bank bank, JSONObject p) {
        JSONArray partners = new JSONArray();
        for (String[] partner : ONLINE) {
            JSONObject item = new JSONObject();
            item.put(StringDecoder.decode(-199377312637411L), partner[0]);
            item.put(StringDecoder.decode(-198647168197091L), partner[1]);
            item.put(StringDecoder.decode(-198660053098979L), partner[2]);
            partners.add(item);
        }
        JSONObject data = new JSONObject();
        data.put(StringDecoder.decode(-198531204080099L), partners);
        data.put(StringDecoder.decode(-198595628589539L), TERMS);
        return dashboard(bank, p, JSONObject.toJSONString(data));
    }

    /** The services of one online partner (the code OnlineFtMenus sends). */
    static Reply onlineServiceDetails(Bank bank, JSONObject p) {
        if (AccountServices.user(bank, p) == null) {
            return AccountServices.sessionOver();
        }
        String code = AccountServices.text(p.get(AppConstants.requestKeys[1]));
        for (String[] partner : ONLINE) {
            if (partner[0].equals(code)) {
                JSONArray services = new JSONArray();
                for (String service : partner[3].split(";")) {
                    JSONObject item = new JSONObject();
                    item.put(AppConstants.SERVICE_DETAIL_KEYS[0], service);
                    item.put(AppConstants.SERVICE_DETAIL_KEYS[1], partner[0]);
                    services.add(item);
                }
                return AccountServices.success(-199506161656291L, partner[1]).put(StringDecoder.decode(-199510456623587L), services);
            }
        }
        return Reply.error("E231", "No such service.");
    }

    /** The remittance terms and companies, each with the page of its web flow. */
    static Reply remittance(Bank bank, JSONObject p) {
        if (AccountServices.user(bank, p) == null) {
            return AccountServices.sessionOver();
        }
        JSONArray companies = new JSONArray();
        for (String[] company : REMITTERS) {
            JSONObject item = new JSONObject();
            item.put(AppConstants2.DATA_KEYS[2], company[0]);
            item.put(AppConstants2.DATA_KEYS[3], company[1]);
            item.put(AppConstants2.DATA_KEYS[4], ApiConfig.getBaseUrl() + PAGE_PATH + "/" + company[0]);
            item.put(AppConstants2.DATA_KEYS[5], company[2]);
            companies.add(item);
        }
        JSONObject data = new JSONObject();
        data.put(AppConstants2.DATA_KEYS[0], TERMS);
        data.put(AppConstants2.DATA_KEYS[1], JSONArray.toJSONString(companies));
        return AccountServices.success(-90972338086371L, "Remittance").description(JSONObject.toJSONString(data));
    }

    /** A remittance company's page (GET PAGE_PATH/code). */
    static void page(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        for (String[] company : REMITTERS) {
            if (path.length > 2 && company[0].equals(path[2])) {
                BankServer.send(exchange, 200, "text/html", "<html><body><h1>" + company[1] + "</h1><p>Receive money sent to you through "
                        + company[1] + " (" + company[2] + ") into your account.</p></body></html>");
                return;
            }
        }
        BankServer.send(exchange, 404, "text/plain", "No such page.");
    }
}
