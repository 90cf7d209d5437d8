/*
 * Looks up a wallet by number and writes the result into a TextView. submitRequest saves the
 * activity and status view in statics, builds a payload from the action and the trimmed wallet
 * text, and passes it to sendRequest. sendRequest builds parameters for the wallet lookup code,
 * adds the payload and, when the network is available, runs a RequestTask with this handler as
 * listener. handleResponse dismisses that task's dialog, parses the reply into a ConfigStore and,
 * on the success code, shows the result object in statusView; other outcomes raise session, info,
 * error or generic alerts.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellenex.application.GlobalClass;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ResponseHandler implements ResponseListener {

    public static JSONObject requestParams = new JSONObject();
    public static RequestBuilder apiClient = new RequestBuilder();

    //Task used for sending the request and showing its progress
    public static RequestTask loadingDialog;

    public static ConfigStore parsedResponse;
    /**
     * Set by each submitRequest and read in handleResponse, so a reply is shown in the view from
     * the most recent submit.
     */
    public static @Nullable
    TextView statusView;

    public static @NonNull String requestPayload;

    static {
        //The first decoded values are not used
        StringDecoder.decode(-226946707710435L);
        StringDecoder.decode(-226959592612323L);
        StringDecoder.decode(-226955297645027L);
        StringDecoder.decode(-226968182546915L);
        // Starting payload, replaced on each submitRequest with the record found by ListParser.
        requestPayload = StringDecoder.decode(-226963887579619L);
    }

    public ResponseHandler() {

        new JsonLexer(null);
        new JSONObject();

        JSONArray imageArray = new JSONArray();
    }

    @Override
    public void handleResponse(String response) {

        try {
            // If no request has been sent, loadingDialog is null and the catch shows a generic
            // error.
            loadingDialog.dialog.dismiss();

            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {

                // A reply equal to this decoded marker is reported as a connection error and is
                // not parsed.
                if (response.equalsIgnoreCase(StringDecoder.decode(-227002542285283L))) {
                    AppUtils.showConnectionError(GlobalClass.currentActivity);
                } else {
                    //Fetching Response into ConfigStore Object
                    parsedResponse = new ConfigStore(response, GlobalClass.currentActivity);
                    // When the primary and tertiary values are both empty, a generic error is
                    // shown.
                    if (StringUtils.nonNullString(parsedResponse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(parsedResponse.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(GlobalClass.currentActivity);
                    } else {
                        // A tertiary value matching this marker expires the session, and the
                        // primary value is used as the message.
                        if (parsedResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-227032607056355L))) {
                            AppUtils.showSessionExpiredAlert(parsedResponse.getPrimaryValue(), GlobalClass.currentActivity);
                        } else if (parsedResponse.getPreferredValue().length() != 0 && parsedResponse.getSecondaryValue().length() == 0) {
                            // This branch requires the preferred value to be set and the secondary
                            // value empty; an empty effective value is still an error.
                            if (parsedResponse.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(GlobalClass.currentActivity);
                            } else if (parsedResponse.getPreferredValue().equals(StringDecoder.decode(-226942412743139L))) {
                                // On the decoded success code, the object under resultKey is
                                // handed to displayResult along with the saved statusView.
                                AppUtils.displayResult(statusView, parsedResponse.getConfigObject(AppConstants2.resultKey), GlobalClass.currentActivity);
                            } else {
                                // A preferred value other than the success code shows the
                                // effective value as an error.
                                AppUtils.showErrorMessage(parsedResponse.getEffectiveValue(), GlobalClass.currentActivity);

                            }
                        } else if (parsedResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-226920937906659L))) {
                            // A matching secondary marker shows the primary value as information,
                            // and any other case shows it as an error.
                            AppUtils.showInfoMessage(parsedResponse.getPrimaryValue(), GlobalClass.currentActivity);
                        } else {
                            AppUtils.showErrorMessage(parsedResponse.getPrimaryValue(), GlobalClass.currentActivity);

                        }
                    }
                }
            } else {
                AppUtils.showGenericError(GlobalClass.currentActivity);
            }
        } catch (Exception exception) {
            exception.getStackTrace();
            // Any exception during dismissal or parsing ends in a generic error.
            AppUtils.showGenericError(GlobalClass.currentActivity);
        }
    }

    public void submitRequest(String action, TextView wallet, TextView status, Activity activity) {

        try {

            GlobalClass application = (GlobalClass) activity.getApplicationContext();
            // Saved before sending because sendRequest and handleResponse use
            // GlobalClass.currentActivity.
            GlobalClass.currentActivity = activity;

            statusView = status;

            // Surrounding whitespace is trimmed so it does not reach the lookup.
            String mobileNumber = wallet.getText().toString().trim();

            // Looks up the record for the action and number, splitting records and fields with the
            // configured separators.
            requestPayload = ListParser.findRecordValue(action, mobileNumber, AppConstants2.recordSeparator, AppConstants2.fieldSeparator);

            // Always uses the wallet lookup code, whatever action was passed in.
            sendRequest(AppConstants.walletLookupCodes[0], StringDecoder.decode(-226989657383395L), requestPayload);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The payload parameter hides the static field of the same name, and the value put into the
     * request is the parameter.
     */
    public void sendRequest(String action, String mpin2, String requestPayload) {

        try {

            requestParams = apiClient.build(action, GlobalClass.currentActivity);

            //Putting the payload into the request
            requestParams.put(AppConstants.requestKeys[1], requestPayload);

            // Without a network, no task is created, the no-internet alert is shown, and
            // loadingDialog keeps its previous value.
            if (AppUtils.isNetworkAvailable(GlobalClass.currentActivity)) {

                //Initialize and start the request task
                loadingDialog = new RequestTask();
                loadingDialog.activity = GlobalClass.currentActivity;
                loadingDialog.listener = this;
                loadingDialog.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoInternetAlert(GlobalClass.currentActivity);
            }
        } catch (Exception e) {
            // Failures while building or starting the request show nothing to the user.
            e.getStackTrace();
        }
    }
}
