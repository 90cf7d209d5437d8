package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.mellenex.postlogin.mbwall.bpay.generic.DynamicBillerEnquiryForm;

/**
 * The number picked from a contact's numbers, reduced to its digits (and a leading plus), fills
 * the biller form's contact field, and the form's submit state is checked again.
 */
public class ContactSelectListener implements DialogInterface.OnClickListener {
    public final CharSequence[] numbers;
    public final String id;
    public final EditText field;
    public final DynamicBillerEnquiryForm form;

    public ContactSelectListener(CharSequence[] numbers, String id, EditText field, DynamicBillerEnquiryForm form) {
        this.numbers = numbers;
        this.id = id;
        this.field = field;
        this.form = form;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            AppUtils.setContactNumber(numbers[which].toString().replaceAll("[^0-9+]", ""), id, field, form);
            form.validateForm();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
