/*
 * Static helpers for form screens: turning off autofill on several kinds of edit text, setting
 * length filters, styling a button as enabled or disabled, and adding watchers that update a
 * submit button as fields change. Each helper above the alias block catches any exception and
 * passes it to AppUtils.logException. A failure partway through a loop therefore leaves earlier
 * fields changed and later ones untouched. The short methods at the end cast a Context to Activity
 * and hand off to a helper that styles a button, watches fields, sets filters or turns off
 * autofill.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mellenex.R;
import com.mellenex.pin.PinEntryEditText;
import com.mellenex.utils.NoMenuEditText;

public class InputFieldUtils {

    /**
     * Wraps disableAutofillNoMenu, which already logs its own exceptions.
     */
    public static void disableAutofillNoMenuSafe(NoMenuEditText[] fields, Activity activity){
        try {
            disableAutofillNoMenu(fields, activity);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * For each field: get the AutofillManager, turn off autofill services and mark the view as not
     * important for autofill.
     */
    public static void disableAutofillTextInput(TextInputEditText[] fields, Activity activity){
        try {
            for(int i = 0 ; i < fields.length ; i++) {
                // The manager lookup and disableAutofillServices run once per field, so an empty
                // array leaves autofill services untouched.
                AutofillManager autofillManager = activity.getSystemService(AutofillManager.class);
                autofillManager.disableAutofillServices();
                fields[i].setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            }
        } catch (Exception e) {
            // The nested try covers logException itself throwing, and logs that second exception.
            try {
                AppUtils.logException(e);
            } catch (Exception innerEx) {
                AppUtils.logException(innerEx);
            }
        }
    }

    public static void disableAutofillNoMenu(NoMenuEditText[] fields, Activity activity){
        try {
            for(int i = 0 ; i < fields.length ; i++) {
                AutofillManager autofillManager = activity.getSystemService(AutofillManager.class);
                autofillManager.disableAutofillServices();
                fields[i].setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Same per-field steps as the other autofill helpers, for PIN entry fields; watchPinFields
     * calls it before adding watchers.
     */
    public static void disableAutofillPin(PinEntryEditText[] fields, Activity activity){
        try {
            for(int i = 0 ; i < fields.length ; i++) {
                AutofillManager autofillManager = activity.getSystemService(AutofillManager.class);
                autofillManager.disableAutofillServices();
                fields[i].setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public static void applyInputFilters(NoMenuEditText[] fields, Activity activity){
        try {
            for(int i = 0 ; i < fields.length ; i++) {
                // The bounds come from the minLength and maxLength integer resources, and
                // setFilters replaces any filters already on the field, including one set in XML.
                InputFilter[] inputFilter = {new AppUtils.LengthRangeFilter(activity.getResources().getInteger(R.integer.minLength), activity.getResources().getInteger(R.integer.maxLength))};
                fields[i].setFilters(inputFilter);
                AppUtils.configureEditText(fields[i],activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The flag both enables the button and picks its background: primary_background when true,
     * button_disabled_background when false.
     */
    public static void setButtonEnabled(Button button, boolean enabled, Activity activity){
        try {
            button.setEnabled(enabled);
            if(enabled){
                button.setBackground(ContextCompat.getDrawable(activity, R.drawable.primary_background));
            }else
                button.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_disabled_background));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public static void watchTextFields(NoMenuEditText[] fields, Button button, Activity activity){
        try {
            disableAutofillNoMenu(fields, activity);
            for(int i = 0 ; i < fields.length ; i++) {
                // Each field gets its own FieldsFilledWatcher holding the whole array and the
                // button; calling this again on the same fields adds a second watcher to each.
                fields[i].addTextChangedListener(new FieldsFilledWatcher(fields, button, activity));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Mirrors watchTextFields for PIN fields, using PinFieldsFilledWatcher.
     */
    public static void watchPinFields(PinEntryEditText[] fields, Button button, Activity activity){
        try {
            disableAutofillPin(fields, activity);
            for(int i = 0 ; i < fields.length ; i++) {
                fields[i].addTextChangedListener(new PinFieldsFilledWatcher(fields, button,activity));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Hiding the hint also clears any error text; showing it leaves an existing error in place.
     */
    public static void setHintAndError(TextInputLayout layout, boolean isShowHint){
        try {
            layout.setHintEnabled(isShowHint);
            if(!isShowHint) layout.setError(null);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // Names the callers use for the helpers above.
    public static void setButtonState(Button b, boolean enabled, Context c) { setButtonEnabled(b, enabled, (Activity) c); }
    /**
     * The cast to Activity happens in the alias, outside the target's try, so a non-Activity
     * Context throws ClassCastException to the caller.
     */
    public static void applyButtonStyle(Button b, boolean enabled, Context c) { setButtonEnabled(b, enabled, (Activity) c); }
    public static void styleButton(Button b, boolean enabled, Context c) { setButtonEnabled(b, enabled, (Activity) c); }
    public static void bindSubmitButton(NoMenuEditText[] f, Button b, Context c) { watchTextFields(f, b, (Activity) c); }
    public static void watchFields(NoMenuEditText[] f, Button b, Context c) { watchTextFields(f, b, (Activity) c); }
    public static void enableButtonOnInput(NoMenuEditText[] f, Button b, Context c) { watchTextFields(f, b, (Activity) c); }
    public static void bindSubmitState(NoMenuEditText[] f, Button b, Context c) { watchTextFields(f, b, (Activity) c); }
    public static void setupSubmitButton(NoMenuEditText[] f, Button b, Context c) { watchTextFields(f, b, (Activity) c); }
    public static void toggleButtonOnInput(NoMenuEditText[] f, Button b, Context c) { watchTextFields(f, b, (Activity) c); }
    public static void watchSubmitButton(NoMenuEditText[] f, Button b, Context c) { watchTextFields(f, b, (Activity) c); }
    public static void applyInputFilters(NoMenuEditText[] f, Context c) { applyInputFilters(f, (Activity) c); }
    /**
     * Takes any Context with no Activity cast and builds one filter per field; it has no try, so
     * its exceptions reach the caller instead of being logged.
     */
    public static void applyInputFilters(TextInputEditText[] fields, Context c) {
        for (TextInputEditText f : fields) {
            f.setFilters(new InputFilter[]{new AppUtils.LengthRangeFilter(c.getResources().getInteger(R.integer.minLength), c.getResources().getInteger(R.integer.maxLength))});
            AppUtils.configureEditText(f, c);
        }
    }
    /**
     * These four set the same minLength to maxLength filter and call configureEditText, exactly as
     * applyInputFilters does.
     */
    public static void setAmountFilters(NoMenuEditText[] f, Context c) { applyInputFilters(f, (Activity) c); }
    public static void applyAmountFilter(NoMenuEditText[] f, Context c) { applyInputFilters(f, (Activity) c); }
    public static void restrictInput(NoMenuEditText[] f, Context c) { applyInputFilters(f, (Activity) c); }
    public static void applyInputRules(NoMenuEditText[] f, Context c) { applyInputFilters(f, (Activity) c); }
    /**
     * These NoMenuEditText aliases only turn off autofill through disableAutofillNoMenuSafe; they
     * set no focus handlers and change no context menus.
     */
    public static void setFocusHandlers(NoMenuEditText[] f, Context c) { disableAutofillNoMenuSafe(f, (Activity) c); }
    public static void setupFields(NoMenuEditText[] f, Context c) { disableAutofillNoMenuSafe(f, (Activity) c); }
    public static void configureFields(NoMenuEditText[] f, Context c) { disableAutofillNoMenuSafe(f, (Activity) c); }
    public static void setupEditTexts(NoMenuEditText[] f, Context c) { disableAutofillNoMenuSafe(f, (Activity) c); }
    public static void disableContextMenus(NoMenuEditText[] f, Context c) { disableAutofillNoMenuSafe(f, (Activity) c); }
    public static void configureEditTexts(NoMenuEditText[] f, Context c) { disableAutofillNoMenuSafe(f, (Activity) c); }
    public static void setupInputs(NoMenuEditText[] f, Context c) { disableAutofillNoMenuSafe(f, (Activity) c); }
    public static void disableAutofill(NoMenuEditText[] f, Context c) { disableAutofillNoMenuSafe(f, (Activity) c); }
    /**
     * The TextInputEditText aliases go to disableAutofillTextInput, with its nested logging.
     */
    public static void setupFields(TextInputEditText[] f, Context c) { disableAutofillTextInput(f, (Activity) c); }
    public static void configureFields(TextInputEditText[] f, Context c) { disableAutofillTextInput(f, (Activity) c); }
    public static void setupEditTexts(TextInputEditText[] f, Context c) { disableAutofillTextInput(f, (Activity) c); }
    public static void configureInputs(TextInputEditText[] f, Context c) { disableAutofillTextInput(f, (Activity) c); }
    public static void setupInputFields(TextInputEditText[] f, Context c) { disableAutofillTextInput(f, (Activity) c); }
}
