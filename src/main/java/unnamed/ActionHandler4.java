/*
 * Handles taps on the contact-us and legal views by sending a server request and reacting to its
 * reply. The constructor stores the activity in GlobalClass.currentActivity and maps the view id
 * to an action string. startAction records that action, builds a JSON payload and runs a
 * RequestTask with this object as listener. handleResult then reads the static task and
 * selectedAction left by startAction, so it only works after startAction has run. It parses the
 * reply into a ConfigStore and shows an error, message or alert, or opens the contact-us or legal
 * web view screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.mellenex.application.GlobalClass;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ActionHandler4 implements ResponseListener {
    /**
     * Action last passed to startAction; handleResult compares it with the action arrays to choose
     * a screen. Being static, every instance shares it and the latest call overwrites it.
     */
    @NonNull
    public static String selectedAction = StringDecoder.decode(-227745571627491L);
    /**
     * The request currently running; handleResult dismisses its dialog first, so it must be
     * assigned before the reply arrives.
     */
    public static RequestTask task;
    /**
     * The reply from the latest handleResult, parsed; it is replaced on every non-empty,
     * non-marker response.
     */
    public static ConfigStore currentRequest;
    /**
     * Payload built for the latest action, kept after the request is sent.
     */
    public static JSONObject userData = new JSONObject();
    public static RequestBuilder apiClient = new RequestBuilder();

    public ActionHandler4(View view, Activity activity) {
        boolean flag = AppConstants2.flags[0];
        StringDecoder.decode(-228063399207395L);
        StringDecoder.decode(-228076284109283L);
        try {
            // If the application context is not a GlobalClass, the cast throws and the outer catch
            // ends the constructor with no request sent.
            GlobalClass application = (GlobalClass) activity.getApplicationContext();
            // startAction and handleResult both read the activity from this static field, so it is
            // set before any action starts.
            GlobalClass.currentActivity = activity;
            try {
                int id = view.getId();
                // Only these two view ids start a request; any other id does nothing.
                if (id == R.id.layout_contact_us) {
                    // handleResult matches on this same element, secondaryActions[0], to open the
                    // contact-us screen.
                    startAction(AppConstants.secondaryActions[0]);
                } else if (id == R.id.layout_legal) {
                    startAction(AppConstants.primaryActions[0]);
                }
            } catch (Exception e) {
                AppUtils.logError(e);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the action, builds the payload from it and the current activity, and starts a
     * RequestTask whose result comes back through handleResult.
     */
    public final void startAction(String action) {
        try {
            selectedAction = action;
            userData = apiClient.build(action, GlobalClass.currentActivity);
            RequestTask requestTask = new RequestTask();
            task = requestTask;
            requestTask.activity = GlobalClass.currentActivity;
            // The listener must be set before execute so the reply is routed to handleResult on
            // this instance.
            requestTask.listener = this;
            requestTask.execute(JSONObject.toJSONString(userData));
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void handleResult(String response) {
        try {
            // If task or its dialog is null, this throws and the catch shows the generic error
            // dialog.
            task.dialog.dismiss();
            String jsonResponse = StringUtils.nonNullString(response);
            // An empty normalized response is treated as a failed call.
            if (jsonResponse.isEmpty() || jsonResponse.length() == 0) {
                AppUtils.showErrorDialog(GlobalClass.currentActivity);
            } else {
                // A reply equal to this decoded marker, ignoring case, shows the default message
                // and skips parsing.
                if (response.equalsIgnoreCase(StringDecoder.decode(-228071989141987L))) {
                    AppUtils.showDefaultMessage(GlobalClass.currentActivity);
                    return;
                }

                currentRequest = new ConfigStore(response, GlobalClass.currentActivity);
                // The checks below run in order and the first match wins. Both primary and
                // tertiary empty gives an error; a tertiary marker shows the primary text; an
                // empty preferred value alerts with the primary text; an empty effective value
                // gives an error; a preferred value other than the marker alerts with the
                // effective text. Only the remaining case counts as success.
                if (StringUtils.nonNullString(currentRequest.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(currentRequest.getTertiaryValue()).length() == 0) {
                    AppUtils.showErrorDialog(GlobalClass.currentActivity);
                } else if (currentRequest.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-227706916921827L)))  {
                    AppUtils.showMessage(currentRequest.getPrimaryValue(), GlobalClass.currentActivity);
                } else if (currentRequest.getPreferredValue().length() == 0) {
                    AppUtils.showAlert(currentRequest.getPrimaryValue(), GlobalClass.currentActivity);
                } else if (currentRequest.getEffectiveValue().length() == 0) {
                    AppUtils.showErrorDialog(GlobalClass.currentActivity);
                } else if (!currentRequest.getPreferredValue().equals(StringDecoder.decode(-227732686725603L))) {
                    AppUtils.showAlert(currentRequest.getEffectiveValue(), GlobalClass.currentActivity);
                } else {
                    // Contact-us needs two valid config arrays, passed on as JSON strings; if
                    // either is invalid, a toast is shown instead.
                    if (selectedAction.equalsIgnoreCase(AppConstants.secondaryActions[0])) {
                        JSONArray jsonArray1 = new JSONArray();
                        JSONArray jsonArray2 = new JSONArray();
                        jsonArray1 = currentRequest.getConfigObject(StringDecoder.decode(-227599542739427L));
                        jsonArray2 = currentRequest.getConfigObject(StringDecoder.decode(-227809996136931L));
                        if (AppUtils.isValidObject(jsonArray1) && AppUtils.isValidObject(jsonArray2)) {
                            ScreenLauncher.launchContactUs(JSONArray.toJSONString(jsonArray1), JSONArray.toJSONString(jsonArray2), GlobalClass.currentActivity);
                        } else {
                            AppUtils.showToast(GlobalClass.currentActivity.getResources().getString(R.string.str_error), GlobalClass.currentActivity);
                        }
                    }
                    // The legal action opens a web view titled with the legal string resource and
                    // given the effective value.
                    if (selectedAction.equalsIgnoreCase(AppConstants.primaryActions[0])) {
                        ScreenLauncher.launchPreLoginCommonWebView(GlobalClass.currentActivity.getResources().getString(R.string.mb_title_legal), currentRequest.getEffectiveValue(), GlobalClass.currentActivity);
                    } else if (selectedAction.equalsIgnoreCase(AppConstants.tertiaryActions[0])) {
                        if (!currentRequest.hasEntries(AppConstants2.pinPolicy)) {
                            AppUtils.showToast(GlobalClass.currentActivity.getResources().getString(R.string.pin_policy_service_error), GlobalClass.currentActivity);
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // Any exception in the chain above, such as a null getter result, ends in the generic
            // error dialog.
            e.getStackTrace();
            AppUtils.showErrorDialog(GlobalClass.currentActivity);
        }
    }
}
