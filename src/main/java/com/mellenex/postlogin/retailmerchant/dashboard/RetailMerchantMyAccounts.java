/*
 * A fragment that shows a retail merchant's accounts and the summed balance of all of them.
 * onCreateView binds the views, applies fonts, and restores stored profile data: the account
 * label, the account type text, the profile picture and the account number. It then calls
 * fetchAccounts, which records the requested action in currentAction and sends the request through
 * a RequestTask. That task reports back to onResponseReceived, which checks the parsed reply in a
 * fixed order and either shows a message or hands the account list to showAccountBalances.
 * showAccountBalances fills the header fields, sums the balances and fills the RecyclerView. The
 * unbinder from onCreateView is released in onDestroyView.
 */
package com.mellenex.postlogin.retailmerchant.dashboard;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.JsonParser;
import unnamed.KeyedStringLookup;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Acts as the ResponseListener of its own RequestTask, so each reply arrives back in
 * onResponseReceived on this instance.
 */
public class RetailMerchantMyAccounts extends Fragment implements ResponseListener {
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.header_title)
    public TextView hdrTitle;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface regularFont;
    /**
     * Builds the base request map; fetchAccounts adds the account-number entry to it.
     */
    public RequestBuilder requestBuilder;
    /**
     * Replaced on every sent request; onResponseReceived uses it to dismiss the progress dialog.
     */
    public RequestTask apiTask;
    public JSONObject paramMap;
    /**
     * Holds the parsed form of the latest reply; its getters decide which branch
     * onResponseReceived takes.
     */
    public ConfigStore serverResponse;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.nav_cus_prof_pic)
    public CircleImageView navCusProfPic;
    @BindView(R.id.tv_all_acc_nos)
    public TextView tvAllAccNos;
    @BindView(R.id.tv_acc_type)
    public TextView tvAccType;
    @BindView(R.id.tv_acc_no_type)
    public TextView tvAccNoType;
    @BindView(R.id.tv_acc_number)
    public TextView tvAccNumber;
    @BindView(R.id.tv_acc_avial_bal_title)
    public TextView tvAccAvialBalTitle;
    @BindView(R.id.tv_acc_avial_bal)
    public TextView tvAccAvialBal;
    @BindView(R.id.tv_check_bal)
    public TextView tvCheckBal;
    @BindView(R.id.tv_view_stmt)
    public TextView tvViewStmt;
    @BindView(R.id.tv_add_acc)
    public TextView tvAddAcc;
    /**
     * After onCreateView this holds the stored picture data found under prefKey, not a plain id;
     * it is decoded to a bitmap only when non-empty.
     */
    @NonNull
    public String userId;
    @NonNull
    public String prefKey;
    /**
     * Despite its name this holds the value found under ACCOUNT_NUMBER_KEY, and fetchAccounts
     * sends it under REQUEST_KEYS[1].
     */
    @NonNull
    public String accountBalance;
    /**
     * Set in showAccountBalances from CURRENCY_KEY and used as the prefix of the displayed total.
     */
    @NonNull
    public String totalBalance;
    /**
     * Holds the stored accounts text read in onCreateView; the ListParser lookups search it for
     * the account number.
     */
    @NonNull
    public String accountType;
    /**
     * Written by fetchAccounts before each request and read when the reply arrives to decide
     * whether to render balances.
     */
    @NonNull
    public String currentAction;
    /**
     * Replaced from the reply's ACCOUNT_LIST_KEY entry on a successful response.
     */
    public JSONArray accountList;
    /**
     * Parses each account entry's text back into a JSONObject while summing balances.
     */
    @NonNull
    public JsonParser requestParams;
    @Nullable
    public Unbinder unbinder;

    public RetailMerchantMyAccounts() {
        this.requestParams = new JsonParser();
        StringDecoder.decode(-130846814462435L);
        StringDecoder.decode(-130842519495139L);
        StringDecoder.decode(-130855404397027L);
        StringDecoder.decode(-130851109429731L);
        StringDecoder.decode(-130863994331619L);
        StringDecoder.decode(-130859699364323L);
        StringDecoder.decode(-130872584266211L);
        this.userId = StringDecoder.decode(-130868289298915L);
        StringDecoder.decode(-130881174200803L);
        this.prefKey = StringDecoder.decode(-130876879233507L);
        this.accountBalance = StringDecoder.decode(-130889764135395L);
        this.totalBalance = KeyedStringLookup.decodeConcat(-130885469168099L, -130898354069987L, -130894059102691L,
                -130906944004579L);
        this.accountType = StringDecoder.decode(-130902649037283L);
        this.accountList = new JSONArray();
        boolean defaultFlag = AppConstants2.FLAGS[0];
        this.paramMap = new JSONObject();
        this.requestBuilder = new RequestBuilder();
        this.currentAction = StringDecoder.decode(-131052972892643L);
        StringDecoder.decode(-131048677925347L);
    }

    @Override
    public void onResponseReceived(final String str) {
        try {
            // Dismissing first means every later return, including the catch path, leaves no
            // progress dialog showing. It relies on fetchAccounts having set apiTask before the
            // reply arrives.
            this.apiTask.progressDialog.dismiss();
            // An empty reply never reaches the parser and is reported as a generic error.
            if (StringUtils.nonNullString(str).isEmpty() || StringUtils.nonNullString(str).length() == 0) {
                AppUtils.showGenericError(this.getActivity());
                return;
            }
            // One fixed reply string is recognised before parsing and handled by its own routine.
            if (str.equalsIgnoreCase(StringDecoder.decode(-131070152761827L))) {
                AppUtils.handleFixedResponse(this.getActivity());
                return;
            }
            // From here on, routing depends only on which of the parsed values are present or
            // match fixed codes.
            this.serverResponse = new ConfigStore(str, this.getActivity());
            // A reply with neither a primary nor a tertiary value carries nothing to show, so it
            // is treated as a generic error.
            if (StringUtils.nonNullString(this.serverResponse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.serverResponse.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this.getActivity());
                return;
            }
            // A tertiary value matching the decoded marker wins over every later check; the
            // primary value is shown as a status message.
            if (this.serverResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-131100217532899L))) {
                AppUtils.showStatusMessage(this.serverResponse.getPrimaryValue(), this.getActivity());
                return;
            }
            // A preferred value with an empty secondary value marks a result reply. It fails
            // generically if the effective value is empty, and shows the effective value as an
            // error if the preferred value is not the expected code.
            if (this.serverResponse.getPreferredValue().length() != 0 && this.serverResponse.getSecondaryValue().length() == 0) {
                if (this.serverResponse.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(this.getActivity());
                    return;
                }
                if (!this.serverResponse.getPreferredValue().equals(StringDecoder.decode(-131010023219683L))) {
                    AppUtils.showErrorMessage(this.serverResponse.getEffectiveValue(), this.getActivity());
                    return;
                }
                // Only on the expected code is the account list replaced; on any earlier return
                // the previous list stays.
                this.accountList = this.serverResponse.getConfigObject(AppConstants2.ACCOUNT_LIST_KEY);
                this.serverResponse.isFlagSet(StringDecoder.decode(-131014318186979L));
                // Balances render only when the reply answers the ACCOUNT_ACTIONS[0] request; an
                // empty list shows an info message from resources instead.
                if (this.currentAction.equalsIgnoreCase(AppConstants.ACCOUNT_ACTIONS[0])) {
                    if (this.accountList.size() != 0) {
                        this.showAccountBalances(this.accountList);
                    } else {
                        AppUtils.showInfoMessage(this.getResources().getString(2131755126), this.getActivity());
                    }
                }
                if (this.currentAction.equalsIgnoreCase(AppConstants.STATEMENT_ACTIONS[0])) {}
                return;
            }
            // For other replies, a secondary value matching the marker shows the primary value as
            // an alert; anything else shows it as an error.
            if (this.serverResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-130988548383203L))) {
                AppUtils.showAlertMessage(this.serverResponse.getPrimaryValue(), this.getActivity());
                return;
            }
            AppUtils.showErrorMessage(this.serverResponse.getPrimaryValue(), this.getActivity());
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this.getActivity());
        }
    }

    @OnClick({R.id.hdr_back, R.id.tv_check_bal, R.id.tv_view_stmt, R.id.tv_add_acc})
    public void onViewClicked(final View view) {
        try {
            if (view.getId() != R.id.hdr_back) {
                return;
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
            return;
        }
        try {
            ActivityNavigator.navigateTo(this.getActivity(), 0);
        } catch (Exception ex) {}
    }

    /**
     * Does nothing for an empty array. Otherwise it sets the account number, builds the total, and
     * fills the list in that order; a failure part way leaves the earlier views updated.
     */
    public void showAccountBalances(final JSONArray jsonArray) {
        try {
            if (jsonArray.size() != 0) {
                this.tvAccAvialBal.setVisibility(View.VISIBLE);
                // Reads the account number from the stored accounts text rather than from the
                // reply array.
                this.accountBalance = ListParser.findValue(this.accountType, AppConstants2.ACCOUNT_NUMBER_KEY, AppConstants2.FLAGS[0]);
                ListParser.findValue(this.accountType, AppConstants2.ACCOUNT_NAME_KEY, AppConstants2.FLAGS[0]);
                ListParser.findValue(this.accountType, AppConstants2.ACCOUNT_STATUS_KEY, AppConstants2.FLAGS[0]);
                ListParser.findValue(JSONArray.toJSONString(jsonArray), AppConstants2.BALANCE_KEY, AppConstants2.FLAGS[0]);
                // Reads the currency from the whole reply array serialised back to text; it
                // becomes the prefix of the displayed balance.
                this.totalBalance = ListParser.findValue(JSONArray.toJSONString(jsonArray), AppConstants2.CURRENCY_KEY, AppConstants2.FLAGS[0]);
                this.tvAccNumber.setText((CharSequence)this.accountBalance);
                double n = 0.0;
                final NumberFormat instance = NumberFormat.getInstance(Locale.US);
                // Balances are parsed as dot-decimal, whatever the device locale: "1,234.50"
                // and "100" sum to 1334.5. A balance that fails to parse throws ParseException
                // into the outer catch, so no total is shown even though tvAccNumber is already
                // set.
                for (int i = 0; i < jsonArray.size(); ++i) {
                    n += instance.parse(StringUtils.toStringOrEmpty(((JSONObject) this.requestParams.parseString(jsonArray.get(i).toString())).get(AppConstants2.BALANCE_KEY))).doubleValue();
                }
                // The total is formatted with a decoded pattern after a decoded prefix; the block
                // below then inspects the text after the decoded separator.
                String string = StringDecoder.decode(-131770232431075L) + String.format(StringDecoder.decode(-131783117332963L), n);
                // Adjust the decimal part of the formatted total
                try {
                    // The branches depend on the decimal part's length. If it is empty, the text
                    // is rebuilt from default-locale formatting plus a suffix, dropping the
                    // prefix. One character gets a suffix appended, two are kept, and any other
                    // length gets another suffix. The separator must be present, or split[1]
                    // fails.
                    final String[] split = string.split(StringDecoder.decode(-131796002234851L));
                    if (split[1].length() == 0) {
                        string = NumberFormat.getNumberInstance(Locale.getDefault()).format(n) + StringDecoder.decode(-131680038117859L);
                    } else if (split[1].length() == 1) {
                        string += StringDecoder.decode(-131697217987043L);
                    } else if (split[1].length() != 2) {
                        string += StringDecoder.decode(-131705807921635L);
                    }
                } catch (NumberFormatException ex) {}
                // Final text is currency, then a decoded separator, then the formatted total.
                this.tvAccAvialBal.setText((CharSequence)(this.totalBalance + StringDecoder.decode(-131722987790819L) + string));
                final RecyclerView comRecyList = this.comRecyList;
                final String json = JSONArray.toJSONString(jsonArray);
                final String[] listTypes = AppConstants2.LIST_TYPES;
                // The adapter receives the whole account array as JSON text, with LIST_TYPES[3]
                // given for both type arguments.
                AppUtils.populateList(comRecyList, json, listTypes[3], listTypes[3], this.getActivity());
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Sets currentAction before sending so that the reply is interpreted for this action. The
     * request always carries the current accountBalance value as its account number.
     */
    public void fetchAccounts(final String param) {
        try {
            this.currentAction = param;
            (this.paramMap = this.requestBuilder.buildParams(param, this.getActivity())).put(AppConstants.REQUEST_KEYS[1], this.accountBalance);
            // The network check comes after the parameters are built, so paramMap is updated even
            // when nothing is sent. apiTask then keeps its previous task.
            if (!AppUtils.isNetworkAvailable(this.getActivity())) {
                AppUtils.showNoNetworkMessage(this.getActivity());
                return;
            }
            (this.apiTask = new RequestTask()).context = this.getActivity();
            this.apiTask.listener = this;
            this.apiTask.sendRequest(JSONObject.toJSONString(this.paramMap));
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_my_accounts, viewGroup, false);
        // Binding happens outside the try, so a missing view fails the whole call instead of being
        // swallowed.
        this.unbinder = ButterKnife.bind(this, inflate);
        try {
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], this.getActivity());
            this.regularFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], this.getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[5], this.getActivity());
            this.boldFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], this.getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], this.getActivity());
            this.hdrTitle.setTypeface(this.boldFont);
            this.hdrTitle.setText((CharSequence)this.getResources().getString(2131755054));
            this.tvAccNoType.setTypeface(this.regularFont);
            this.tvAccNumber.setTypeface(this.regularFont);
            this.tvAccAvialBalTitle.setTypeface(this.regularFont);
            this.tvAccAvialBal.setTypeface(this.boldFont);
            this.tvCheckBal.setTypeface(this.regularFont);
            this.tvViewStmt.setTypeface(this.regularFont);
            this.tvAllAccNos.setTypeface(this.boldFont);
            this.tvAccType.setTypeface(this.boldFont);
            // Two-step lookup: the stored user id forms the key prefKey, and the value stored
            // under that key is the picture data read next.
            this.prefKey = AppConstants2.PROFILE_PIC_KEY_PREFIX + StringUtils.nonNullString(this.getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, 0).getString(AppConstants2.USER_ID_KEY, StringDecoder.decode(-131061562827235L)));
            this.userId = StringUtils.nonNullString(this.getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, 0).getString(this.prefKey, StringDecoder.decode(-131057267859939L)));
            final String accountType = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.ACCOUNT_TYPE_KEY, this.getActivity()));
            this.tvAccType.setText((CharSequence)accountType);
            // Decoding is skipped for empty data, leaving the layout's default picture.
            if (this.userId.length() != 0) {
                final Bitmap bitmap = AppUtils.decodeBitmap(this.userId);
                this.navCusProfPic.setImageBitmap(bitmap);
            }
            // If no label is stored, a resource string is used as the default.
            final String nonNullString = StringUtils.nonNullString(this.getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, 0).getString(AppConstants2.ACCOUNT_LABEL_KEY, this.getResources().getString(2131755347)));
            this.tvAccNoType.setText((CharSequence)nonNullString);
            ListParser.buildFilteredEntryItems(this.getResources().getStringArray(2130903052), ResourceIds.MENU_ICONS, AppConstants2.USER_TYPES[2], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], this.getActivity());
            this.accountType = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.ACCOUNTS_KEY, this.getActivity()));
            // The account number must be found before fetchAccounts, because the request sends it.
            this.accountBalance = ListParser.findValueInArray(this.accountType, AppConstants2.ACCOUNT_NUMBER_KEY);
            // Requests ACCOUNT_ACTIONS[0], the one action onResponseReceived renders balances for.
            this.fetchAccounts(AppConstants.ACCOUNT_ACTIONS[0]);
        } catch (Exception ex) {}
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind ensures unbind runs only once even if this is called again.
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }
}
