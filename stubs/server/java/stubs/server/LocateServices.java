/*
 * Part of the bank server stand-in (stubs/server): the locator page the customer's dashboard opens.
 * Its quick-service tile asks with AppConstants.EXTENDED_REQUEST_CODES[2]; DashBoardHome opens the
 * page address of the reply in DefaultWebviewActivity under the locator's title. The page, served
 * under PAGE_PATH, lists the bank's places (PreLoginServices.PLACES) by kind.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONObject;
import unnamed.AppConstants;

public class LocateServices {
    public static final String PAGE_PATH = "places";

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.EXTENDED_REQUEST_CODES[2], (bank, p) ->
                PartnerServices.dashboard(bank, p, System.getProperty(unnamed.ApiConfig.SERVER_URL_SETTING, "") + PAGE_PATH));
    }

    /** The page: one heading per kind of place, each place with its address, phone and hours. */
    static void page(HttpExchange exchange) throws IOException {
        StringBuilder html = new StringBuilder("<html><body>");
        String kind = "";
        for (String place : PreLoginServices.PLACES) {
            String[] f = place.split("\\|");
            if (!f[0].equals(kind)) {
                kind = f[0];
                html.append("<h2>").append(kind.replace('_', '-')).append("</h2>");
            }
            html.append("<p><b>").append(f[1]).append("</b><br>").append(f[2]).append("<br>").append(f[3]).append(", ").append(f[4]).append("</p>");
        }
        BankServer.send(exchange, 200, "text/html", html.append("</body></html>").toString());
    }
}
