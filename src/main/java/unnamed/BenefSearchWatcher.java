package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mellenex.postlogin.mbwall.remittance.RemittanceList;

import java.util.ArrayList;
import java.util.Locale;
import org.json.simple.JSONArray;

/**
 * Narrows the remittance list to the entries matching the search text (as the bank searches
 * match), keeping itemsCopy in step with the rows shown; the clear icon shows while there is text.
 */
public class BenefSearchWatcher implements TextWatcher {
    public final RemittanceList list;

    public BenefSearchWatcher(RemittanceList list) {
        this.list = list;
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
            list.imgClose.setVisibility(query.length() != 0 ? View.VISIBLE : View.INVISIBLE);
            if (list.adapter == null || list.benefList == null) {
                return;
            }
            ArrayList<BankItem> shown = new ArrayList<>();
            JSONArray shownRecords = new JSONArray();
            for (int i : SearchTextWatcher.matchingBanks(list.benefList, query)) {
                shown.add(list.benefList.get(i));
                shownRecords.add(list.items.get(i));
            }
            list.itemsCopy = shownRecords;
            list.adapter.banks = shown;
            list.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
