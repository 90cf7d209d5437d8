package unnamed;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.mellenex.postlogin.age.customerReg.CustomerOnBoardForm;

/**
 * Writes the option picked in the on-board form's location sheet (division, district, thana,
 * post office) into the field the sheet was opened for, and closes the sheet.
 */
public class AutocompleteSelectListener implements SpinnerSelectListener {
    public final CustomerOnBoardForm form;
    public final AppCompatAutoCompleteTextView field;
    public final String[] options;

    public AutocompleteSelectListener(CustomerOnBoardForm form, AppCompatAutoCompleteTextView field, String[] options) {
        this.form = form;
        this.field = field;
        this.options = options;
    }

    @Override
    public void onSelected(int position) {
        try {
            field.setText(options[position]);
            if (form.sheetDialog != null) {
                form.sheetDialog.dismiss();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
