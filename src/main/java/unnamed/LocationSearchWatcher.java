/*
 * Filters the map fragment's location list as the search text changes and displays the matches.
 * Each edit builds a fresh cachedLocations list from allLocations. It keeps items whose secondary
 * text contains the query case-insensitively, or every item when the query is empty, and passes
 * that list to showLocations. The result list is visible only while the search text is non-empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mellenex.preposlogincommon.locfrag.MapFragment;

import java.util.ArrayList;
import java.util.Locale;

public class LocationSearchWatcher implements TextWatcher {

    public final MapFragment frag;

    public LocationSearchWatcher(MapFragment frag) {
        this.frag = frag;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void afterTextChanged(Editable s) {
        String text = frag.edtLocSearch.getText().toString().toLowerCase(Locale.getDefault());
        try {
            String query = text.toLowerCase(Locale.getDefault());
            // A new list per edit, so results from earlier queries never carry over.
            frag.cachedLocations = new ArrayList<>();
            if (query.length() == 0) {
                frag.cachedLocations.addAll(frag.allLocations);
            } else {
                for (ConfigRecord item : frag.allLocations) {
                    // For the query "san", an item whose secondary is "San Jose" matches.
                    if (item.secondary.toLowerCase(Locale.getDefault()).contains(query)) {
                        frag.cachedLocations.add(item);
                    }
                }
            }
            frag.showLocations(frag.cachedLocations);
        } catch (Exception e) {
            // A null secondary stops the scan; the partial list stays in cachedLocations but is
            // not shown.
            AppUtils.logException(e);
        }
        // Runs outside the try, so visibility follows the text even if filtering failed.
        if (text.length() != 0) {
            frag.comRecyList.setVisibility(View.VISIBLE);
        } else {
            frag.comRecyList.setVisibility(View.GONE);
        }
    }



}
