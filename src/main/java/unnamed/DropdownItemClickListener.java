package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.mellenex.prelogin.locateUs.PreLoginLocationDetailsActivityNew;

/**
 * The location type picked from the list (its label or its value column, as useLabel says) goes
 * into the field, and the locations of that type are shown.
 */
public class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final PreLoginLocationDetailsActivityNew activity;
    public final boolean useLabel;
    public final AppCompatAutoCompleteTextView dropdown;

    public DropdownItemClickListener(PreLoginLocationDetailsActivityNew activity, boolean useLabel, AppCompatAutoCompleteTextView dropdown) {
        this.activity = activity;
        this.useLabel = useLabel;
        this.dropdown = dropdown;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        try {
            String picked = ((TextView) row.findViewById(useLabel ? 2131297485 : 2131297486)).getText().toString();
            dropdown.setText(picked);
            activity.loadLocations(picked);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
