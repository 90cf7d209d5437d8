package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.login.frag.Customer;

public class UserIdWatcher implements TextWatcher {

    public final Customer customer;

    public UserIdWatcher(Customer customer) {
        this.customer = customer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable edit) {
        // Reads the field itself rather than the Editable; both hold the same text.
        customer.userId = customer.edtUserId.getText().toString();
        // Focus moves to the MPIN field only when the ID reaches exactly Constants.USER_ID_LENGTHS[1]. Any
        // other length replaces the MPIN text.
        if (customer.userId.length() == Constants.USER_ID_LENGTHS[1]) ViewHelper.focus(customer.edtMPin);
        else customer.edtMPin.setText(StringDecoder.decode(-10841133244899L));
        // Runs on every edit so the login button tracks the current input.
        customer.updateLoginButton();
    }

}
