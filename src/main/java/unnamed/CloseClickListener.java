package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mellenex.postlogin.age.cards.AgCardPayments;
import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisAddmonyInternet;
import com.mellenex.postlogin.mbwall.cards.CardPayments;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantBankMenus;

/**
 * Clears a list screen's search field and hides its close icon when the icon is tapped.
 */
public class CloseClickListener implements View.OnClickListener {
    public final EditText edtSearch;
    public final ImageView imgClose;

    public CloseClickListener(InstantBankMenus screen) {
        this(screen.edtSearch, screen.imgClose);
    }

    public CloseClickListener(CardPayments screen) {
        this(screen.edtSearch, screen.imgClose);
    }

    public CloseClickListener(DisAddmonyInternet screen) {
        this(screen.edtSearch, screen.imgClose);
    }

    public CloseClickListener(AgCardPayments screen) {
        this(screen.edtSearch, screen.imgClose);
    }

    private CloseClickListener(EditText edtSearch, ImageView imgClose) {
        this.edtSearch = edtSearch;
        this.imgClose = imgClose;
    }

    @Override
    public void onClick(View view) {
        // The search watcher sees the empty text and shows the whole list again.
        edtSearch.setText("");
        imgClose.setVisibility(View.INVISIBLE);
    }
}
