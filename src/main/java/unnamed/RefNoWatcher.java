package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.dsr.defaultDsr.DSRFttob2bMerchant;
import com.mellenex.postlogin.mbwall.tranhis.trxhisfrag.TransactionHistorySearch;

/**
 * Keeps a submit button in step with the reference number: the history search's is on while a
 * reference is typed in, the DSR B2B payment's once its fields and the whole PIN are in.
 */
public class RefNoWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public RefNoWatcher(TransactionHistorySearch host) {
        this.host = host.getActivity();
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, null, host.getActivity(), host.edtRefNo);
    }

    public RefNoWatcher(DSRFttob2bMerchant host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo, host.edtRefNo);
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
