/*
 * Part of the bank server stand-in (stubs/server): the credential changes a first login forces
 * (LoginServices flags the steps due in the login reply). Change the login PIN, change the
 * transaction PIN (the session's user, the current PIN, the new one twice), choose the three
 * security questions and answer them (the answers forgot PIN asks for, in the lists' order).
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecoder;

public class FirstLoginServices {

    static void register(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(AppConstants.ACTIONS[0], FirstLoginServices::changePin);
        services.put(AppConstants.actionCodes[2], FirstLoginServices::changeTransactionPin);
        services.put(AppConstants.REQUEST_TYPES[0], FirstLoginServices::setSecurityQuestions);
    }

    static Reply changePin(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(LoginServices.text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return Reply.error("E301", "Your session has ended. Log in again.");
        }
        String pin = LoginServices.text(p.get(AppConstants.FIELD_KEYS[1]));
        // The first login's change (DefaultChangeMPinNew) and the settings' (ChangeMPinNew) send the same action, each awaiting its own code.
        long code = user.pinChangeDue ? -80797560562147L : -79904207364579L;
        synchronized (bank) {
            if (!user.pin.equals(LoginServices.text(p.get(AppConstants.FIELD_KEYS[0])))) {
                return Reply.error("E302", "The current PIN is wrong.");
            }
            if (!pin.matches("\\d{" + Constants.MPIN_LENGTHS[0] + "," + Constants.MPIN_LENGTHS[1] + "}")
                    || !pin.equals(LoginServices.text(p.get(AppConstants.FIELD_KEYS[2]))) || pin.equals(user.pin)) {
                return Reply.error("E303", "Choose a new " + Constants.MPIN_LENGTHS[1] + "-digit PIN and enter it twice.");
            }
            user.pin = pin;
            user.pinChangeDue = false;
        }
        String message = "Your PIN has been changed. Log in with the new PIN.";
        return Reply.ok(message).responseCode(StringDecoder.decode(code)).description(message);
    }

    static Reply changeTransactionPin(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(LoginServices.text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return Reply.error("E301", "Your session has ended. Log in again.");
        }
        String pin = LoginServices.text(p.get(AppConstants.paramKeys[4]));
        long code = user.transactionPinChangeDue ? -80930704548323L : -81128273043939L; // DefaultChangeTPinNew : ChangeTPinNew
        synchronized (bank) {
            if (!user.transactionPin.equals(LoginServices.text(p.get(AppConstants.paramKeys[3])))) {
                return Reply.error("E302", "The current transaction PIN is wrong.");
            }
            if (!pin.matches("\\d{" + Constants.newTPinLengths[0] + "," + Constants.newTPinLengths[1] + "}")
                    || !pin.equals(LoginServices.text(p.get(AppConstants.paramKeys[5]))) || pin.equals(user.transactionPin)) {
                return Reply.error("E303", "Choose a new " + Constants.newTPinLengths[1] + "-digit transaction PIN and enter it twice.");
            }
            user.transactionPin = pin;
            user.transactionPinChangeDue = false;
        }
        String message = "Your transaction PIN has been changed.";
        return Reply.ok(message).responseCode(StringDecoder.decode(code)).description(message);
    }

    static Reply setSecurityQuestions(Bank bank, JSONObject p) {
        Bank.User user = bank.sessionUser(LoginServices.text(p.get(RequestBuilder.SESSION_KEY)));
        if (user == null) {
            return Reply.error("E301", "Your session has ended. Log in again.");
        }
        StringBuilder answers = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            String answer = LoginServices.text(p.get(AppConstants.ANSWER_KEYS[i]));
            if (!("q" + i).equals(LoginServices.text(p.get(AppConstants.QUESTION_KEYS[i]))) || answer.isEmpty() || answer.contains(";")) {
                return Reply.error("E304", "Choose a question from each list and answer it.");
            }
            answers.append(i > 1 ? ";" : "").append(answer);
        }
        synchronized (bank) {
            user.securityAnswer = answers.toString();
            user.securityQuestionsDue = false;
        }
        String message = "Your security questions have been saved.";
        return Reply.ok(message).responseCode(StringDecoder.decode(-77576335090147L)).description(message);
    }
}
