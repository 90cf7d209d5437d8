package unnamed;

import android.view.View;

import com.mellenex.postlogin.personalMerchant.ft.ToPersonaltoMer;

/**
 * The contacts icon opens the contact picker, asking for the contacts permission first when
 * needed.
 */
public class ContactsClickListener implements View.OnClickListener {
    public final ToPersonaltoMer transfer;

    public ContactsClickListener(ToPersonaltoMer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void onClick(View view) {
        transfer.requestContactPermission();
    }
}
