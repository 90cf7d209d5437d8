package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.mellenex.pin.PinEntryEditText;

/**
 * Turns the button on only while every watched PIN field is full (holds as many digits as its
 * length limit allows).
 */
public class PinFieldsFilledWatcher implements TextWatcher {
    public final PinEntryEditText[] fields;
    public final Button button;
    public final Activity activity;

    public PinFieldsFilledWatcher(PinEntryEditText[] fields, Button button, Activity activity) {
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
            for (PinEntryEditText field : fields) {
                if (!isFull(field)) {
                    full = false;
                    break;
                }
            }
            InputFieldUtils.setButtonEnabled(button, full, activity);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** The length cap Android 15 gives every single-line field (a masked PIN's too): no PIN length. */
    private static final int SINGLE_LINE_CAP = 5000;

    /** Whether the field holds as many characters as its length filter allows (PIN_LENGTH without one). */
    public static boolean isFull(EditText field) {
        int max = AmountWatcher.PIN_LENGTH;
        for (InputFilter filter : field.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter && ((InputFilter.LengthFilter) filter).getMax() != SINGLE_LINE_CAP) {
                max = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return field.getText().toString().trim().length() == max;
    }
}
