/*
 * Fills the airtime top-up form from a tapped row of its stored transactions. An item click
 * attaches a listener to the row's layout, and that listener copies the row's number into the
 * mobile number field, selects a tab from its first three characters, and sets the own-number
 * checkbox by comparing the number with customerId.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.airtime.AirtimeTopUpForm;

import java.util.HashMap;

public class AirtimeContactClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final AirtimeTopUpForm form;

    public AirtimeContactClickListener(AirtimeTopUpForm function) {
        this.form = function;
    }

    @Override
    public void onItemClick(View itemView, final int position) {
        LinearLayout clickListenr = (LinearLayout) itemView.findViewById(R.id.scsl);
        clickListenr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured from onItemClick, so the row read is whatever sits at that
                // index in form.transactions when the layout is clicked.
                HashMap<String,Object> mapdata= (HashMap<String,Object>) form.transactions.get(position);
                form.edtMbNo.setText(mapdata.get(AppConstants.keys[9]).toString());
                // The number needs at least three characters, or number[2] throws.
                char[] number=form.edtMbNo.getText().toString().toCharArray();
                form.selectTab(number[0] + EncodedStrings.decode(-177168036749795L) + number[1]
                        + EncodedStrings.decode(-177180921651683L) + number[2]);

                // The field is trimmed and compared ignoring case, so customerId must not be null.
                if (form.customerId.equalsIgnoreCase(form.edtMbNo.getText().toString().trim())) {
                    form.chkbox_own.setChecked(AppConstants2.flags[0]);
                }
                else {
                    form.chkbox_own.setChecked(AppConstants2.flags[1]);
                }
            }
        });
    }

}
