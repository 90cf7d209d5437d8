/*
 * Responds to the own-number checkbox. Checking it locks the number field to frag.deviceId and
 * selects an operator from that number. Unchecking it reopens the field for entry, and either way
 * the recharge button is refreshed afterwards.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.retailmerchant.ft.MobileRecharge;

/**
 * Handle checkbox click for recharge own number
 */
public class OwnNumberClickListener2 implements View.OnClickListener {
    public final MobileRecharge frag;

    public OwnNumberClickListener2(MobileRecharge frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View v) {
        // Cleared first, so an unchecked box leaves the field empty.
        frag.edtMbNo.setText(null);
        if (frag.chkbox_own.isChecked()) {
            frag.edtMbNo.setText(frag.deviceId);
            frag.edtMbNo.setEnabled(false);
            char[] chars = frag.deviceId.toCharArray();

            // Needs a deviceId of at least three characters. Its first three characters, joined by
            // two fixed separators, choose the operator.
            frag.selectOperator(chars[0] + StringDecoder.decode(-128188229706211L) + chars[1] + StringDecoder.decode(-128201114608099L) + chars[2]);

        } else {
            frag.edtMbNo.setEnabled(true);
            frag.selectOperatorIndex(-1);
        }
        frag.updateRechargeButton();

    }


}
