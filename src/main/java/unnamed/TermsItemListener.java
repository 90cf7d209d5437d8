package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.toWallet.ToWallettermsconditions;

/**
 * Opens the add-money form for the tapped entry of the wallet top-up list.
 */
public class TermsItemListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final ToWallettermsconditions terms;

    public TermsItemListener(ToWallettermsconditions terms) {
        this.terms = terms;
    }

    @Override
    public void onItemClick(View view, int position) {
        ToWallettermsconditions.onTermSelected(terms, position);
    }
}
