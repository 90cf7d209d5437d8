/*
 * Runs the action of a chosen menu item: the constructor reads the item's title and type at the
 * given index, matches the type case-insensitively against Tabs.menuActions in order, and either
 * opens a screen, shows an alert or logout dialog, or starts a server request. startAction stores
 * the request code in the static pendingAction, builds parameters with RequestBuilder and runs a
 * RequestTask with this handler as listener. handleResponse later dismisses that task's dialog,
 * parses the reply into a ConfigStore and uses pendingAction to pick the screen that receives the
 * result. The request fields are static, so each new request replaces pendingAction,
 * progressDialog and parsedResponse for every instance, and handleResponse expects progressDialog
 * to have been set by startAction.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.mellenex.application.GlobalClass;

import java.util.ArrayList;
import org.json.simple.JSONObject;

/**
 * The work happens in the constructor, so creating an instance performs the menu action at once.
 */
public class ActionHandler2 implements ResponseListener {

    /**
     * Replaced on every startAction by the parameters the builder returns for the action code.
     */
    public static JSONObject requestParams = new JSONObject();
    public static RequestBuilder apiClient = new RequestBuilder();

    //Task used for sending the request and showing its progress
    public static RequestTask progressDialog;

    /**
     * Placeholder values; the constructor overwrites title and action from the chosen item.
     */
    @NonNull public String title = StringDecoder.decode(-227560888033763L);
    @NonNull public String action = StringDecoder.decode(-227556593066467L);
    /**
     * Filled from Tabs.menuActions; the dispatch reads indexes 0 to 15, stopping at the first
     * match.
     */
    @NonNull public String[] actionNames = null;

    /**
     * Request code of the most recent startAction, read by handleResponse to route the reply.
     */
    public static @NonNull String pendingAction = StringDecoder.decode(-227139981238755L);

    /**
     * Last parsed reply, kept in a static so it stays after handleResponse returns.
     */
    public static ConfigStore parsedResponse;

    /**
     * An id outside the list, or a menuActions array shorter than the index being tested, throws;
     * the catch logs it and the menu flag is not reset.
     */
    public ActionHandler2(ArrayList<ChoiceItem> arrayList, int id, Activity activity) {

        try {

            GlobalClass application = (GlobalClass) activity.getApplicationContext();
            // Set before any branch runs because startAction and handleResponse read
            // GlobalClass.currentActivity, not the activity parameter.
            GlobalClass.currentActivity = activity;

            title = arrayList.get(id).title;
            action = arrayList.get(id).type;

            actionNames = Tabs.menuActions;

            //Check for action and run appropriate function
            if (action.equalsIgnoreCase(actionNames[0])) {

                ActivityNavigator.openDashboardByRole(activity);
            } else if (action.equalsIgnoreCase(actionNames[1])) {

                ActivityNavigator.openChangeMPin(activity);
            } else if (action.equalsIgnoreCase(actionNames[2])) {

                ActivityNavigator.openAddCbsAccount(activity);
            } else if (action.equalsIgnoreCase(actionNames[3])) {

                // Its reply goes to openServiceRequest in handleResponse, together with this
                // item's title.
                startAction(AppConstants.serviceRequestCodes[0]);
            } else if (action.equalsIgnoreCase(actionNames[4])) {

                ActivityNavigator.openUpdateEmail(activity);
            } else if (action.equalsIgnoreCase(actionNames[5])) {

                // Its reply is routed to openMyLimits once handleResponse matches limitCodes[3].
                startAction(AppConstants.limitCodes[3]);
            } else if (action.equalsIgnoreCase(actionNames[6])) {

                // Indexes 6 and 7 both show only the feature alert.
                AppUtils.showAlert(activity.getResources().getString(R.string.txt_alert_feature), activity);
            } else if (action.equalsIgnoreCase(actionNames[7])) {

                AppUtils.showAlert(activity.getResources().getString(R.string.txt_alert_feature), activity);
            } else if (action.equalsIgnoreCase(actionNames[8])) {

                // Its reply is routed to openNotificationList by handleResponse.
                startAction(AppConstants.notificationCodes[0]);
            } else if (action.equalsIgnoreCase(actionNames[9])) {

                // Only full or limited access starts the QR request. Full is compared exactly,
                // limited ignoring case. The access is the login's QR setting (settingKey, as
                // RedirectHandler reads it; permissionKey is DisDashBoardHome's on/off flag).
                String permission = AppUtils.getPreference(AppConstants2.settingKey, activity);

                if (permission.equals(AppConstants2.fullAccessValue) || permission.equalsIgnoreCase(AppConstants2.limitedAccessValue)) {

                    // Its reply is read as a raw value and passed to openQrCodeGeneration.
                    startAction(AppConstants.qrServiceCodes[0]);
                } else {

                    AppUtils.showAlert(activity.getResources().getString(R.string.txt_alert_feature), activity);
                }
            } else if (action.equalsIgnoreCase(actionNames[10])) {

                ActivityNavigator.openGenerateQrDynamic(activity);
            } else if (action.equalsIgnoreCase(actionNames[11])) {

                // Its reply is routed to openFaq by handleResponse.
                startAction(AppConstants.faqCodes[0]);
            } else if (action.equalsIgnoreCase(actionNames[12])) {

                AppUtils.showLogoutDialog(activity);
            } else if (action.equalsIgnoreCase(actionNames[13])) {

                // The stored link is converted with toStringOrEmpty before use, and the item's
                // title goes to the webview along with it.
                ActivityNavigator.openWebview(StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.termsUrlKey, GlobalClass.currentActivity)), title, GlobalClass.currentActivity);
            } else if (action.equalsIgnoreCase(actionNames[14])) {

                ActivityNavigator.openWebview(StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.privacyUrlKey, GlobalClass.currentActivity)), title, GlobalClass.currentActivity);
            } else if (action.equalsIgnoreCase(actionNames[15])) {

                ActivityNavigator.openWebview(StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.contactUrlKey, GlobalClass.currentActivity)), title, GlobalClass.currentActivity);
            }

            //Resetting the flag
            AppFlags.menuFlag = AppConstants2.flagValues[1];

        } catch (Exception e) {
            // Any failure above, including an unknown activity type or index, is logged only, and
            // the flag reset above it is skipped.
            AppUtils.logException(e);
        }
    }

    //Handle response sent back to activity after request value is returned
    @Override
    public void handleResponse(String response) {

        try {

            // The dialog is dismissed before the reply is checked; if progressDialog is null, the
            // exception goes to the catch and a generic error is shown.
            progressDialog.dialog.dismiss();

            // A null or empty reply skips parsing and falls to the generic error below.
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {

                // A reply equal to this decoded marker is treated as a connectivity failure and is
                // not parsed.
                if (response.equalsIgnoreCase(StringDecoder.decode(-227569477968355L))) {

                    AppUtils.showNoInternetAlert(GlobalClass.currentActivity);
                } else {

                    //Fetching Response into ConfigStore Object
                    parsedResponse = new ConfigStore(response, GlobalClass.currentActivity);

                    // When the primary and tertiary values are both empty there is nothing to
                    // show, so a generic error appears.
                    if (StringUtils.nonNullString(parsedResponse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(parsedResponse.getTertiaryValue()).length() == 0) {

                        AppUtils.showGenericError(GlobalClass.currentActivity);
                    } else {

                        // A tertiary value matching this decoded marker ends the session, and the
                        // primary value is used as the alert text.
                        if (parsedResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-227462103785955L))) {

                            AppUtils.showSessionExpiredAlert(parsedResponse.getPrimaryValue(), GlobalClass.currentActivity);
                        } else if (parsedResponse.getPreferredValue().length() != 0 && parsedResponse.getSecondaryValue().length() == 0) {

                            // This branch is reached only when the preferred value is set and the
                            // secondary value is empty; an empty effective value still counts as
                            // an error.
                            if (parsedResponse.getEffectiveValue().length() == 0) {

                                AppUtils.showGenericError(GlobalClass.currentActivity);
                            } else if (parsedResponse.getPreferredValue().equals(StringDecoder.decode(-227509348426211L))) {

                                // Chooses the screen by the code saved in startAction; if the code
                                // matches none of these five, the reply is parsed but nothing
                                // opens.
                                if (pendingAction.equalsIgnoreCase(AppConstants.faqCodes[0])) {

                                    ActivityNavigator.openFaq(parsedResponse.getEffectiveValue(), GlobalClass.currentActivity);

                                } else if (pendingAction.equalsIgnoreCase(AppConstants.limitCodes[3])) {

                                    ActivityNavigator.openMyLimits(parsedResponse.getEffectiveValue(), GlobalClass.currentActivity);
                                } else if (pendingAction.equalsIgnoreCase(AppConstants.qrServiceCodes[0])) {

                                    //Get the QrCode Value and open the QrCode Display Screen
                                    String qrCodeValue = parsedResponse.getRawValue(StringDecoder.decode(-227513643393507L));
                                    ActivityNavigator.openQrCodeGeneration(qrCodeValue, GlobalClass.currentActivity);
                                } else if (pendingAction.equalsIgnoreCase(AppConstants.serviceRequestCodes[0])) {

                                    ActivityNavigator.openServiceRequest(title, parsedResponse.getEffectiveValue(), GlobalClass.currentActivity);
                                } else if (pendingAction.equalsIgnoreCase(AppConstants.notificationCodes[0])) {

                                    ActivityNavigator.openNotificationList(parsedResponse.getEffectiveValue(), GlobalClass.currentActivity);
                                }
                            } else {

                                // A preferred value other than the decoded success code shows the
                                // effective value as an error message.
                                AppUtils.showErrorMessage(parsedResponse.getEffectiveValue(), GlobalClass.currentActivity);
                            }
                        } else if (parsedResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-227487873589731L))) {

                            // A secondary value matching this decoded marker is shown as
                            // information, using the primary value as text.
                            AppUtils.showInfoMessage(parsedResponse.getPrimaryValue(), GlobalClass.currentActivity);
                        } else {

                            // Any other combination shows the primary value as an error.
                            AppUtils.showErrorMessage(parsedResponse.getPrimaryValue(), GlobalClass.currentActivity);
                        }
                    }
                }
            } else {

                AppUtils.showGenericError(GlobalClass.currentActivity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);

            // Parse or navigation failures are logged and then surfaced as a generic error, so the
            // user always gets some feedback.
            AppUtils.showGenericError(GlobalClass.currentActivity);
        }
    }

    //Create and start the request
    public final void startAction(String action) {

        try {

            //Saving the action to do further processing accordingly
            pendingAction = action;

            // Builds the request for the action code against the shared current activity.
            requestParams = apiClient.build(action, GlobalClass.currentActivity);

            //Initialize and start the request task
            progressDialog = new RequestTask();
            progressDialog.activity = GlobalClass.currentActivity;
            progressDialog.listener = this;
            // Sends the parameters as a JSON string; because listener is set to this object, the
            // reply comes back through handleResponse.
            progressDialog.execute(JSONObject.toJSONString(requestParams));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
