/*
 * Enables or disables the transaction-search submit button based on the watched text and two input
 * fields. When the watched text is exactly 5 characters long, the button gets flags[0] only if the
 * trimmed reference-number and PIN fields are both non-empty, and flags[1] otherwise. Any other
 * length sets flags[1].
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.parentmerchant.ft.transactionSearch.PTransactionSearch;

import java.util.Objects;

public class SearchTextWatcher4 implements TextWatcher {
    public final PTransactionSearch search;

    public SearchTextWatcher4(PTransactionSearch search) {
        this.search = search;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Example: "12345" with reference "AB" and an empty PIN stops the loop at the PIN and
        // gives flags[1]; with both fields filled the result is flags[0].
        if (editable.toString().length() == 5) {
            PTransactionSearch search = this.search;
            Objects.requireNonNull(search);
            try {
                String[] inputs = new String[2];
                inputs[0] = search.edtRefNumber.getText().toString().trim();
                inputs[1] = search.edtPin.getText().toString().trim();
                Button button = search.btnSub;
                boolean[] flags = AppConstants2.flags;
                boolean initialFlag = flags[1];
                boolean enabled = flags[1];
                // The loop stops at the first empty input; a later non-empty input cannot override
                // it.
                for (String input : inputs) {
                    if (input.isEmpty()) {
                        enabled = AppConstants2.flags[1];
                        break;
                    }
                    enabled = AppConstants2.flags[0];
                }
                InputFieldUtils.setButtonEnabled(button, enabled, search);
                return;
            } catch (Exception ignored) {
            }
        } else {
            PTransactionSearch search2 = this.search;
            // Here the activity is passed as the third argument, while the branch above passes the
            // search screen itself.
            InputFieldUtils.setButtonEnabled(search2.btnSub, AppConstants2.flags[1], search2.activity);
        }
    }
}
