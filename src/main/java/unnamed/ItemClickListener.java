package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.age.cards.AgCreditcardFormOtherBank;
import com.mellenex.postlogin.dsr.defaultDsr.DSRFttob2bMerchant;
import com.mellenex.postlogin.mbwall.addMoney.AddMoneyMenus;
import com.mellenex.postlogin.mbwall.cards.CreditcardFormOtherBank;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyBankSelAccount;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyOtherBank;
import com.mellenex.postlogin.mbwall.pdefault.FeedBack;
import com.mellenex.postlogin.mbwall.profile.MyProfileActivity;
import com.mellenex.postlogin.mbwall.scanpay.ScanPay;
import com.mellenex.postlogin.subDistributor.ft.OwnAccountTransferDistri;

import java.util.List;
import java.util.Map;

/**
 * Handles a row tap on the list of the screen it was made for: on a menu screen the row starts
 * its service, on a form with recent transactions the row's counterparty number is copied into
 * the form.
 */
public class ItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final Activity host;
    private final RecyclerItemTouchListener.ItemClickCallback action;

    /** Own account, internet banking or card: each asks the server for its add-money details. */
    public ItemClickListener(AddMoneyMenus menus) {
        this(menus, (view, position) -> {
            MenuItem2 item = menus.menuList.get(position);
            if (ListParser.handleSharedPrefsEntries(item.type, menus)) {
                return;
            }
            String[] codes = DashboardItemClickHandler.menuCodes(menus.getResources().getStringArray(R.array.add_money_title_list));
            menus.menuLabelTxt = item.title;
            if (item.type.equalsIgnoreCase(codes[0])) {
                menus.startRequest(AppConstants.SERVICE_ADD_MONEY[0], AppConstants.menuCodes[5]);
            } else if (item.type.equalsIgnoreCase(codes[1])) {
                menus.startRequest(AppConstants.SERVICE_ADD_MONEY[0], AppConstants.menuCodes[2]);
            } else if (item.type.equalsIgnoreCase(codes[2])) {
                // The card code is the one AddMoneyMenus.onResponse compares against.
                menus.startRequest(AppConstants.SERVICE_ADD_MONEY[0], StringDecoder.decode(-178847368962531L));
            }
        });
    }

    /** Rows are the profile's menus, list and tariffs, each fetched from the server. */
    public ItemClickListener(MyProfileActivity profile) {
        this(profile, (view, position) -> {
            if (position == 0) {
                profile.loadSession(AppConstants.MENU_REQUEST_TYPES[0]);
            } else if (position == 1) {
                profile.loadSession(AppConstants.LIST_REQUEST_TYPES[0]);
            } else if (position == 2) {
                profile.loadSession(AppConstants.TARIFF_REQUEST_TYPES[1]);
            }
        });
    }

    /** The tapped row is the feedback's category. */
    public ItemClickListener(FeedBack feedBack) {
        this(feedBack, (view, position) -> feedBack.category = feedBack.feedbackItems.get(position).title);
    }

    public ItemClickListener(ToAnyOtherBank form) {
        this(form, (view, position) -> fillFromRecent(form.filteredList, position, form.etBankAccNo));
    }

    /** The bank and account were chosen on the step before; a recent row only marks the choice. */
    public ItemClickListener(ToAnyBankSelAccount form) {
        this(form, (view, position) -> AppUtils.selectedPosition = position);
    }

    public ItemClickListener(ScanPay form) {
        this(form, (view, position) -> fillFromRecent(form.transactionList, position, form.edtMerchantNo));
    }

    public ItemClickListener(CreditcardFormOtherBank form) {
        this(form, (view, position) -> fillFromRecent(form.matchingBranchEntries, position, form.etCardNo));
    }

    public ItemClickListener(AgCreditcardFormOtherBank form) {
        this(form, (view, position) -> fillFromRecent(form.matchingBranches, position, form.etCardNo));
    }

    public ItemClickListener(DSRFttob2bMerchant form) {
        this(form, (view, position) -> fillFromRecent(form.recentTransactions, position, form.edtMbNo));
    }

    public ItemClickListener(OwnAccountTransferDistri form) {
        this(form, (view, position) -> fillFromRecent(form.lastTransData, position, form.autoComToAccsSpin));
    }

    private ItemClickListener(Activity host, RecyclerItemTouchListener.ItemClickCallback action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            action.onItemClick(view, position);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Copies the counterparty number (keys[9]) of the recent transaction at position into field.
     * The recent lists are JSON arrays of JSON objects.
     */
    static void fillFromRecent(Object recentList, int position, EditText field) {
        Object record = ((List<?>) recentList).get(position);
        Object number = ((Map<?, ?>) record).get(AppConstants.keys[9]);
        if (number != null) {
            field.setText(number.toString());
            field.setSelection(field.getText().length());
        }
    }
}
