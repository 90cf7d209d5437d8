/*
 * Filters a bank list as the user types into a search box, and shows the clear icon only while the
 * box holds text. On each edit the query, lowercased with the default locale, is prefix-matched
 * against each bank's name and, failing that, against the comma-separated parts of its
 * accountName. Matches are rebuilt as new BankItem objects in allBankItems, and the raw entry at
 * the same index in banks goes into allBanks. The adapter is then pointed at allBankItems and
 * refreshed. Any exception is logged and skips that refresh.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisAddmonyInternet;

import java.util.ArrayList;
import java.util.Locale;
import org.json.simple.JSONArray;

public class DisAddmonyInternetSearchWatcher implements TextWatcher {

    public final DisAddmonyInternet internet;

    public DisAddmonyInternetSearchWatcher(DisAddmonyInternet internet) {
        this.internet = internet;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() != 0)
            internet.imgClose.setVisibility(View.VISIBLE);
        else
            internet.imgClose.setVisibility(View.INVISIBLE);


        // The query is read from edtSearch, not from editable. Lowercasing uses
        // Locale.getDefault(), so matching follows the device locale.
        String searchStr = internet.edtSearch.getText().toString().toLowerCase(Locale.getDefault());
        DisAddmonyInternet internet = this.internet;
        try {
            final String query = searchStr.toLowerCase(Locale.getDefault());
            internet.allBankItems = new ArrayList<>();
            internet.allBanks = new JSONArray();
            // An empty query points both fields at the same bankItems and banks objects, not at
            // copies. Later changes to allBankItems therefore also change bankItems.
            if (query.length() == 0) {
                internet.allBankItems = internet.bankItems;
                internet.allBanks = internet.banks;
            } else {
                // bankItems and banks are read at the same index i, so the two lists must stay
                // aligned and banks must be at least as long as bankItems.
                for (int i = 0; i < internet.bankItems.size(); i++) {
                    String bankname = StringUtils.nonNullString(internet.bankItems.get(i).bankname);
                    String bankGroupTypes = StringUtils.nonNullString(internet.bankItems.get(i).bankGroupTypes);
                    String bnkId = StringUtils.nonNullString(internet.bankItems.get(i).bnkId);
                    String accountNo = StringUtils.nonNullString(internet.bankItems.get(i).accountNo);
                    String accountName = StringUtils.nonNullString(internet.bankItems.get(i).accountName);
                    String imageLink = StringUtils.nonNullString(internet.bankItems.get(i).imageLink);

                    String[] keys = StringUtils.splitByDelimiter(accountName, ",");
                    // With query "ab", a bank named "Abc Bank" matches here. A bank named "X"
                    // whose accountName is "foo,abz" matches in the loop below, through its second
                    // part.
                    if (StringUtils.nonNullString(bankname.toLowerCase(Locale.getDefault())).startsWith(query)) {
                        BankItem item = new BankItem(bankname, bankGroupTypes, bnkId, accountNo, accountName, imageLink);
                        internet.allBankItems.add(item);
                        internet.allBanks.add(internet.banks.get(i));
                    } else {
                        // Otherwise each comma-separated part of accountName is prefix-matched. A
                        // bank is added once, at its first matching part.
                        for (int j = 0; j < keys.length; j++) {
                            String keyword = StringUtils.nonNullString(keys[j]).toLowerCase(Locale.getDefault());
                            if (StringUtils.nonNullString(keyword).startsWith(query)) {
                                BankItem item = new BankItem(bankname, bankGroupTypes, bnkId, accountNo, accountName, imageLink);
                                internet.allBankItems.add(item);
                                internet.allBanks.add(internet.banks.get(i));
                                break;
                            }
                        }
                    }
                }
            }
            BankAdapter adapter = internet.adapter;
            adapter.banks = internet.allBankItems;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
