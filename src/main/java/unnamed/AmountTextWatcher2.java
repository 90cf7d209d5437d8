/*
 * Keeps a form in step with its amount field. After each edit it copies the trimmed amount into
 * the total label and sets the submit button state from whether the amount, source account, bank
 * name and transfer mode are all filled.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.ft.trf.onceoff.othbank.OtherBankOnceOffTransfer;

public class AmountTextWatcher2 implements TextWatcher {
    public final OtherBankOnceOffTransfer transfer;

    public AmountTextWatcher2(OtherBankOnceOffTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emptied text sets BUTTON_STATES[1] and returns early, so the total label keeps its last
        // value.
        if (s.toString().length() == 0) {
            InputFieldUtils.setButtonEnabled(this.transfer.btnSub, AppConstants2.BUTTON_STATES[1], this.transfer.host);
            return;
        }
        this.transfer.tvTotalPayAmount.setText(this.transfer.edtAmount.getText().toString().trim());
        // srcAccNo, bankName and trfMode must be non-null here, since isEmpty is called on each.
        if (!this.transfer.srcAccNo.isEmpty() && !this.transfer.bankName.isEmpty() && !this.transfer.trfMode.isEmpty()) {
            InputFieldUtils.setButtonEnabled(this.transfer.btnSub, AppConstants2.BUTTON_STATES[0], this.transfer.host);
        } else {
            InputFieldUtils.setButtonEnabled(this.transfer.btnSub, AppConstants2.BUTTON_STATES[1], this.transfer.host);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
