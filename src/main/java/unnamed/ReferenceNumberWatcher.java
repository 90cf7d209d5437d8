package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.parentmerchant.ft.transactionSearch.PTransactionCancel;

/**
 * Keeps the parent merchant's cancel form's submit button in step with the reference: on once
 * reference, mobile number and the whole PIN are in.
 */
public class ReferenceNumberWatcher implements TextWatcher {
    public final PTransactionCancel host;

    public ReferenceNumberWatcher(PTransactionCancel host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtRefNumber, host.edtMbNo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
