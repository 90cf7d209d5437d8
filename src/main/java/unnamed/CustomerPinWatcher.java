package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.login.frag.AlreadyLoggedCustomer;

/**
 * Keeps the remembered customer's PIN and login button in step with the PIN entry; the PIN length
 * is checked when the login is submitted.
 */
public class CustomerPinWatcher implements TextWatcher {
    public final AlreadyLoggedCustomer customer;

    public CustomerPinWatcher(AlreadyLoggedCustomer customer) {
        this.customer = customer;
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
            customer.mPin = customer.edtPinEnter.getText().toString();
            AmountWatcher.updateSubmit(customer.btnLogin, null, customer.getActivity(), customer.edtPinEnter);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
