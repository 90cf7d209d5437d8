package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.ft.otherbank.SearchListScreen;

import java.util.Locale;

/**
 * Filters the name list as the search field is typed in: the names containing the text, ignoring
 * case, are kept in filteredNames and shown.
 */
public class SearchWatcher2 implements TextWatcher {
    public final SearchListScreen screen;

    public SearchWatcher2(SearchListScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            String query = s.toString().trim().toLowerCase(Locale.getDefault());
            screen.filteredNames.clear();
            for (String name : screen.names) {
                if (name.toLowerCase(Locale.getDefault()).contains(query)) {
                    screen.filteredNames.add(name);
                }
            }
            screen.adapter = new NameAdapter(screen.filteredNames, screen);
            screen.commRecyContctDetailsLay.setAdapter(screen.adapter);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
