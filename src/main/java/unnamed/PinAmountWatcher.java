/*
 * After each text change, sets the submit button of a ToRetailMerchant screen to one of two flag
 * values. flags[0] is passed only when three things hold: the trimmed PIN has exactly the
 * configured pin_length, the trimmed account number has exactly the configured phone_lenth, and
 * the account number, amount and PIN are all non-empty. Every other case passes flags[1]. An
 * exception inside the check is caught and the button is left as it was.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.ft.retailTransfer.ToRetailMerchant;

import java.util.Objects;

public class PinAmountWatcher implements TextWatcher {

    public final ToRetailMerchant merchant;

    public PinAmountWatcher(ToRetailMerchant returnEvent) {

        this.merchant = returnEvent;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

       ToRetailMerchant target = this.merchant;
        // This check sits outside the try block, so a null screen throws out of afterTextChanged.
        Objects.requireNonNull(target);

        try {
            // The two length checks are done first; the non-empty check runs only when both
            // lengths match.
            if (merchant.edtPin.getText().toString().trim().length() != merchant.getResources().getInteger(R.integer.pin_length)) {
                // This branch passes the screen's activity field as context, while the other
                // branches pass the screen itself.
                InputFieldUtils.setButtonEnabled(merchant.btnSub, Constants.flags[1], merchant.activity);
            } else {
                if (merchant.etBankAccNo.getText().toString().trim().length() == merchant.getResources().getInteger(R.integer.phone_lenth)) {
                    String[] allInputs = new String[]{merchant.etBankAccNo.getText().toString().trim(),
                            merchant.edtAmount.getText().toString().trim(),
                            merchant.edtPin.getText().toString().trim()
                    };
                    // Enable the button only when none of the inputs is empty.
                    boolean shouldEnableButton = Constants.flags[1];
                    // The loop stops at the first empty input. For example, with an account
                    // number, an empty amount and a PIN, the loop ends at index 1 with flags[1].
                    for (int i = 0; i < 3; i++) {
                        if (allInputs[i].isEmpty()) {
                            shouldEnableButton = Constants.flags[1];
                            break;
                        } else {
                            shouldEnableButton = Constants.flags[0];
                        }
                    }
                    // By this point every input has a length, so flags[0] reaches here only when
                    // all three are non-empty.
                    InputFieldUtils.setButtonEnabled(merchant.btnSub, shouldEnableButton, merchant);
                } else {
                    InputFieldUtils.setButtonEnabled(merchant.btnSub, Constants.flags[1], merchant);
                }
            }
        } catch (Exception e) {
        }

    }
}
