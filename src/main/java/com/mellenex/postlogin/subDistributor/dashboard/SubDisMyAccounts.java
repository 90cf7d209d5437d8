/*
 * Shows the signed-in user's account summary. onCreateView fills labels from shared preferences
 * and the stored profile picture, then calls fetchAccounts, which sends a RequestTask with this
 * fragment as listener. onResponse checks the reply's status values in a fixed order. On success
 * for the first account type, it hands the account list to populateAccounts, which sums the
 * balances, shows the total and fills the list view. fetchAccounts records accountType for
 * onResponse to compare, and accountNoValue must be set before a request is built.
 */
package com.mellenex.postlogin.subDistributor.dashboard;

import android.content.Context;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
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
 * A Fragment that also receives request replies through ResponseListener.onResponse.
 */
public class SubDisMyAccounts extends Fragment implements ResponseListener {
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.tvAccNoType)
    public TextView tvAccNoType;
    @BindView(R.id.tvAccNumber)
    public TextView tvAccNumber;
    @BindView(R.id.tvAccAvialBalTitle)
    public TextView tvAccAvialBalTitle;
    @BindView(R.id.tvAccAvialBal)
    public TextView tvAccAvialBal;
    @BindView(R.id.tvCheckBal)
    public TextView tvCheckBal;
    @BindView(R.id.tvViewStmt)
    public TextView tvViewStmt;
    @BindView(R.id.tvAccType)
    public TextView tvAccType;
    @BindView(R.id.tvAllAccNos)
    public TextView tvAllAccNos;
    @BindView(R.id.tvAddAcc)
    public TextView tvAddAcc;
    @BindView(R.id.menusHeaderTitle)
    public TextView menusHeaderTitle;
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @BindView(R.id.navCusProfPic)
    public CircleImageView navCusProfPic;
    /**
     * Used in populateAccounts to parse each element of the account array back into a JSONObject.
     */
    @NonNull
    public JsonParser lookup = new JsonParser();
    /**
     * Set in onCreateView and cleared in onDestroyView once unbind has run.
     */
    @Nullable
    public Unbinder unbinder;
    @Nullable
    public Typeface regularTypeface, boldTypeface;
    /**
     * The latest request. onResponse dismisses its progress dialog, so fetchAccounts must have set
     * it before any reply arrives.
     */
    public RequestTask requestTask;
    /**
     * The parsed form of the last reply. It is replaced on each onResponse call that is neither
     * empty nor the session-restart value.
     */
    public ConfigStore response;
    /**
     * Given decoded starting values by the constructor and overwritten in onCreateView and
     * populateAccounts. accountType holds the type passed to the most recent fetchAccounts.
     */
    @NonNull
    public String profilePicKey, prefKey, accountNoValue, balanceLabel, accountNo, accountType;
    /**
     * Starts as an empty array and is replaced by the list taken from a successful reply.
     */
    public JSONArray accountList;
    /**
     * Rebuilt by fetchAccounts on each call; the constructor's empty object is only a starting
     * value.
     */
    public JSONObject requestParams;
    public RequestBuilder requestBuilder;

    /**
     * The progress dialog is closed first, so it is gone before any message appears. An empty
     * reply, or one with both primary and tertiary values empty, shows the generic error. The
     * remaining checks run in a fixed order and the first match wins: the tertiary marker, then a
     * preferred value without a secondary, then the secondary marker, else the primary value as an
     * error. Any exception, including a null requestTask, is logged and also ends in the generic
     * error.
     */
    @Override
    public void onResponse(String response) {
        try {
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                // A reply equal to this decoded value is not parsed at all; it restarts the
                // session instead.
                if (response.equalsIgnoreCase(StringDecoder.decode(-16205547397603L))) {
                    AppUtils.restartSession(getActivity());
                } else {
                    this.response = new ConfigStore(response, getActivity());
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-16098173215203L))) {
                        AppUtils.showMessage(this.response.getPrimaryValue(), getActivity());
                    } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(getActivity());
                        } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-16145417855459L))) {
                            accountList = this.response.getConfigObject(AppConstants2.jsonKey);
                            this.response.isFlagSet(StringDecoder.decode(-16836907590115L));
                            // The list is shown only when the request was made for the first entry
                            // of AppConstants.accountTypes. For that type, an empty list shows the
                            // branch-not-found toast and leaves the displayed values as they were.
                            if (accountType.equalsIgnoreCase(AppConstants.accountTypes[0])) {
                                if (accountList.size() != 0) {
                                    getActivity();
                                    populateAccounts(accountList);
                                } else {
                                    AppUtils.showToast(getResources().getString(R.string.branch_not_found_txt), getActivity());
                                }
                            }
                            accountType.equalsIgnoreCase(AppConstants.accountTypesAlt[0]);
                        } else {
                            AppUtils.showErrorMessage(this.response.getEffectiveValue(), getActivity());
                        }
                    } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-16123943018979L))) {
                        AppUtils.showAlert(this.response.getPrimaryValue(), getActivity());
                    } else {
                        AppUtils.showErrorMessage(this.response.getPrimaryValue(), getActivity());
                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }


    /**
     * Shows the total balance and the account rows for a non-empty array; an empty array changes
     * nothing. Labels and the account number come from ListParser, and the balance of every
     * element is added up. Any failure is only logged, so the user sees no error and values set
     * before the failure stay on screen.
     */
    public void populateAccounts(JSONArray accounts) {
        try {
            if (accounts.size() != 0) {
                tvAccAvialBal.setVisibility(View.VISIBLE);
                // Searches the stored accountNo text, not the reply, so accountNoValue keeps the
                // account number from preferences for the next request.
                accountNoValue = ListParser.findValue(accountNo, AppConstants2.accountNoKey, AppConstants2.flags[0]);
                ListParser.findValue(accountNo, AppConstants2.unusedKey1, AppConstants2.flags[0]);
                ListParser.findValue(accountNo, AppConstants2.unusedKey2, AppConstants2.flags[0]);
                ListParser.findValue(JSONArray.toJSONString(accounts), AppConstants2.balanceKey, AppConstants2.flags[0]);
                balanceLabel = ListParser.findValue(JSONArray.toJSONString(accounts), AppConstants2.balanceLabelKey,
                        AppConstants2.flags[0]);

                // This local shadows the field of the same name and is read fresh from
                // preferences, so the number shown does not depend on what onCreateView stored.
                String accountNo = StringUtils.nonNullString(AppUtils.getSharedPrefString(AppConstants2.accountNoPrefKey,
                        getActivity()));
                tvAccNumber.setText(ListParser.findValue(accountNo, AppConstants2.accountNoKey, AppConstants2.flags[0]));
                // Balances are parsed as dot-decimal, whatever the device locale: "1,234.50" and
                // "65.50" give 1234.5 + 65.5 = 1300.0. A value that fails to parse ends in the
                // outer catch, so the balance text is never set.
                double totalValue = 0.00;
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                JSONObject requestParams;
                for (int i = 0; i < accounts.size(); i++) {
                    // Each element is turned into text and parsed again. An element whose text is
                    // not a JSON object fails the cast and ends in the outer catch.
                    requestParams = (JSONObject) lookup.parseString(accounts.get(i).toString());
                    totalValue = totalValue + numberFormat.parse(StringUtils.toDisplayString(requestParams.get(AppConstants2
                            .balanceKey))).doubleValue();
                }
                // The total is formatted with a decoded format string behind a decoded prefix; the
                // fraction check below depends on what that format produces.
                String amountValue = StringDecoder.decode(-16768188113379L)
                        + String.format(StringDecoder.decode(-16781073015267L), totalValue);
                try {
                    // The fraction after the separator is padded by its length. An empty fraction
                    // reformats the whole total with the locale's number format. If the split
                    // yields no second element, the total stays as formatted.
                    String[] decimalValue = amountValue.split(StringDecoder.decode(-16793957917155L));
                    // For an empty fraction the whole amount is rebuilt from totalValue with the
                    // device locale, unlike the parsing above, which always uses Locale.US.
                    if (decimalValue[1].length() == 0)
                        amountValue = NumberFormat.getNumberInstance(Locale.getDefault()).format(totalValue)
                                + StringDecoder.decode(-16815432753635L);
                    else if (decimalValue[1].length() == 1)
                        amountValue = amountValue + StringDecoder.decode(-16832612622819L);
                    else if (decimalValue[1].length() != 2)
                        amountValue = amountValue + StringDecoder.decode(-16978641510883L);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                } //catching the exception will lead to earlier result
                // The shown text is balanceLabel, a decoded separator and the amount.
                tvAccAvialBal.setText(balanceLabel + StringDecoder.decode(-16995821380067L) + amountValue);
                // The same array text is handed to the list view, with the fourth column key used
                // for both key arguments.
                AppUtils.populateRecycler(comRecyList, JSONArray.toJSONString(accounts), AppConstants2
                        .columnKeys[3], AppConstants2.columnKeys[3], getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds and sends a request for the given account type, and the reply comes back on
     * onResponse. With no network, a notice is shown and nothing is sent; any exception while
     * building is only logged.
     */
    public void fetchAccounts(String type) {
        try {
            // Stored before building, so onResponse compares the reply against this request's type
            // even if building fails later.
            accountType = type;
            requestParams = requestBuilder.build(type, getActivity());
            // accountNoValue is sent under the second parameter key; onCreateView sets it before
            // its first call here.
            requestParams.put(AppConstants.paramKeys[1], accountNoValue);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task is made per call and kept in requestTask, which is the one whose
                // dialog onResponse dismisses.
                requestTask = new RequestTask();
                requestTask.activity = getActivity();
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));

            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Gives the string fields, the account list, the parameter object and the request builder
     * starting values before onCreateView runs.
     */
    public SubDisMyAccounts() {
        // decoded values that are not kept
        StringDecoder.decode(-15969324196323L);
        StringDecoder.decode(-15982209098211L);
        StringDecoder.decode(-15977914130915L);
        StringDecoder.decode(-15990799032803L);
        StringDecoder.decode(-15986504065507L);
        StringDecoder.decode(-15999388967395L);
        StringDecoder.decode(-15995094000099L);
        profilePicKey = StringDecoder.decode(-16007978901987L);
        prefKey = StringDecoder.decode(-16003683934691L);
        accountNoValue = StringDecoder.decode(-16154007790051L);
        // balanceLabel comes from KeyedStringLookup with four numeric keys, and populateAccounts
        // later replaces it from the reply.
        balanceLabel = KeyedStringLookup.resolve(-16149712822755L, -16162597724643L, -16158302757347L, -16171187659235L);
        accountNo = StringDecoder.decode(-16166892691939L);
        StringDecoder.decode(-16179777593827L);
        accountList = new JSONArray();
        boolean flag = AppConstants2.flags[0];
        requestParams = new JSONObject();
        // fetchAccounts relies on this builder, which is created once per fragment instance.
        requestBuilder = new RequestBuilder();
        accountType = StringDecoder.decode(-16175482626531L);
        StringDecoder.decode(-16188367528419L);
        StringDecoder.decode(-16184072561123L);
    }

    /**
     * Inflates the layout, binds views, sets typefaces and labels, then starts the first account
     * request. Everything after binding sits in a try whose exceptions are dropped, so a failure
     * leaves the layout partly filled but still returned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_sub_dis_my_accounts_subscreen, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(SubDisMyAccounts.this, v);
        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], getActivity());
            regularTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontNames[5], getActivity());
            boldTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontNames[6], getActivity());
            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(getResources().getString(R.string.my_account_txt));
            tvAccNoType.setTypeface(regularTypeface);
            tvAccNumber.setTypeface(regularTypeface);
            tvAccAvialBalTitle.setTypeface(regularTypeface);
            tvAccAvialBal.setTypeface(boldTypeface);
            tvCheckBal.setTypeface(regularTypeface);
            tvViewStmt.setTypeface(regularTypeface);
            tvAllAccNos.setTypeface(boldTypeface);
            // A local, so the accountType field is left for fetchAccounts to set.
            String accountType = StringUtils.nonNullString(AppUtils.getSharedPrefString(AppConstants2.accountTypeKey, getActivity
                    ()));
            tvAccType.setText(accountType);
            tvAccType.setTypeface(boldTypeface);
            // The profile picture is stored under a per-user key: the prefix followed by the user
            // ID read from the same preferences file.
            prefKey = AppConstants2.profilePicPrefix + StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2
                    .prefsName, Context.MODE_PRIVATE).getString(AppConstants2.userIdKey, StringDecoder.decode(-16196957463011L)));
            profilePicKey = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, Context
                    .MODE_PRIVATE).getString(prefKey, StringDecoder.decode(-16192662495715L)));
            // With no stored picture, the image view keeps what the layout gives it.
            if (profilePicKey.length() != 0) {
                Bitmap sourceBitmap = AppUtils.decodeBitmap(profilePicKey);
                navCusProfPic.setImageBitmap(sourceBitmap);
            }
            // When no account-type label is stored, the customer ID label from resources is shown.
            String accountNoType = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, Context
                    .MODE_PRIVATE).getString(AppConstants2.accountTypePrefKey, getResources().getString(R.string.customer_id_label)));
            tvAccNoType.setText(accountNoType);
            String[] selectionList = getResources().getStringArray(R.array.select_txns_txt);
            int[] viewIds = ResourceIds.listItemIds;
            String viewType = AppConstants2.labelNames[2];
            ListParser.buildFilteredEntryItems(selectionList, viewIds, viewType, AppConstants2.flags[1],
                    AppConstants2.flags[1], getActivity());
            // accountNo and accountNoValue are set here, before fetchAccounts, because the request
            // carries accountNoValue.
            accountNo = StringUtils.nonNullString(AppUtils.getSharedPrefString(AppConstants2.accountNoPrefKey, getActivity()));
            accountNoValue = ListParser.findValueInArray(accountNo, AppConstants2.accountNoKey);
            // The first request asks for the first account type, the only type whose reply
            // onResponse displays.
            this.fetchAccounts(AppConstants.accountTypes[0]);
        } catch (Exception e) {
        }
        return v;
    }

    /**
     * Nulling unbinder after unbind keeps a later call from unbinding again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    /**
     * Only a view whose ID is hdr_back is handled; it opens the distributor dashboard with 0 as
     * the second argument. Other IDs fall through the switch and do nothing.
     */
    @OnClick({R.id.hdrBack, R.id.tvCheckBal, R.id.tvViewStmt, R.id.tvAddAcc})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        ActivityNavigator.openDistributorDashboard(getActivity(), 0);
                    } catch (Exception e) {
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
