package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.addacc.acc.AddCBSAccountMain;

/**
 * Refreshes the link-account form's submit button after every expiry date edit.
 */
public class ExpDateTextWatcher implements TextWatcher {
    public final AddCBSAccountMain host;

    public ExpDateTextWatcher(AddCBSAccountMain host) {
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
        host.updateSubmitButton();
    }
}
