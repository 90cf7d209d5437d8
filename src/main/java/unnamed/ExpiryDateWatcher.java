package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.reg.DebitCardInput;

/**
 * Refreshes the debit card form's submit button after every expiry date edit.
 */
public class ExpiryDateWatcher implements TextWatcher {
    public final DebitCardInput host;

    public ExpiryDateWatcher(DebitCardInput host) {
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
        host.updateSubmitState();
    }
}
