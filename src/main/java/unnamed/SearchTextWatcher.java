package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mellenex.postlogin.age.cards.AgCardPayments;
import com.mellenex.postlogin.mbwall.cards.CardPayments;
import com.mellenex.postlogin.mbwall.ft.otherbank.OtherBankMenus;
import com.mellenex.postlogin.mbwall.scanpay.ScanPay;
import com.mellenex.prelogin.locateUs.PreLoginLocationDetailsActivityNew;
import com.mellenex.preposlogincommon.locfrag.LocationDetailsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.simple.JSONArray;

/**
 * Filters a screen's list as its search field is typed in: banks and cards by name or search
 * key, locations by name; on scan-pay, whose field takes a merchant number, it turns submit on
 * while a number is in.
 */
public class SearchTextWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own search, given the typed text. */
    public final Search search;

    public interface Search {
        void run(String query);
    }

    public SearchTextWatcher(LocationDetailsFragment host) {
        this.host = host.getActivity();
        this.search = query -> {
            host.cachedLocations = matchingLocations(host.locations, query);
            host.showLocations(host.cachedLocations);
        };
    }

    public SearchTextWatcher(PreLoginLocationDetailsActivityNew host) {
        this.host = host;
        // filteredLocations holds every location of the chosen type; showLocations keeps the matches.
        this.search = query -> host.showLocations(matchingLocations(host.filteredLocations, query));
    }

    public SearchTextWatcher(OtherBankMenus host) {
        this.host = host;
        this.search = query -> {
            host.imgClose.setVisibility(query.length() != 0 ? View.VISIBLE : View.INVISIBLE);
            host.allBankItems = new ArrayList<>();
            host.currentList = new JSONArray();
            for (int i : matchingBanks(host.bankItems, query)) {
                host.allBankItems.add(host.bankItems.get(i));
                host.currentList.add(host.fullBankList.get(i));
            }
            host.bankAdapter.banks = host.allBankItems;
            host.bankAdapter.notifyDataSetChanged();
        };
    }

    public SearchTextWatcher(ScanPay host) {
        this.host = host;
        this.search = query -> AmountWatcher.updateSubmit(host.btnSub, null, host, host.edtMerchantNo);
    }

    public SearchTextWatcher(CardPayments host) {
        this.host = host;
        this.search = query -> {
            host.imgClose.setVisibility(query.length() != 0 ? View.VISIBLE : View.INVISIBLE);
            host.filterList = new ArrayList<>();
            host.filteredBenefList = new JSONArray();
            for (int i : matchingBanks(host.benefItems, query)) {
                host.filterList.add(host.benefItems.get(i));
                host.filteredBenefList.add(host.benefList.get(i));
            }
            host.benefAdapter.banks = host.filterList;
            host.benefAdapter.notifyDataSetChanged();
        };
    }

    public SearchTextWatcher(AgCardPayments host) {
        this.host = host;
        this.search = query -> {
            host.imgClose.setVisibility(query.length() != 0 ? View.VISIBLE : View.INVISIBLE);
            host.pendingCards = new ArrayList<>();
            for (int i : matchingBanks(host.cards, query)) {
                host.pendingCards.add(host.cards.get(i));
            }
            host.adapter.banks = host.pendingCards;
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

    /**
     * Indexes of the items whose name, or one of whose comma-separated search keys, starts with the
     * lower-case query, ignoring case; every index for an empty query.
     */
    public static List<Integer> matchingBanks(List<BankItem> items, String query) {
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            BankItem item = items.get(i);
            boolean match = query.isEmpty() || StringUtils.nonNullString(item.bankname).toLowerCase(Locale.getDefault()).startsWith(query);
            if (!match) {
                for (String key : StringUtils.nonNullString(item.accountName).split(",")) {
                    if (key.trim().toLowerCase(Locale.getDefault()).startsWith(query)) {
                        match = true;
                        break;
                    }
                }
            }
            if (match) {
                found.add(i);
            }
        }
        return found;
    }

    /** The locations whose name contains the lower-case query, ignoring case; all for an empty query. */
    public static List<ConfigRecord> matchingLocations(List<ConfigRecord> all, String query) {
        List<ConfigRecord> found = new ArrayList<>();
        if (all == null) {
            return found;
        }
        for (ConfigRecord record : all) {
            if (query.isEmpty() || StringUtils.nonNullString(record.secondary).toLowerCase(Locale.getDefault()).contains(query)) {
                found.add(record);
            }
        }
        return found;
    }
}
