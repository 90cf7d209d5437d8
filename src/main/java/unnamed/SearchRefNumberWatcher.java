package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.chainMerchant.ft.CTransactionSearch;

/**
 * Keeps the chain merchant search's submit button in step with the reference: on once reference
 * and the whole PIN are in.
 */
public class SearchRefNumberWatcher implements TextWatcher {
    public final CTransactionSearch host;

    public SearchRefNumberWatcher(CTransactionSearch host) {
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
            AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtRefNumber);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
