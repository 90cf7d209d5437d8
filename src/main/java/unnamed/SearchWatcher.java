package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mellenex.postlogin.age.addmoney.internetbanking.AgentAddmonyInternet;
import com.mellenex.postlogin.mbwall.pdefault.DefaultSpinnerDetailsSelection;
import com.mellenex.prelogin.locateUs.PreLoginMapActivity;

import java.util.ArrayList;
import java.util.Locale;
import org.json.simple.JSONArray;

/**
 * Filters a screen's list as its search field is typed in: map locations by name, selection
 * entries by their text, the agent's banks by name or search key.
 */
public class SearchWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own search, given the typed text. */
    public final SearchTextWatcher.Search search;

    public SearchWatcher(PreLoginMapActivity host) {
        this.host = host;
        this.search = query -> {
            host.filteredLocations = SearchTextWatcher.matchingLocations(host.allLocations, query);
            host.showLocations(host.filteredLocations);
            // The list shows only while a search is typed in.
            host.comRecyList.setVisibility(query.length() != 0 ? View.VISIBLE : View.GONE);
        };
    }

    public SearchWatcher(DefaultSpinnerDetailsSelection host) {
        this.host = host;
        this.search = query -> {
            host.localData = new JSONArray();
            for (int i = 0; i < host.formData.size(); i++) {
                if (host.formData.get(i).toString().toLowerCase(Locale.getDefault()).contains(query)) {
                    host.localData.add(host.formData.get(i));
                }
            }
            SourceAccountHelper.bindSpinnerItems(host.commRecySpinnerLay, JSONArray.toJSONString(host.localData), AppConstants2.FLAGS[1], host);
        };
    }

    public SearchWatcher(AgentAddmonyInternet host) {
        this.host = host;
        this.search = query -> {
            host.imgClose.setVisibility(query.length() != 0 ? View.VISIBLE : View.INVISIBLE);
            host.benefListAll = new ArrayList<>();
            host.itemsCopy = new JSONArray();
            for (int i : SearchTextWatcher.matchingBanks(host.benefList, query)) {
                host.benefListAll.add(host.benefList.get(i));
                host.itemsCopy.add(host.rawItems.get(i));
            }
            host.adapter.banks = host.benefListAll;
            host.adapter.notifyDataSetChanged();
        };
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
            search.run(s.toString().trim().toLowerCase(Locale.getDefault()));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
