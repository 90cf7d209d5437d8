package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.login.frag.Customer;

/**
 * Re-checks the customer login button on every MPIN edit.
 */
public class MPinWatcher implements TextWatcher {
    public final Customer host;

    public MPinWatcher(Customer host) {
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
            host.updateLoginButton();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
