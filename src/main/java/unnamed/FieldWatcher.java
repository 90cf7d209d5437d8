package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Watches one field of the KYC form: a field that holds text loses its error, and the submit
 * button is on only while every field holds text.
 */
public class FieldWatcher implements TextWatcher {
    public final TextInputLayout[] layouts;
    public final EditText[] fields;
    public final Button button;
    public final Activity activity;

    public FieldWatcher(TextInputLayout[] layouts, EditText[] fields, Button button, Activity activity) {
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
            boolean allFilled = true;
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].getText().toString().trim().isEmpty()) {
                    allFilled = false;
                } else if (i < layouts.length && layouts[i] != null) {
                    layouts[i].setError(null);
                }
            }
            InputFieldUtils.setButtonEnabled(button, allFilled, activity);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
