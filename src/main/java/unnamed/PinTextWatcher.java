package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyBankSelAccount;

import java.util.Objects;

public class PinTextWatcher implements TextWatcher {
    public final InstantToAnyBankSelAccount account;

    public PinTextWatcher(InstantToAnyBankSelAccount account) {
        this.account = account;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no implementation
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fails fast if the watcher was built without an account.
        InstantToAnyBankSelAccount i = this.account;
        Objects.requireNonNull(i);
        // Any exception is swallowed and leaves the button state unchanged.
        try {
            // The button check runs only when the trimmed PIN length equals pin_length exactly.
            // Any other length sets the button with flags[1].
            if (i.edtPin.getText().toString().trim().length() == i.getResources().getInteger(R.integer.pin_length)) {
                boolean valid;
                String[] fields = {i.edtAmount.getText().toString().trim(), i.edtPin.getText().toString().trim()};
                Button btn = i.btnSub;
                valid = AppConstants2.flags[1];
                boolean isValid = AppConstants2.flags[1];
                // valid ends as flags[0] only when both amount and PIN are non-empty. The first
                // empty field sets flags[1] and stops the loop.
                for (int c = 0; c < 2; c++) {
                    if (!fields[c].isEmpty()) {
                        valid = AppConstants2.flags[0];
                        continue;
                    }

                    valid = AppConstants2.flags[1];
                    break;
                }

                InputFieldUtils.setButtonEnabled(btn, valid, i);
            } else {
                InputFieldUtils.setButtonEnabled(i.btnSub, AppConstants2.flags[1], i.activity);
            }
        } catch (Exception ignored) {
        }
    }
}
