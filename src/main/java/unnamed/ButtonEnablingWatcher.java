/*
 * Text watcher that updates the submit button of a PreScanAndPaySubForm after each edit, passing
 * the form's button and activity to InputFieldUtils.setButtonEnabled.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.scanpay.PreScanAndPaySubForm;

public class ButtonEnablingWatcher implements TextWatcher {
    public final PreScanAndPaySubForm preScanAndPaySubForm;

    public ButtonEnablingWatcher(PreScanAndPaySubForm PreScanAndPaySubForm) {
        this.preScanAndPaySubForm = PreScanAndPaySubForm;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Only the finished text is checked. Exactly five characters passes flags[0]; any other
        // length, including empty, passes flags[1].
        if (s.toString().length() == 5) {
            InputFieldUtils.setButtonEnabled(this.preScanAndPaySubForm.btnSub, AppConstants2.flags[0], this.preScanAndPaySubForm.activity);
        } else {
            InputFieldUtils.setButtonEnabled(this.preScanAndPaySubForm.btnSub, AppConstants2.flags[1], this.preScanAndPaySubForm.activity);
        }
    }
}
