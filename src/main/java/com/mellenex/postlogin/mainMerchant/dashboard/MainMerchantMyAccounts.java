/*
 * A fragment that shows a merchant's accounts and their combined available balance. onCreateView
 * binds the views, sets typefaces, labels and the profile picture from stored preferences, takes
 * the account number from a stored value and calls fetchAccounts. fetchAccounts records the
 * request type in selectedAccount, attaches the account number and runs a RequestTask that reports
 * back to handleResponse. handleResponse closes the progress dialog, parses the reply into a
 * ConfigStore and branches on its values. On success with a non-empty list it calls
 * populateAccounts, which totals the balances, formats the total with a currency prefix and fills
 * the RecyclerView.
 */
package com.mellenex.postlogin.mainMerchant.dashboard;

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

import com.mellenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.JsonParser;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.RequestBuilder;

public class MainMerchantMyAccounts extends Fragment implements ResponseListener {

    /**
     * Set by ButterKnife.bind in onCreateView and null before that.
     */
    @Nullable
    public Unbinder viewUnbinder;
    /**
     * Holds the most recent parsed reply and is replaced on every non-empty response.
     */
    public ConfigStore response;
    /**
     * Replaced by each fetchAccounts call. handleResponse dismisses this task's dialog, so a
     * response is expected only after fetchAccounts has run.
     */
    public RequestTask requestTask;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    @NonNull
    public JsonParser dataMap = new JsonParser();
    @NonNull
    public String profilePicKey;
    @NonNull
    public String profileKey;
    @NonNull
    public String currencyPrefix;
    /**
     * Stored account value loaded in onCreateView. Both onCreateView and populateAccounts extract
     * the account number from it with ListParser.
     */
    @NonNull
    public String rawAccountNo;
    public JSONArray accountList;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.nav_cus_prof_pic)
    public CircleImageView navCusProfPic;
    @BindView(R.id.tv_acc_avial_bal)
    public TextView tvAccAvialBal;
    @BindView(R.id.tv_acc_avial_bal_title)
    public TextView tvAccAvialBalTitle;
    @BindView(R.id.tv_acc_no_type)
    public TextView tvAccNoType;
    @BindView(R.id.tv_acc_number)
    public TextView tvAccNumber;
    @BindView(R.id.tv_acc_type)
    public TextView tvAccType;
    @BindView(R.id.tv_add_acc)
    public TextView tvAddAcc;
    @BindView(R.id.tv_all_acc_nos)
    public TextView tvAllAccNos;
    @BindView(R.id.tv_check_bal)
    public TextView tvCheckBal;
    @BindView(R.id.tv_view_stmt)
    public TextView tvViewStmt;
    /**
     * Sent with every request under requestKeys[1]. onCreateView derives it from rawAccountNo
     * before the first fetch.
     */
    @NonNull
    public String accountNumber;
    /**
     * The request type of the latest fetchAccounts call. handleResponse reads it to decide whether
     * the returned list is shown.
     */
    @NonNull
    public String selectedAccount;
    public JSONObject requestParams;
    public RequestBuilder requestBuilder;

    /**
     * Gives every string field a decoded default and starts with an empty account list and a fresh
     * request builder. onCreateView overwrites the profile keys, rawAccountNo and accountNumber
     * before the first request goes out.
     */
    public MainMerchantMyAccounts() {
        StringDecoder.decode(-181518838620643L);
        StringDecoder.decode(-181514543653347L);
        StringDecoder.decode(-181527428555235L);
        StringDecoder.decode(-181523133587939L);
        StringDecoder.decode(-181536018489827L);
        StringDecoder.decode(-181531723522531L);
        StringDecoder.decode(-181544608424419L);
        profilePicKey = StringDecoder.decode(-181540313457123L);
        profileKey = StringDecoder.decode(-181553198359011L);
        accountNumber = StringDecoder.decode(-181548903391715L);
        currencyPrefix = KeyedStringLookup.lookup(-181424349340131L, -181420054372835L, -181432939274723L, -181428644307427L);
        rawAccountNo = StringDecoder.decode(-181441529209315L);
        accountList = new JSONArray();
        boolean defaultFlag = AppConstants2.flags[0];
        requestParams = new JSONObject();
        requestBuilder = new RequestBuilder();
        selectedAccount = StringDecoder.decode(-181437234242019L);
        StringDecoder.decode(-181450119143907L);
        StringDecoder.decode(-181445824176611L);
    }

    /**
     * Called by RequestTask with the raw reply. Each outcome ends in exactly one message or list
     * update, and any exception in these steps is logged and shown as the default error.
     */
    @Override
    public void handleResponse(String rawResponse) {
        try {
            requestTask.progressDialog.dismiss();
            // A reply that nonNullString reduces to empty cannot be parsed and gets the generic
            // error.
            if (StringUtils.nonNullString(rawResponse).isEmpty() || StringUtils.nonNullString(rawResponse).length() == 0) {
                AppUtils.showDefaultError(getActivity());
            } else if (rawResponse.equalsIgnoreCase(StringDecoder.decode(-181467299013091L))) {
                AppUtils.handleSpecialResponse(getActivity());
            } else {
                response = new ConfigStore(rawResponse, getActivity());
                // When both the primary and tertiary values are empty, the reply carries nothing
                // to branch on.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showDefaultError(getActivity());
                } else {
                    // A tertiary value matching this marker turns the whole reply into a status
                    // message built from the primary value.
                    if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-181634802737635L))) {
                        AppUtils.showStatusMessage(response.getPrimaryValue(), getActivity());
                    } else {
                        // The main path needs a preferred value and no secondary value. A missing
                        // effective value within that path is still treated as an error.
                        if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                            if (response.getEffectiveValue().length() == 0) {
                                AppUtils.showDefaultError(getActivity());
                            } else {
                                // Only a preferred value equal to this code counts as success. Any
                                // other value shows the effective value as the error text.
                                if (response.getPreferredValue().equals(StringDecoder.decode(-181682047377891L))) {
                                    accountList = response.getConfigObject(AppConstants2.accountListKey);
                                    response.isFlagSet(StringDecoder.decode(-181686342345187L));
                                    // The list is shown only when selectedAccount, set by
                                    // fetchAccounts, matches ACTION_MY_ACCOUNTS. An empty list shows
                                    // the no_list_found message instead.
                                    if (this.selectedAccount.equalsIgnoreCase(AppConstants.ACTION_MY_ACCOUNTS)) {
                                        if (accountList.size() != 0) {
                                            getActivity();
                                            populateAccounts(accountList);
                                        } else {
                                            AppUtils.showInfoMessage(getResources().getString(R.string.no_list_found), getActivity());
                                        }
                                    }
                                    this.selectedAccount.equalsIgnoreCase(AppConstants.alternateRequestTypes[0]);
                                } else {
                                    AppUtils.showErrorMessage(response.getEffectiveValue(), getActivity());
                                }
                            }
                        } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-181660572541411L))) {
                            AppUtils.showAlertMessage(response.getPrimaryValue(), getActivity());
                        } else {
                            AppUtils.showErrorMessage(response.getPrimaryValue(), getActivity());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // This catch also covers a null requestTask and any parse or cast failure above.
            AppUtils.logException(e);
            AppUtils.showDefaultError(getActivity());
        }
    }

    /**
     * Does nothing for an empty array. The balance view is made visible before any parsing, so a
     * failure later in the method leaves it visible showing its earlier text.
     */
    public void populateAccounts(JSONArray accountData) {
        try {
            if (accountData.size() != 0) {
                tvAccAvialBal.setVisibility(View.VISIBLE);
                // The account number comes from the stored rawAccountNo, while the currency prefix
                // comes from the returned list itself.
                accountNumber = ListParser.findValue(rawAccountNo, AppConstants2.accountNumberKey, AppConstants2.flags[0]);
                ListParser.findValue(rawAccountNo, AppConstants2.accountNameKey, AppConstants2.flags[0]);
                ListParser.findValue(rawAccountNo, AppConstants2.accountCodeKey, AppConstants2.flags[0]);
                ListParser.findValue(JSONArray.toJSONString(accountData), AppConstants2.balanceKey, AppConstants2.flags[0]);
                currencyPrefix = ListParser.findValue(JSONArray.toJSONString(accountData), AppConstants2.currencyKey, AppConstants2.flags[0]);
                tvAccNumber.setText(accountNumber);
                double balance = 0.0D;
                // The balance is parsed as dot-decimal, whatever the device locale. For example,
                // the entries "1,200.50" and "300" parse to 1200.5 and 300, giving a total of 1500.5. An empty
                // balance makes parse throw, and the outer catch ends the method.
                NumberFormat formatter = NumberFormat.getInstance(Locale.US);
                // Sum the balances of all accounts in the list
                int i = 0;
                while (i < accountData.size()) {
                    // Each entry is converted back to a string and parsed again so its balance
                    // field can be read as a map value.
                    JSONObject paramMap = (JSONObject) dataMap.parseString(accountData.get(i).toString());
                    balance += formatter.parse(StringUtils.toStringOrEmpty(paramMap.get(AppConstants2.balanceKey))).doubleValue();
                    i += 1;
                }
                // The amount text is a decoded prefix followed by the balance formatted with a
                // decoded pattern. The length checks below depend on that pattern's output.
                String nonNullString = StringDecoder.decode(-181617622868451L) + String.format(StringDecoder.decode(-182317702537699L), balance);
                try {
                    String str1 = StringDecoder.decode(-182330587439587L);
                    // The text is adjusted by the length of the part after the separator. If the
                    // separator is absent, the text stays as formatted.
                    String[] strArr = nonNullString.split(str1);
                    // If the part after the separator is empty, the text is rebuilt with the
                    // locale's number format plus a suffix. A one-character part gets one suffix,
                    // and any length other than two gets another. A part of exactly two characters
                    // is left as is.
                    if (strArr[1].length() == 0) {
                        nonNullString = NumberFormat.getNumberInstance(Locale.getDefault()).format(balance) + StringDecoder.decode(-182352062276067L);
                    } else if (strArr[1].length() == 1) {
                        nonNullString = nonNullString + StringDecoder.decode(-182369242145251L);
                    } else if (strArr[1].length() != 2) {
                        nonNullString = nonNullString + StringDecoder.decode(-182377832079843L);
                    }
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                }
                // The shown text is the currency prefix, a decoded separator and the adjusted
                // amount.
                tvAccAvialBal.setText(currencyPrefix + StringDecoder.decode(-182257572995555L) + nonNullString);
                // The list binder receives the full array as JSON, with listTypes[3] passed for
                // both of its type arguments.
                AppUtils.bindRecyclerList(comRecyList, JSONArray.toJSONString(accountData), AppConstants2.listTypes[3], AppConstants2.listTypes[3], getActivity());
            }
        } catch (Exception e) {
            // Failures are only logged, and no message is shown to the user.
            AppUtils.logException(e);
        }
    }

    /**
     * selectedAccount is recorded before anything can fail, so handleResponse interprets the reply
     * as this request type.
     */
    public void fetchAccounts(String requestType) {
        try {
            selectedAccount = requestType;
            requestParams = requestBuilder.buildRequest(requestType, getActivity());
            requestParams.put(AppConstants.requestKeys[1], accountNumber);
            // When offline, no task starts and no dialog opens, but selectedAccount and
            // requestParams have already been updated.
            if (!AppUtils.isConnected(getActivity())) {
                AppUtils.showNotConnected(getActivity());
                return;
            }
            // A new task is created for each call. The field then points at the latest one, whose
            // dialog handleResponse dismisses.
            requestTask = new RequestTask();
            requestTask.activity = getActivity();
            requestTask.listener = this;
            requestTask.execute(JSONObject.toJSONString(requestParams));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching to container, because the fragment manager adds
        // the returned view itself.
        View itemView = inflater.inflate(R.layout.ca_mini_stmt, container, false);
        // Binding must come before any view access below, because every view field is null until
        // then.
        viewUnbinder = ButterKnife.bind(this, itemView);

        // Any failure in this block is ignored and the view is still returned. The steps after the
        // failure are skipped, possibly including the account fetch.
        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], getActivity());
            regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontNames[5], getActivity());
            boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontNames[6], getActivity());

            hdrTitle.setTypeface(boldFont);
            hdrTitle.setText(getResources().getString(R.string.my_accounts));
            tvAccNoType.setTypeface(regularFont);
            tvAccNumber.setTypeface(regularFont);
            tvAccAvialBalTitle.setTypeface(regularFont);
            tvAccAvialBal.setTypeface(boldFont);
            tvCheckBal.setTypeface(regularFont);
            tvViewStmt.setTypeface(regularFont);
            tvAllAccNos.setTypeface(boldFont);
            String profileUser = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.accountTypeKey, getActivity()));
            tvAccType.setText(profileUser);
            tvAccType.setTypeface(boldFont);
            // The picture is stored under a key built from the profile-picture prefix and the
            // stored profile id. The next line reads the picture data under that key.
            profileKey = AppConstants2.profilePicPrefix + StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, Context.MODE_PRIVATE).getString(AppConstants2.profileIdKey, StringDecoder.decode(-181458709078499L)));
            profilePicKey = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, Context.MODE_PRIVATE).getString(profileKey, StringDecoder.decode(-181454414111203L)));
            // Only a non-empty stored value is decoded, so without one the image view keeps its
            // layout default.
            if (profilePicKey.length() != 0) {
                Bitmap picBitmap = AppUtils.decodeBitmap(profilePicKey);
                navCusProfPic.setImageBitmap(picBitmap);
            }

            // The label comes from preferences, with the enter_phone_number string used when
            // nothing is stored.
            String placeholder = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, Context.MODE_PRIVATE).getString(AppConstants2.accountLabelKey, getResources().getString(R.string.enter_phone_number)));
            tvAccNoType.setText(placeholder);
            String[] typesArr = getResources().getStringArray(R.array.masked_account_types);
            int[] typesIds = ResourceIds.entryIds;
            String unmaskedFlagVal = AppConstants2.maskTypes[2];
            boolean[] flags = AppConstants2.flags;
            ListParser.buildFilteredEntryItems(typesArr, typesIds, unmaskedFlagVal, flags[1], flags[1], getActivity());
            // rawAccountNo and accountNumber must be set before fetchAccounts, because the request
            // carries accountNumber.
            rawAccountNo = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.accountNumberPrefKey, getActivity()));
            accountNumber = ListParser.findValueInArray(rawAccountNo, AppConstants2.accountNumberKey);
            fetchAccounts(AppConstants.ACTION_MY_ACCOUNTS);
        } catch (Exception e) {
        }

        return itemView;
    }

    /**
     * Receives clicks from four views, but only the back header does anything. The other three
     * return without acting.
     */
    @OnClick({R.id.hdr_back, R.id.tv_check_bal, R.id.tv_view_stmt, R.id.tv_add_acc})
    public void onViewClicked(View view2) {
        try {
            if (view2.getId() != R.id.hdr_back) {
                return;
            }
            try {
                // Navigation failures are swallowed by the inner catch. The outer catch logs only
                // failures from the id check.
                ActivityNavigator.navigateTo(getActivity(), 0);
            } catch (Exception e) {
            }
        } catch (Exception e2) {
            AppUtils.logException(e2);
        }
    }
}
