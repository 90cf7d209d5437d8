package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.remittance.RemittanceList;

/**
 * The proceed button under the remittance terms closes the list screen.
 */
public class ListCloseClickListener implements View.OnClickListener {
    public final RemittanceList list;

    public ListCloseClickListener(RemittanceList list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        try {
            this.list.finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
