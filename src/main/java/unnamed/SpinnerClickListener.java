package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Opens a field's list of choices when the field is tapped (the list DropdownTouchListener shows
 * on touch).
 */
public class SpinnerClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String[] labels;
    public final String[] values;
    public final boolean showValues;
    public final AppCompatAutoCompleteTextView dropdown;

    public SpinnerClickListener(Activity activity, String[] labels, String[] values, boolean showValues, AppCompatAutoCompleteTextView dropdown) {
        this.activity = activity;
        this.labels = labels;
        this.values = values;
        this.showValues = showValues;
        this.dropdown = dropdown;
    }

    @Override
    public void onClick(View view) {
        try {
            KeyboardUtils.hideKeyboard(activity);
            dropdown.setThreshold(1);
            dropdown.setAdapter(new ColorHolder(labels, values, R.layout.item_source_account_dropdown, showValues, activity));
            dropdown.showDropDown();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
