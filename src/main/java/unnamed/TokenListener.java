package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.mellenex.prelogin.login.frag.Customer;

import java.util.Objects;

/**
 * Stores a device token on the customer, either from a completed task or from a success result.
 */
public final class TokenListener implements OnSuccessListener, OnCompleteListener {

    public final Customer customer;

    public TokenListener(Customer customer) {
        this.customer = customer;
    }

    @Override
    public final void onComplete(Task task) {
        Customer target = this.customer;
        RequestTask loader = Customer.loader;

        Objects.requireNonNull(target);
        // A failed task (no push service) keeps the earlier token; a null result overwrites it.
        if (task.isSuccessful()) {
            target.deviceToken = (String) task.getResult();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Customer target = this.customer;
        String it = (String) result;
        RequestTask loader = Customer.loader;

        Objects.requireNonNull(target);
        // A null or empty token is ignored and the previous token is kept.
        if (!TextUtils.isEmpty(it)) {
            target.deviceToken = it;
        }
    }
}
