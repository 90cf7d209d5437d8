package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Keeps a transfer form's submit button in step with its amount field: the button is off while
 * the amount is empty, and on once an amount and the whole PIN are in (the check the forms' PIN
 * watchers make, run here too so the order of typing does not matter).
 */
public class AmountWatcher implements TextWatcher {
    /** Digits in a transaction PIN, as the PIN watchers count them. */
    public static final int PIN_LENGTH = 5;

    public final Activity host;

    public AmountWatcher(Activity host) {
        this.host = host;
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
            Button btnSub = host.findViewById(R.id.btnSub);
            if (btnSub == null) {
                return;
            }
            EditText pin = host.findViewById(R.id.edtPin);
            if (s.toString().trim().isEmpty()) {
                InputFieldUtils.setButtonEnabled(btnSub, false, host);
            } else if (pin != null) {
                updateSubmit(btnSub, pin, host);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Turns btnSub on only when every required field holds text and the PIN, when given, holds
     * all PIN_LENGTH characters; off otherwise.
     */
    static void updateSubmit(Button btnSub, EditText pin, Activity host, EditText... required) {
        boolean enabled = pin == null || pin.getText().toString().trim().length() == PIN_LENGTH;
        for (EditText field : required) {
            if (field.getText().toString().trim().isEmpty()) {
                enabled = false;
                break;
            }
        }
        InputFieldUtils.setButtonEnabled(btnSub, enabled, host);
    }
}
