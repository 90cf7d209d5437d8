package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Turns the button on only while every watched field holds text (after trimming).
 */
public class FieldsFilledWatcher implements TextWatcher {
    public final EditText[] fields;
    public final Button button;
    public final Activity activity;

    public FieldsFilledWatcher(EditText[] fields, Button button, Activity activity) {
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
        AmountWatcher.updateSubmit(button, null, activity, fields);
    }
}
