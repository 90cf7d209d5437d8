package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Opens a field's list of choices when the field is touched, as DropdownTouchListener does.
 */
public class SpinnerTouchListener extends DropdownTouchListener {
    public final Context context;

    public SpinnerTouchListener(Activity activity, Context context, String[] labels, String[] values, boolean showValues, AppCompatAutoCompleteTextView dropdown) {
        super(activity, labels, values, showValues, dropdown);
        this.context = context;
    }
}
