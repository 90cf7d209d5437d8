/*
 * Switches the airtime form's mobile number between the customer's own number, locked against
 * editing, and free entry, following the own-number checkbox.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.airtime.AirtimeTopUpForm;

public class OwnNumberClickListener implements View.OnClickListener {

    public final AirtimeTopUpForm airtimeTopUpForm;

    public OwnNumberClickListener(AirtimeTopUpForm airtimeTopUpForm) {
        this.airtimeTopUpForm = airtimeTopUpForm;
    }

    @Override
    public void onClick(View v) {
        airtimeTopUpForm.edtMbNo.setText((CharSequence) null);
        if (airtimeTopUpForm.chkbox_own.isChecked()) {
            airtimeTopUpForm.edtMbNo.setText(airtimeTopUpForm.customerId);
            airtimeTopUpForm.edtMbNo.setEnabled(false);
            // customerId needs at least three characters, otherwise charArray[2] throws; its first
            // three characters, joined by two decoded strings, form the tab key.
            char[] charArray = airtimeTopUpForm.customerId.toCharArray();
            airtimeTopUpForm.selectTab(charArray[0] + EncodedStrings.decode(-177163741782499L) + charArray[1] + EncodedStrings.decode(-177159446815203L) + charArray[2]);
        } else {
            airtimeTopUpForm.edtMbNo.setEnabled(true);
            airtimeTopUpForm.selectMenuItem(-1);
        }
        // In both branches the field was cleared first, and the offers button is refreshed last.
        airtimeTopUpForm.updateOffersButton();
    }
}
