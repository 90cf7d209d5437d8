/*
 * Acts on a chosen menu item and handles the server reply. The constructor does all the work: it
 * reads the item's title and type, matches the type, ignoring case, against Tabs.ACTION_TAGS, and
 * then opens a screen, shows a message or calls runAction. runAction records the request code in
 * the static pendingAction, builds the request JSON and starts a RequestTask with this object as
 * its listener. onResponse dismisses that task's progress dialog, parses the reply with
 * ConfigStore and uses pendingAction to pick the screen that gets the result.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.mellenex.application.GlobalClass;

import java.util.ArrayList;
import java.util.Objects;
import org.json.simple.JSONObject;

public class PaymentActionHandler implements ResponseListener {

    public static JSONObject requestData = new JSONObject();
    public static RequestTask activeTransaction;
    public static ConfigStore responseParser;
    public static RequestBuilder requestHelper = new RequestBuilder();

    /**
     * The field is static, so the reply handler matches against the code of the last request sent,
     * whichever instance sent it.
     */
    @NonNull
    public static String pendingAction = StringDecoder.decode(-227548003131875L);
    @NonNull
    public String itemKey = StringDecoder.decode(-227419154112995L);
    @NonNull
    public String itemAction = StringDecoder.decode(-227432039014883L);
    @NonNull
    public String[] menuItems = null;

    /**
     * The action runs in the constructor, so creating the object performs it. position must index
     * pendingItems; otherwise the exception is reported and nothing else runs.
     */
    public PaymentActionHandler(ArrayList<ChoiceItem> pendingItems, int position, Activity activity) {
        try {
            GlobalClass globalObject = (GlobalClass) activity.getApplicationContext();
            // Later calls, including onResponse, use this static activity rather than the
            // constructor argument.
            GlobalClass.currentActivity = activity;
            itemKey = pendingItems.get(position).title;
            itemAction = pendingItems.get(position).type;
            menuItems = Tabs.ACTION_TAGS;
            // Tags 0 and 1 are separate if statements outside the else-if chain, so after either
            // one matches, the chain starting at tag 2 is still tested.
            if (itemAction.equalsIgnoreCase(menuItems[0])) {
                ActivityNavigator.openDashboardByRole(activity);
            }
            if (itemAction.equalsIgnoreCase(menuItems[1])) {
                ActivityNavigator.openChangeMPin(activity);
            }

            if (itemAction.equalsIgnoreCase(menuItems[2])) {
                runAction(AppConstants.SERVICE_REQUEST_CODES[0]);
            }
            else if (itemAction.equalsIgnoreCase(menuItems[3])) {
                ActivityNavigator.openUpdateEmail(activity);
            } else if (itemAction.equalsIgnoreCase(menuItems[4])) {
                runAction(AppConstants.LIMIT_REQUEST_CODES[3]);

            } else if (itemAction.equalsIgnoreCase(menuItems[5])) {
                AppUtils.showMessage(activity.getResources().getString(2131756349), activity);
            } else if (itemAction.equalsIgnoreCase(menuItems[6])) {
                AppUtils.showMessage(activity.getResources().getString(2131756349), activity);
            } else if (itemAction.equalsIgnoreCase(menuItems[7])) {
                AppUtils.showMessage(activity.getResources().getString(2131756349), activity);
            } else if (itemAction.equalsIgnoreCase(menuItems[8])) {
                // Tag 8 sends the QR request only when the stored preference equals the enabled
                // value; otherwise it shows the same string-resource message as tags 5 to 7.
                if (AppUtils.getPreference(AppConstants2.QR_FEATURE_KEY, activity).equals(AppConstants2.FEATURE_ENABLED_VALUE)) {
                    runAction(AppConstants.QR_REQUEST_CODES[0]);
                } else {
                    AppUtils.showMessage(activity.getResources().getString(2131756349), activity);
                }
            } else if (itemAction.equalsIgnoreCase(menuItems[9])) {
                runAction(AppConstants.FAQ_REQUEST_CODES[0]);
            } else if (itemAction.equalsIgnoreCase(menuItems[10])) {
                AppUtils.handleMenuAction(activity);
            } else if (itemAction.equalsIgnoreCase(menuItems[11])) {
                // Tags 11 to 13 open a web view whose address comes from a stored preference, and
                // the item title is passed along with it.
                ActivityNavigator.openWebview(StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.FIRST_LINK_KEY, GlobalClass.currentActivity)), itemKey, GlobalClass.currentActivity);
            }
            else if (itemAction.equalsIgnoreCase(menuItems[12])) {
                ActivityNavigator.openWebview(StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.SECOND_LINK_KEY, GlobalClass.currentActivity)), itemKey, GlobalClass.currentActivity);
            } else if (itemAction.equalsIgnoreCase(menuItems[13])) {
                ActivityNavigator.openWebview(StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.THIRD_LINK_KEY, GlobalClass.currentActivity)), itemKey, GlobalClass.currentActivity);
            }
            // This is set after both matched and unmatched tags, unless an exception was thrown
            // first.
            AppFlags.flowType = AppConstants2.FLOW_TYPES[1];
        } catch (Exception ex) {
            AppUtils.handleException(ex);
        }
    }

    @Override
    public void onResponse(String url) {
        try {
            // Dismissing the dialog first closes it on every reply path, including the error
            // paths.
            activeTransaction.progressDialog.dismiss();
            if (!StringUtils.nonNullString(url).isEmpty() && StringUtils.nonNullString(url).length() != 0) {
                if (url.equalsIgnoreCase(StringDecoder.decode(-227427744047587L))) {
                    AppUtils.handleSpecialResponse(GlobalClass.currentActivity);
                }
                else {
                    responseParser = new ConfigStore(url, GlobalClass.currentActivity);
                    if (StringUtils.nonNullString(responseParser.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(responseParser.getTertiaryValue()).length() == 0) {
                        AppUtils.showNoResponseError(GlobalClass.currentActivity);
                        return;
                    } else {
                        // Replies are classified in this order. A matching tertiary value shows
                        // the primary value as a status. Otherwise, a non-empty preferred value
                        // with an empty secondary value leads to the success check below.
                        // Otherwise, the secondary value selects either an alert or an error
                        // message.
                        if (responseParser.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-227337549734371L))) {
                            AppUtils.showStatusMessage(responseParser.getPrimaryValue(), GlobalClass.currentActivity);
                        } else {
                            if (responseParser.getPreferredValue().length() != 0 && responseParser.getSecondaryValue().length() == 0) {
                                // An empty effective value leaves nothing to hand to a screen, so
                                // the no-response error is shown.
                                if (responseParser.getEffectiveValue().length() == 0) {
                                    AppUtils.showNoResponseError(GlobalClass.currentActivity);
                                    return;
                                } else {
                                    if (responseParser.getPreferredValue().equals(StringDecoder.decode(-227367614505443L))) {
                                        // pendingAction picks the screen, and a code not listed
                                        // here opens nothing. The QR screen gets a raw value read
                                        // under a fixed key instead of the effective value.
                                        if (pendingAction.equalsIgnoreCase(AppConstants.FAQ_REQUEST_CODES[0])) {
                                            ActivityNavigator.openFaq(responseParser.getEffectiveValue(), GlobalClass.currentActivity);
                                        } else if (pendingAction.equalsIgnoreCase(AppConstants.LIMIT_REQUEST_CODES[3])) {
                                            ActivityNavigator.openMyLimits(responseParser.getEffectiveValue(), GlobalClass.currentActivity);
                                        } else if (pendingAction.equalsIgnoreCase(AppConstants.QR_REQUEST_CODES[0])) {
                                            ActivityNavigator.openQrCodeGeneration(responseParser.getRawValue(StringDecoder.decode(-227389089341923L)), GlobalClass.currentActivity);
                                        } else if (pendingAction.equalsIgnoreCase(AppConstants.NOTIFICATION_REQUEST_CODES[0])) {
                                            ActivityNavigator.openNotificationList(responseParser.getEffectiveValue(), GlobalClass.currentActivity);
                                        } else if (pendingAction.equalsIgnoreCase(AppConstants.SERVICE_REQUEST_CODES[0])) {
                                            ActivityNavigator.openServiceRequest(itemKey, responseParser.getEffectiveValue(), GlobalClass.currentActivity);
                                        }
                                    } else {
                                        // A preferred value other than the expected one shows the
                                        // effective value as an error.
                                        AppUtils.showErrorMessage(responseParser.getEffectiveValue(), GlobalClass.currentActivity);
                                    }
                                }
                            } else if (responseParser.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-227363319538147L))) {
                                AppUtils.showAlertMessage(responseParser.getPrimaryValue(), GlobalClass.currentActivity);
                            } else {
                                AppUtils.showErrorMessage(responseParser.getPrimaryValue(), GlobalClass.currentActivity);
                            }
                        }
                    }
                }
            } else {
                AppUtils.showNoResponseError(GlobalClass.currentActivity);
            }
        } catch (Exception e) {
            // Any exception, such as a null reply field or no active task, is reported, and the
            // user still sees the no-response error.
            AppUtils.handleException(e);
            AppUtils.showNoResponseError(GlobalClass.currentActivity);

        }
    }

    /**
     * pendingAction is written before the request is sent so that onResponse can match the reply
     * to it. Calling runAction again before a reply arrives replaces both it and the active task.
     */
    public final void runAction(String action) {
        try {
            pendingAction = action;
            requestData = requestHelper.build(action, GlobalClass.currentActivity);
            activeTransaction = new RequestTask();
            activeTransaction.activity = GlobalClass.currentActivity;
            activeTransaction.listener = this;
            // A null request fails here and is caught below, instead of failing inside
            // toJSONString.
            Objects.requireNonNull(requestData);
            activeTransaction.execute(JSONObject.toJSONString(requestData));
        } catch (Exception e) {
            AppUtils.handleException(e);

        }
    }
}
