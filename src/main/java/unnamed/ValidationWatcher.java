package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Watches a form's required fields: each shows its hint while empty, and the button is on only
 * while every required field holds text.
 */
public class ValidationWatcher implements TextWatcher {
    public final TextInputLayout[] layouts;
    public final EditText[] fields;
    public final Button button;
    public final Activity activity;

    public ValidationWatcher(TextInputLayout[] layouts, EditText[] fields, Button button, Activity activity) {
        this.layouts = layouts;
        this.fields = fields;
        this.button = button;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            boolean filled = true;
            for (int i = 0; i < fields.length; i++) {
                boolean empty = fields[i].getText().toString().trim().isEmpty();
                if (i < layouts.length) {
                    InputFieldUtils.setHintAndError(layouts[i], empty);
                }
                filled &= !empty;
            }
            InputFieldUtils.setButtonEnabled(button, filled, activity);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
