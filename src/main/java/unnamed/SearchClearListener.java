package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.remittance.RemittanceList;

/**
 * Clears the remittance list's search field and hides the clear icon.
 */
public class SearchClearListener implements View.OnClickListener {
    public final RemittanceList list;

    public SearchClearListener(RemittanceList list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        list.edtSearch.setText("");
        list.imgClose.setVisibility(View.INVISIBLE);
    }
}
