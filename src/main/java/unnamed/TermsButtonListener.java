package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.toWallet.ToWallettermsconditions;

/**
 * Accepts the wallet top-up terms: the terms panel gives way to the list of top-up sources.
 */
public class TermsButtonListener implements View.OnClickListener {
    public final ToWallettermsconditions terms;

    public TermsButtonListener(ToWallettermsconditions terms) {
        this.terms = terms;
    }

    @Override
    public void onClick(View view) {
        terms.layTerms.setVisibility(View.GONE);
        terms.mainLay.setVisibility(View.VISIBLE);
    }
}
