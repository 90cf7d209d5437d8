/*
 * Turns a JSON response into a ConfigStore and reacts to its status values. Depending on those
 * values it shows a message, a retry dialog or an error, opens a details or OTP screen, or, for a
 * valid version, writes the store's flags, texts and lists through AppConstants2 and navigates
 * onward. handleAction and handleActionDetailed share this shape; the detailed one also writes
 * extra lists and display values, then routes by role flags or to a missing-detail step. Each call
 * replaces the static configStore and resets the instance's strings before parsing, and any
 * exception ends in the generic error.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import org.json.simple.JSONArray;

public class ActionHandler3 {

    /**
     * Static, so every instance shares it; each handle call replaces it with the store parsed from
     * its own json, and a reader elsewhere sees whichever response was handled last.
     */
    public static ConfigStore configStore;
    /**
     * Read only in handleActionDetailed: it starts at defaultFlags[1] and becomes defaultFlags[0]
     * when a needed detail field is blank, and the step screens open only while it is false.
     */
    @Nullable
    public boolean isEmpty;
    /**
     * Display value under displayValueKeys[1], set in handleActionDetailed; together with mobNum
     * and userName it decides between the dashboard path and a missing-step screen.
     */
    @NonNull
    public String corr;
    /**
     * Display value under displayValueKeys[0]; both handlers compare it with defaultStrings[1] to
     * decide whether enough data came back.
     */
    @NonNull
    public String mobNum;
    /**
     * Display value under displayValueKeys[2]; when it equals defaultStrings[0],
     * handleActionDetailed also needs three detail fields before any step opens.
     */
    @NonNull
    public String userName;

    /**
     * Starts from the same defaults the handle methods reset to before parsing, so fields read
     * before any response hold defaultStrings[1] and defaultFlags[1].
     */
    public ActionHandler3() {

        this.isEmpty = AppConstants2.defaultFlags[1];
        this.mobNum = AppConstants2.defaultStrings[1];
        this.corr = AppConstants2.defaultStrings[1];
        this.userName = AppConstants2.defaultStrings[1];

    }

    /**
     * Checks run in a fixed order and the first match wins: empty tertiary value, tertiary message
     * code, secondary codes for retry, error and details, then a valid version that saves
     * everything, and last an error built from the primary value. Because the tertiary test comes
     * first, a response matching both a tertiary and a secondary code only shows the message.
     */
    public void handleAction(String instanceId, String json, Callback callback, Activity activity) {
        boolean lastSet;

        try {
            String session;
            boolean hasMultipleEntries = false;

            // Only mobNum is reset here; it is the only one of the three strings this method
            // reads.
            this.mobNum = AppConstants2.defaultStrings[1];
            // A failure while building the store, or any later exception, is caught at the end and
            // shows the generic error.
            configStore = new ConfigStore(json, activity);
            session = configStore.getTertiaryValue();
            // nonNullString keeps the length test from throwing on a missing tertiary value; an
            // empty or missing one goes straight to the generic error.
            session = StringUtils.nonNullString(session);
            if (session.length() != 0) {
                // The tertiary code is compared ignoring case, while every secondary code below
                // uses exact equals, so a secondary value differing only in case falls through to
                // later branches.
                if (configStore.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-282012483412451L))) {
                    AppUtils.showMessage(configStore.getPrimaryValue(), activity);
                } else if (configStore.getSecondaryValue().equals(StringDecoder.decode(-281900814262755L))) {
                    String title = configStore.getPrimaryValue();
                    // The callback runs before the dialog; invokeCallback logs its exceptions
                    // instead of rethrowing, so the pending action and dialog still follow.
                    invokeCallback(callback);
                    // Records statusKey as the pending action; the detailed handler records
                    // detailedStatusKey instead.
                    AppUtils.setPendingAction(AppConstants2.statusKey, activity);
                    AppUtils.showDialog(title, AppUtils.defaultTitle, activity.getResources().getString(R.string.title_try_later), activity);
                } else if (configStore.getSecondaryValue().equals(StringDecoder.decode(-281905109230051L)) || configStore.getSecondaryValue().equals(StringDecoder.decode(-281926584066531L))) {
                    String title = configStore.getPrimaryValue();
                    AppUtils.showErrorMessage(title, activity);
                } else if (configStore.getSecondaryValue().equals(StringDecoder.decode(-281930879033827L))) {
                    // firstKeyValue is written before the details screen opens; this path passes
                    // defaultFlags[0] where handleActionDetailed passes defaultFlags[1].
                    AppConstants2.saveText(AppConstants2.firstKeyValueKey, configStore.getFirstKeyValue(), activity);
                    AppUtils.openDetails(instanceId, configStore.getPrimaryValue(), AppConstants2.defaultFlags[0], activity);
                } else if (configStore.hasValidVersion()) {
                    // The login state and the device code (LoginScreen's scan-pay icon, fingerprint
                    // login) are saved before the well-formed check, so they persist even when an
                    // error message follows.
                    AppConstants2.saveValue(PrefConstants.loginStateKey, PrefConstants.loginStateActive, activity);
                    AppConstants2.saveText(PrefConstants.deviceCodeKey, AppUtils.encodeValue(instanceId, activity), activity);

                    // Saving below needs both a well-formed store and a current value other than
                    // the code; otherwise the chain after this block shows the effective value
                    // when the current value is non-empty, else the primary value, else the
                    // generic error.
                    if (configStore.isWellFormed() && !configStore.getCurrentValue().equalsIgnoreCase(StringDecoder.decode(-281952353870307L))) {
                        AppConstants2.saveValue(AppConstants2.statusKey, configStore.isEnabled(), activity);
                        AppConstants2.saveText(AppConstants2.firstKeyValueKey, configStore.getFirstKeyValue(), activity);
                        configStore.saveSelection(activity);

                        // Every flag key is copied as a boolean under the same key it was read
                        // with.
                        for (int i = 0; i < AppConstants2.flagKeys.length; i++) {
                            lastSet = configStore.isFlagSet(AppConstants2.flagKeys[i]);
                            AppConstants2.saveValue(AppConstants2.flagKeys[i], lastSet, activity);
                        }
                        // rawSourceKeys and rawTargetKeys are parallel: the value read under
                        // source key i is saved under target key i. The loop is bounded by the
                        // source array, so the target array must be at least as long.
                        for (int i = 0; i < AppConstants2.rawSourceKeys.length; i++) {
                            AppConstants2.saveText(AppConstants2.rawTargetKeys[i], configStore.getRawValue(AppConstants2.rawSourceKeys[i]), activity);
                        }

                        // Display values are saved under the key they were read with.
                        for (int i = 0; i < AppConstants2.displayValueKeys.length; i++) {

                            AppConstants2.saveText(AppConstants2.displayValueKeys[i], configStore.getDisplayValue(AppConstants2.displayValueKeys[i]), activity);
                        }
                        // requireNonNull turns a missing entries list into a NullPointerException,
                        // which lands in the catch and shows the generic error; writes made before
                        // it stay saved.
                        for (int i = 0; i < AppConstants2.entryKeys.length; i++) {
                            AppConstants2.saveText(AppConstants2.entryKeys[i], JSONArray.toJSONString(Objects.requireNonNull(configStore.getEntries(AppConstants2.entryKeys[i]))), activity);
                        }

                        // Each list is serialized with JSONArray.toJSONString and saved under its
                        // own key, except the mapped list, which is read under mappedListSourceKey
                        // and stored under mappedListTargetKey.
                        AppConstants2.saveText(AppConstants2.listConfigKey, JSONArray.toJSONString(Objects.requireNonNull(configStore.getConfigObject(AppConstants2.listConfigKey))), activity);
                        AppConstants2.saveText(AppConstants2.sharedListKey, JSONArray.toJSONString(Objects.requireNonNull(configStore.getConfigObject(AppConstants2.sharedListKey))), activity);
                        AppConstants2.saveText(AppConstants2.mappedListTargetKey, JSONArray.toJSONString(Objects.requireNonNull(configStore.getConfigObject(AppConstants2.mappedListSourceKey))), activity);
                        AppConstants2.saveText(AppConstants2.extraListKey, JSONArray.toJSONString(Objects.requireNonNull(configStore.getConfigObject(AppConstants2.extraListKey))), activity);
                        AppConstants2.saveText(AppConstants2.additionalListKey, JSONArray.toJSONString(Objects.requireNonNull(configStore.getConfigObject(AppConstants2.additionalListKey))), activity);

                        // entryKeys[2] and entryKeys[3] are written again from getConfigObject,
                        // replacing what the loop above saved from getEntries, so the
                        // config-object form is what remains; entryKeys must hold at least four
                        // keys.
                        AppConstants2.saveText(AppConstants2.entryKeys[2], JSONArray.toJSONString(Objects.requireNonNull(configStore.getConfigObject(AppConstants2.entryKeys[2]))), activity);
                        AppConstants2.saveText(AppConstants2.entryKeys[3], JSONArray.toJSONString(Objects.requireNonNull(configStore.getConfigObject(AppConstants2.entryKeys[3]))), activity);

                        // More than one item counts as multiple: two or more items save
                        // defaultFlags[0], while zero or one save defaultFlags[1].
                        hasMultipleEntries = (configStore.getConfigObject(AppConstants2.entryKeys[2]).size() > 1);
                        if (hasMultipleEntries) {
                            AppConstants2.saveValue(AppConstants2.multipleEntriesKey, AppConstants2.defaultFlags[0], activity);
                        } else {
                            AppConstants2.saveValue(AppConstants2.multipleEntriesKey, AppConstants2.defaultFlags[1], activity);
                        }

                        // Proceeding needs either a mobile number other than defaultStrings[1] or
                        // some entries under entryKeys[2]; only when both are missing does the
                        // insufficient-data warning show instead of the dashboard.
                        this.mobNum = configStore.getDisplayValue(AppConstants2.displayValueKeys[0]);
                        if (this.mobNum.equalsIgnoreCase(AppConstants2.defaultStrings[1]) && !configStore.hasEntries(AppConstants2.entryKeys[2])) {
                            AppUtils.showWarning(activity.getResources().getString(R.string.err_insufficient_data), activity);
                        } else {
                            // The role saved above (rawTargetKeys) picks the dashboard.
                            ActivityNavigator.openDashboardByRole(activity);
                        }
                    } else if (configStore.getCurrentValue().length() != 0) {
                        // A non-empty current value reports the effective value rather than the
                        // current value itself.
                        AppUtils.showErrorMessage(configStore.getEffectiveValue(), activity);
                    } else if (configStore.getPrimaryValue().length() != 0) {
                        AppUtils.showErrorMessage(configStore.getPrimaryValue(), activity);
                    } else {
                        AppUtils.showGenericError(activity);
                    }
                } else if (configStore.getPrimaryValue().length() != 0) {
                    // A response without a valid version reports its primary value, or the generic
                    // error when that is empty.
                    AppUtils.showErrorMessage(configStore.getPrimaryValue(), activity);
                } else {
                    AppUtils.showGenericError(activity);
                }
            } else {
                AppUtils.showGenericError(activity);
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Values written before the exception are not rolled back.
            AppUtils.showGenericError(activity);
        }
    }

    /**
     * Follows handleAction up to the details branch, with detailedStatusKey and defaultFlags[1] in
     * place of statusKey and defaultFlags[0]. One secondary code, tested by negation, sends
     * control to the OTP screen at the very end. On success it saves more lists and display
     * values, then either picks a dashboard from route flags or opens the first missing-detail
     * step.
     */
    public void handleActionDetailed(String instanceId, String json, Callback callback, Activity activity) {
        boolean lastSet;

        try {
            String session;
            boolean hasMultipleEntries = false;
            // All three strings are reset because the success path reads all three and compares
            // them together.
            this.mobNum = AppConstants2.defaultStrings[1];
            this.corr = AppConstants2.defaultStrings[1];
            this.userName = AppConstants2.defaultStrings[1];

            configStore = new ConfigStore(json, activity);
            session = StringUtils.nonNullString(configStore.getTertiaryValue());

            // An empty or missing tertiary value goes straight to the generic error at the end.
            if (session.length() != 0) {
                if (configStore.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-282390440534499L))) {
                    String title = configStore.getPrimaryValue();
                    AppUtils.showMessage(title, activity);

                } else if (configStore.getSecondaryValue().equals(StringDecoder.decode(-282416210338275L))) {
                    String title = configStore.getPrimaryValue();
                    invokeCallback(callback);
                    AppUtils.setPendingAction(AppConstants2.detailedStatusKey, activity);
                    AppUtils.showDialog(title, AppUtils.defaultTitle, activity.getResources().getString(R.string.title_try_later), activity);
                } else if (configStore.getSecondaryValue().equals(StringDecoder.decode(-282420505305571L)) || configStore.getSecondaryValue().equals(StringDecoder.decode(-282304541188579L))) {
                    String title = configStore.getPrimaryValue();
                    AppUtils.showErrorMessage(title, activity);
                } else if (!configStore.getSecondaryValue().equals(StringDecoder.decode(-282308836155875L))) {
                    if (configStore.getSecondaryValue().equals(StringDecoder.decode(-282330310992355L))) {
                        AppConstants2.saveText(AppConstants2.firstKeyValueKey, configStore.getFirstKeyValue(), activity);
                        // Passes defaultFlags[1] here, where handleAction passes defaultFlags[0].
                        AppUtils.openDetails(instanceId, configStore.getPrimaryValue(), AppConstants2.defaultFlags[1], activity);
                    } else if (configStore.hasValidVersion()) {
                        AppConstants2.saveValue(PrefConstants.loginStateKey, PrefConstants.loginStateActive, activity);
                        AppConstants2.saveText(PrefConstants.deviceCodeKey, AppUtils.encodeValue(instanceId, activity), activity);
                        // Written along with the login state before the well-formed check, so it
                        // also persists when an error message follows.
                        AppConstants2.saveText(AppConstants2.preCheckRawKey, configStore.getRawValue(AppConstants2.preCheckRawKey), activity);
                        if (configStore.isWellFormed() && !configStore.getCurrentValue().equalsIgnoreCase(StringDecoder.decode(-282334605959651L))) {
                            AppConstants2.saveValue(AppConstants2.detailedStatusKey, configStore.isEnabled(), activity);
                            AppConstants2.saveText(AppConstants2.firstKeyValueKey, configStore.getFirstKeyValue(), activity);
                            configStore.saveSelection(activity);

                            for (int i = 0; i < AppConstants2.flagKeys.length; i++) {
                                lastSet = configStore.isFlagSet(AppConstants2.flagKeys[i]);
                                AppConstants2.saveValue(AppConstants2.flagKeys[i], lastSet, activity);
                            }
                            // Unlike handleAction's source-to-target mapping, each raw value is
                            // saved under the key it was read with.
                            for (int i = 0; i < AppConstants2.rawValueKeys.length; i++) {
                                AppConstants2.saveText(AppConstants2.rawValueKeys[i], configStore.getRawValue(AppConstants2.rawValueKeys[i]), activity);
                            }

                            for (int i = 0; i < AppConstants2.displayValueKeys.length; i++) {
                                AppConstants2.saveText(AppConstants2.displayValueKeys[i], configStore.getDisplayValue(AppConstants2.displayValueKeys[i]), activity);
                            }
                            for (int i = 0; i < AppConstants2.entryKeys.length; i++) {
                                // Serialized with toString and no null check, so a missing list
                                // throws at toString and ends in the catch.
                                AppConstants2.saveText(AppConstants2.entryKeys[i], configStore.getEntries(AppConstants2.entryKeys[i]).toString(), activity);
                            }

                            // The detailed list, detailed extra list and detailed additional list
                            // are saved besides the shared ones; the mapped list again moves from
                            // its source key to its target key.
                            AppConstants2.saveText(AppConstants2.detailedListConfigKey, configStore.getConfigObject(AppConstants2.detailedListConfigKey).toString(), activity);
                            AppConstants2.saveText(AppConstants2.sharedListKey, configStore.getConfigObject(AppConstants2.sharedListKey).toString(), activity);
                            AppConstants2.saveText(AppConstants2.mappedListTargetKey, configStore.getConfigObject(AppConstants2.mappedListSourceKey).toString(), activity);
                            AppConstants2.saveText(AppConstants2.detailedExtraListKey, configStore.getConfigObject(AppConstants2.detailedExtraListKey).toString(), activity);
                            AppConstants2.saveText(AppConstants2.extraListKey, configStore.getConfigObject(AppConstants2.extraListKey).toString(), activity);
                            AppConstants2.saveText(AppConstants2.additionalListKey, configStore.getConfigObject(AppConstants2.additionalListKey).toString(), activity);
                            AppConstants2.saveText(AppConstants2.detailedAdditionalListKey, configStore.getConfigObject(AppConstants2.detailedAdditionalListKey).toString(), activity);

                            // Four extra display values, each saved under the key it was read
                            // with.
                            AppConstants2.saveText(AppConstants2.firstExtraDisplayKey, configStore.getDisplayValue(AppConstants2.firstExtraDisplayKey), activity);
                            AppConstants2.saveText(AppConstants2.secondExtraDisplayKey, configStore.getDisplayValue(AppConstants2.secondExtraDisplayKey), activity);
                            AppConstants2.saveText(AppConstants2.thirdExtraDisplayKey, configStore.getDisplayValue(AppConstants2.thirdExtraDisplayKey), activity);
                            AppConstants2.saveText(AppConstants2.fourthExtraDisplayKey, configStore.getDisplayValue(AppConstants2.fourthExtraDisplayKey), activity);


                            // As in handleAction, these overwrite the entryKeys[2] and
                            // entryKeys[3] values saved by the loop with the config-object form.
                            AppConstants2.saveText(AppConstants2.entryKeys[2], configStore.getConfigObject(AppConstants2.entryKeys[2]).toString(), activity);
                            AppConstants2.saveText(AppConstants2.entryKeys[3], configStore.getConfigObject(AppConstants2.entryKeys[3]).toString(), activity);


                            // Same rule as handleAction: more than one item saves defaultFlags[0],
                            // zero or one saves defaultFlags[1].
                            hasMultipleEntries = (configStore.getConfigObject(AppConstants2.entryKeys[2]).size() > 1);
                            if (hasMultipleEntries) {
                                AppConstants2.saveValue(AppConstants2.multipleEntriesKey, AppConstants2.defaultFlags[0], activity);
                            } else {
                                AppConstants2.saveValue(AppConstants2.multipleEntriesKey, AppConstants2.defaultFlags[1], activity);
                            }

                            this.mobNum = configStore.getDisplayValue(AppConstants2.displayValueKeys[0]);
                            this.corr = configStore.getDisplayValue(AppConstants2.displayValueKeys[1]);
                            this.userName = configStore.getDisplayValue(AppConstants2.displayValueKeys[2]);
                            // Only when all three values equal defaultStrings[1] does the
                            // dashboard path run; if any one differs, for example corr equal to
                            // defaultStrings[0], the missing-step path below runs instead.
                            if (this.mobNum.equalsIgnoreCase(AppConstants2.defaultStrings[1]) && this.corr.equalsIgnoreCase(AppConstants2.defaultStrings[1]) && this.userName.equalsIgnoreCase(AppConstants2.defaultStrings[1])) {
                                // Even with all three at their defaults, no entries under
                                // entryKeys[2] means the insufficient-data warning and no
                                // navigation.
                                if (!configStore.hasEntries(AppConstants2.entryKeys[2])) {
                                    AppUtils.showWarning(activity.getResources().getString(R.string.err_insufficient_data), activity);
                                } else {
                                    // Route configuration is saved before any dashboard opens.
                                    AppConstants2.saveText(AppConstants2.routeConfigKey, configStore.getDisplayValue(AppConstants2.routeConfigKey), activity);

                                    // Each route flag is the display value stored under the
                                    // route's own name, and counts as enabled when it equals
                                    // defaultStrings[0].
                                    String dashboardValue = configStore.getDisplayValue(AppConstants2.dashboardRoute);
                                    String agentValue = configStore.getDisplayValue(AppConstants2.agentRoute);
                                    String distributorValue = configStore.getDisplayValue(AppConstants2.distributorRoute);
                                    String mainDistributorValue = configStore.getDisplayValue(AppConstants2.mainDistributorRoute);
                                    String subDistributorValue = configStore.getDisplayValue(AppConstants2.subDistributorRoute);
                                    String dsrValue = configStore.getDisplayValue(AppConstants2.dsrRoute);

                                    String retailMerchantValue = configStore.getDisplayValue(AppConstants2.retailMerchantRoute);
                                    String merchantValue = configStore.getDisplayValue(AppConstants2.merchantRoute);
                                    String mainMerchantValue = configStore.getDisplayValue(AppConstants2.mainMerchantRoute);
                                    String chainMerchantValue = configStore.getDisplayValue(AppConstants2.chainMerchantRoute);
                                    String parentMerchantValue = configStore.getDisplayValue(AppConstants2.parentMerchantRoute);
                                    String personalMerchantValue = configStore.getDisplayValue(AppConstants2.personalMerchantRoute);

                                    // Opens the first dashboard whose route is enabled, the main dashboard otherwise
                                    if (dashboardValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.dashboardRoute, activity);
                                        ActivityNavigator.openDashboard(activity, 0);
                                    } else if (agentValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.agentRoute, activity);
                                        ActivityNavigator.openAgentDashboard(activity, 0);
                                    } else if (distributorValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.distributorRoute, activity);
                                        ActivityNavigator.openDistributorDashboard(activity, 0);
                                    } else if (mainDistributorValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.mainDistributorRoute, activity);
                                        ActivityNavigator.openMainDistributorDashboard(activity, 0);
                                    } else if (subDistributorValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.subDistributorRoute, activity);
                                        ActivityNavigator.openSubDistributorDashboard(activity, 0);
                                    } else if (dsrValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.dsrRoute, activity);
                                        ActivityNavigator.openDsrDashboard(activity, 0);
                                    } else if (merchantValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.merchantRoute, activity);
                                        ActivityNavigator.openMerchantDashboard(activity, 0);
                                    } else if (retailMerchantValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.retailMerchantRoute, activity);
                                        ActivityNavigator.openRetailMerchantDashboard(activity, 0);
                                    } else if (mainMerchantValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.mainMerchantRoute, activity);
                                        ActivityNavigator.openMainMerchantDashboard(activity, 0);
                                    } else if (chainMerchantValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.chainMerchantRoute, activity);
                                        ActivityNavigator.openChainMerchantDashboard(activity, 0);
                                    } else if (parentMerchantValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.parentMerchantRoute, activity);
                                        ActivityNavigator.openParentMerchantDashboard(activity, 0);
                                    } else if (personalMerchantValue.equals(AppConstants2.defaultStrings[0])) {
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.personalMerchantRoute, activity);
                                        ActivityNavigator.openPersonalMerchantDashboard(activity, 0);
                                    } else {
                                        // Every branch of this chain saves selectedRouteKey, this
                                        // fallback included, so it is set whenever a dashboard
                                        // opens here.
                                        AppConstants2.saveText(AppConstants2.selectedRouteKey, AppConstants2.dashboardRoute, activity);
                                        ActivityNavigator.openDashboard(activity, 0);
                                    }
                                }
                            } else {
                                // Starts at defaultFlags[1]; only a blank detail field below
                                // switches it to defaultFlags[0] and blocks the step screens.
                                this.isEmpty = AppConstants2.defaultFlags[1];
                                if (this.userName.equalsIgnoreCase(AppConstants2.defaultStrings[0])) {
                                    // When userName equals defaultStrings[0], detail fields 1, 2
                                    // and 3 from AppConstants.detailFieldKeys must all be
                                    // non-empty.
                                    if (configStore.getDetailValue(AppConstants.detailFieldKeys[1]).length() != 0 && configStore.getDetailValue(AppConstants.detailFieldKeys[2]).length() != 0
                                            && configStore.getDetailValue(AppConstants.detailFieldKeys[3]).length() != 0) {
                                        this.isEmpty = AppConstants2.defaultFlags[1];
                                        // Joins the three fields with separator into one string:
                                        // values A, B and C are saved as A, separator, B,
                                        // separator, C.
                                        AppConstants2.saveText(AppConstants2.joinedDetailsKey,
                                                configStore.getDetailValue(AppConstants.detailFieldKeys[1]) + AppConstants2.separator + configStore.getDetailValue(AppConstants.detailFieldKeys[2]) + AppConstants2.separator
                                                + configStore.getDetailValue(AppConstants.detailFieldKeys[3]), activity);
                                    } else {
                                        this.isEmpty = AppConstants2.defaultFlags[0];
                                        AppUtils.showWarning(activity.getResources().getString(2131756073), activity);
                                    }
                                }
                                // The first of mobNum, corr and userName that equals
                                // defaultStrings[0], checked in that order, picks the step screen;
                                // if none matches, nothing opens.
                                if (!this.isEmpty) {
                                    if (this.mobNum.equalsIgnoreCase(AppConstants2.defaultStrings[0])) {
                                        // The mobile-number step receives corr and userName, the
                                        // corr step receives userName, and the user-name step
                                        // receives neither.
                                        ActivityNavigator.openMobileNumberStep(this.corr, this.userName, activity);
                                    } else if (this.corr.equalsIgnoreCase(AppConstants2.defaultStrings[0])) {
                                        ActivityNavigator.openCorrStep(this.userName, activity);
                                    } else if (this.userName.equalsIgnoreCase(AppConstants2.defaultStrings[0])) {
                                        ActivityNavigator.openUserNameStep(activity);
                                    }
                                }
                            }
                        } else if (configStore.getCurrentValue().length() != 0) {
                            AppUtils.showErrorMessage(configStore.getEffectiveValue(), activity);
                        } else if (configStore.getPrimaryValue().length() != 0) {
                            AppUtils.showErrorMessage(configStore.getPrimaryValue(), activity);
                        } else {
                            AppUtils.showGenericError(activity);
                        }
                    } else if (configStore.getPrimaryValue().length() != 0) {
                        AppUtils.showErrorMessage(configStore.getPrimaryValue(), activity);
                    } else {
                        AppUtils.showGenericError(activity);
                    }
                } else {
                    // Reached only for the negated secondary code: firstKeyValue is saved, then
                    // instanceId and four raw values read under the otp argument keys go to the
                    // OTP screen.
                    AppConstants2.saveText(AppConstants2.firstKeyValueKey, configStore.getFirstKeyValue(), activity);
                    ActivityNavigator.openLoginOtpVerify(instanceId, configStore.getRawValue(AppConstants2.otpFirstArgKey), configStore.getRawValue(AppConstants2.otpSecondArgKey), configStore.getRawValue(AppConstants2.otpThirdArgKey), configStore.getRawValue(AppConstants2.otpFourthArgKey), activity);
                }
            } else {
                AppUtils.showGenericError(activity);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(activity);
        }
    }

    /**
     * A null callback is skipped; an exception it throws is logged and not rethrown, so the
     * caller's next steps still run.
     */
    public void invokeCallback(Callback callback) {
        if (callback != null) {
            try {
                callback.invoke();
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

}
