package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The option picked from a drop-down list (its label or its value column, as useLabel says) goes
 * into both the form field and the drop-down.
 */
public class AutoCompleteItemListener implements AdapterView.OnItemClickListener {
    public final boolean useLabel;
    public final EditText field;
    public final AppCompatAutoCompleteTextView dropdown;

    public AutoCompleteItemListener(boolean useLabel, EditText field, AppCompatAutoCompleteTextView dropdown) {
        this.useLabel = useLabel;
        this.field = field;
        this.dropdown = dropdown;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        try {
            String picked = ((TextView) row.findViewById(useLabel ? 2131297485 : 2131297486)).getText().toString();
            field.setText(picked);
            dropdown.setText(picked);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
