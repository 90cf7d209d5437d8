package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Watches a set-PIN form's fields (current, new and confirmation PIN): each field shows its hint
 * while empty, and the button is on only while every field holds a whole PIN.
 */
public class PinTextWatcher2 implements TextWatcher {
    public final TextInputLayout[] layouts;
    public final EditText[] fields;
    public final Button button;
    public final Activity activity;

    public PinTextWatcher2(TextInputLayout[] layouts, EditText[] fields, Button button, Activity activity) {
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
            boolean full = true;
            for (int i = 0; i < fields.length; i++) {
                if (i < layouts.length) {
                    InputFieldUtils.setHintAndError(layouts[i], fields[i].getText().length() == 0);
                }
                if (!PinFieldsFilledWatcher.isFull(fields[i])) {
                    full = false;
                }
            }
            InputFieldUtils.setButtonEnabled(button, full, activity);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
