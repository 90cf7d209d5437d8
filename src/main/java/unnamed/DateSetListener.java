package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mellenex.postlogin.mbwall.bpay.generic.DynamicBillerForm;

import java.util.Calendar;

/**
 * Writes the picked date, in the form's date format, into the date field last touched and checks
 * the form's submit state again.
 */
public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DynamicBillerForm form;

    public DateSetListener(DynamicBillerForm form) {
        this.form = form;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        try {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            form.dateFields[DynamicBillerForm.touchedDateId].setText(form.dateFormat.format(picked.getTime()));
            form.validateForm();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
