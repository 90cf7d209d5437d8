/*
 * Shows the signed-in customer's accounts and their combined balance. onCreateView binds the
 * views, applies fonts and reads the user id, profile picture path, customer name and customer
 * data from stored preferences. It then derives the account number and calls loadAccounts, which
 * sends a request through a RequestTask with this fragment as its listener. handleResponse closes
 * the progress dialog, sorts the reply into error, status or success cases, and on success for the
 * primary request type hands the account list to displayAccounts. displayAccounts sums the
 * balances, writes the total with the currency and binds the list. The steps share the accType,
 * accountNumber, customerId and asyncTask fields, so loadAccounts has to run before a reply can be
 * handled.
 */
package com.mellenex.postlogin.personalMerchant.dashboard;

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

public class PersonalMerchantMyAccounts extends Fragment implements ResponseListener {



    /**
     * View fields are filled by PersonalMerchantMyAccounts_ViewBinding when ButterKnife.bind runs
     * in onCreateView; they are null before that and are not cleared by unbind.
     */
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_accNo_type)
    public TextView tvAccNoType;
    @BindView(R.id.tv_accNumber)
    public TextView tvAccNumber;
    @BindView(R.id.tv_accAvialBal_title)
    public TextView tvAccAvialBalTitle;
    @BindView(R.id.tv_accAvialBal)
    public TextView tvAccAvialBal;
    @BindView(R.id.tv_checkBal)
    public TextView tvCheckBal;
    @BindView(R.id.tv_viewStmt)
    public TextView tvViewStmt;
    @BindView(R.id.tv_accType)
    public TextView tvAccType;
    @BindView(R.id.tv_allAccNos)
    public TextView tvAllAccNos;
    @BindView(R.id.tv_addAcc)
    public TextView tvAddAcc;
    @BindView(R.id.menusHeaderTitle)
    public TextView menusHeaderTitle;
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @BindView(R.id.navCusProfPic)
    public CircleImageView navCusProfPic;


    /**
     * Set in onCreateView and released and nulled in onDestroyView.
     */
    @Nullable
    public Unbinder unbinder;
    /**
     * Loaded in onCreateView from the font names at indexes 2 and 7; they stay null if setup
     * throws before those lines.
     */
    @Nullable
    public Typeface regularTypeface, boldTypeface;


    @NonNull
    public JsonParser responseCache;
    /**
     * profileKey is a preferences key built from a prefix and the stored user id; profilePicPath
     * is the value stored under it, and an empty path means no picture is drawn.
     */
    @NonNull
    public String profileKey, profilePicPath;

    /**
     * customerId holds the stored customer data text that ListParser searches for the account
     * number and names, not only an id.
     */
    @NonNull
    public String accountNumber, currencyCode, customerId;
    /**
     * Parsed form of the most recent reply; replaced on each handleResponse.
     */
    public ConfigStore response;
    public JSONArray accountList;
    /**
     * Created anew by each loadAccounts call that finds a network; handleResponse dismisses its
     * progress dialog.
     */
    public RequestTask asyncTask;

    public JSONObject requestParams;
    public RequestBuilder requestBuilder;
    /**
     * Request type of the last loadAccounts call; handleResponse only shows accounts when it
     * equals the primary request type.
     */
    @NonNull
    public String accType;


    public PersonalMerchantMyAccounts() {

        // Kept so displayAccounts can parse each account element into a JSONObject.
        this.responseCache = new JsonParser();
        StringDecoder.decode(-133316420657635L);
        StringDecoder.decode(-133329305559523L);
        StringDecoder.decode(-133325010592227L);
        StringDecoder.decode(-133337895494115L);
        StringDecoder.decode(-133333600526819L);
        StringDecoder.decode(-133346485428707L);
        StringDecoder.decode(-133342190461411L);
        this.profilePicPath = StringDecoder.decode(-133355075363299L);
        StringDecoder.decode(-133350780396003L);
        this.profileKey = StringDecoder.decode(-133363665297891L);
        this.accountNumber = StringDecoder.decode(-133359370330595L);

        this.currencyCode = KeyedStringLookup.decodeJoined(-133372255232483L, -133367960265187L, -133380845167075L, -133376550199779L);
        this.customerId = StringDecoder.decode(-133526874055139L);
        this.accountList = new JSONArray();
        this.requestParams = new JSONObject();
        this.requestBuilder = new RequestBuilder();
        this.accType = StringDecoder.decode(-133522579087843L);
        StringDecoder.decode(-133535463989731L);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_personal_merchant_my_accounts, container, false);
        // Binding has to come before any view field is used below, otherwise every setTypeface
        // call would throw.
        this.unbinder = ButterKnife.bind(this, rootView);
        // Any exception during setup is logged. The inflated view is still
        // returned, possibly only partly filled.
        try {
            AppUtils.getTypeface(AppConstants2.fontNames[1], this.getActivity());
            this.regularTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], this.getActivity());
            AppUtils.getTypeface(AppConstants2.fontNames[5], this.getActivity());
            this.boldTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], this.getActivity());
            AppUtils.getTypeface(AppConstants2.fontNames[6], this.getActivity());
            this.hdrTitle.setTypeface(this.boldTypeface);
            this.hdrTitle.setText(this.getResources().getString(R.string.my_accounts));
            this.tvAccNoType.setTypeface(this.regularTypeface);
            this.tvAccNumber.setTypeface(this.regularTypeface);
            this.tvAccAvialBalTitle.setTypeface(this.regularTypeface);
            this.tvAccAvialBal.setTypeface(this.boldTypeface);
            this.tvCheckBal.setTypeface(this.regularTypeface);
            this.tvViewStmt.setTypeface(this.regularTypeface);
            this.tvAllAccNos.setTypeface(this.boldTypeface);
            this.tvAccType.setTypeface(this.boldTypeface);


            // The key is the prefix followed by the stored user id, so each user on the device has
            // a separate picture entry.
            this.profileKey = AppConstants2.profilePicKeyPrefix + StringUtils.nonNullString(this.getActivity().getSharedPreferences(AppConstants2.prefsName, 0).getString(AppConstants2.userIdKey, StringDecoder.decode(-133531169022435L)));
            this.profilePicPath = StringUtils.nonNullString(this.getActivity().getSharedPreferences(AppConstants2.prefsName, 0).getString(this.profileKey, StringDecoder.decode(-133544053924323L)));
            String ownerName = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.customerNameKey, this.getActivity()));
            this.tvAccType.setText(ownerName);
            // The bitmap is only decoded when a path is stored; otherwise the layout's default
            // image stays.
            if (this.profilePicPath.length() != 0) {
                Bitmap temImage = AppUtils.decodeBitmap(this.profilePicPath);
                this.navCusProfPic.setImageBitmap(temImage);


            }

            // Uses the stored account label, falling back to the acc_no string when none is
            // stored.
            String accountsString = StringUtils.nonNullString(this.getActivity().getSharedPreferences(AppConstants2.prefsName, 0).getString(AppConstants2.accountLabelKey, this.getResources().getString(R.string.acc_no)));
            this.tvAccNoType.setText(accountsString);
            ListParser.buildFilteredEntryItems(this.getResources().getStringArray(R.array.menus_arr), ResourceIds.menuIcons, AppConstants2.menuTypes[2], AppConstants2.flags[1], AppConstants2.flags[1], this.getActivity());
            // customerId must be read before the account number is looked up in it, and both
            // before loadAccounts, which copies accountNumber into the request.
            this.customerId = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.customerDataKey, this.getActivity()));
            this.accountNumber = ListParser.findValueInArray(this.customerId, AppConstants2.accountNumberKey);
            // Requests with the primary type, so a successful reply takes the branch in
            // handleResponse that displays accounts.
            this.loadAccounts(AppConstants.primaryRequestTypes[0]);

        } catch (Exception var5) {
            AppUtils.logException(var5);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check stops a second unbind, which would throw on the binding's already cleared
        // fields.
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }


    @Override
    public void handleResponse(String responseJsonStr) {
        // Checks run in order. An empty reply shows the generic error. A fixed reserved reply goes
        // to handleReservedResponse. A parsed reply with empty primary and tertiary values shows
        // the generic error. A matching tertiary value shows a status dialog. A preferred value
        // with an empty secondary value leads to success or an error. Anything else shows a result
        // or error dialog, depending on the secondary value.
        try {
            // Dismissed first so the dialog closes on every outcome. If no request was sent,
            // asyncTask is null, and the NullPointerException lands in the catch below.
            asyncTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(responseJsonStr).isEmpty() && StringUtils.nonNullString(responseJsonStr).length() != 0) {
                // This fixed reply text is matched before parsing and is not handled as a normal
                // response.
                if (responseJsonStr.equalsIgnoreCase(StringDecoder.decode(-133539758957027L))) {
                    AppUtils.handleReservedResponse(this.getActivity());
                } else {
                    this.response = new ConfigStore(responseJsonStr, this.getActivity());
                    // Both values empty means the reply carries nothing to show, so only the
                    // generic error is given.
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this.getActivity());
                    } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-133587003597283L))) {
                        AppUtils.showStatusDialog(this.response.getPrimaryValue(), this.getActivity());
                    } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this.getActivity());
                        } else if (!this.response.getPreferredValue().equals(StringDecoder.decode(-133479629414883L))) {
                            AppUtils.showErrorDialog(this.response.getEffectiveValue(), this.getActivity());
                        } else {
                            // The account list is replaced with the one in this reply, even when
                            // accType does not lead to it being displayed.
                            this.accountList = this.response.getConfigObject(AppConstants2.accountListKey);
                            this.response.isFlagSet(StringDecoder.decode(-133501104251363L));
                            if (this.accType.equalsIgnoreCase(AppConstants.primaryRequestTypes[0])) {
                                // An empty list shows an information dialog, so displayAccounts
                                // only ever receives at least one account from here.
                                if (this.accountList.size() != 0) {
                                    this.displayAccounts(this.accountList);
                                } else {
                                    AppUtils.showInfoDialog(this.getResources().getString(R.string.acc_data_not_recvd), this.getActivity());
                                }
                            }
                            if (this.accType.equalsIgnoreCase(AppConstants.secondaryRequestTypes[0])) {

                            }
                        }
                    } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-133475334447587L)))
                        AppUtils.showResultDialog(this.response.getPrimaryValue(), this.getActivity());
                    else
                        AppUtils.showErrorDialog(this.response.getPrimaryValue(), this.getActivity());
                }
            } else {
                AppUtils.showGenericError(this.getActivity());
            }

        } catch (Exception var12) {
            AppUtils.logException(var12);
            AppUtils.showGenericError(this.getActivity());
        }
    }

    /**
     * An empty array leaves the screen unchanged. The account number comes from the stored
     * customer data rather than the reply, while the currency and balances come from the reply's
     * array. Any exception is logged and stops the display where it happened.
     */
    public void displayAccounts(JSONArray accountArray) {
        try {
            if (accountArray.size() != 0) {
                this.tvAccAvialBal.setVisibility(View.VISIBLE);
                // Replaces the number set in onCreateView, using ListParser.findValue with the
                // first flag instead of findValueInArray.
                this.accountNumber = ListParser.findValue(this.customerId, AppConstants2.accountNumberKey, AppConstants2.flags[0]);
                ListParser.findValue(this.customerId, AppConstants2.accountNameKey, AppConstants2.flags[0]);
                ListParser.findValue(this.customerId, AppConstants2.accountTypeKey, AppConstants2.flags[0]);
                ListParser.findValue(JSONArray.toJSONString(accountArray), AppConstants2.balanceKey, AppConstants2.flags[0]);
                // The single currency shown for the total comes from ListParser's search of the
                // whole serialized array.
                this.currencyCode = ListParser.findValue(JSONArray.toJSONString(accountArray), AppConstants2.currencyKey, AppConstants2.flags[0]);
                this.tvAccNumber.setText(this.accountNumber);

                // Balances are parsed with a fixed US locale, so "1,000.50"
                // and "250.25" give a total of 1250.75.
                NumberFormat formatter = NumberFormat.getInstance(Locale.US);
                double totalBalance = 0.0;
                for (int accIndex = 0; accIndex < accountArray.size(); accIndex++) {
                    // Each element is serialized and parsed again. An element that is not a JSON
                    // object fails the cast below with ClassCastException, which reaches the outer
                    // catch.
                    String accountObj = accountArray.get(accIndex).toString();
                    JSONObject innerParams = (JSONObject) this.responseCache.parseString(accountObj);
                    String balStr = StringUtils.toStringOrEmpty(innerParams.get(AppConstants2.balanceKey));
                    // An empty balance is skipped. An unparseable one throws ParseException here. That aborts the
                    // whole display in the outer catch, so no balance text is set and no list is
                    // bound.
                    if (balStr.trim().isEmpty()) {
                        continue;
                    }
                    // NumberFormat.parse reads the longest number at the start of the text and
                    // ignores the rest, so "12.5 USD" adds 12.5. It throws only when the text does
                    // not begin with a number.
                    double vali = formatter.parse(balStr).doubleValue();
                    totalBalance = totalBalance + vali;
                }
                // String.format uses the device's default locale, so the decimal separator in this
                // text follows that locale, not the US locale used for parsing.
                String displayBal = StringDecoder.decode(-133157506867683L) + String.format(StringDecoder.decode(-133153211900387L), totalBalance);

                // Pad the decimal part of the total to a fixed width
                try {
                    // If the formatted text has no separator, parts[1] throws
                    // ArrayIndexOutOfBoundsException. This inner catch takes only
                    // NumberFormatException, so that case ends in the outer catch and no total is
                    // shown.
                    String[] parts = displayBal.split(StringDecoder.decode(-133045837717987L));
                    String decPart = parts[1];
                    // With exactly two decimal digits the text is left as it is; the other lengths
                    // are rebuilt or extended with fixed text.
                    if (decPart.length() == 0)
                        displayBal = NumberFormat.getNumberInstance(Locale.getDefault()).format(totalBalance) + StringDecoder.decode(-133050132685283L);
                    else if (decPart.length() == 1)
                        displayBal = displayBal + StringDecoder.decode(-133067312554467L);
                    else if (decPart.length() != 2)
                        displayBal = displayBal + StringDecoder.decode(-133075902489059L);
                } catch (NumberFormatException parseErr) {

                }
                // The label is the currency code, a fixed separator text, and the formatted total.
                this.tvAccAvialBal.setText(this.currencyCode + StringDecoder.decode(-133093082358243L) + displayBal);
                // The list is bound only after the total is set, so any failure above also leaves
                // the list unbound.
                AppUtils.bindAccountList(this.comRecyList, JSONArray.toJSONString(accountArray), AppConstants2.listTypes[3], AppConstants2.listTypes[3], this.getActivity());
            }
        } catch (Exception var17) {
            AppUtils.logException(var17);
        }

    }

    /**
     * Stores accountType first so handleResponse can tell which request a reply answers. It builds
     * the base parameters and adds the current account number. Without a network it shows an error
     * and sends nothing, and asyncTask keeps its previous value. The reply comes back through
     * handleResponse because this fragment is set as the task's listener.
     */
    public void loadAccounts(String accountType) {
        try {
            this.accType = accountType;
            this.requestParams = this.requestBuilder.build(accountType, this.getActivity());
            this.requestParams.put(AppConstants.requestKeys[1], this.accountNumber);
            if (!AppUtils.isNetworkAvailable(this.getActivity())) {
                AppUtils.showNetworkError(this.getActivity());
            } else {
                // A fresh task per request; activity and listener must be set before sendRequest.
                this.asyncTask = new RequestTask();
                this.asyncTask.activity = this.getActivity();
                this.asyncTask.listener = this;
                this.asyncTask.sendRequest(JSONObject.toJSONString(this.requestParams));
            }
        } catch (Exception var3) {
            AppUtils.logException(var3);
        }

    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                default:
                    break;
                case R.id.hdr_back:
                    try {
                        ActivityNavigator.openDistributorDashboard(this.getActivity(), 0);
                    } catch (Exception backExc) {
                    }

            }
        } catch (Exception var3) {
            AppUtils.logException(var3);
        }

    }
}
