package unnamed;

import android.view.View;

/**
 * Hands the tapped account row's position to the account sheet's listener.
 */
public class AccountClickListener implements View.OnClickListener {
    public final AccountListAdapter adapter;
    public final int position;

    public AccountClickListener(AccountListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            AppUtils.selectedPosition = position;
            if (adapter.listener != null) {
                adapter.listener.onDismiss(position);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
