/*
 * Filters the bank menu as the user types and refreshes the list adapter with the matches.
 * afterTextChanged first shows or hides the clear icon and lowercases the search field's text. It
 * then rebuilds menus.searchItems and menus.beneficiaryList, either as the full lists or as only
 * the items whose bank name, or any comma-separated accountName entry, starts with the query. The
 * result goes to beneficiaryAdapter; any exception is logged and the adapter keeps its previous
 * contents.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantBankMenus;

import java.util.ArrayList;
import java.util.Locale;
import org.json.simple.JSONArray;

public class BankSearchWatcher implements TextWatcher {

    public final InstantBankMenus menus;

    public BankSearchWatcher(InstantBankMenus menus) {
        this.menus = menus;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the clear icon's layout space while the field is empty.
        if (s.length() == 0) {
            menus.imgClose.setVisibility(View.INVISIBLE);
        } else {
            menus.imgClose.setVisibility(View.VISIBLE);
        }
        // The query is read from menus.edtSearch rather than from s.
        String text = menus.edtSearch.getText().toString().toLowerCase(Locale.getDefault());
        try {
            String query = text.toLowerCase(Locale.getDefault());
            // searchItems and beneficiaryList must stay index-aligned. Both get an entry
            // together, so each bank matches its menu item at the same index.
            menus.searchItems = new ArrayList<>();
            menus.beneficiaryList = new JSONArray();
            if (query.length() == 0) {
                // An empty query reuses the full list objects themselves, so searchItems then
                // refers to the same list as displayedItems.
                menus.searchItems = menus.displayedItems;
                menus.beneficiaryList = menus.allBeneficiaries;
            } else {
                // Match on the bank name first, then on its comma-separated keywords
                for (int i = 0; i < menus.displayedItems.size(); i++) {
                    String name = StringUtils.safe(menus.displayedItems.get(i).bankname);
                    String code = StringUtils.safe(menus.displayedItems.get(i).bankGroupTypes);
                    String detail = StringUtils.safe(menus.displayedItems.get(i).bnkId);
                    String extra = StringUtils.safe(menus.displayedItems.get(i).accountNo);
                    String keywords = StringUtils.safe(menus.displayedItems.get(i).accountName);
                    String[] keywordList = StringUtils.split(keywords, ",");
                    // The prefix match ignores case: query "ka" matches bank name "Kara Bank"
                    // because "kara bank" starts with "ka", but it does not match "Big Kara Bank".
                    if (StringUtils.safe(name.toLowerCase(Locale.getDefault())).startsWith(query)) {
                        BankItem item = new BankItem(name, code, detail, extra, keywords, "");
                        menus.searchItems.add(item);
                        // Assumes allBeneficiaries has at least as many entries as displayedItems.
                        menus.beneficiaryList.add(menus.allBeneficiaries.get(i));
                    } else {
                        for (int k = 0; k < keywordList.length; k++) {
                            if (StringUtils.safe(StringUtils.safe(keywordList[k]).toLowerCase(Locale.getDefault())).startsWith(query)) {
                                BankItem item = new BankItem(name, code, detail, extra, keywords, "");
                                menus.searchItems.add(item);
                                menus.beneficiaryList.add(menus.allBeneficiaries.get(i));
                                // Stopping at the first matching keyword adds a bank only once,
                                // even when several of its keywords share the prefix.
                                break;
                            }
                        }
                    }
                }
            }
            ItemListAdapter2 adapter = menus.beneficiaryAdapter;
            // The adapter's items are replaced by reference before it is notified, so the list
            // shows exactly the new searchItems.
            adapter.items = menus.searchItems;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logs.logException(e);
        }
    }
}
