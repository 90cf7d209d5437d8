/*
 * Loads the customer's accounts from the server and shows an account number, a summed available
 * balance with currency, and the account list. onCreateView binds and styles the views, then fills
 * them from stored values. It extracts an account number from stored customer data and calls
 * loadAccounts. loadAccounts sends a request through a RequestTask with this fragment as listener.
 * onResponse sorts the reply into error, message or success cases and, on success, calls
 * showAccounts. selectedType is the shared state that tells onResponse which request it is
 * answering.
 */
package com.mellenex.postlogin.mbwall.myacc;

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
import java.util.Objects;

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

public class MyAccounts extends Fragment implements ResponseListener {
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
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
    @BindView(R.id.navCusProfPic)
    public CircleImageView navCusProfPic;
    /**
     * Reused for every account entry in showAccounts, to turn each element's text back into a
     * JSONObject.
     */
    @NonNull
    public JsonParser jsonParser;
    @NonNull
    public String profilePicPath;
    @NonNull
    public String profilePicKey;
    /**
     * Sent as a request parameter by loadAccounts, then replaced in showAccounts by the value
     * found in customerNumber and shown in tvAccNumber.
     */
    @NonNull
    public String accountNumber;
    /**
     * Replaced in showAccounts by the currency value found in the accounts list, and used as the
     * prefix of the balance text.
     */
    @NonNull
    public String currencyCode;
    /**
     * Holds the stored customer data read in onCreateView; both onCreateView and showAccounts
     * search it by key for the account number.
     */
    @NonNull
    public String customerNumber;
    /**
     * Starts empty so it is never null; replaced from each successful reply.
     */
    public JSONArray accounts;
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    public JSONObject requestParams;
    /**
     * A new task is created for each loadAccounts call; onResponse dismisses its progress dialog.
     */
    public RequestTask requestTask;
    /**
     * Parsed form of the latest reply; onResponse reads its primary, secondary, tertiary,
     * preferred and effective values to choose a branch.
     */
    public ConfigStore response;
    public RequestBuilder requestBuilder;
    /**
     * Set by loadAccounts and read by onResponse; only the first primary request type leads to
     * showAccounts.
     */
    @NonNull
    public String selectedType;
    @Nullable
    public Unbinder unbinder;

    public MyAccounts() {
        this.jsonParser = new JsonParser();
        StringDecoder.decode(-79513365340643L);
        StringDecoder.decode(-79509070373347L);
        StringDecoder.decode(-79521955275235L);
        StringDecoder.decode(-79517660307939L);
        StringDecoder.decode(-79530545209827L);
        StringDecoder.decode(-79526250242531L);
        StringDecoder.decode(-79539135144419L);
        this.profilePicPath = StringDecoder.decode(-79534840177123L);
        this.profilePicKey = StringDecoder.decode(-79547725079011L);
        this.accountNumber = StringDecoder.decode(-79543430111715L);
        this.currencyCode = KeyedStringLookup.decodeJoined(-79556315013603L, -79552020046307L, -79564904948195L, -79560609980899L);
        this.customerNumber = StringDecoder.decode(-79573494882787L);
        this.accounts = new JSONArray();
        boolean b = AppConstants2.flags[0];
        this.requestParams = new JSONObject();
        this.requestBuilder = new RequestBuilder();
        this.selectedType = StringDecoder.decode(-79569199915491L);
        StringDecoder.decode(-79444645863907L);
        StringDecoder.decode(-79440350896611L);
    }

    @Override
    public void onResponse(String jsonResult) {
        try {
            // Dismissed before any check so the dialog closes on every outcome; if no task was
            // created, the exception is caught below and the default error is shown.
            this.requestTask.progressDialog.dismiss();
            // An empty reply stops here with the default error.
            if (StringUtils.nonNullString(jsonResult).isEmpty() || StringUtils.nonNullString(jsonResult).length() == 0) {
                AppUtils.showDefaultError(getActivity());
                return;
            }
            // One fixed reply text, compared ignoring case, is handled before any parsing and goes
            // to handleReservedResponse.
            if (jsonResult.equalsIgnoreCase(StringDecoder.decode(-79461825733091L))) {
                AppUtils.handleReservedResponse(getActivity());
                return;
            } else if (StringUtils.nonNullString((this.response = new ConfigStore(jsonResult, getActivity())).getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                AppUtils.showDefaultError(getActivity());
                return;
            } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-79491890504163L))) {
                AppUtils.showCodeMessage(this.response.getPrimaryValue(), getActivity());
                return;
            } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                if (this.response.getEffectiveValue().length() == 0) {
                    AppUtils.showDefaultError(getActivity());
                    return;
                } else if (!this.response.getPreferredValue().equals(StringDecoder.decode(-79676574097891L))) {
                    AppUtils.showMessage(this.response.getEffectiveValue(), getActivity());
                    return;
                } else {
                    // Only when the preferred value equals that code is the accounts array read
                    // from the reply.
                    this.accounts = this.response.getConfigObject(AppConstants2.accountsKey);
                    this.response.isFlagSet(StringDecoder.decode(-79680869065187L));
                    // Accounts are shown only for the first primary request type; an empty array
                    // shows an info message instead.
                    if (this.selectedType.equalsIgnoreCase(AppConstants.primaryRequestTypes[0])) {
                        if (this.accounts.size() != 0) {
                            JSONArray accountList = this.accounts;
                            getActivity();
                            showAccounts(accountList);
                        } else {
                            AppUtils.showInfoMessage(getResources().getString(2131755126), getActivity());
                            return;
                        }
                    }
                    this.selectedType.equalsIgnoreCase(AppConstants.secondaryRequestTypes[0]);
                    return;
                }
            } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-79655099261411L))) {
                AppUtils.showSecondaryMessage(this.response.getPrimaryValue(), getActivity());
                return;
            } else {
                AppUtils.showMessage(this.response.getPrimaryValue(), getActivity());
                return;
            }
        } catch (Exception e) {
            // Parsing errors and missing values end here: logged, then the default error.
            AppUtils.logException(e);
            AppUtils.showDefaultError(getActivity());
        }
    }

    /**
     * Fills the account number, summed balance and list from accountsList; an empty list changes
     * nothing, and the balance view stays as it was.
     */
    public void showAccounts(JSONArray accountsList) {
        try {
            if (accountsList.size() != 0) {
                tvAccAvialBal.setVisibility(View.VISIBLE);

                // The account number comes from customerNumber, not from accountsList.
                accountNumber = ListParser.findValue(customerNumber,
                        AppConstants2.accountNumberKey,
                        AppConstants2.flags[0]);

                ListParser.findValue(customerNumber,
                        AppConstants2.accountBankKey,
                        AppConstants2.flags[0]);

                ListParser.findValue(customerNumber,
                        AppConstants2.accountIdKey,
                        AppConstants2.flags[0]);

                ListParser.findValue(JSONArray.toJSONString(accountsList),
                        AppConstants2.availableBalanceKey,
                        AppConstants2.flags[0]);

                // Currency is looked up in the whole list's JSON text, so one value prefixes the
                // total of all accounts.
                currencyCode = ListParser.findValue(JSONArray.toJSONString(accountsList),
                        AppConstants2.currencyKey,
                        AppConstants2.flags[0]);
                // Set before the balance sum, so the number is shown even when a balance fails to
                // parse.
                tvAccNumber.setText(accountNumber);

                // Balances are parsed as dot-decimal, whatever the device locale. For example,
                // "1,250.50" and "300" sum to 1550.5. An absent balance
                // becomes "", and the parse of that throws, so the total text and the list are not
                // set.
                double balSum = 0.0;

                NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                for (int i = 0; i < accountsList.size(); i++) {
                    // NumberFormat.parse reads from the start and ignores trailing text, so
                    // "12.5abc" counts as 12.5.
                    balSum += numberFormat.parse(StringUtils.toStringOrEmpty(((JSONObject) jsonParser.parse(accountsList.get(i).toString())).get(AppConstants2.availableBalanceKey))).doubleValue();
                }
                // The total is a fixed prefix followed by balSum formatted with a fixed pattern.
                String result = StringDecoder.decode(-79612149588451L) + String.format(StringDecoder.decode(-79625034490339L), balSum);

                // Pad the fraction part of the formatted total.
                try
                {
                    // Splits on a fixed separator and checks the second part. If it is empty, the
                    // text becomes the locale number format plus a fixed suffix. One character
                    // gets one fixed suffix, and any length other than 2 gets another. Exactly 2
                    // leaves the text as is. String.split drops trailing empty parts, so a text
                    // with no second part throws the caught index error and stays unchanged.
                    String[] parts = result.split(StringDecoder.decode(-79637919392227L));
                    if (parts[1].length() == 0)
                        result= NumberFormat.getNumberInstance(Locale.getDefault()).format(balSum) +
                                StringDecoder.decode(-79247077368291L);
                    else if(parts[1].length() == 1 )
                        result+= StringDecoder.decode(-79264257237475L);
                    else if(parts[1].length() != 2)
                        result+= StringDecoder.decode(-79272847172067L);
                }
                catch(NumberFormatException | ArrayIndexOutOfBoundsException e)
                {
                }

                // The shown text is currency, a fixed separator, then the formatted total.
                tvAccAvialBal.setText(currencyCode + StringDecoder.decode(-79290027041251L) + result);

                // The list gets the whole array as JSON text, with the same list type passed for
                // both type arguments.
                AppUtils.setupAccountList(comRecyList,
                        JSONArray.toJSONString(accountsList),
                        AppConstants2.listTypes[3],
                        AppConstants2.listTypes[3],
                        getActivity());
            }
        } catch (Exception e) {
            // Any failure is only logged; views set before it keep their new values.
            AppUtils.logException(e);
        }
    }

    /**
     * Records the request type, builds its parameters with the current accountNumber, and sends
     * them unless the device is offline; the reply arrives in onResponse.
     */
    public void loadAccounts(String title) {
        try {
            // Set before the offline check, so selectedType changes even when nothing is sent.
            this.selectedType = title;
            this.requestParams = this.requestBuilder.build(this.selectedType, getActivity());
            // On the first load, this is the number onCreateView extracted from the customer data.
            this.requestParams.put(AppConstants.paramKeys[1], this.accountNumber);
            if (!AppUtils.isOnline(getActivity())) {
                AppUtils.showOfflineDialog(getActivity());
                return;
            }
            // The listener is this fragment, which is why onResponse can reach this task's
            // progress dialog.
            this.requestTask = new RequestTask();
            this.requestTask.activity = getActivity();
            this.requestTask.listener = this;
            RequestTask requestTask = this.requestTask;
            JSONObject requestParams = this.requestParams;
            Objects.requireNonNull(requestParams);
            requestTask.send(JSONObject.toJSONString(requestParams));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_accounts, container, false);
        // Must precede the try block; every bound field is null until this call.
        this.unbinder = ButterKnife.bind(this, view);
        try {
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], getActivity());
            // Only entries 2 and 7 are kept, as regularFont and boldFont.
            this.regularFont = AppUtils.loadTypeface(AppConstants2.fontPaths[2], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontPaths[5], getActivity());
            this.boldFont = AppUtils.loadTypeface(AppConstants2.fontPaths[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], getActivity());

            this.hdrTitle.setTypeface(this.boldFont);
            this.hdrTitle.setText(getResources().getString(2131755054));
            this.tvAccNoType.setTypeface(this.regularFont);
            this.tvAccNumber.setTypeface(this.regularFont);
            this.tvAccAvialBalTitle.setTypeface(this.regularFont);
            this.tvAccAvialBal.setTypeface(this.boldFont);
            this.tvCheckBal.setTypeface(this.regularFont);
            this.tvViewStmt.setTypeface(this.regularFont);
            this.tvAllAccNos.setTypeface(this.boldFont);

            String userAccountType = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.accountTypeKey, getActivity()));
            this.tvAccType.setText(userAccountType);
            this.tvAccType.setTypeface(this.boldFont);

            // The picture path is stored per customer, under a key made of a fixed prefix plus the
            // stored customer id; an empty path leaves the image unchanged.
            this.profilePicKey = AppConstants2.profilePicPrefix + StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, 0).getString(AppConstants2.customerIdKey, StringDecoder.decode(-79453235798499L)));
            this.profilePicPath = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, 0).getString(this.profilePicKey, StringDecoder.decode(-79448940831203L)));
            if (profilePicPath.length() != 0) {
                Bitmap profilePicture = AppUtils.decodeBitmap(profilePicPath);

                this.navCusProfPic.setImageBitmap(profilePicture);
            }

            // Falls back to a string resource when no customer label is stored.
            String customerIdentity = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, 0).getString(AppConstants2.customerLabelKey, getResources().getString(2131755347)));
            this.tvAccNoType.setText(customerIdentity);

            String[] navMenuTitles = getResources().getStringArray(2130903052);
            ListParser.buildFilteredEntryItems(navMenuTitles, ResourceIds.sideMenuIcons, AppConstants2.menuTags[2], AppConstants2.flags[1], AppConstants2.flags[1], getActivity());

            // Must be read before the lookup and the request, since loadAccounts sends the account
            // number extracted here.
            this.customerNumber = AppUtils.getStoredValue(AppConstants2.customerDataKey, getActivity());

            this.accountNumber = ListParser.findValueInArray(this.customerNumber,
                    AppConstants2.accountNumberKey);
            // Starts the first request with the first primary type, the only type whose reply
            // leads to showAccounts.
            loadAccounts(AppConstants.primaryRequestTypes[0]);
        } catch (Exception e) {
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        // Only the header back button leads anywhere.
        try {
            if (view.getId() != R.id.hdr_back) {
                return;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return;
        }
        try {
            // Passes 0 as the screen argument; any exception from navigation is dropped.
            ActivityNavigator.openScreen(getActivity(), 0);
        } catch (Exception e) {
        }
    }
}
