/*
 * Routes a chosen menu item: the constructor matches the item's type against Tabs.keys in order,
 * then opens a screen, shows a coming-soon message, opens a webview with a stored setting value,
 * or starts a server request. startTransaction records the request type in static paymentType,
 * builds params with RequestBuilder and runs a RequestTask with this handler as listener.
 * onResponse then dismisses the task's dialog, parses the reply into ConfigStore, and uses
 * paymentType to choose the next screen. Request state is static, so every instance shares it and
 * a newer request replaces the type that onResponse reads.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.mellenex.application.GlobalClass;

import java.util.ArrayList;
import java.util.Objects;
import org.json.simple.JSONObject;

public class RedirectHandler implements ResponseListener {
    /**
     * These four fields are static, so params, gateway, the running task and the parsed response
     * are shared by every RedirectHandler.
     */
    public static JSONObject params = new JSONObject();
    public static RequestBuilder gateway = new RequestBuilder();
    public static RequestTask transaction;
    public static ConfigStore response;
    @NonNull
    public static String paymentType = StringDecoder.decode(-227878715613667L);
    @NonNull
    public String itemId = StringDecoder.decode(-227277420192227L);
    @NonNull
    public String itemName = StringDecoder.decode(-227273125224931L);
    @NonNull
    public String[] labels = null;

    public RedirectHandler(ArrayList<ChoiceItem> options, int position, Activity ctx) {
        try {
            GlobalClass applicationContext = (GlobalClass) ctx.getApplicationContext();
            // Stored globally because startTransaction, onResponse and the webview branches read
            // the activity from GlobalClass.currentActivity rather than from ctx.
            GlobalClass.currentActivity = ctx;
            // The item's type selects the branch; its title is kept in itemId and passed to the
            // webview and service-request screens.
            this.itemId = options.get(position).title;
            this.itemName = options.get(position).type;
            this.labels = Tabs.keys;
            // Labels are tried in index order and the first case-insensitive match wins; a type
            // matching none does nothing except set the flag below.
            if (this.itemName.equalsIgnoreCase(this.labels[0])) {
                ActivityNavigator.openDashboardByRole(ctx);
            } else if (this.itemName.equalsIgnoreCase(this.labels[1])) {
                ActivityNavigator.openChangeMPin(ctx);
            } else if (this.itemName.equalsIgnoreCase(this.labels[2])) {
                ActivityNavigator.openAddCbsAccount(ctx);
            } else if (this.itemName.equalsIgnoreCase(this.labels[3])) {
                startTransaction(AppConstants.dashboardKeys[0]);
            } else if (this.itemName.equalsIgnoreCase(this.labels[4])) {
                ActivityNavigator.openUpdateEmail(ctx);
            } else if (this.itemName.equalsIgnoreCase(this.labels[5])) {
                startTransaction(AppConstants.fundKeys[3]);
            } else if (this.itemName.equalsIgnoreCase(this.labels[6])) {
                AppUtils.showMessage(ctx.getResources().getString(R.string.coming_soon), ctx);
            } else if (this.itemName.equalsIgnoreCase(this.labels[7])) {
                AppUtils.showMessage(ctx.getResources().getString(R.string.coming_soon), ctx);
            } else if (this.itemName.equalsIgnoreCase(this.labels[8])) {
                startTransaction(AppConstants.rechargeKeys[0]);
            } else if (this.itemName.equalsIgnoreCase(this.labels[9])) {
                // An exact match on statusA, B or C starts transferKeys[0], a case-insensitive
                // match on statusD starts transferKeys[1], and any other setting shows the
                // coming-soon message.
                String setting = AppUtils.getSetting(AppConstants2.settingKey, ctx);
                if (!setting.equals(AppConstants2.statusA) && !setting.equals(AppConstants2.statusB) && !setting.equals(AppConstants2.statusC)) {
                    if (setting.equalsIgnoreCase(AppConstants2.statusD)) {
                        startTransaction(AppConstants.transferKeys[1]);
                    } else {
                        AppUtils.showMessage(ctx.getResources().getString(R.string.coming_soon), ctx);
                    }
                } else {
                    startTransaction(AppConstants.transferKeys[0]);
                }
            } else if (this.itemName.equalsIgnoreCase(this.labels[10])) {
                startTransaction(AppConstants.paymentKeys[0]);
            } else if (this.itemName.equalsIgnoreCase(this.labels[11])) {
                AppUtils.handleDefault(ctx);
            } else if (this.itemName.equalsIgnoreCase(this.labels[12])) {
                // Labels 12 to 14 open a webview on different stored settings, each titled with
                // this item's title.
                ActivityNavigator.openWebview(StringUtils.toStringOrEmpty(AppUtils.getSetting(AppConstants2.keyF, GlobalClass.currentActivity)), this.itemId, GlobalClass.currentActivity);
            } else if (this.itemName.equalsIgnoreCase(this.labels[13])) {
                ActivityNavigator.openWebview(StringUtils.toStringOrEmpty(AppUtils.getSetting(AppConstants2.keyE, GlobalClass.currentActivity)), this.itemId, GlobalClass.currentActivity);
            } else if (this.itemName.equalsIgnoreCase(this.labels[14])) {
                ActivityNavigator.openWebview(StringUtils.toStringOrEmpty(AppUtils.getSetting(AppConstants2.keyD, GlobalClass.currentActivity)), this.itemId, GlobalClass.currentActivity);
            } else if (this.itemName.equalsIgnoreCase(this.labels[15])) {
                ActivityNavigator.openDefaultMoreMenus(ctx);
            }
            // Runs after any branch, matched or not, but is skipped if an earlier step throws.
            AppFlags.flag = AppConstants2.flagValues[1];
        } catch (Exception e) {
            // Failures are only logged; the user sees no message.
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResponse(String result) {
        try {
            // The dialog is dismissed before the result is checked, so it closes on every reply,
            // including error replies.
            transaction.progressDialog.dismiss();
            if (!StringUtils.nonNullString(result).isEmpty() && StringUtils.nonNullString(result).length() != 0) {
                // One specific reply value logs the user out instead of being parsed.
                if (result.equalsIgnoreCase(StringDecoder.decode(-227286010126819L))) {
                    AppUtils.logout(GlobalClass.currentActivity);
                } else {
                    response = new ConfigStore(result, GlobalClass.currentActivity);
                    // If both the primary and tertiary values are empty, the reply is treated as
                    // unusable.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showError(GlobalClass.currentActivity);
                        return;
                    }
                    if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-227316074897891L))) {
                        AppUtils.showAlert(response.getPrimaryValue(), GlobalClass.currentActivity);
                    } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showError(GlobalClass.currentActivity);
                            return;
                        }
                        if (!response.getPreferredValue().equals(StringDecoder.decode(-227225880584675L))) {
                            AppUtils.showErrorMessage(response.getEffectiveValue(), GlobalClass.currentActivity);
                            return;
                        }
                        // The stored request type picks the destination. The transfer types read a
                        // named value from the response; the other types pass the effective value.
                        if (paymentType.equalsIgnoreCase(AppConstants.paymentKeys[0])) {
                            ActivityNavigator.openFaq(response.getEffectiveValue(), GlobalClass.currentActivity);
                        } else if (paymentType.equalsIgnoreCase(AppConstants.fundKeys[3])) {
                            ActivityNavigator.openMyLimits(response.getEffectiveValue(), GlobalClass.currentActivity);
                        } else if (paymentType.equalsIgnoreCase(AppConstants.transferKeys[0])) {
                            ActivityNavigator.openQrCodeGeneration(response.getValue(StringDecoder.decode(-227230175551971L)), GlobalClass.currentActivity);
                        } else if (paymentType.equalsIgnoreCase(AppConstants.transferKeys[1])) {
                            ActivityNavigator.openQrCodeGeneration(response.getValue(StringDecoder.decode(-227956025024995L)), GlobalClass.currentActivity);
                        } else if (paymentType.equalsIgnoreCase(AppConstants.transferKeys[1])) {
                            ActivityNavigator.openQrCodeGeneration(response.getValue(StringDecoder.decode(-227977499861475L)), GlobalClass.currentActivity);
                        } else if (paymentType.equalsIgnoreCase(AppConstants.rechargeKeys[0])) {
                            ActivityNavigator.openNotificationList(response.getEffectiveValue(), GlobalClass.currentActivity);
                        } else if (paymentType.equalsIgnoreCase(AppConstants.dashboardKeys[0])) {
                            ActivityNavigator.openServiceRequest(this.itemId, response.getEffectiveValue(), GlobalClass.currentActivity);
                        }
                    } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-227204405748195L))) {
                        AppUtils.showStatusMessage(response.getPrimaryValue(), GlobalClass.currentActivity);
                    } else {
                        AppUtils.showErrorMessage(response.getPrimaryValue(), GlobalClass.currentActivity);
                    }
                }
            } else {
                AppUtils.showError(GlobalClass.currentActivity);
            }
        } catch (Exception e) {
            // Any failure while parsing or navigating is logged and also shown as a generic error.
            AppUtils.logException(e);
            AppUtils.showError(GlobalClass.currentActivity);
        }
    }

    public final void startTransaction(String type) {
        try {
            // Assigned before the request runs so onResponse can tell which kind of request
            // replied.
            paymentType = type;
            params = gateway.build(paymentType, GlobalClass.currentActivity);
            transaction = new RequestTask();
            transaction.context = GlobalClass.currentActivity;
            transaction.listener = this;
            // If the builder returns null, this throws into the catch below and the new task is
            // never executed.
            Objects.requireNonNull(params);
            transaction.execute(JSONObject.toJSONString(params));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
