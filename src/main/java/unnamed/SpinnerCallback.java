package unnamed;

import com.mellenex.postlogin.mbwall.bpay.generic.DynamicBillerForm;

/**
 * Handles a pick from a biller form's option dialog: the picked option goes into the option
 * field that was touched, and the dialog closes.
 */
public class SpinnerCallback implements SpinnerSelectListener {
    public final DynamicBillerForm form;

    public SpinnerCallback(DynamicBillerForm form) {
        this.form = form;
    }

    @Override
    public void onSelected(int position) {
        try {
            form.spinnerDialog.dismiss();
            form.pickerFields[DynamicBillerForm.touchedDynamicIndex].setText(form.spinnerItems.get(position).text);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
