/*
 * Watches a PIN field and submits once it is full. After each edit the raw text is copied into
 * sessionKey. When its length equals Constants.pinLengths[1], the trimmed PIN is checked with
 * FormValidator.validateAll, then sent with encKey or cleared for re-entry. Exceptions are logged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.scanpay.ScanAndPayPinConfirm;

public class ScanAndPayPinWatcher implements TextWatcher {

    public final ScanAndPayPinConfirm confirm;

    public ScanAndPayPinWatcher(ScanAndPayPinConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ScanAndPayPinConfirm confirm = this.confirm;
        confirm.sessionKey = confirm.edtMPin.getText().toString();
        // The length is checked before trimming, so spaces count toward it; the trimmed value then
        // replaces sessionKey.
        if (this.confirm.sessionKey.length() == Constants.pinLengths[1]) {
            try {
                confirm.sessionKey = confirm.edtMPin.getText().toString().trim();
                KeyboardUtils.hideKeyboard(confirm);
                // These one-element arrays describe a single field for validateAll, so all of them
                // must keep the same length.
                String[] data = {
                        confirm.sessionKey
                };
                String[] allViews = {Constants.fieldLabels[14]};
                int[] minLength = {Constants.pinLengths[0]};
                int[] maxLength = {Constants.pinLengths[1]};
                boolean[] mustMathcPattern = {AppConstants2.flags[1]};
                boolean[] isEditTextEmpty = {AppConstants2.flags[1]};
                if (FormValidator.validateAll(data, allViews, minLength, maxLength, mustMathcPattern, isEditTextEmpty, confirm)) {
                    confirm.sendRequest(confirm.encKey);
                } else {
                    ViewUtils.clearPinView(confirm.edtMPin, confirm);
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }
}
