/*
 * Part of the bank server stand-in (stubs/server): the logged-in user's KYC update from the
 * profile. UpdateKyc sends the five details with the address type and the bank-staff answer; then
 * UpdateDocuments sends the identity document's two sides (the bank answers with a reference) and
 * the selfie under that reference, which completes the update: the user's profile holds the
 * details, the documents and the state "submitted". After the KYC photo, the information update
 * form (CustomerOnBoardFormUpdate) sends the customer's details again. The profile screen's rows
 * (MyProfileActivity) ask for its menu, its list (the limits) and the tariffs; a login reply carries
 * the details its profile information shows. Each reply carries the success code the asking screen
 * compares with, made with the same StringDecoder call.
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;

public class ProfileServices {

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.KYC_PARAMS[0], ProfileServices::updateKyc);
        services.put(AppConstants.UPLOAD_PARAMS[0], ProfileServices::documents);
        services.put(AppConstants.FORM_ACTIONS[0], ProfileServices::informationUpdate);
        services.put(AppConstants.MENU_REQUEST_TYPES[0], ProfileServices::profileMenu);
        services.put(AppConstants.LIST_REQUEST_TYPES[0], ProfileServices::profileList);
        services.put(AppConstants.TARIFF_REQUEST_TYPES[1], ProfileServices::tariffs);
    }

    /** MyProfileActivity's success code (its menu, list and tariff rows). */
    static final long PROFILE_OK = -96139183743459L;

    /** The profile menu row: the user's name, mobile and wallet under the keys the screen checks. */
    static Reply profileMenu(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        return AccountServices.success(PROFILE_OK, user.name).put(AppConstants.MENU_KEYS[1], user.name)
                .put(AppConstants.MENU_KEYS[2], user.mobile).put(AppConstants.MENU_KEYS[3], user.accounts.get(0).number);
    }

    /** The profile list row: one record, the user's limit lists (MyLimitsActivity). */
    static Reply profileList(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        JSONArray list = new JSONArray();
        list.add(SettingsServices.limitLists(bank, user));
        return AccountServices.success(PROFILE_OK, "My limits").put(AppConstants2.KEY_ITEM_LIST, list);
    }

    /** The tariff row: the flat charge and the slab charges of the user's services, as rows of MyLimitsActivity's lists, and the rate. */
    static Reply tariffs(Bank bank, JSONObject p) {
        if (AccountServices.user(bank, p) == null) {
            return AccountServices.sessionOver();
        }
        JSONArray flat = new JSONArray(), slab = new JSONArray();
        for (String[] limit : SettingsServices.LIMITS) {
            flat.add(SettingsServices.row(limit[0], limit[1], limit[4]));
            slab.add(SettingsServices.row(limit[0], "1 - " + limit[1], limit[4]));
        }
        return AccountServices.success(PROFILE_OK, "Tariffs").put(AppConstants2.KEY_FLAT_TARIFF, flat)
                .put(AppConstants2.KEY_SLAB_TARIFF, slab).put(unnamed.StringDecoder.decode(-96160658579939L), "0%");
    }

    /**
     * The user's details a login reply carries for ProfileInformation, label~value: name and account,
     * the mobile (and e-mail), the address of the last KYC update.
     */
    static void details(Bank.User user, Reply reply) {
        String sep = AppConstants2.SEPARATORS[2];
        String address = String.join(", ", text(user.profile.get(AppConstants.KYC_PARAMS[2])), text(user.profile.get(AppConstants.KYC_PARAMS[3])),
                text(user.profile.get(AppConstants.KYC_PARAMS[4])), text(user.profile.get(AppConstants.KYC_PARAMS[7])));
        reply.put(AppConstants2.SECONDARY_CONTACT_KEY, String.join(sep, "Name", user.name, "Account", user.accounts.get(0).number))
                .put(unnamed.StringDecoder.decode(-93927275586019L), user.email.isEmpty() ? user.mobile : user.mobile + sep + user.email)
                .put(AppConstants2.PRIMARY_CONTACT_KEY, String.join(sep, "Present address", user.profile.containsKey(AppConstants.KYC_PARAMS[2]) ? address : "Not on file"));
    }

    static String text(Object value) {
        return AccountServices.text(value);
    }

    static Reply updateKyc(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        if (text(p.get(AppConstants.KYC_PARAMS[1])).isEmpty()) {
            return Reply.error("E601", "Fill in your details.");
        }
        synchronized (bank) {
            user.profile.clear();
            for (int i = 1; i < AppConstants.KYC_PARAMS.length; i++) {
                user.profile.put(AppConstants.KYC_PARAMS[i], text(p.get(AppConstants.KYC_PARAMS[i])));
            }
            user.profile.put("state", "documents due");
        }
        return AccountServices.success(-94262283035107L, "Your details are saved. Add your documents.")
                .put(AppConstants2.RESULT_KEY, "documents due");
    }

    /** The two document steps: sides of the identity document (REQUEST_MODES[0]), then the selfie under the reference given. */
    static Reply documents(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        synchronized (bank) {
            if (!"documents due".equals(user.profile.get("state")) && !"selfie due".equals(user.profile.get("state"))) {
                return Reply.error("E602", "Update your details first.");
            }
            if (AppConstants2.REQUEST_MODES[0].equals(text(p.get(AppConstants.UPLOAD_PARAMS[5])))) {
                user.profile.put("front", text(p.get(AppConstants.UPLOAD_PARAMS[3])));
                user.profile.put("back", text(p.get(AppConstants.UPLOAD_PARAMS[4])));
                user.profile.put("documentType", text(p.get(AppConstants.UPLOAD_PARAMS[6])));
                user.profile.put("reference", bank.token(6));
                user.profile.put("state", "selfie due");
                return AccountServices.success(-93708232253923L, "Documents received.").put(AppConstants2.REFERENCE_KEY, user.profile.get("reference"));
            }
            if (!"selfie due".equals(user.profile.get("state")) || !user.profile.get("reference").equals(text(p.get(AppConstants.UPLOAD_PARAMS[6])))) {
                return Reply.error("E603", "Send the document first.");
            }
            user.profile.put("selfie", text(p.get(AppConstants.UPLOAD_PARAMS[1])));
            user.profile.put("state", "submitted");
        }
        return AccountServices.success(-93708232253923L, "Your KYC update has been submitted for review.");
    }

    /**
     * The information update after the KYC photo (CustomerOnBoardFormUpdate, sent from its preview):
     * the customer's record takes the details the form sends (PARAM_KEYS[7..31]); an e-mail given
     * replaces the one on file. SelfRegisterConfirmation shows the message on its success code.
     */
    static Reply informationUpdate(Bank bank, JSONObject p) {
        Bank.User user = AccountServices.user(bank, p);
        if (user == null) {
            return AccountServices.sessionOver();
        }
        synchronized (bank) {
            for (int i = 7; i <= 31; i++) {
                user.profile.put(AppConstants.PARAM_KEYS[i], text(p.get(AppConstants.PARAM_KEYS[i])));
            }
            user.email = text(p.get(AppConstants.PARAM_KEYS[26])).isEmpty() ? user.email : text(p.get(AppConstants.PARAM_KEYS[26]));
            user.profile.put("state", "information updated");
        }
        return AccountServices.success(-408997486485987L, "Your information has been updated.");
    }
}
