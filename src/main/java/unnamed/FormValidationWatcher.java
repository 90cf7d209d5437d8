/*
 * Validates a group of text fields from one shared watcher. After any edit, afterTextChanged walks
 * the fields in order and records which one holds focus. It enables the password toggle only on
 * that field's layout, swaps hints by field id, and sets the submit button from the blank checks.
 * updateIndicators drives the three indicator rows from the password patterns. The focused-field
 * members keep their values between calls, so the hint code works on the last field found to have
 * focus.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;

/**
 * Single TextWatcher shared by several input fields. For each change it:
 *   1. Resolves which field has focus
 *   2. Toggles its TextInputLayout's password affordance + hint text
 *   3. Refreshes the indicator rows for the focused field (except one field id)
 *   4. Checks every field with FormValidator.checkBlank and sets the submit
 *      button state accordingly
 */
public class FormValidationWatcher implements TextWatcher {
    /**
     * layouts and fields are parallel arrays read at the same index. layouts must be at least as
     * long as fields, or the loop throws and the catch only logs it.
     */
    @Nullable public TextInputLayout[] layouts;
    @Nullable public TextInputEditText[] fields;
    @Nullable public Button submitButton;
    @Nullable public TextInputLayout layout;
    @Nullable public Activity activity;
    @Nullable public TextInputEditText field;
    /**
     * Holds the trimmed content of the field the loop is visiting, not the content of the edited
     * Editable.
     */
    @NonNull
    public String text = StringDecoder.decode(-767352377795043L);
    public boolean valid = AppConstants2.BOOLEANS[1];

    /**
     * These are set only when a visited field matches the activity's current focus. They stay
     * unset until that first happens.
     */
    @Nullable public TextInputEditText focusedField;
    @Nullable public TextInputLayout focusedLayout;
    @Nullable public int focusedId;
    @Nullable public TextView[] indicators;

    public FormValidationWatcher(
        final TextInputLayout[] layouts,
        final TextInputEditText[] fields,
        final Button submitButton,
        final TextView[] indicators,
        final Activity activity) {
        try {
            this.layouts = layouts;
            this.fields = fields;
            this.submitButton = submitButton;
            this.indicators = indicators;
            this.activity = activity;
        } catch (Exception ignored) {}
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {}

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    /**
     * Clears the indicator icons when the text is empty and shows the check
     * icon on all three indicator rows once every password rule matches.
     */
    public void updateIndicators(final String s, final TextView[] indicators) {
        try {
            final Matcher length = Constants.LENGTH_PATTERN.matcher(s);
            final Matcher number = Constants.NUMBER_PATTERN.matcher(s);
            final Matcher caps   = Constants.CAPS_PATTERN.matcher(s);
            final Matcher special = Constants.SPECIAL_PATTERN.matcher(s);
            // containsLowercase is the CAPS_PATTERN result. numbersValid needs the LENGTH, SPECIAL
            // and NUMBER patterns all to match. capsValid needs the trimmed text to reach
            // MIN_LENGTHS[0].
            boolean capsValid = false;
            boolean numbersValid = false;

            final boolean containsLowercase = caps.find();
            if (length.find() && special.find()) {
                numbersValid = true;
            }
            // number.find() runs only when the length and special checks have already passed,
            // because && short-circuits.
            numbersValid = numbersValid && number.find();

            // Text that is empty after normalization clears all three rows and leaves capsValid
            // false, so the later branches clear the rows again.
            if (StringUtils.normalize(s).length() == 0) {
                indicators[0].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                indicators[1].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                indicators[2].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (s.trim().length() >= Constants.MIN_LENGTHS[0]) {
                capsValid = true;
            }

            // The same check icon goes on all three rows at once. There is no icon per rule, so a
            // single failing rule clears every row.
            if (containsLowercase && numbersValid && capsValid) {
                indicators[0].setCompoundDrawablesWithIntrinsicBounds(2131231796, 0, 0, 0);
                indicators[1].setCompoundDrawablesWithIntrinsicBounds(2131231796, 0, 0, 0);
                indicators[2].setCompoundDrawablesWithIntrinsicBounds(2131231796, 0, 0, 0);
                return;
            }

            // Reached only when some flag is false. All icons are then cleared.
            if (!(containsLowercase && numbersValid && capsValid)) {
                indicators[0].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                indicators[1].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                indicators[2].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            if (containsLowercase && numbersValid && capsValid) {
                indicators[0].setCompoundDrawablesWithIntrinsicBounds(2131231796, 0, 0, 0);
                indicators[1].setCompoundDrawablesWithIntrinsicBounds(2131231796, 0, 0, 0);
                indicators[2].setCompoundDrawablesWithIntrinsicBounds(2131231796, 0, 0, 0);
            }
        } catch (Exception errMsg) {
            // Any exception, such as having fewer than three indicator views, ends the update
            // silently and leaves the rows as they stood.
            return;
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        try {
            // Fields are visited in order, and the loop stops at the first one
            // FormValidator.checkBlank reports. Later fields keep their earlier toggle and hint
            // state for this call.
            for (int i = 0; i < this.fields.length; ++i) {
                this.field = this.fields[i];
                this.layout = this.layouts[i];
                this.text = this.field.getText().toString().trim();

                // If no view has focus, getCurrentFocus() returns null. The resulting exception
                // skips straight to the log and leaves the submit button unchanged.
                if (this.activity.getCurrentFocus().getId() == this.field.getId()) {
                    this.focusedId = this.field.getId();
                    this.focusedLayout = this.layout;
                    this.focusedField = this.field;
                    // The field with this id gets no indicator refresh; every other focused field
                    // feeds its trimmed text into updateIndicators.
                    if (this.focusedId != 2131296689) {
                        this.updateIndicators(this.text, this.indicators);
                    }
                    this.focusedLayout.setPasswordVisibilityToggleEnabled(AppConstants2.BOOLEANS[0]);
                } else {
                    this.layout.setPasswordVisibilityToggleEnabled(AppConstants2.BOOLEANS[1]);
                }

                // Emptiness is judged on the edited Editable, but the hint goes to the remembered
                // focused field: on its EditText when empty, on its layout otherwise. Ids not
                // listed keep their hint.
                if (s.toString().length() == 0) {
                    InputFieldUtils.setHintAndError(this.focusedLayout, AppConstants2.BOOLEANS[1]);
                    switch (this.focusedId) {
                        case R.id.edt_fields_list:
                            this.focusedField.setHint(this.activity.getResources().getString(2131755435));
                            break;
                        case 2131296689:
                            this.focusedField.setHint(this.activity.getResources().getString(2131755440));
                            break;
                        case 2131296726:
                            this.focusedField.setHint(this.activity.getResources().getString(2131755298));
                            break;
                    }
                } else {
                    InputFieldUtils.setHintAndError(this.focusedLayout, AppConstants2.BOOLEANS[0]);
                    switch (this.focusedId) {
                        case R.id.edt_fields_list:
                            this.focusedLayout.setHint(this.activity.getResources().getString(2131755981));
                            break;
                        case 2131296689:
                            this.focusedLayout.setHint(this.activity.getResources().getString(2131755344));
                            break;
                        case 2131296726:
                            this.focusedLayout.setHint(this.activity.getResources().getString(2131755977));
                            break;
                    }
                }

                // valid ends up reflecting the last field visited: the blank value if the loop
                // breaks, otherwise the non-blank value from the final field.
                if (FormValidator.checkBlank(this.text, this.activity)) {
                    this.valid = AppConstants2.BOOLEANS[1];
                    break;
                }
                this.valid = AppConstants2.BOOLEANS[0];
            }

            InputFieldUtils.setButtonEnabled(this.submitButton, this.valid, this.activity);
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }
}
