package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.mellenex.prelogin.login.frag.AlreadyLoggedCustomer;

/**
 * Keeps the push token the remembered customer's login sends (sessionCode), as TokenListener
 * does for the customer login; a failed or empty fetch keeps the previous value.
 */
public final class FirebaseTaskListener implements OnSuccessListener<String>, OnCompleteListener<String> {
    public final AlreadyLoggedCustomer customer;

    public FirebaseTaskListener(AlreadyLoggedCustomer customer) {
        this.customer = customer;
    }

    @Override
    public void onSuccess(String token) {
        if (!TextUtils.isEmpty(token)) {
            customer.sessionCode = token;
        }
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            onSuccess(task.getResult());
        }
    }
}
