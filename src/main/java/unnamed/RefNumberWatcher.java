package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.chainMerchant.ft.CTransactionCancel;
import com.mellenex.postlogin.retailmerchant.transactionSearch.TransactionCancel;

/**
 * Keeps a transaction cancel form's submit button in step with the reference: on once reference,
 * mobile number and the whole PIN are in.
 */
public class RefNumberWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public RefNumberWatcher(TransactionCancel host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtRefNumber, host.edtMbNo);
    }

    public RefNumberWatcher(CTransactionCancel host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtRefNumber, host.edtMbNo);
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
            check.run();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
