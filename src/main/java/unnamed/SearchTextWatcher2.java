package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mellenex.postlogin.mbwall.addMoney.internetbanking.AddmonyInternet;

import java.util.ArrayList;
import java.util.Locale;
import org.json.simple.JSONArray;

/**
 * Filters the add-money bank grid as the search field is typed in: the banks whose name or search
 * key starts with the text, kept with their records in allBankItems and allBanks.
 */
public class SearchTextWatcher2 implements TextWatcher {
    public final AddmonyInternet screen;

    public SearchTextWatcher2(AddmonyInternet screen) {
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
            screen.imgClose.setVisibility(query.length() != 0 ? View.VISIBLE : View.INVISIBLE);
            screen.allBankItems = new ArrayList<>();
            screen.allBanks = new JSONArray();
            for (int i : SearchTextWatcher.matchingBanks(screen.bankItems, query)) {
                screen.allBankItems.add(screen.bankItems.get(i));
                screen.allBanks.add(screen.bankList.get(i));
            }
            screen.bankAdapter.banks = screen.allBankItems;
            screen.bankAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
