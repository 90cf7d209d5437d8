package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.airtime.AirtimeTopUpForm;

/**
 * A tap on the airtime top-up's operator grid selects that operator.
 */
public class OperatorMenuClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final AirtimeTopUpForm form;

    public OperatorMenuClickListener(AirtimeTopUpForm form) {
        this.form = form;
    }

    @Override
    public void onItemClick(View view, int position) {
        form.selectMenuItem(position);
    }
}
