package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.age.agdefault.Tob2bMerchant;
import com.mellenex.postlogin.mbwall.bpay.generic.DynamicBillerEnquiryForm;

/**
 * A tap on a recent transaction fills the form's first field with its number: the biller
 * enquiry's first input, the B2B payment's mobile number.
 */
public class RecyclerClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final Activity host;
    /** The host's own handling, given the tapped position. */
    public final MenuItemClickListener.Route route;

    public RecyclerClickListener(DynamicBillerEnquiryForm form) {
        this.host = form;
        // The list shows contactTransactions.
        this.route = position -> ItemClickListener.fillFromRecent(form.contactTransactions, position, form.textFields[0]);
    }

    public RecyclerClickListener(Tob2bMerchant form) {
        this.host = form;
        this.route = position -> ItemClickListener.fillFromRecent(form.transactionList, position, form.edtMbNo);
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            route.open(position);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
