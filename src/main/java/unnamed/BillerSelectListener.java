package unnamed;

import com.mellenex.postlogin.mbwall.bpay.generic.DynamicBillerEnquiryForm;

/**
 * Writes the option picked in a biller lookup dialog into the lookup field last touched (its
 * code is found again through the form's name-to-code table) and checks the form's submit state
 * again.
 */
public class BillerSelectListener implements SpinnerSelectListener {
    public final DynamicBillerEnquiryForm form;

    public BillerSelectListener(DynamicBillerEnquiryForm form) {
        this.form = form;
    }

    @Override
    public void onSelected(int position) {
        try {
            form.lookupFields[DynamicBillerEnquiryForm.lookupFieldId].setText(form.lookupOptions.get(position).text);
            form.validateForm();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
