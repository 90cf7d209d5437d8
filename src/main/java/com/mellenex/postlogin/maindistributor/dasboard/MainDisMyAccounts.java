/*
 * Shows the user's accounts with their total balance, the profile picture and stored account
 * details. onCreateView binds the views, applies typefaces, reads values saved in preferences and
 * calls fetchAccounts for the primary request type. fetchAccounts records that type in
 * accountType, builds the request with the stored account number and sends it through a new
 * RequestTask, which reports back to onResponse. onResponse checks the reply's status values and,
 * for the primary type, passes the account list to showAccountBalances. That method totals the
 * balances, formats the sum and fills the recycler list.
 */
package com.mellenex.postlogin.maindistributor.dasboard;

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

/**
 * A simple {@link Fragment} subclass.
 */
public class MainDisMyAccounts extends Fragment implements ResponseListener {
    @BindView(R.id.menusHeaderTitle)
    public TextView menusHeaderTitle;
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @BindView(R.id.navCusProfPic)
    public CircleImageView navCusProfPic;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    @Nullable
    public Unbinder unbinder;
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
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;
    /**
     * Replaced by each fetchAccounts call; onResponse dismisses this task's progress dialog, so it
     * must be the task that sent the request.
     */
    public RequestTask requestTask;
    @NonNull
    public JsonParser jsonParser = new JsonParser();
    /**
     * Holds the parsed form of the latest reply, whose status values decide which message or view
     * onResponse shows.
     */
    public ConfigStore response;
    /**
     * Despite its name, this holds the stored image string read in onCreateView; when it is
     * non-empty it is decoded into the profile bitmap.
     */
    @NonNull
    public String profilePicKey;
    /**
     * The preferences key under which the profile image is stored, built as a fixed prefix plus
     * the stored user value.
     */
    @NonNull
    public String profilePrefKey;
    /**
     * The account number found in savedNumber. fetchAccounts sends it as a request parameter, and
     * showAccountBalances looks it up again.
     */
    @NonNull
    public String formattedNumber;
    @NonNull
    public String currencyLabel;
    /**
     * The stored account data string read in onCreateView, searched for the account number.
     */
    @NonNull
    public String savedNumber;
    public JSONArray accountList;
    public JSONObject requestParams;
    public RequestBuilder requestBuilder;
    /**
     * The request type of the last fetchAccounts call; onResponse shows balances only when it
     * matches the primary type.
     */
    @NonNull
    public String accountType;

    /**
     * Sets starting values for the fields. onCreateView normally replaces savedNumber,
     * formattedNumber, profilePrefKey and profilePicKey before the first request is sent.
     */
    public MainDisMyAccounts() {
        // the results of these lookups are not kept
        StringDecoder.decode(-184151653573091L);
        StringDecoder.decode(-184164538474979L);
        StringDecoder.decode(-184160243507683L);
        StringDecoder.decode(-184035689456099L);
        StringDecoder.decode(-184031394488803L);
        StringDecoder.decode(-184044279390691L);
        StringDecoder.decode(-184039984423395L);
        profilePicKey = StringDecoder.decode(-184052869325283L);
        profilePrefKey = StringDecoder.decode(-184048574357987L);
        formattedNumber = StringDecoder.decode(-184061459259875L);
        currencyLabel = KeyedStringLookup.lookup(-184057164292579L, -184070049194467L, -184065754227171L, -184078639129059L);
        savedNumber = StringDecoder.decode(-184074344161763L);
        StringDecoder.decode(-184087229063651L);
        accountList = new JSONArray();
        boolean hasAccounts = AppConstants2.BOOLEAN_FLAGS[0];
        requestParams = new JSONObject();
        requestBuilder = new RequestBuilder();
        accountType = StringDecoder.decode(-184082934096355L);
        StringDecoder.decode(-184095818998243L);
        StringDecoder.decode(-184091524030947L);
    }

    @Override
    public void onResponse(String response) {
        try {
            // The dialog is closed first, so it disappears on every outcome, including the error
            // branches and the catch below.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0)
                AppUtils.showDefaultError(getActivity());
            else if (response.equalsIgnoreCase(StringDecoder.decode(-183700682007011L)))
                AppUtils.handleSpecialResponse(getActivity());
            else {
                // The reply is checked in a fixed order. A reply with neither a primary nor a
                // tertiary value is a general error. A matching tertiary value shows the primary
                // value as an alert. A non-empty preferred value with an empty secondary value
                // leads to the success check. Any other reply shows the primary value as an info
                // or error message.
                this.response = new ConfigStore(response, getActivity());
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0
                        && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0)
                    AppUtils.showDefaultError(getActivity());
                else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-183730746778083L)))
                    AppUtils.showAlertMessage(this.response.getPrimaryValue(), getActivity());
                else if (this.response.getPreferredValue().length() != 0
                        && this.response.getSecondaryValue().length() == 0) {
                    // Within that branch, an empty effective value is a general error, and a
                    // preferred value other than the expected one shows the effective value as an
                    // error. Only the expected value reaches the account list.
                    if (this.response.getEffectiveValue().length() == 0)
                        AppUtils.showDefaultError(getActivity());
                    else if (!this.response.getPreferredValue().equals(StringDecoder.decode(-183640552464867L)))
                        AppUtils.showErrorMessage(this.response.getEffectiveValue(), getActivity());
                    else {
                        // For a primary request, a non-empty list fills the balance view. An empty
                        // list shows the no-accounts message. A secondary request reads the list
                        // but changes nothing on screen.
                        accountList = this.response.getConfigObject(AppConstants2.ACCOUNT_LIST_KEY);
                        this.response.isFlagSet(StringDecoder.decode(-183644847432163L));
                        if (accountType.equalsIgnoreCase(AppConstants.PRIMARY_REQUEST_TYPES[0])) {
                            if (accountList.size() != 0) {
                                getActivity();
                                showAccountBalances(accountList);
                            } else
                                AppUtils.showEmptyMessage(getResources().getString(R.string.no_acc_details), getActivity());
                        } else if (accountType.equalsIgnoreCase(AppConstants.SECONDARY_REQUEST_TYPES[0])) {
                        }
                    }
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-183619077628387L)))
                    AppUtils.showInfoMessage(this.response.getPrimaryValue(), getActivity());
                else
                    AppUtils.showErrorMessage(this.response.getPrimaryValue(), getActivity());
            }
        } catch (Exception e) {
            // Any failure, such as a missing requestTask or a reply that cannot be parsed, is
            // logged and shown as the general error.
            AppUtils.logException(e);
            AppUtils.showDefaultError(getActivity());
        }
    }

    /**
     * Does nothing for an empty list. Any failure after the balance view is made visible is only
     * logged, so that view keeps whatever text it had before.
     */
    public void showAccountBalances(JSONArray accountList) {
        String acBal;
        // Starts at zero and gains each account's balance, for example 1250.5 and 300 giving
        // 1550.5.
        double totalBal = 0.0d;
        try {
            if (accountList.size() != 0) {
                tvAccAvialBal.setVisibility(View.VISIBLE);
                // formattedNumber is derived again from savedNumber, so a later fetchAccounts call
                // sends the value found here.
                formattedNumber = ListParser.findValue(savedNumber, AppConstants2.ACCOUNT_NUMBER_KEY, AppConstants2.BOOLEAN_FLAGS[0]);
                ListParser.findValue(savedNumber, AppConstants2.EXTRA_FIELD_KEY, AppConstants2.BOOLEAN_FLAGS[0]);
                ListParser.findValue(savedNumber, AppConstants2.ADDITIONAL_FIELD_KEY, AppConstants2.BOOLEAN_FLAGS[0]);
                ListParser.findValue(JSONArray.toJSONString(accountList), AppConstants2.BALANCE_KEY, AppConstants2.BOOLEAN_FLAGS[0]);
                // The currency comes from the account list and becomes the prefix of the balance
                // text shown.
                currencyLabel = ListParser.findValue(JSONArray.toJSONString(accountList), AppConstants2.CURRENCY_KEY, AppConstants2.BOOLEAN_FLAGS[0]);
                String storedNumber = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.ACCOUNT_DATA_KEY, getActivity()));
                // The number shown comes from the stored account data, not from the reply.
                tvAccNumber.setText(ListParser.findValue(storedNumber, AppConstants2.ACCOUNT_NUMBER_KEY, AppConstants2.BOOLEAN_FLAGS[0]));
                int i;
                // Balances are parsed as dot-decimal, whatever the device locale: "1,250.50" and
                // "300" total 1550.5. A balance with no leading digits, such as an empty one,
                // throws ParseException, which ends the method through the outer catch.
                NumberFormat nf = NumberFormat.getInstance(Locale.US);
                double accBalance;
                for (i = 0; i < accountList.size(); i++) {
                    // Each element is turned back into a string and parsed as a JSONObject before
                    // its balance is read; a missing balance becomes an empty string, which fails
                    // to parse.
                    accBalance = nf.parse(StringUtils.toStringOrEmpty(((JSONObject) jsonParser.parseString(accountList.get(i).toString())).get(AppConstants2.BALANCE_KEY))).doubleValue();
                    totalBal = totalBal + accBalance;
                }
                // acBal is a fixed prefix followed by the total, formatted with a fixed pattern.
                acBal = StringDecoder.decode(-183851005862371L) + String.format(StringDecoder.decode(-183863890764259L), totalBal);
                try {
                    // The amount is split at the decoded separator. Exactly two characters after
                    // it leaves acBal as is, and other lengths get a decoded suffix. An empty
                    // fraction rebuilds the amount with the locale's grouping. If there is no
                    // separator, the amount stays as formatted.
                    String afterDecimal = acBal.split(StringDecoder.decode(-183876775666147L))[1];
                    if (afterDecimal.length() == 0)
                        acBal = NumberFormat.getNumberInstance(Locale.getDefault()).format(totalBal) + StringDecoder.decode(-183760811549155L);
                    else if (afterDecimal.length() == 1)
                        acBal = acBal + StringDecoder.decode(-183777991418339L);
                    else if (afterDecimal.length() != 2)
                        acBal = acBal + StringDecoder.decode(-183786581352931L);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                }
                // The balance text is the currency label, a fixed separator and the formatted
                // amount.
                tvAccAvialBal.setText(currencyLabel + StringDecoder.decode(-183803761222115L) + acBal);
                // The raw account list is handed to the shared list helper, which fills the
                // recycler view using list type index 3.
                AppUtils.populateRecyclerList(comRecyList, JSONArray.toJSONString(accountList), AppConstants2.LIST_TYPES[3], AppConstants2.LIST_TYPES[3], getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Any exception while building or sending the request is only logged; no message is shown and
     * no dialog is opened.
     */
    public void fetchAccounts(String accType) {
        try {
            // accountType is set before the request goes out, so onResponse can tell which request
            // the reply belongs to. It is set even when the device is offline and nothing is sent.
            accountType = accType;
            requestParams = requestBuilder.build(accType, getActivity());
            // The builder's parameters for this type are extended with the stored account number.
            requestParams.put(AppConstants.PARAM_KEYS[1], formattedNumber);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task is made for every request, and the fragment registers itself as the
                // task's listener to receive the reply in onResponse.
                requestTask = new RequestTask();
                requestTask.activity = getActivity();
                requestTask.listener = this;
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else
                AppUtils.showNetworkError(getActivity());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_dis_my_accounts, container, false);
        // Binding comes first so every @BindView field is set before the styling below uses it.
        unbinder = ButterKnife.bind(this, view);
        try {
            // Some typeface lookups keep no result; only the regular and bold faces are applied to
            // views.
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], getActivity());
            regularTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], getActivity());
            boldTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], getActivity());
            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(getResources().getString(R.string.my_accounts));
            tvAccNoType.setTypeface(regularTypeface);
            tvAccNumber.setTypeface(regularTypeface);
            tvAccAvialBalTitle.setTypeface(regularTypeface);
            tvAccAvialBal.setTypeface(boldTypeface);
            tvCheckBal.setTypeface(regularTypeface);
            tvViewStmt.setTypeface(regularTypeface);
            tvAllAccNos.setTypeface(boldTypeface);
            String accountDecimalCount = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.ACCOUNT_TYPE_KEY, getActivity()));
            tvAccType.setText(accountDecimalCount);
            tvAccType.setTypeface(boldTypeface);
            // The preference key combines a fixed prefix with the stored user value, so each user
            // has a separate stored image.
            profilePrefKey = AppConstants2.PROFILE_PIC_PREFIX
                    + StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants2.USER_KEY, StringDecoder.decode(-183692092072419L)));
            profilePicKey = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE).getString(profilePrefKey, StringDecoder.decode(-183687797105123L)));
            // An empty string means no stored image, and the default picture in the layout stays.
            if (profilePicKey.length() != 0) {
                Bitmap bm = AppUtils.decodeBitmap(profilePicKey);
                navCusProfPic.setImageBitmap(bm);
            }
            // When no label is stored, the customer_account string resource is shown instead.
            String mAccount = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants2.ACCOUNT_LABEL_KEY, getResources().getString(R.string.customer_account)));
            tvAccNoType.setText(mAccount);
            String[] HRKeys = getResources().getStringArray(R.array.dashboard_header_names);
            int[] HRIcons = ResourceIds.HEADER_ICONS;
            ListParser.setupMenuItems(HRKeys, HRIcons, AppConstants2.MENU_TYPES[2], AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[1], getActivity());
            // savedNumber and formattedNumber must be set before fetchAccounts, which sends
            // formattedNumber with the request.
            savedNumber = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.ACCOUNT_DATA_KEY, getActivity()));
            formattedNumber = ListParser.findValueInArray(savedNumber, AppConstants2.ACCOUNT_NUMBER_KEY);
            fetchAccounts(AppConstants.PRIMARY_REQUEST_TYPES[0]);
        } catch (Exception e) {
        }
        // If any step above throws, the empty catch skips the rest. The view is still returned,
        // partly styled, and no request is sent.
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset let a repeated call skip unbinding, since the binding must be
        // undone only once.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.hdrBack, R.id.tvCheckBal, R.id.tvViewStmt, R.id.tvAddAcc})
    public void onViewClicked(View view) {
        try {
            // Only a view whose id is hdr_back leads to navigation. Any other id leaves the switch
            // without doing anything, and a failing navigation call is ignored.
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        ActivityNavigator.navigate(getActivity(), 0);
                    } catch (Exception e) {
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
