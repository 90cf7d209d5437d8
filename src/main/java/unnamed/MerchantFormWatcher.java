/*
 * Enables or disables a merchant form's submit button as text changes in the field this watcher is
 * attached to. The PIN and mobile lengths and the three fields are checked only when that field's
 * text is exactly 5 characters long. Any other length sets the button to AppValues.flags[1].
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.dsr.defaultDsr.DSRFttob2bMerchant;

public class MerchantFormWatcher implements TextWatcher {
    public final DSRFttob2bMerchant merchant;

    public MerchantFormWatcher(DSRFttob2bMerchant merchant) {
        this.merchant = merchant;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() == 5) {
            // An exception in this block leaves the button as it was, because the catch is empty.
            try {
                // PIN and mobile number must have their configured lengths, and no field may be empty
                if (merchant.edtPin.getText().toString().trim().length() == merchant.getResources().getInteger(2131361848)
                        && merchant.edtMbNo.getText().toString().trim().length() == merchant.getResources().getInteger(2131361859)) {
                    String[] fields = {merchant.edtMbNo.getText().toString().trim(),
                            merchant.edtAmount.getText().toString().trim(),
                            merchant.edtPin.getText().toString().trim()};
                    // Starts as flags[1]. Each non-empty field sets flags[0], and the first empty
                    // one resets it to flags[1] and stops the loop. For example, with mobile and
                    // PIN filled but the amount blank after trimming, the result is flags[1].
                    boolean enabled = AppValues.flags[1];
                    for (int i = 0; i < 3; i++) {
                        if (fields[i].isEmpty()) {
                            enabled = AppValues.flags[1];
                            break;
                        }
                        enabled = AppValues.flags[0];
                    }
                    InputFieldUtils.setButtonEnabled(merchant.btnSub, enabled, merchant);
                    return;
                }
                InputFieldUtils.setButtonEnabled(merchant.btnSub, AppValues.flags[1], merchant);
            } catch (Exception e) {
            }
        }

        else
            InputFieldUtils.setButtonEnabled(merchant.btnSub, AppValues.flags[1], merchant.activity);

    }
}
