package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Touching the location type field opens its list of types, as the source account pickers do,
 * without bringing up the keyboard.
 */
public class DropdownTouchListener implements OnTouchListener {
    public final Activity activity;
    public final String[] labels;
    public final String[] values;
    public final boolean showValues;
    public final AppCompatAutoCompleteTextView dropdown;

    public DropdownTouchListener(Activity activity, String[] labels, String[] values, boolean showValues, AppCompatAutoCompleteTextView dropdown) {
        this.activity = activity;
        this.labels = labels;
        this.values = values;
        this.showValues = showValues;
        this.dropdown = dropdown;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                KeyboardUtils.hideKeyboard(activity);
                dropdown.setThreshold(1);
                dropdown.setAdapter(new ColorHolder(labels, values, R.layout.item_source_account_dropdown, showValues, activity));
                dropdown.showDropDown();
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
        return true;
    }
}
