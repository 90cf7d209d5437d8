package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.trf.ownft.OwnAccountTransfer;
import com.mellenex.postlogin.retailmerchant.ft.MobileRecharge;

/**
 * A tap on a recent transaction: on the own-account transfer it fills the destination account, on
 * the merchant recharge the mobile number; on a history row it marks the row as the one chosen.
 */
public class TransactionClickListener implements RecyclerItemTouchListener.ItemClickCallback, View.OnClickListener {
    public final Activity host;
    /** The host's own handling, given the tapped position. */
    public final MenuItemClickListener.Route route;
    public final int position;

    public TransactionClickListener(OwnAccountTransfer form) {
        this.host = form;
        this.position = -1;
        this.route = position -> ItemClickListener.fillFromRecent(form.lastTransactions, position, form.autoComToAccsSpin);
    }

    public TransactionClickListener(MobileRecharge form) {
        this.host = form;
        this.position = -1;
        this.route = position -> ItemClickListener.fillFromRecent(form.lastTransactions, position, form.edtMbNo);
    }

    public TransactionClickListener(TransactionHistoryAdapter adapter, int position) {
        this.host = (Activity) adapter.context;
        this.position = position;
        this.route = tapped -> {
            adapter.selectedItem = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(adapter.items.get(tapped)));
            AppUtils.selectedPosition = tapped;
        };
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            route.open(position);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onClick(View view) {
        onItemClick(view, position);
    }
}
