/*
 * Text watcher that sets the enabled state of a transaction-cancel screen's submit button, acting
 * only in afterTextChanged. When the watched text is exactly five characters, the button gets
 * FLAG_VALUES[0] only if all three form fields are non-empty after trimming, and FLAG_VALUES[1]
 * otherwise. At any other length it gets FLAG_VALUES[1] directly.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.retailmerchant.transactionSearch.TransactionCancel;

import java.util.Objects;

public class CancelFormWatcher implements TextWatcher {
    public final TransactionCancel screen;

    public CancelFormWatcher(TransactionCancel screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length test uses the raw, untrimmed text of the watched field, not the three form
        // fields.
        if (s.toString().length() == 5) {
            TransactionCancel screen = this.screen;
            Objects.requireNonNull(screen);
            // If reading the fields throws, the empty catch leaves the button state as it was.
            try {
                String[] fields = {screen.edtMbNo.getText().toString().trim(), screen.edtRefNumber.getText().toString().trim(),
                        screen.edtPin.getText().toString().trim()};
                Button btnSub = screen.btnSub;
                boolean[] flags = AppConstants2.FLAG_VALUES;
                boolean initial = flags[1];
                boolean enabled = flags[1];
                // The button state depends on whether every field is filled in
                for (int i = 0; i < 3; i++) {
                    // Trace: for fields "07", "" and "1234", i=0 sets FLAG_VALUES[0], then i=1 is
                    // empty, so FLAG_VALUES[1] is set and the loop breaks. The result is
                    // FLAG_VALUES[1]. Only a full pass over three non-empty fields ends on
                    // FLAG_VALUES[0].
                    if (fields[i].isEmpty()) {
                        enabled = AppConstants2.FLAG_VALUES[1];
                        break;
                    }
                    enabled = AppConstants2.FLAG_VALUES[0];
                }
                InputFieldUtils.setButtonEnabled(btnSub, enabled, screen);
                return;
            } catch (Exception e) {
            }
        } else {
            TransactionCancel screen = this.screen;
            // This branch passes screen.activity as the last argument, where the five-character
            // branch passes the screen itself.
            InputFieldUtils.setButtonEnabled(screen.btnSub, AppConstants2.FLAG_VALUES[1], screen.activity);
        }
    }
}
