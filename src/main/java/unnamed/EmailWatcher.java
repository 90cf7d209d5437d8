package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.pdefault.UpdateEmail;

/**
 * Turns the e-mail update's submit button on while the address field holds text, off when empty.
 */
public class EmailWatcher implements TextWatcher {
    public final UpdateEmail host;

    public EmailWatcher(UpdateEmail host) {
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
        InputFieldUtils.setButtonEnabled(host.btnSub, s.toString().length() != 0, host);
    }
}
