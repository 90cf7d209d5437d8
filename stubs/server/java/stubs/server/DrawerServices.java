/*
 * Part of the bank server's stand-in (stubs/server): the drawer menus' limits and FAQ entries of
 * the distributor group (PaymentActionHandler) and of the agent, personal and merchant groups
 * (ActionHandler2). Each handler sends its own action and looks for its own success code, so each
 * gets the same limits and FAQ replies as the customer's drawer under its own code. The static QR
 * (both handlers send QR_REQUEST_CODES[0]: the user's role tells which handler asked) and the
 * agent's and personal merchant's notifications likewise.
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONObject;
import unnamed.AppConstants;

public class DrawerServices {

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.LIMIT_REQUEST_CODES[3], (bank, p) -> SettingsServices.limits(bank, p, -227367614505443L, -227337549734371L));
        services.put(AppConstants.FAQ_REQUEST_CODES[0], (bank, p) -> PreLoginServices.page(PreLoginServices.FAQ_PATH, -227367614505443L));
        services.put(AppConstants.limitCodes[3], (bank, p) -> SettingsServices.limits(bank, p, -227509348426211L, -227462103785955L));
        services.put(AppConstants.faqCodes[0], (bank, p) -> PreLoginServices.page(PreLoginServices.FAQ_PATH, -227509348426211L));
        services.put(AppConstants.QR_REQUEST_CODES[0], (bank, p) -> {
            Bank.User user = AccountServices.user(bank, p);
            return user != null && DistributorServices.CHAIN.contains(user.role) ? PaymentServices.myQr(bank, p, -227367614505443L, -227389089341923L)
                    : PaymentServices.myQr(bank, p, -227509348426211L, -227513643393507L);
        });
        services.put(AppConstants.notificationCodes[0], (bank, p) -> SettingsServices.notifications(bank, p, -227509348426211L, -227462103785955L));
    }
}
